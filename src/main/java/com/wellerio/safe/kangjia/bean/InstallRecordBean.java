/*
 * One installation request as listed back: contact name, mobile, address, description and when it
 * was made; the description comes back as it was sent.
 */
package com.wellerio.safe.kangjia.bean;

import java.util.Date;

public class InstallRecordBean {
    private String name;
    private String mobile;
    private String address;
    private String description;
    private Date create_time;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public Date getCreate_time() {
        return create_time;
    }
}
