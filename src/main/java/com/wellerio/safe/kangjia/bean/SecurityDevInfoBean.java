/*
 * Security detail of a device; is_alarm is an int, and it reads 1 after the device's alarm is set
 * to 1.
 */
package com.wellerio.safe.kangjia.bean;

public class SecurityDevInfoBean {
    private String device_id;
    private String device_name;
    private int is_alarm;

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public int getIs_alarm() {
        return is_alarm;
    }
}
