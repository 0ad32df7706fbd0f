package com.wellerio.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.wellerio.safe.base.BaseActivity;
import com.wellerio.safe.base.BaseApplication;
import com.wellerio.safe.kangjia.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1: the host creates BaseApplication from the manifest and opens the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void hostCreatesApplicationAndOpensLauncher() {
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(application, BaseApplication.getInstance());
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        assertSame(activity, BaseActivity.getForegroundActivity());
    }
}
