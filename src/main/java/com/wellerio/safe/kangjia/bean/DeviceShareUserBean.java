/*
 * One user a device is shared with: share_id is what cancelling the share takes, and is_push is a
 * string such as "1", not an int.
 */
package com.wellerio.safe.kangjia.bean;

public class DeviceShareUserBean {
    private String share_id;
    private String user_id;
    private String mobile;
    private String is_push;

    public String getShare_id() {
        return share_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIs_push() {
        return is_push;
    }
}
