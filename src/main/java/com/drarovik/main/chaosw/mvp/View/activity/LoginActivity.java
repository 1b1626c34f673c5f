/*
 * Collects the phone and the password, trims both and passes them to LoginPresenter, and links to
 * RegistActivity in its register mode or its reset mode. isCheckLogin is overridden to return
 * false for this screen. The presenter calls successful only after the user has been saved, and
 * the screen then opens MainActivity and finishes.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.Presenter.LoginPresenter;
import com.drarovik.main.chaosw.widget.MyActionBar;

/**
 * Login with phone and password; links to registration and password reset. A successful login
 * opens the main screen.
 */
public class LoginActivity extends MvpActivity<LoginPresenter> {
    private EditText etPhone;
    private EditText etPassword;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isCheckLogin() {
        return false;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ((MyActionBar) findViewById(R.id.mb)).setOnClickListener(this);
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        // Both fields are trimmed, so surrounding spaces never reach the backend. Empty fields are
        // still sent, as empty strings.
        findViewById(R.id.btn_login).setOnClickListener(v -> getMvpPresenter().login(
                etPhone.getText().toString().trim(), etPassword.getText().toString().trim()));
        findViewById(R.id.tv_regist).setOnClickListener(
                v -> RegistActivity.startActivity(this, RegistActivity.REGIST_TYPE));
        findViewById(R.id.tv_forget).setOnClickListener(
                v -> RegistActivity.startActivity(this, RegistActivity.FORGET_TYPE));
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void successful(Object data) {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the login screen off the back stack, so Back from MainActivity does not
        // return to it.
        finish();
    }
}
