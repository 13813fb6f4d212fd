package com.veldedor.xqjrab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.veldedor.xqjrab.activity.BankActivity;
import com.veldedor.xqjrab.activity.CommissionActivity;
import com.veldedor.xqjrab.activity.CustomerManagementActivity;
import com.veldedor.xqjrab.activity.DrawerMainActivity;
import com.veldedor.xqjrab.activity.HelpLoanActivity;
import com.veldedor.xqjrab.activity.MasActivity;
import com.veldedor.xqjrab.activity.MeActivity;
import com.veldedor.xqjrab.activity.PeerManagementActivity;
import com.veldedor.xqjrab.activity.ProblemFeedbackActivity;
import com.veldedor.xqjrab.activity.SKHGLActivity;
import com.veldedor.xqjrab.activity.SetActivity;
import com.veldedor.xqjrab.activity.activityqd.RobbingListActivity;
import com.veldedor.xqjrab.zdview.MySwipeRefreshLayout;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Home (drawer, grid, announcements), notices, feedback, update check and rating the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private String userid;

    /** A verified user (grade set by the back office unless null), signed in, on the home screen. */
    private DrawerMainActivity home(String name, String grade) {
        signIn(name, grade);
        return Robo.start(DrawerMainActivity.class);
    }

    private void signIn(String name, String grade) {
        String phone = Stub.newPhone();
        Stub.register(phone, "secret123");
        JSONObject user = Stub.login(phone, "secret123");
        Stub.verify(user, name, "110101199003077777", "教师", "杭州");
        userid = user.optString("id");
        if (grade != null) Stub.grade(userid, grade);
        Robo.signedIn(phone, "secret123");
    }

    /** Stores an avatar for the signed-in user on the OSS stand-in, as the profile screen's upload does. */
    private void avatar() throws Exception {
        OkHttpClient client = new OkHttpClient();
        Request sts = new Request.Builder().url("https://www.loanapp.example/api/app/oss/ossSts")
                .header("Access-Token", Robo.prefs().getString("token", "")).build();
        JSONObject key;
        try (Response r = client.newCall(sts).execute()) { key = new JSONObject(r.body().string()).getJSONObject("data"); }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        client.newCall(new Request.Builder().url("http://oss.example/userab/" + userid + "/icon/icon.jpg")
                .header("Authorization", "OSS " + key.getString("AccessKeyId") + ":-")
                .header("x-oss-security-token", key.getString("SecurityToken"))
                .put(RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build()).execute().close();
    }

    /** Clicks a view and checks the intent the app started. */
    private Intent started(Activity screen, int id, Class<?> expected) {
        Robo.click(screen, id);
        Intent intent = shadowOf(Robo.app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** What an image view shows, past Glide's fade from the placeholder. */
    private static Drawable picture(ImageView view) {
        Drawable d = view.getDrawable();
        return d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d;
    }

    private static String row(ListView list, int pos, int id) {
        return ((TextView) list.getAdapter().getView(pos, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheDrawerWithGradeAndTheAnnouncements() throws Exception {
        Stub.announcement("端午节放假通知");
        Stub.announcement("新产品上线：助客贷");
        signIn("张三", "A");
        avatar();
        DrawerMainActivity screen = Robo.start(DrawerMainActivity.class);
        ImageView face = screen.findViewById(R.id.activity_drawer_start_herd_s);
        Robo.await(() -> picture(face) instanceof GlideDrawable);
        DrawerLayout drawer = screen.findViewById(R.id.activity_drawermain_drawer);
        Robo.click(screen, R.id.fragment_mian2_tome);
        // Robolectric draws no frames: run the drawer's slide to its end as the next frame would
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals("张三(A级)", Robo.text(screen, R.id.activity_drawermain_start_herd_name));
        assertEquals("张三(A级)", Robo.text(screen, R.id.fragment_main2_name));
        assertEquals("教师", Robo.text(screen, R.id.activity_drawermain_start_herd_zhiye));

        ViewFlipper flipper = screen.findViewById(R.id.fragment_drawer_main_top_viewflipper);
        Robo.await(() -> flipper.getChildCount() >= 2);
        int line = R.id.layout_fragment_drawer_main_viewflipper_textview;
        assertEquals("新产品上线：助客贷", ((TextView) flipper.getChildAt(0).findViewById(line)).getText().toString());
        assertEquals("端午节放假通知", ((TextView) flipper.getChildAt(1).findViewById(line)).getText().toString());
        assertTrue(flipper.isFlipping());

        // any grade but A shows the bare name
        DrawerMainActivity other = home("李四", null);
        assertEquals("李四", Robo.text(other, R.id.activity_drawermain_start_herd_name));
        assertEquals("李四", Robo.text(other, R.id.fragment_main2_name));
    }

    @Test
    public void drawerRowsAndGridStartTheirScreens() {
        DrawerMainActivity screen = home("张三", null);
        assertEquals("同行管理", started(screen, R.id.activity_drawer_start_sharp, PeerManagementActivity.class).getStringExtra("title"));
        assertEquals("推荐客户", started(screen, R.id.activity_drawer_start_kehu, SKHGLActivity.class).getStringExtra("title"));
        started(screen, R.id.activity_drawer_start_commission, CommissionActivity.class);
        started(screen, R.id.activity_drawer_start_herd, MeActivity.class);
        started(screen, R.id.activity_drawer_start_set, SetActivity.class);
        started(screen, R.id.activity_drawer_start_yijian, ProblemFeedbackActivity.class);
        assertEquals("同行管理", started(screen, R.id.activity_drawer_start_peer, PeerManagementActivity.class).getStringExtra("title"));
        assertEquals(0, started(screen, R.id.activity_drawer_start_bank, BankActivity.class).getIntExtra("flag", -1));
        started(screen, R.id.fragment_mian2_tomsg, MasActivity.class);

        GridView grid = screen.findViewById(R.id.fragment_main2_grid);
        Class<?>[] screens = {CustomerManagementActivity.class, RobbingListActivity.class, SKHGLActivity.class, HelpLoanActivity.class};
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(null, i, i);
            Intent intent = shadowOf(Robo.app()).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i == 2) assertEquals("客户管理", intent.getStringExtra("title"));
        }
    }

    @Test
    public void noticesShowRefreshAndLoadMore() {
        DrawerMainActivity screen = home("张三", null);
        MasActivity none = Robo.start(MasActivity.class); // no notices yet: a refresh still ends
        MySwipeRefreshLayout swiper = none.findViewById(R.id.actvity_mas_swiper);
        swiper.setRefreshing(true);
        none.onRefresh();
        Robo.await(() -> !swiper.isRefreshing());
        for (int i = 1; i <= 12; i++) Stub.ok("/stub/notice", "userid", userid, "title", "通知" + i, "content", "内容" + i);
        Robo.click(screen, R.id.fragment_mian2_tomsg);
        MasActivity mas = Robo.next(MasActivity.class);
        ListView list = mas.findViewById(R.id.actvity_mas_listview);
        Robo.await(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, mas.findViewById(R.id.actvity_mas_swiper).getVisibility());
        assertEquals(View.GONE, mas.findViewById(R.id.activity_mas_zw).getVisibility());
        assertEquals("通知12", row(list, 0, R.id.activity_mas_listview_item_title));
        assertEquals("内容12", row(list, 0, R.id.activity_mas_listview_item_content));
        long time = ((JSONObject) list.getAdapter().getItem(0)).optLong("createtime");
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日HH:mm").format(new Date(time)), row(list, 0, R.id.activity_mas_listview_item_time));

        list.setSelection(9);
        Robo.await(() -> list.getAdapter().getCount() >= 12);
        assertEquals("通知2", row(list, 10, R.id.activity_mas_listview_item_title));
        assertEquals("通知1", row(list, 11, R.id.activity_mas_listview_item_title));

        // refresh starts again from page 1, with the newest notice first
        Stub.ok("/stub/notice", "userid", userid, "title", "通知13", "content", "内容13");
        mas.onRefresh();
        Robo.await(() -> list.getAdapter().getCount() == 10 && "通知13".equals(row(list, 0, R.id.activity_mas_listview_item_title)));
    }

    @Test
    public void feedbackIsSentAndEmptyIsRefused() {
        DrawerMainActivity screen = home("张三", null);
        Robo.click(screen, R.id.activity_drawer_start_yijian);
        ProblemFeedbackActivity feedback = Robo.next(ProblemFeedbackActivity.class);
        Robo.type(feedback, R.id.activity_yijian_edittext, "   ");
        Robo.click(feedback, R.id.toolbar_all_tv);
        assertEquals("填写内容不能为空", Robo.toast());
        assertEquals(0, Stub.advice(userid).length());

        Robo.type(feedback, R.id.activity_yijian_edittext, "希望增加夜间模式");
        Robo.click(feedback, R.id.toolbar_all_tv);
        assertEquals("意见反馈成功", Robo.toast());
        assertEquals("", Robo.text(feedback, R.id.activity_yijian_edittext));
        JSONArray held = Stub.advice(userid);
        assertEquals(1, held.length());
        assertEquals("希望增加夜间模式", held.optJSONObject(0).optString("content"));
    }

    @Test
    public void updateCheckStoresTheServerVersionAndHomePromptsOnlyWhenNewer() {
        try {
            Stub.version(2, "1.1");
            DrawerMainActivity screen = home("张三", null);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            Robo.click(screen, R.id.activity_drawer_start_set);
            SetActivity set = Robo.next(SetActivity.class);
            Robo.click(set, R.id.activity_set_ts);
            assertEquals("发现新版本 1.1", Robo.toast());
            assertEquals(2, Robo.prefs().getInt("code", -1));

            Robo.start(DrawerMainActivity.class);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(prompt.isShowing());
            assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing()).count());
            assertEquals("有新版本发布,前往应用市场更新", ((TextView) prompt.findViewById(R.id.dialog_all_context)).getText().toString());
            prompt.findViewById(R.id.dialog_all_button2).performClick();
            Intent store = shadowOf(Robo.app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=com.veldedor.xqjrab", store.getDataString());

            // the server back on the app's own version: no prompt
            Stub.version(1, "1.0");
            Robo.click(set, R.id.activity_set_ts);
            assertEquals("已是最新版本", Robo.toast());
            assertEquals(1, Robo.prefs().getInt("code", -1));
            ShadowAlertDialog.reset();
            Robo.start(DrawerMainActivity.class);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            Stub.version(1, "1.0");
        }
    }

    @Test
    public void rateOpensTheMarket() {
        SetActivity set = Robo.start(SetActivity.class);
        Robo.click(set, R.id.activity_set_pj);
        Intent market = shadowOf(Robo.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.veldedor.xqjrab", market.getDataString());
    }
}
