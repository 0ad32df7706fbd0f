/*
 * Read-only holder of a payment order reply: the trade number and the order info string.
 */
package com.wellerio.safe.alipay;

public class AliPayInfo {
    private String out_trade_no;
    private String order_info;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getOrder_info() {
        return order_info;
    }
}
