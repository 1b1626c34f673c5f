/*
 * Base class for the Robolectric tests: a fresh StubServer starts before each test and stops after
 * it. Subclasses share the seeded phone and password, a login that skips the UI, a synthetic drag
 * gesture, and waitFor, which pumps the main looper until a condition holds.
 */
package com.drarovik.main.chaosw;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import backend.StubServer;
import butterknife.internal.DebouncingOnClickListener;
import com.drarovik.main.chaosw.db.UserDaoHelper;
import com.drarovik.main.chaosw.net.ApiClient;
import com.drarovik.main.chaosw.util.SharedPrefUtil;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the backend stand-in on a free port of 127.0.0.1 and points the app's base URL at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // a bound click turns ButterKnife's static debounce flag off until a posted task that the
        // looper reset between tests drops
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null is the receiver; forcing it true makes the first click of
        // every test count.
        enabled.setBoolean(null, true);
        server = new StubServer();
        // Must run before any activity is built, since only here is the server's URL stored in
        // shared preferences under ApiClient.BASE_URL.
        SharedPrefUtil.getInstance().putString(ApiClient.BASE_URL, server.start());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the seeded user in through the backend and keeps the user, as the login screen does. */
    protected void login() {
        // blockingFirst waits on the calling thread for the reply, so the user is already saved
        // when this returns.
        UserDaoHelper.saveUser(ApiClient.getApi().login(PHONE, PASSWORD).blockingFirst().getData());
    }

    /** A finger's drag over view by dy pixels (up when negative): down, two moves, up. */
    protected static void drag(View view, int dy) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Events fall at 0 to 3 ms with x = 10. y moves by half of dy, then by all of it, and
            // the up event stays there: for dy = -2000 the y values are 200, -800, -1800, -1800.
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 10, 200 + dy * Math.min(i, 2) / 2, 0));
        }
        // Idles afterwards so that scroll and refresh work posted by the gesture actually runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds: backend replies arrive from a background thread. */
    protected void waitFor(BooleanSupplier done) {
        // Twenty-second deadline; the 10 ms sleep between idles gives the background thread time
        // to post its reply.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // done is checked only after an idle, so it sees whatever the looper has just run.
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting on the main looper");
    }
}
