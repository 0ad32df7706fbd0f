package com.wellerio.safe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.wellerio.safe.kangjia.bean.DataInfo;
import com.wellerio.safe.kangjia.bean.LoginUserBean;
import com.wellerio.safe.kangjia.http.RetrofitHelper;
import com.wellerio.safe.kangjia.login.LoginActivity;
import com.wellerio.safe.kangjia.user.info.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;
import rx.Observable;

/**
 * Runs the app under Robolectric against one backend stand-in per test JVM, which api.host
 * points at before RetrofitHelper is first used. Each test starts signed out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    /** The account in stubs/backend.json. */
    protected static final String MOBILE = "13800000001";
    protected static final String PASSWORD = "123456";

    static {
        if (System.getProperty("api.host") == null) {
            try {
                System.setProperty("api.host", Backend.start());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected RetrofitHelper api;
    private final List<ActivityController<LoginActivity>> mControllers = new ArrayList<>();

    @Before
    public void signOut() {
        LoginUserBean.getInstance().reset();
        UserBean.getInstance().reset();
        api = RetrofitHelper.getInstance();
    }

    @After
    public void closeActivities() {
        for (ActivityController<LoginActivity> controller : mControllers) {
            controller.close();
        }
        mControllers.clear();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static <T> T call(Observable<T> observable) {
        return observable.toBlocking().single();
    }

    /**
     * Signs in through the API, keeping the token where the interceptor reads it.
     */
    protected void signIn(String mobile, String password) {
        LoginUserBean.getInstance().setAccess_token(call(api.loginWithPassword(mobile, password)).getData().getAccess_token());
        UserBean.getInstance().setMobile(mobile);
    }

    /**
     * Registers a new account with the verify code the stand-in hands back, and signs in to it.
     */
    protected void signUp(String mobile) {
        assertEquals(1, call(api.register(mobile, PASSWORD, verify(mobile))).getCode());
        signIn(mobile, PASSWORD);
    }

    protected String verify(String mobile) {
        return (String) ((Map<?, ?>) call(api.sendVerCode(mobile, "0", "86")).getData()).get("verify");
    }

    protected static void assertRefused(String msg, DataInfo<?> reply) {
        assertEquals(0, reply.getCode());
        assertEquals(msg, reply.getMsg());
    }

    /**
     * Opens the launcher as the host does, and keeps it in front until the test ends.
     */
    protected LoginActivity openLauncher() {
        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        mControllers.add(Robolectric.buildActivity(LoginActivity.class, launcher).setup());
        return mControllers.get(mControllers.size() - 1).get();
    }

    /**
     * Types the mobile and password on the sign-in screen, presses the button and waits until the
     * screen closes or shows a message.
     */
    protected LoginActivity signInOnScreen(String mobile, String password) {
        LoginActivity activity = openLauncher();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        long end = SystemClock.uptimeMillis() + 10000;
        while (!activity.isFinishing() && ShadowToast.getLatestToast() == null && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return activity;
    }
}
