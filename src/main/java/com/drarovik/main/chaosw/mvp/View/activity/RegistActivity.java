/*
 * Serves both sign-up and password reset, chosen by the "type" extra that startActivity writes and
 * initView reads, with REGIST_TYPE as the default. A text watcher on the phone field and an Rx
 * chain on the code button coordinate through the counting flag. Requesting a code starts a
 * 60-second countdown, and while it runs the watcher leaves the button alone. The submit button
 * runs checkInput and then calls regist or forget on RegistPresenter, depending on type. In
 * sign-up mode the agreement checkbox also enables or disables the submit button.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.j;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.Presenter.RegistPresenter;
import com.drarovik.main.chaosw.util.AppToast;
import com.drarovik.main.chaosw.widget.ContainsEmojiEditText;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegistActivity extends MvpActivity<RegistPresenter> implements BaseView {

    /**
     * Values of the "type" extra; every check in this class treats any value other than
     * REGIST_TYPE as a password reset.
     */
    public static final int REGIST_TYPE = 101;
    public static final int FORGET_TYPE = 102;
    /**
     * Length of the countdown in seconds, used both as the number of ticks taken and as the
     * starting value shown on the button.
     */
    public static final int MAX_COUNT_TIME = 60;
    /**
     * Subscription to the code button's clicks; it is disposed in onDestroy so a running countdown
     * stops with the activity.
     */
    public Disposable disposable;
    @BindView(R.id.actionbar)
    MyActionBar actionbar;
    @BindView(R.id.et_phone)
    ContainsEmojiEditText etPhone;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.et_password_true)
    ContainsEmojiEditText etPasswordTrue;
    @BindView(R.id.btn_regist)
    SuperButton btnRegist;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.et_code)
    ContainsEmojiEditText etCode;
    @BindView(R.id.btn_code)
    SuperButton btnCode;
    @BindView(R.id.et_password)
    ContainsEmojiEditText etPassword;
    private int type;
    /** True while the countdown runs; the phone watcher leaves the code button alone then. */
    private boolean counting;

    @Override
    protected int setLayout() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // A missing extra defaults to REGIST_TYPE, so the agreement row is shown and both titles
        // read as registration unless another value is passed.
        type = getIntent().getIntExtra("type", REGIST_TYPE);
        llAgreement.setVisibility(type == REGIST_TYPE ? View.VISIBLE : View.GONE);
        btnRegist.setText(type == REGIST_TYPE ? "用户注册" : "重置密码");
        actionbar.setTitle(type == REGIST_TYPE ? "用户注册" : "重置密码");
        // The code button starts disabled. The phone watcher enables it only while j.a accepts the
        // entered text and no countdown runs.
        btnCode.setEnabled(false);
        initEvent();
    }

    @SuppressLint("CheckResult")
    private void initEvent() {
        actionbar.setOnClickListener(this);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (counting) {
                    return;
                }
                // The colour and the enabled state change together, so a grey code button is also
                // a disabled one.
                if (j.a(s)) {
                    btnCode.b(ContextCompat.getColor(mContext, R.color.colorPrimary)).setUseShape();
                    btnCode.setEnabled(true);
                } else {
                    btnCode.b(ContextCompat.getColor(mContext, R.color.white4)).setUseShape();
                    btnCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // throttleFirst passes the first click and ignores any further clicks within one second.
        disposable = RxView.clicks(btnCode)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .flatMap(o -> {
                    // The code request goes out first, then the button is disabled and counting is
                    // set before any tick arrives, so the phone watcher cannot re-enable it in
                    // between.
                    getMvpPresenter().getCode(etPhone.getText().toString().trim(), type);
                    RxView.enabled(btnCode).accept(false);
                    counting = true;
                    RxTextView.text(btnCode).accept("剩余" + MAX_COUNT_TIME + " 秒");
                    // interval emits 0 to 59 and map turns these into 59 down to 0; after the
                    // initial label of 60, the button reads 59, 58 and so on down to 1, one per
                    // second, and is restored on the final 0.
                    return Observable.interval(1L, TimeUnit.SECONDS, Schedulers.computation())
                            .take(MAX_COUNT_TIME)
                            .map(aLong -> MAX_COUNT_TIME - (aLong + 1));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // On the last tick, 0, counting is cleared, the button is enabled again and
                    // its original label is restored.
                    if (aLong == 0) {
                        counting = false;
                        RxView.enabled(btnCode).accept(true);
                        RxTextView.text(btnCode).accept("获取验证码");
                    } else {
                        RxTextView.text(btnCode).accept("剩余" + aLong + " 秒");
                    }
                });
        // The checkbox drives the submit button only in sign-up mode; in reset mode the agreement
        // row is hidden and this listener changes nothing.
        cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (type == REGIST_TYPE) {
                if (isChecked) {
                    btnRegist.setEnabled(true);
                    btnRegist.b(ContextCompat.getColor(mContext, R.color.colorPrimary)).setUseShape();
                } else {
                    btnRegist.setEnabled(false);
                    btnRegist.b(ContextCompat.getColor(mContext, R.color.white4)).setUseShape();
                }
            }
        });
        // Input is validated before any request, and a failed check only shows a toast.
        btnRegist.setOnClickListener(v -> {
            if (checkInput()) {
                if (type == REGIST_TYPE) {
                    getMvpPresenter().regist(etPhone.getText().toString().trim(), etPassword.getText().toString().trim(), etCode.getText().toString().trim());
                } else {
                    getMvpPresenter().forget(etPhone.getText().toString().trim(), etPassword.getText().toString().trim(), etCode.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Returns true only when every rule passes; otherwise it shows one toast for the first failing
     * rule and returns false.
     */
    private boolean checkInput() {
        boolean flag = true;
        // The rules are that j.a must accept the phone text, the code must have at least 4
        // characters, each password at least 6, and the two passwords must match after trimming.
        if (!j.a(etPhone.getText().toString().trim()) || etCode.getText().toString().trim().length() < 4 || etPassword.getText().toString().trim().length() < 6 || etPasswordTrue.getText().toString().trim().length() < 6 || !etPassword.getText().toString().trim().equals(etPasswordTrue.getText().toString().trim())) {
            // Messages are checked in the order phone, code, mismatch, length; for example,
            // passwords "abc" and "abc" match, so the length message is the one shown.
            if (!j.a(etPhone.getText().toString().trim())) {
                AppToast.showToast("请检查手机号是否有误！");
            } else if (etCode.getText().toString().trim().length() < 4) {
                AppToast.showToast("请检查验证码是否有误！");
            } else if (!etPassword.getText().toString().trim().equals(etPasswordTrue.getText().toString().trim())) {
                AppToast.showToast("两次密码输入不一致！");
            } else {
                // Reached only when both passwords match but are shorter than 6 characters.
                AppToast.showToast("密码长度必须大于六位！");
            }
            flag = false;
        }

        return flag;
    }

    @Override
    protected RegistPresenter createPresenter() {
        return new RegistPresenter(this);
    }

    @Override
    protected boolean isCheckLogin() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The click subscription, together with any running countdown, is disposed before the
        // activity is torn down.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Callers pass REGIST_TYPE or FORGET_TYPE, which is stored under the "type" extra that
     * initView reads.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, RegistActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
