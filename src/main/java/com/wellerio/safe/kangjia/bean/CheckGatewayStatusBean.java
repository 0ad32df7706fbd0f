/*
 * Reply to a gateway status query: the gateway id and an int status.
 */
package com.wellerio.safe.kangjia.bean;

public class CheckGatewayStatusBean {
    private String gateway_id;
    private int status;

    public String getGateway_id() {
        return gateway_id;
    }

    public int getStatus() {
        return status;
    }
}
