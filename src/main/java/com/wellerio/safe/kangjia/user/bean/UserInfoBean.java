/*
 * Profile reply: the alarm flags inherited from SetAlarmStatusBean, plus mobile, nickname, address
 * and head_pic, which is the url last set through update_head or updatePhoto.
 */
package com.wellerio.safe.kangjia.user.bean;

import com.wellerio.safe.kangjia.bean.SetAlarmStatusBean;

public class UserInfoBean extends SetAlarmStatusBean {
    private String mobile;
    private String nickname;
    private String address;
    private String head_pic;

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddress() {
        return address;
    }

    public String getHead_pic() {
        return head_pic;
    }
}
