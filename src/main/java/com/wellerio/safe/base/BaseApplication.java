package com.wellerio.safe.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    /**
     * The application that the host created, once its onCreate has run.
     */
    public static BaseApplication getInstance() {
        return mInstance;
    }
}
