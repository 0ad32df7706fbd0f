/*
 * One trace entry of a device: its id, a text such as "close 1" after a close command with "1",
 * and when it was recorded.
 */
package com.wellerio.safe.kangjia.bean;

import java.util.Date;

public class DeviceHistoryInfo {
    private String device_id;
    private String content;
    private Date create_time;

    public String getDevice_id() {
        return device_id;
    }

    public String getContent() {
        return content;
    }

    public Date getCreate_time() {
        return create_time;
    }
}
