/*
 * Sends the typed mobile and password to the login call off the main thread, then, back on the UI
 * thread, either stores the session and closes or shows the refusal or error text. onCreate wires
 * the button to login, and login's two callbacks hand over to onLogin or to showMessage.
 */
package com.wellerio.safe.kangjia.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.wellerio.safe.R;
import com.wellerio.safe.base.BaseActivity;
import com.wellerio.safe.kangjia.bean.LoginBean;
import com.wellerio.safe.kangjia.bean.LoginUserBean;
import com.wellerio.safe.kangjia.http.RetrofitHelper;
import com.wellerio.safe.kangjia.user.info.UserBean;

import rx.schedulers.Schedulers;

/**
 * 登录: mobile number and password. On success the token and the mobile are stored and the
 * screen closes; otherwise the server's msg is shown.
 */
public class LoginActivity extends BaseActivity {
    private EditText mMobile;
    private EditText mPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mMobile = findViewById(R.id.et_mobile);
        mPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    private void login() {
        // The mobile is trimmed but the password is sent as typed, so spaces in a password count.
        // The request runs on the io scheduler, and both callbacks move to the UI thread because
        // the toast and finish need it.
        RetrofitHelper.getInstance().loginWithPassword(mMobile.getText().toString().trim(), mPassword.getText().toString())
            .subscribeOn(Schedulers.io())
            .subscribe(bean -> runOnUiThread(() -> onLogin(bean)), e -> runOnUiThread(() -> showMessage(e.getMessage())));
    }

    private void onLogin(LoginBean bean) {
        // Any code other than 1 is a refusal; getData is read only after this check.
        if (bean.getCode() != 1) {
            showMessage(bean.getMsg());
            return;
        }
        // The token is stored first and then the mobile, each saved before finish, so both are in
        // SharedPreferences by the time the screen closes.
        LoginUserBean.getInstance().setAccess_token(bean.getData().getAccess_token());
        LoginUserBean.getInstance().save();
        UserBean.getInstance().setMobile(bean.getData().getMobile());
        UserBean.getInstance().save();
        finish();
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
