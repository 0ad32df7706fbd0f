/*
 * A list of remote controls with no total, each entry a nested Control.
 */
package com.wellerio.safe.kangjia.device.bean;

import java.util.List;

public class RemoteControlListBean {
    private List<Control> list;

    public List<Control> getList() {
        return list;
    }

    /**
     * One control; type is a string such as "tv" or "air", the same value the delete calls take.
     */
    public static class Control {
        private String control_id;
        private String device_id;
        private String type;
        private String name;

        public String getControl_id() {
            return control_id;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
