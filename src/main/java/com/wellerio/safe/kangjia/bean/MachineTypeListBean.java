/*
 * One machine type entry: its id and display name.
 */
package com.wellerio.safe.kangjia.bean;

public class MachineTypeListBean {
    private String type_id;
    private String name;

    public String getType_id() {
        return type_id;
    }

    public String getName() {
        return name;
    }
}
