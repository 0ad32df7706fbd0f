/*
 * Reply envelope for most calls: code 1 marks success, code 0 a refusal explained by msg, and data
 * carries the payload.
 */
package com.wellerio.safe.kangjia.bean;

public class DataInfo<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
