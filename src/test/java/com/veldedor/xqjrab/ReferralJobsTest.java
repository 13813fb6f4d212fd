package com.veldedor.xqjrab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.activity.DrawerMainActivity;
import com.veldedor.xqjrab.activity.PeerManagementActivity;
import com.veldedor.xqjrab.activity.PeerManagementSearchActivity;
import com.veldedor.xqjrab.activity.SKHGLActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Referral jobs: recommended customers, peers, search, sharing the invite link, calling a row. */
@RunWith(RobolectricTestRunner.class)
public class ReferralJobsTest {
    private static final String CUSTOMER_LINK = "https://www.lender.example/xqjr/website/userc/addByInvite?recommendPhone=";
    private static final String PEER_LINK = "https://www.lendhub.example/web/website/user/addByInvite?recommendPhone=";

    /** A verified broker, signed in on this device; returns the broker's phone. */
    private static String broker() {
        String phone = Stub.newPhone();
        Stub.register(phone, "secret123");
        Stub.verify(Stub.login(phone, "secret123"), "周经理", "110101199003077777", "上班族", "杭州");
        Robo.signedIn(phone, "secret123");
        return phone;
    }

    /** A person signs up on an invite page (the link the broker shares); returns their phone. */
    private static String join(String link, String realname) {
        String phone = Stub.newPhone();
        FormBody form = new FormBody.Builder().add("realname", realname).add("phone", phone).add("password", "pw1234").build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(link).post(form).build()).execute()) {
            assertTrue(r.body().string().contains("注册成功"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return phone;
    }

    private static ListView list(Activity screen) {
        return screen.findViewById(screen instanceof PeerManagementSearchActivity
                ? R.id.activity_peerglss_listview : R.id.activity_peergl_listview);
    }

    /** The rows as the list shows them: "name phone". */
    private static List<String> rows(Activity screen) {
        ListView list = list(screen);
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.activity_peergl_listview_item_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.activity_peergl_listview_item_phone)).getText());
        }
        return rows;
    }

    private static String masked(String phone) { return phone.substring(0, 3) + "****" + phone.substring(7); }

    /** Taps row i, checks the masked number in the call dialog and that "call" opens the dialer on the full number. */
    private static void call(Activity screen, int i, String phone) {
        shadowOf(Robo.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        ListView list = list(screen);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(masked(phone), ((TextView) dialog.findViewById(R.id.dialog_skehu_phone)).getText().toString());
        dialog.findViewById(R.id.dialog_skehu_ok).performClick();
        Intent dial = shadowOf(Robo.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    private static void search(Activity screen, String term) {
        EditText edit = screen.findViewById(R.id.activity_peerglss_edittext);
        edit.setText(term);
        shadowOf(screen).setCurrentFocus(edit);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void recommendedCustomersFromTheDrawerAreListedNewestFirstAndCalled() {
        String broker = broker();
        String wang = join(CUSTOMER_LINK + broker, "王小明");
        String li = join(CUSTOMER_LINK + broker, "李四");
        DrawerMainActivity home = Robo.start(DrawerMainActivity.class);
        Robo.click(home, R.id.activity_drawer_start_kehu);
        SKHGLActivity screen = Robo.next(SKHGLActivity.class);
        assertEquals("推荐客户", Robo.text(screen, R.id.toolbar_all_add_title));
        Robo.await(() -> rows(screen).size() == 2);
        assertEquals(List.of("李四 " + masked(li), "王小明 " + masked(wang)), rows(screen));
        call(screen, 1, wang);
    }

    @Test
    public void peersFromTheDrawerAreListedAndCalled() {
        String broker = broker();
        String zhao = join(PEER_LINK + broker, "赵六");
        String nameless = join(PEER_LINK + broker, "");
        join(PEER_LINK + broker(), "别人的同行");
        Robo.signedIn(broker, "secret123");
        DrawerMainActivity home = Robo.start(DrawerMainActivity.class);
        Robo.click(home, R.id.activity_drawer_start_peer);
        PeerManagementActivity screen = Robo.next(PeerManagementActivity.class);
        assertEquals("同行管理", Robo.text(screen, R.id.toolbar_all_add_title));
        Robo.await(() -> rows(screen).size() == 2);
        assertEquals(List.of("- " + masked(nameless), "赵六 " + masked(zhao)), rows(screen));
        call(screen, 1, zhao);
    }

    /** First page, load-more, pull-to-refresh (the list must show the refreshed page) and the date sort. */
    private static void pagesRefreshesAndSorts(Activity screen, String newest, String oldest) {
        ListView list = list(screen);
        Robo.await(() -> rows(screen).size() == 10);
        assertTrue(rows(screen).get(0).startsWith(newest));
        list.setSelection(9);
        Robo.await(() -> rows(screen).size() == 12);
        assertTrue(rows(screen).get(11).startsWith(oldest));
        ((SwipeRefreshLayout.OnRefreshListener) screen).onRefresh();
        Robo.await(() -> rows(screen).size() == 10);
        for (int tap = 0; tap < 2; tap++) { // the first tap asks for DESC again, the second for ASC
            ListAdapter before = list.getAdapter();
            Robo.click(screen, R.id.activity_peergl_riqi);
            Robo.await(() -> list.getAdapter() != before);
            assertTrue(rows(screen).get(0).startsWith(tap == 0 ? newest : oldest));
        }
    }

    @Test
    public void customerListFromTheHomeGridPagesRefreshesAndSorts() {
        String broker = broker();
        for (int i = 1; i <= 12; i++) join(CUSTOMER_LINK + broker, "客户" + i);
        DrawerMainActivity home = Robo.start(DrawerMainActivity.class);
        AdapterView<?> grid = home.findViewById(R.id.fragment_main2_grid);
        grid.performItemClick(null, 2, 2);
        SKHGLActivity screen = Robo.next(SKHGLActivity.class);
        assertEquals("客户管理", Robo.text(screen, R.id.toolbar_all_add_title));
        pagesRefreshesAndSorts(screen, "客户12 ", "客户1 ");
    }

    @Test
    public void peerListPagesRefreshesAndSorts() {
        String broker = broker();
        for (int i = 1; i <= 12; i++) join(PEER_LINK + broker, "同行" + i);
        PeerManagementActivity screen = Robolectric.buildActivity(PeerManagementActivity.class,
                new Intent().putExtra("title", "同行管理")).setup().get();
        pagesRefreshesAndSorts(screen, "同行12 ", "同行1 ");
    }

    @Test
    public void searchFindsCustomersAndPeersByNameAndRefreshes() {
        String broker = broker();
        join(CUSTOMER_LINK + broker, "王小明");
        join(CUSTOMER_LINK + broker, "李四");
        String wangDa = join(CUSTOMER_LINK + broker, "王大明");
        join(PEER_LINK + broker, "王五");
        join(PEER_LINK + broker, "陈七");
        SKHGLActivity customers = Robolectric.buildActivity(SKHGLActivity.class).setup().get();
        Robo.click(customers, R.id.toolbar_all_add);
        PeerManagementSearchActivity screen = Robo.next(PeerManagementSearchActivity.class);
        search(screen, " ");
        assertEquals("请输入搜索内容", Robo.toast());
        search(screen, "王");
        Robo.await(() -> rows(screen).size() == 2);
        assertEquals("王大明 " + masked(wangDa), rows(screen).get(0));
        join(CUSTOMER_LINK + broker, "王二");
        screen.onRefresh();
        Robo.await(() -> rows(screen).size() == 3);
        assertTrue(rows(screen).get(0).startsWith("王二 "));

        PeerManagementActivity peers = Robolectric.buildActivity(PeerManagementActivity.class).setup().get();
        Robo.click(peers, R.id.toolbar_all_add);
        PeerManagementSearchActivity peerSearch = Robo.next(PeerManagementSearchActivity.class);
        search(peerSearch, "王");
        Robo.await(() -> rows(peerSearch).size() == 1);
        assertTrue(rows(peerSearch).get(0).startsWith("王五 "));
        for (int i = 1; i <= 11; i++) join(PEER_LINK + broker, "王" + i);
        for (int again = 0; again < 2; again++) { // a new search pages from its own first page
            search(peerSearch, "王");
            Robo.await(() -> rows(peerSearch).size() == 10);
            list(peerSearch).setSelection(9);
            Robo.await(() -> rows(peerSearch).size() == 12);
        }
    }

    /** Opens the share board, picks a platform; returns the invite link that platform received. */
    private static String share(Activity screen, int platform, String name) {
        ShadowAlertDialog.reset();
        shadowOf(Robo.app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robo.click(screen, R.id.activity_peergl_sharp);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Robo.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robo.click(screen, R.id.activity_peergl_sharp);
        assertArrayEquals(new CharSequence[] {"QQ", "微信", "朋友圈", "QQ空间"},
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(platform);
        Intent sent = shadowOf(Robo.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(name, sent.getStringExtra("platform"));
        Robo.click(screen, R.id.activity_peergl_sharp);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        assertEquals("取消了分享", Robo.toast());
        return sent.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void bothListsShareTheirInviteLinkAndWhoeverSignsUpThereIsListed() throws Exception {
        String broker = broker();
        String userid = Robo.prefs().getString("userid", "");
        SKHGLActivity customers = Robolectric.buildActivity(SKHGLActivity.class).setup().get();
        String link = share(customers, 1, "WEIXIN");
        assertEquals(CUSTOMER_LINK + broker, link);
        join(link, "孙八");
        JSONArray listed = (JSONArray) Stub.ok("/xqrt/app/userab/appCustomerManageByHEK", "userid", userid);
        assertEquals("孙八", listed.getJSONObject(0).getString("realname"));
        Robo.click(customers, R.id.activity_peergl_riqi); // the list, empty when opened, shows 孙八 after a re-sort
        Robo.await(() -> rows(customers).size() == 1);
        assertEquals(View.VISIBLE, customers.findViewById(R.id.activity_peergl_swipe).getVisibility());

        PeerManagementActivity peers = Robolectric.buildActivity(PeerManagementActivity.class).setup().get();
        link = share(peers, 3, "QZONE");
        assertEquals(PEER_LINK + broker, link);
        join(link, "钱九");
        listed = (JSONArray) Stub.ok("/api/app/user/appPeerManage", "userid", userid);
        assertEquals("钱九", listed.getJSONObject(0).getString("realname"));
    }
}
