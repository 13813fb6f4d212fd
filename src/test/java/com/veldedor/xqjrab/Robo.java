package com.veldedor.xqjrab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.TextView;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Test helper: drives the app's screens under Robolectric while the stand-in server answers on its own threads. */
final class Robo {

    static Application app() { return RuntimeEnvironment.getApplication(); }

    static SharedPreferences prefs() { return app().getSharedPreferences("userInfo", Context.MODE_PRIVATE); }

    /** Runs the main looper until the condition holds (the server's answers arrive through runOnUiThread). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Waits for a toast and returns its text. */
    static String toast() {
        await(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** Waits until the app starts an activity, checks its class and builds it from the intent the app sent. */
    static <T extends Activity> T next(Class<T> screen) { return nextController(screen).get(); }

    /** As next, keeping the controller that moves the screen through its lifecycle. */
    static <T extends Activity> ActivityController<T> nextController(Class<T> screen) {
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Before a camera shot: the support FileProvider caches its roots statically, but each test gets a new data dir. */
    static void forgetFileProviderRoots() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    static <T extends Activity> T start(Class<T> screen) { return Robolectric.buildActivity(screen).setup().get(); }

    static void type(Activity screen, int id, String text) { ((TextView) screen.findViewById(id)).setText(text); }

    static void click(Activity screen, int id) {
        assertNotNull(screen.findViewById(id));
        screen.findViewById(id).performClick();
    }

    static String text(Activity screen, int id) { return ((TextView) screen.findViewById(id)).getText().toString(); }

    /** Stores what logging in leaves in the preferences, as the app does, for a user made through the server. */
    static void signedIn(String phone, String password) {
        org.json.JSONObject m = Stub.login(phone, password);
        SharedPreferences.Editor e = prefs().edit().putString("phone", phone).putString("password", password)
                .putString("token", m.optString("token")).putString("userid", m.optString("id"))
                .putString("grade", m.optString("grade")).putString("checkstatus", m.optString("checkstatus"));
        for (String key : new String[] {"realname", "occupation", "idcard", "city"}) e.putString(key, m.optString(key));
        e.commit();
    }
}
