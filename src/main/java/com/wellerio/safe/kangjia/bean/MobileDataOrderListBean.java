/*
 * One card entry: the card_id that payment orders take, and its gateway.
 */
package com.wellerio.safe.kangjia.bean;

public class MobileDataOrderListBean {
    private String card_id;
    private String gateway_id;

    public String getCard_id() {
        return card_id;
    }

    public String getGateway_id() {
        return gateway_id;
    }
}
