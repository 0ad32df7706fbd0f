/*
 * One user found by a mobile search: the user id that sharing takes, the mobile and a nickname.
 */
package com.wellerio.safe.kangjia.bean;

public class UserSearchBean {
    private String user_id;
    private String mobile;
    private String nickname;

    public String getUser_id() {
        return user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }
}
