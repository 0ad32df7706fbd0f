/*
 * The SMS and phone alarm flags as ints; updateAlarm(1, 0) reads back is_sms_alarm as 1.
 */
package com.wellerio.safe.kangjia.bean;

public class SetAlarmStatusBean {
    private int is_sms_alarm;
    private int is_phone_alarm;

    public int getIs_sms_alarm() {
        return is_sms_alarm;
    }

    public int getIs_phone_alarm() {
        return is_phone_alarm;
    }
}
