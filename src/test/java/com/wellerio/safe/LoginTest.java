/*
 * Drives LoginActivity through signInOnScreen and checks what a sign-in leaves behind. On success
 * the activity finishes, and the token and mobile are kept both in the singletons and in their
 * shared-preferences files. On a wrong password the activity stays open, the server's refusal text
 * shows as a toast and no token is kept.
 */
package com.wellerio.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.wellerio.safe.kangjia.bean.LoginUserBean;
import com.wellerio.safe.kangjia.user.info.UserBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in on LoginActivity.
 */
public class LoginTest extends BackendTest {
    @Test
    public void rightPasswordStoresTokenAndMobileAndCloses() {
        assertTrue(signInOnScreen(MOBILE, PASSWORD).isFinishing());
        String token = LoginUserBean.getInstance().getAccess_token();
        assertNotNull(token);
        assertEquals(token, context().getSharedPreferences("kangjia.login.user", Context.MODE_PRIVATE).getString("access_token", null));
        assertEquals(MOBILE, UserBean.getInstance().getMobile());
        assertEquals(MOBILE, context().getSharedPreferences("kangjia.user.info", Context.MODE_PRIVATE).getString("mobile", null));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStoresNoToken() {
        assertFalse(signInOnScreen(MOBILE, "wrong").isFinishing());
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        assertNull(LoginUserBean.getInstance().getAccess_token());
    }
}
