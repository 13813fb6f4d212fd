package com.veldedor.xqjrab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldedor.xqjrab.activity.DrawerMainActivity;
import com.veldedor.xqjrab.activity.InitActivity;
import com.veldedor.xqjrab.activity.LoginActivity;
import com.veldedor.xqjrab.activity.PFDataActivity;
import com.veldedor.xqjrab.activity.Reg2Activity;
import com.veldedor.xqjrab.activity.RegActivity;
import com.veldedor.xqjrab.activity.SetActivity;
import com.veldedor.xqjrab.activity.WeAgreementActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Account jobs: log in, register, reset a forgotten password, log out, the about and agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** A user's tap: only on a view the screen has made clickable. */
    private static void tap(Activity screen, int id) {
        assertTrue("not clickable", screen.findViewById(id).isClickable());
        screen.findViewById(id).performClick();
    }

    private static void logIn(LoginActivity login, String phone, String password) {
        Robo.type(login, R.id.activity_login_phone, phone);
        Robo.type(login, R.id.activity_login_password, password);
        tap(login, R.id.activity_login_login);
    }

    /** RegActivity: the number, the code from the phone's inbox, then Reg2Activity with the password twice. */
    private static void smsThenPassword(RegActivity reg, String phone, String password) {
        Robo.type(reg, R.id.activity_reg_phone, phone);
        tap(reg, R.id.activity_reg_getcode);
        assertEquals("验证码已发送请注意查收", Robo.toast());
        Robo.type(reg, R.id.activity_reg_code, Stub.sms(phone));
        tap(reg, R.id.activity_reg_next);
        assertEquals("验证成功", Robo.toast());
        Reg2Activity reg2 = Robo.next(Reg2Activity.class);
        Robo.type(reg2, R.id.activity_reg2_pass1, password);
        Robo.type(reg2, R.id.activity_reg2_pass2, password);
        tap(reg2, R.id.activity_reg2_reg);
    }

    private static String page(WeAgreementActivity screen) {
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.activity_wexieyi_webview));
        Robo.await(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void logInGoesToVerificationOrHome() {
        String fresh = Stub.newPhone(), verified = Stub.newPhone();
        Stub.register(fresh, "secret456");
        Stub.register(verified, "secret123");
        Stub.verify(Stub.login(verified, "secret123"), "李四", "110101199003071234", "会计", "上海");
        LoginActivity login = Robo.start(LoginActivity.class);

        logIn(login, fresh, "secret456");
        assertEquals("登录成功,请进行身份验证", Robo.toast());
        Robo.await(() -> Robo.prefs().getBoolean("alias", false));
        Robo.next(PFDataActivity.class);
        assertEquals(Stub.user(fresh).optString("id"), Robo.prefs().getString("userid", ""));
        assertEquals("B", Robo.prefs().getString("checkstatus", ""));
        assertFalse(login.isFinishing());

        logIn(login, verified, "secret123");
        assertEquals("登录成功", Robo.toast());
        Robo.next(DrawerMainActivity.class);
        assertEquals(verified, Robo.prefs().getString("phone", ""));
        assertEquals("secret123", Robo.prefs().getString("password", ""));
        assertEquals("A", Robo.prefs().getString("checkstatus", ""));
        assertEquals("李四", Robo.prefs().getString("realname", ""));
        assertEquals("上海", Robo.prefs().getString("city", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginButtonAndChecks() {
        String phone = Stub.newPhone();
        Stub.register(phone, "secret123");
        LoginActivity login = Robo.start(LoginActivity.class);
        View button = login.findViewById(R.id.activity_login_login);
        Robo.type(login, R.id.activity_login_phone, "1391234567");
        Robo.type(login, R.id.activity_login_password, "secret1");
        assertFalse(button.isClickable());
        Robo.type(login, R.id.activity_login_phone, "13912345678");
        assertTrue(button.isClickable());
        Robo.type(login, R.id.activity_login_password, "12345");
        assertFalse(button.isClickable());

        String[][] tries = {
                {"139-1234-56", "secret1", "请填写正确的手机号"},
                {"12012345678", "secret1", "您输入的手机号不存在请重新输入"},
                {phone, "  12  ", "您输入的密码格式不对，请重新输入"},
                {phone, "secret!1", "您输入的密码中包含特殊字符，请重新输入"},
                {phone, "wrong123", "用户名或密码错误"}};
        for (String[] t : tries) {
            logIn(login, t[0], t[1]);
            assertEquals(t[0] + " " + t[1], t[2], Robo.toast());
        }
        assertEquals("", Robo.prefs().getString("token", ""));

        TextView password = login.findViewById(R.id.activity_login_password);
        tap(login, R.id.activity_login_password_eye);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login, R.id.activity_login_password_eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        String phone = Stub.newPhone();
        LoginActivity login = Robo.start(LoginActivity.class);
        Robo.click(login, R.id.activity_login_toreg);
        RegActivity reg = Robo.next(RegActivity.class);
        smsThenPassword(reg, phone, "newpass88");
        TextView getCode = reg.findViewById(R.id.activity_reg_getcode);
        assertFalse(getCode.isClickable());
        assertTrue(getCode.getText().toString().endsWith("'后获取"));
        assertEquals("注册成功,请前往登录", Robo.toast());

        LoginActivity again = Robo.next(LoginActivity.class);
        assertEquals(phone, Robo.text(again, R.id.activity_login_phone));
        assertEquals("newpass88", Robo.text(again, R.id.activity_login_password));
        tap(again, R.id.activity_login_login);
        Robo.next(PFDataActivity.class);
        assertEquals(Stub.user(phone).optString("id"), Robo.prefs().getString("userid", ""));
    }

    @Test
    public void registerChecks() {
        String taken = Stub.newPhone(), phone = Stub.newPhone();
        Stub.register(taken, "secret123");
        RegActivity reg = Robo.start(RegActivity.class);
        String[][] getCode = {{"", "请输入手机号"}, {"12012345678", "请填写正确的手机号"}, {taken, "当前号码已被注册"}};
        for (String[] t : getCode) {
            Robo.type(reg, R.id.activity_reg_phone, t[0]);
            tap(reg, R.id.activity_reg_getcode);
            assertEquals(t[1], Robo.toast());
        }
        Robo.type(reg, R.id.activity_reg_phone, phone);
        Robo.type(reg, R.id.activity_reg_code, "");
        assertFalse(reg.findViewById(R.id.activity_reg_next).isClickable());
        String[][] next = {{"    ", "请填写验证码"}, {" 12 ", "请填写正确的验证码"}, {"1234", "验证码尚未发送"}};
        for (String[] t : next) {
            Robo.type(reg, R.id.activity_reg_code, t[0]);
            tap(reg, R.id.activity_reg_next);
            assertEquals(t[1], Robo.toast());
        }
        assertEquals("", Robo.prefs().getString("phone", ""));

        Reg2Activity reg2 = Robolectric.buildActivity(Reg2Activity.class,
                new Intent(Robo.app(), Reg2Activity.class).putExtra("phone", phone).putExtra("bj", 0)).setup().get();
        String[][] passwords = {{"1234567", "1234567", "您输入的密码格式不对，请重新输入"},
                {"secret#12", "secret#12", "您输入的密码中包含特殊字符，请重新输入"},
                {"secret123", "secret124", "您两次输入的密码不一致，请重新输入"}};
        for (String[] t : passwords) {
            Robo.type(reg2, R.id.activity_reg2_pass1, t[0]);
            Robo.type(reg2, R.id.activity_reg2_pass2, t[1]);
            tap(reg2, R.id.activity_reg2_reg);
            assertEquals(t[2], Robo.toast());
        }
        assertEquals(500, Stub.post("/stub/user", "phone", phone).optInt("code"));
    }

    @Test
    public void resetForgottenPassword() {
        String phone = Stub.newPhone();
        Stub.register(phone, "oldpass11");
        LoginActivity login = Robo.start(LoginActivity.class);
        Robo.click(login, R.id.activity_login_zhpassword);
        RegActivity reg = Robo.next(RegActivity.class);
        assertEquals("忘记密码", Robo.text(reg, R.id.activity_reg_tv_wjpass));

        Robo.type(reg, R.id.activity_reg_phone, Stub.newPhone());
        tap(reg, R.id.activity_reg_getcode);
        assertEquals("当前号码未注册,请核对号码", Robo.toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", Robo.text(reg, R.id.activity_reg_getcode));

        smsThenPassword(reg, phone, "newpass22");
        assertEquals("密码重置成功,请前往登录", Robo.toast());
        LoginActivity again = Robo.next(LoginActivity.class);
        logIn(again, phone, "oldpass11");
        assertEquals("用户名或密码错误", Robo.toast());
        logIn(again, phone, "newpass22");
        Robo.next(PFDataActivity.class);
        assertEquals("newpass22", Robo.prefs().getString("password", ""));
    }

    @Test
    public void logOutClearsEverythingAndTheNextStartAsksToLogIn() {
        String phone = Stub.newPhone();
        Stub.register(phone, "secret123");
        Stub.verify(Stub.login(phone, "secret123"), "王五", "110101199003075678", "教师", "杭州");
        Robo.signedIn(phone, "secret123");
        DrawerMainActivity home = Robo.start(DrawerMainActivity.class);
        Robo.click(home, R.id.activity_drawer_start_set);
        SetActivity set = Robo.next(SetActivity.class);

        Robo.click(set, R.id.activity_set_quit);
        assertEquals("确定要退出吗", ((TextView) set.getDialogView().findViewById(R.id.dialog_all_context)).getText().toString());
        set.getDialogView().findViewById(R.id.dialog_all_button1).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(phone, Robo.prefs().getString("phone", ""));

        Robo.click(set, R.id.activity_set_quit);
        set.getDialogView().findViewById(R.id.dialog_all_button2).performClick();
        assertTrue(Robo.prefs().getAll().isEmpty());
        LoginActivity login = Robo.next(LoginActivity.class);
        assertEquals("", Robo.text(login, R.id.activity_login_phone));
        assertTrue(home.isFinishing());
        assertTrue(set.isFinishing());

        Robolectric.buildActivity(InitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Robo.next(LoginActivity.class);
    }

    @Test
    public void aboutAndAgreementPages() {
        SetActivity set = Robo.start(SetActivity.class);
        Robo.click(set, R.id.activity_set_we);
        WeAgreementActivity about = Robo.next(WeAgreementActivity.class);
        assertEquals("关于我们", Robo.text(about, R.id.toolbar_all_title));
        assertTrue(page(about).contains("<h3>关于我们</h3>"));

        Robo.click(set, R.id.activity_set_xy);
        WeAgreementActivity agreement = Robo.next(WeAgreementActivity.class);
        assertEquals("用户协议", Robo.text(agreement, R.id.toolbar_all_title));
        assertTrue(page(agreement).contains("<h3>用户注册协议</h3>"));

        RegActivity reg = Robo.start(RegActivity.class);
        Robo.click(reg, R.id.activity_reg_xieyi);
        WeAgreementActivity fromReg = Robo.next(WeAgreementActivity.class);
        assertEquals("用户协议", Robo.text(fromReg, R.id.toolbar_all_title));
        assertTrue(page(fromReg).contains("<h3>用户注册协议</h3>"));
    }
}
