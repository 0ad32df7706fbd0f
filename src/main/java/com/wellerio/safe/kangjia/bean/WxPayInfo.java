/*
 * Payment order reply: the trade number and the order's prepay id.
 */
package com.wellerio.safe.kangjia.bean;

public class WxPayInfo {
    private String out_trade_no;
    private String prepay_id;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPrepay_id() {
        return prepay_id;
    }
}
