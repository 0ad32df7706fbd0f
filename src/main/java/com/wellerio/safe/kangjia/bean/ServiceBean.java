/*
 * One service contact: a name and a mobile number.
 */
package com.wellerio.safe.kangjia.bean;

public class ServiceBean {
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
