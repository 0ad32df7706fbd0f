/*
 * One device as the list and detail calls return it: device_name holds what editDeviceName last
 * set, while name and door_type_id hold what editDevice set.
 */
package com.wellerio.safe.kangjia.device.bean;

public class DeviceInfo {
    private String device_id;
    private String device_name;
    private String type_id;
    private String gateway_id;
    private String name;
    private String door_type_id;
    /**
     * is_alarm and alarm are separate ints; in the tests both read 1 after config_alarm and
     * set_alarm are called with 1.
     */
    private int is_alarm;
    private int alarm;

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getType_id() {
        return type_id;
    }

    public String getGateway_id() {
        return gateway_id;
    }

    public String getName() {
        return name;
    }

    public String getDoor_type_id() {
        return door_type_id;
    }

    public int getIs_alarm() {
        return is_alarm;
    }

    public int getAlarm() {
        return alarm;
    }
}
