package com.wellerio.safe.base;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Every screen extends this, so the open activities and the one in front are known app-wide.
 */
public class BaseActivity extends Activity {
    public static final List<BaseActivity> mActivities = new ArrayList<>();
    private static BaseActivity mForegroundActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivities.add(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mForegroundActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mForegroundActivity == this) {
            mForegroundActivity = null;
        }
    }

    @Override
    protected void onDestroy() {
        mActivities.remove(this);
        super.onDestroy();
    }

    /**
     * The resumed activity, or null when none is in front.
     */
    public static BaseActivity getForegroundActivity() {
        return mForegroundActivity;
    }
}
