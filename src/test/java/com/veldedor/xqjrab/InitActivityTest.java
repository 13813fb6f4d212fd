package com.veldedor.xqjrab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.veldedor.xqjrab.activity.DrawerMainActivity;
import com.veldedor.xqjrab.activity.InitActivity;
import com.veldedor.xqjrab.activity.LoginActivity;
import com.veldedor.xqjrab.activity.PFDataActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: InitActivity, the launcher, as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
public class InitActivityTest {

    private void splash() {
        Robolectric.buildActivity(InitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void verifiedUserIsLoggedInSilentlyAndReachesHome() {
        String phone = Stub.newPhone();
        Stub.register(phone, "secret123");
        JSONObject user = Stub.login(phone, "secret123");
        Stub.verify(user, "张三", "110101199003077777", "教师", "杭州");
        Robo.prefs().edit().putString("phone", phone).putString("password", "secret123").commit();

        Robolectric.buildActivity(InitActivity.class).setup();
        Robo.await(() -> !Robo.prefs().getString("token", "").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Robo.next(DrawerMainActivity.class);
        assertEquals(user.optString("id"), Robo.prefs().getString("userid", ""));
        assertEquals("A", Robo.prefs().getString("checkstatus", ""));
        assertEquals("张三", Robo.prefs().getString("realname", ""));
    }

    @Test
    public void withoutStoredCredentialsGoesToLogin() {
        splash();
        Robo.next(LoginActivity.class);
    }

    @Test
    public void rejectedStoredPasswordGoesToLogin() {
        String phone = Stub.newPhone();
        Stub.register(phone, "secret123");
        Robo.prefs().edit().putString("phone", phone).putString("password", "changed99").putString("checkstatus", "A").commit();
        Robolectric.buildActivity(InitActivity.class).setup();
        Robo.await(() -> Robo.prefs().getString("password", "").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Robo.next(LoginActivity.class);
    }

    @Test
    public void unverifiedUserGoesToRealNameVerification() {
        String phone = Stub.newPhone();
        Stub.register(phone, "secret123");
        Robo.prefs().edit().putString("phone", phone).putString("password", "secret123").commit();
        Robolectric.buildActivity(InitActivity.class).setup();
        Robo.await(() -> !Robo.prefs().getString("token", "").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Robo.next(PFDataActivity.class);
    }
}
