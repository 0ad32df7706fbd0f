/*
 * Pairing result of a gateway: a server_device_id, such as "S100", and a type id.
 */
package com.wellerio.safe.kangjia.bean;

public class ServerDeviceInfo {
    private String server_device_id;
    private String type_id;

    public String getServer_device_id() {
        return server_device_id;
    }

    public String getType_id() {
        return type_id;
    }
}
