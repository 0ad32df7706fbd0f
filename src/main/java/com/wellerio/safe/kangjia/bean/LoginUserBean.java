/*
 * Keeps the session token in memory for the whole process, loads it from SharedPreferences once,
 * and writes it back only when save is called.
 */
package com.wellerio.safe.kangjia.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellerio.safe.utils.UIUtils;

/**
 * The signed-in session, kept in SharedPreferences.
 */
public class LoginUserBean {
    private static LoginUserBean mInstance;
    private String access_token;

    public static synchronized LoginUserBean getInstance() {
        if (mInstance == null) {
            mInstance = new LoginUserBean();
            // The stored token is read on first use only; a missing key gives null, meaning signed
            // out. This needs the application to exist already, since UIUtils.getContext is null
            // before that.
            mInstance.access_token = preferences().getString("access_token", null);
        }
        return mInstance;
    }

    private static SharedPreferences preferences() {
        return UIUtils.getContext().getSharedPreferences("kangjia.login.user", Context.MODE_PRIVATE);
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Clears the token in memory only; the stored copy stays until save runs.
     */
    public void reset() {
        access_token = null;
    }

    /**
     * apply writes in the background, and a null token removes the key, so the next process also
     * starts signed out.
     */
    public void save() {
        preferences().edit().putString("access_token", access_token).apply();
    }
}
