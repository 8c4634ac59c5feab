package com.mibetix.huairen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Runs each test against a fresh backend stand-in (its seed data) in this JVM, on the port that the
 * JVM's proxy setting (http.proxyHost/http.proxyPort, set by surefire) points the app's addresses at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    protected BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(Integer.getInteger("http.proxyPort"));
    }

    /** Lets the requests still under way (list reloads the screens start on their own) come back first, so none lands in the next test. */
    @After
    public void stopBackend() {
        awaitReplies();
        backend.stop();
    }

    /** Waits until every request under way has come back and its reply has been handled. */
    public static void awaitReplies() {
        await(() -> OkHttpUtils.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity of that class that the screen started (others, e.g. permission requests, are passed over), or null. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The record stored last in that table of the backend. */
    protected Map<String, Object> newest(String table) {
        List<Map<String, Object>> records = backend.store.table(table);
        return records.get(records.size() - 1);
    }

    /** Idles the main looper until the condition holds (replies arrive on okhttp's threads). */
    public static void await(BooleanSupplier condition) {
        await("condition not met", condition);
    }

    /** As await(condition), failing with that message after 30 s. */
    public static void await(String failure, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(failure + " within 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
