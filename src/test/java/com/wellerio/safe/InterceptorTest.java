/*
 * Checks three behaviours of the shared api client against the backend: the stored access token
 * goes out with requests, answers come from cache with a NoNetworkEvent once the shadowed
 * ConnectivityManager reports no active network, and a refused token signs the user out.
 */
package com.wellerio.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.igexin.sdk.PushManager;
import com.wellerio.safe.kangjia.bean.LoginUserBean;
import com.wellerio.safe.kangjia.event.LoginAgainEvent;
import com.wellerio.safe.kangjia.event.NoNetworkEvent;
import com.wellerio.safe.kangjia.login.LoginActivity;
import com.wellerio.safe.kangjia.user.info.UserBean;
import com.wellerio.safe.utils.RxBus;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * The interceptor's headers, offline cache and session expiry.
 */
public class InterceptorTest extends BackendTest {
    @Test
    public void storedTokenGoesOutAsHeaderOnlyWhenSignedIn() {
        // With no token stored, the backend has no user for the request and refuses with its
        // sign-in message.
        assertRefused("sign in first", call(api.getUserInfo("")));
        signIn(MOBILE, PASSWORD);
        assertEquals(MOBILE, call(api.getUserInfo("")).getData().getMobile());
    }

    @Test
    public void offlineAnswersFromCacheAndPostsNoNetwork() {
        List<NoNetworkEvent> events = new ArrayList<>();
        // The subscription has to exist before the offline call, and the count check below relies
        // on the event being delivered by the time that call returns.
        RxBus.getDefault().toObservable(NoNetworkEvent.class).subscribe(events::add);
        // Fetched online first so that the cache holds this answer.
        String aboutUrl = call(api.getAboutUrls()).getData().getAbout_url();
        // With no active network info the app treats the device as offline.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(aboutUrl, call(api.getAboutUrls()).getData().getAbout_url());
        assertEquals(1, events.size());
        try {
            // This path was never fetched online, so the cache has nothing for it and the call
            // fails with HTTP 504.
            call(api.getProblemList(null, 0, 1));
            fail();
        } catch (HttpException e) {
            assertEquals(504, e.code());
        }
    }

    @Test
    public void expiredSessionSignsOutAndReturnsToLogin() {
        List<LoginAgainEvent> events = new ArrayList<>();
        RxBus.getDefault().toObservable(LoginAgainEvent.class).subscribe(events::add);
        LoginActivity front = openLauncher();
        UserBean.getInstance().setMobile(MOBILE);
        UserBean.getInstance().save();
        // A token the backend never issued, so it answers with its expired-token code.
        LoginUserBean.getInstance().setAccess_token("stale");
        LoginUserBean.getInstance().save();
        assertSessionExpires(events, 1);
        assertEquals("4d009f30087e9aa9f5b5806d5f350017", PushManager.getInstance().getUnboundAlias());
        assertTrue(PushManager.getInstance().isStopped());
        assertNull(LoginUserBean.getInstance().getAccess_token());
        assertNull(context().getSharedPreferences("kangjia.login.user", Context.MODE_PRIVATE).getString("access_token", null));
        assertNull(UserBean.getInstance().getMobile());
        assertNull(context().getSharedPreferences("kangjia.user.info", Context.MODE_PRIVATE).getString("mobile", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(front).getNextStartedActivity().getComponent().getClassName());
        assertTrue(front.isFinishing());

        // With no activity open, the expiry still fails the call and posts a second event, but the
        // stored token is left as it was.
        closeActivities();
        LoginUserBean.getInstance().setAccess_token("stale");
        assertSessionExpires(events, 2);
        assertEquals("stale", LoginUserBean.getInstance().getAccess_token());
    }

    /**
     * eventCount is a running total, because events is never cleared between calls.
     */
    private void assertSessionExpires(List<LoginAgainEvent> events, int eventCount) {
        try {
            call(api.getUserInfo(""));
            fail();
        } catch (RuntimeException e) {
            assertEquals("登录失效，请重新登录", e.getMessage());
        }
        assertEquals(eventCount, events.size());
    }
}
