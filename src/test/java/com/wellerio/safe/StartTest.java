package com.wellerio.safe;

import static org.junit.Assert.assertSame;

import com.wellerio.safe.base.BaseActivity;
import com.wellerio.safe.base.BaseApplication;
import com.wellerio.safe.kangjia.http.RetrofitHelper;

import org.junit.Test;

/**
 * The host creates BaseApplication from the manifest and opens the launcher, and the app
 * keeps one RetrofitHelper.
 */
public class StartTest extends BackendTest {
    @Test
    public void hostCreatesApplicationAndOpensLauncher() {
        assertSame(context(), BaseApplication.getInstance());
        assertSame(openLauncher(), BaseActivity.getForegroundActivity());
        assertSame(api, RetrofitHelper.getInstance());
    }
}
