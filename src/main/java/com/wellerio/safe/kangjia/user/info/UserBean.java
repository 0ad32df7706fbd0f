/*
 * Holds the user's mobile and two connection strings in one process-wide instance that is loaded
 * once from SharedPreferences. Setters and resets change memory only, and save writes all three
 * keys back together.
 */
package com.wellerio.safe.kangjia.user.info;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellerio.safe.utils.UIUtils;

/**
 * The signed-in user's mobile and cat-eye camera login, kept in SharedPreferences.
 */
public class UserBean {
    private static UserBean mInstance;
    private String mobile;
    private String conn_user;
    private String conn_pwd;

    public static synchronized UserBean getInstance() {
        if (mInstance == null) {
            SharedPreferences preferences = preferences();
            mInstance = new UserBean();
            // Missing keys load as null.
            mInstance.mobile = preferences.getString("mobile", null);
            mInstance.conn_user = preferences.getString("conn_user", null);
            mInstance.conn_pwd = preferences.getString("conn_pwd", null);
        }
        return mInstance;
    }

    private static SharedPreferences preferences() {
        return UIUtils.getContext().getSharedPreferences("kangjia.user.info", Context.MODE_PRIVATE);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Clears only mobile; conn_user and conn_pwd survive this, and reset_cateye clears those two.
     */
    public void reset() {
        mobile = null;
    }

    public void reset_cateye() {
        conn_user = null;
        conn_pwd = null;
    }

    public void save() {
        // Writes every field even if only one changed; a null value removes its key, and apply
        // returns before the write is done.
        preferences().edit().putString("mobile", mobile).putString("conn_user", conn_user).putString("conn_pwd", conn_pwd).apply();
    }
}
