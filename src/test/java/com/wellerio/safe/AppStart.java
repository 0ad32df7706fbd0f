package com.wellerio.safe;

import com.wellerio.safe.kangjia.bean.LoginUserBean;
import com.wellerio.safe.kangjia.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the host creates the app and opens LoginActivity against the backend stand-in, the
 * given mobile and password are typed and the button pressed, and what the screen then shows is
 * printed. Run as mvn test -Dtest=AppStart -Dmobile=... -Dpassword=... (plain mvn test skips it).
 */
public class AppStart extends BackendTest {
    @Test
    public void start() {
        LoginActivity activity = signInOnScreen(System.getProperty("mobile", ""), System.getProperty("password", ""));
        System.out.println("screen: " + (activity.isFinishing() ? "LoginActivity closed, signed in" : "LoginActivity shows \"" + ShadowToast.getTextOfLatestToast() + "\""));
        System.out.println("token stored: " + (LoginUserBean.getInstance().getAccess_token() != null ? "yes" : "no"));
    }
}
