/*
 * The data of a login reply: the session token and the account's mobile.
 */
package com.wellerio.safe.kangjia.bean;

public class User {
    private String access_token;
    private String mobile;

    public String getAccess_token() {
        return access_token;
    }

    public String getMobile() {
        return mobile;
    }
}
