/*
 * Hands out the application as a Context, which is null until the application's onCreate has run.
 */
package com.wellerio.safe.utils;

import android.content.Context;

import com.wellerio.safe.base.BaseApplication;

public class UIUtils {
    public static Context getContext() {
        return BaseApplication.getInstance();
    }
}
