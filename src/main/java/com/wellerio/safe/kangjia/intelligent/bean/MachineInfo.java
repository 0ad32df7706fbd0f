/*
 * One door type entry: its door_type_id and display name.
 */
package com.wellerio.safe.kangjia.intelligent.bean;

public class MachineInfo {
    private String door_type_id;
    private String name;

    public String getDoor_type_id() {
        return door_type_id;
    }

    public String getName() {
        return name;
    }
}
