/*
 * Bare reply with only code and msg and no data.
 */
package com.wellerio.safe.kangjia.bean;

public class RegisterBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
