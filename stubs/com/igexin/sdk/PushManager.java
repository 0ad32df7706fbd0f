/*
 * Stand-in for the push SDK's PushManager, which no served package has: it pushes nothing and
 * keeps only what the app asked of it (the alias last unbound, and whether push was stopped).
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String mUnboundAlias;
    private boolean mStopped;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        mUnboundAlias = alias;
        return true;
    }

    public void stopService(Context context) {
        mStopped = true;
    }

    public String getUnboundAlias() {
        return mUnboundAlias;
    }

    public boolean isStopped() {
        return mStopped;
    }
}
