/*
 * One flow card record: the gateway and package it belongs to, the trade number of its order and
 * when it was created.
 */
package com.wellerio.safe.kangjia.bean;

import java.util.Date;

public class FlowCardRecordBean {
    private String gateway_id;
    private String package_id;
    private String out_trade_no;
    private Date create_time;

    public String getGateway_id() {
        return gateway_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public Date getCreate_time() {
        return create_time;
    }
}
