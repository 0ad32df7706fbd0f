/*
 * Reply holding only the id of a newly added device.
 */
package com.wellerio.safe.kangjia.device.bean;

public class DeviceIdInfo {
    private String device_id;

    public String getDevice_id() {
        return device_id;
    }
}
