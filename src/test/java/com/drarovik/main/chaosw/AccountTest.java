/*
 * Drives the account screens through Robolectric against the local StubServer: launcher to login
 * to main, SMS-code registration, input checks, password reset and the web page activity. Each
 * test builds real activities from the intents the previous screen started, then pumps the main
 * looper until server replies arrive. Registration also swaps RxJava's computation scheduler, so
 * the resend countdown runs on a test clock.
 */
package com.drarovik.main.chaosw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.drarovik.main.chaosw.db.UserDaoHelper;
import com.drarovik.main.chaosw.mvp.View.activity.LoginActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MainActivity;
import com.drarovik.main.chaosw.mvp.View.activity.RegistActivity;
import com.drarovik.main.chaosw.mvp.View.activity.WebActivity;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.drarovik.main.chaosw.net.ApiClient;
import com.drarovik.main.chaosw.net.BaseResponse;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    /**
     * RegistActivity serves both registration and password reset; the int extra "type" selects the
     * mode, as the forgot-password link's intent shows.
     */
    private RegistActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(RegistActivity.class, intent).setup().get();
    }

    /**
     * Sets phone, SMS code, password and repeated password together, so each case starts from a
     * fully known form.
     */
    private void fill(RegistActivity a, String phone, String code, String password, String again) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        ((EditText) a.findViewById(R.id.et_password_true)).setText(again);
    }

    @Test
    public void launcherLeadsToLoginThenToTheMainScreen() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With nobody logged in, the launcher finishes at once and starts the login screen, whose
        // intent is used to build the next activity.
        assertTrue(launcher.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        // The forgot-password link opens RegistActivity in FORGET_TYPE mode; only the intent is
        // checked here, and that screen is not built.
        assertEquals(RegistActivity.FORGET_TYPE, shadowOf(login).getNextStartedActivity().getIntExtra("type", 0));
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong1");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password only shows the server's error toast and leaves the login screen open.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // A correct login finishes the login screen and saves the user, so the main screen built
        // from its intent stays open and shows two tabs.
        waitFor(login::isFinishing);
        assertTrue(UserDaoHelper.isLogin());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertFalse(main.isFinishing());
        assertEquals(2, ((android.support.design.widget.TabLayout) main.findViewById(R.id.tabs)).getTabCount());
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        TestScheduler clock = new TestScheduler();
        // The countdown runs on the computation scheduler; routing it to this TestScheduler means
        // time moves only through advanceTimeBy. The finally block restores the real schedulers
        // for later tests.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            RegistActivity a = open(RegistActivity.REGIST_TYPE);
            Button code = a.findViewById(R.id.btn_code);
            // The code button stays disabled until the phone field holds a full number: seven
            // digits keep it off, eleven turn it on.
            assertFalse(code.isEnabled());
            ((EditText) a.findViewById(R.id.et_phone)).setText("1390000");
            assertFalse(code.isEnabled());
            ((EditText) a.findViewById(R.id.et_phone)).setText("13900001111");
            assertTrue(code.isEnabled());

            code.performClick();
            // server.codes gains an entry for a phone once the code request reaches the server;
            // that value is reused below as the code to type.
            waitFor(() -> server.codes.containsKey("13900001111"));
            assertFalse(code.isEnabled());
            // The disabled button counts down from 60. One second later it shows 59, and after 59
            // more seconds the original label returns and the button is enabled again.
            assertEquals("剩余60 秒", code.getText().toString());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            waitFor(() -> code.getText().toString().equals("剩余59 秒"));
            clock.advanceTimeBy(59, TimeUnit.SECONDS);
            waitFor(() -> code.getText().toString().equals("获取验证码"));
            assertTrue(code.isEnabled());

            CheckBox agreement = a.findViewById(R.id.cb_agreement);
            Button submit = a.findViewById(R.id.btn_regist);
            agreement.setChecked(false);
            // Unchecking the agreement disables submit, and checking it enables submit again.
            assertFalse(submit.isEnabled());
            agreement.setChecked(true);
            assertTrue(submit.isEnabled());

            fill(a, "13900001111", server.codes.get("13900001111"), "abcdef", "abcdef");
            submit.performClick();
            // Registration finishes the screen; the new account is then verified by logging in
            // directly through the API.
            waitFor(a::isFinishing);
            assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
            assertEquals(BaseResponse.SUCCESS, ApiClient.getApi().login("13900001111", "abcdef").blockingFirst().getCode());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void checkInputShowsTheFirstFailedRule() {
        RegistActivity a = open(RegistActivity.REGIST_TYPE);
        Button submit = a.findViewById(R.id.btn_regist);
        // Each row breaks exactly one rule while passing every rule before it, so the toast
        // reveals the checking order: phone, then a four-digit code, then matching passwords, then
        // length.
        String[][] cases = {
                {"12345", "1234", "abcdef", "abcdef", "请检查手机号是否有误！"},
                {"13900001111", "123", "abcdef", "abcdef", "请检查验证码是否有误！"},
                {"13900001111", "1234", "abcdef", "abcdeg", "两次密码输入不一致！"},
                {"13900001111", "1234", "abc", "abc", "密码长度必须大于六位！"},
        };
        for (String[] c : cases) {
            fill(a, c[0], c[1], c[2], c[3]);
            submit.performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // No code was requested and the screen stayed open, so all four failures stopped at the
        // input checks.
        assertTrue(server.codes.isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        RegistActivity a = open(RegistActivity.FORGET_TYPE);
        Button submit = a.findViewById(R.id.btn_regist);
        // Reset mode relabels the submit button and hides the agreement row, so submit here works
        // without the checkbox.
        assertEquals("重置密码", submit.getText().toString());
        assertEquals(android.view.View.GONE, a.findViewById(R.id.ll_agreement).getVisibility());
        ((EditText) a.findViewById(R.id.et_phone)).setText(PHONE);
        a.findViewById(R.id.btn_code).performClick();
        waitFor(() -> server.codes.containsKey(PHONE));
        fill(a, PHONE, server.codes.get(PHONE), "newpass", "newpass");
        submit.performClick();
        waitFor(a::isFinishing);
        assertEquals(BaseResponse.SUCCESS, ApiClient.getApi().login(PHONE, "newpass").blockingFirst().getCode());
        // After the reset, the new password logs in and the old one gets the wrong-credentials
        // message.
        assertEquals("手机号或密码错误", ApiClient.getApi().login(PHONE, PASSWORD).blockingFirst().getMsg());
    }

    @Test
    public void webPageShowsItsTitleGoesBackThenCloses() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = server.baseUrl() + "page/agreement";
        WebActivity.startAction(host, url, "协议");
        WebActivity a = Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The WebView is not R.id.webview itself but the first child inside that container.
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) a.findViewById(R.id.webview)).getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Fetches the page directly from the server to confirm it carries the expected title tag.
        assertTrue(new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("<title>用户协议</title>"));

        TextView title = ((MyActionBar) a.findViewById(R.id.mb)).findViewById(R.id.tv_bar_title);
        // Titles reported by the page go to the action bar; an empty title falls back to the one
        // passed to startAction.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "用户协议");
        assertEquals("用户协议", title.getText().toString());
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "");
        assertEquals("协议", title.getText().toString());

        // A tel: link is taken over by the activity: the method returns true and an ACTION_VIEW
        // intent with the same URI is started.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:10086"));
        Intent outside = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse("tel:10086"), outside.getData());

        // The back icon steps back in the page history while there is history, counted by
        // getGoBackInvocations, and finishes the activity only once the page cannot go back.
        shadowOf(page).setCanGoBack(true);
        a.findViewById(R.id.iv_back_left).performClick();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(a.isFinishing());
        shadowOf(page).setCanGoBack(false);
        a.findViewById(R.id.iv_back_left).performClick();
        assertTrue(a.isFinishing());
    }
}
