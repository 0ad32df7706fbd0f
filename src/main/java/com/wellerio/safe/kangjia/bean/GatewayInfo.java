/*
 * Base of the gateway reply types: id, name, code and address; code is the gateway's own code,
 * such as "GW3", and is kept apart from gateway_id.
 */
package com.wellerio.safe.kangjia.bean;

public class GatewayInfo {
    private String gateway_id;
    private String name;
    private String code;
    private String address;

    public String getGateway_id() {
        return gateway_id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }
}
