/*
 * One history point: which reading type it is, its value as a string, and when it was recorded.
 */
package com.wellerio.safe.kangjia.bean;

import java.util.Date;

public class PMHistoryBean {
    private String type;
    private String value;
    private Date create_time;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public Date getCreate_time() {
        return create_time;
    }
}
