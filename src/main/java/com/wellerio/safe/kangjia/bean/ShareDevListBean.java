/*
 * One device-share entry: the share id, the device's id and name, and a user id, all as strings.
 */
package com.wellerio.safe.kangjia.bean;

public class ShareDevListBean {
    private String share_id;
    private String device_id;
    private String device_name;
    private String user_id;

    public String getShare_id() {
        return share_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getUser_id() {
        return user_id;
    }
}
