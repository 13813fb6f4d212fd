package com.veldedor.xqjrab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.activity.DrawerMainActivity;
import com.veldedor.xqjrab.activity.activityqd.OrderDetailsActivity;
import com.veldedor.xqjrab.activity.activityqd.OrderDetailsOccupationActivity;
import com.veldedor.xqjrab.activity.activityqd.OrderListActivity;
import com.veldedor.xqjrab.activity.activityqd.RobbingCompleteActivity;
import com.veldedor.xqjrab.activity.activityqd.RobbingDetailsActivity;
import com.veldedor.xqjrab.activity.activityqd.RobbingListActivity;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Orders: the grab pool (RobbingListActivity), an order's detail and the grab (OrderDetailsActivity), my orders (OrderListActivity). */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /** A verified broker, now the signed-in user; returns the id. */
    private static String broker(String name) {
        String phone = Stub.newPhone();
        Stub.register(phone, "secret123");
        JSONObject user = Stub.login(phone, "secret123");
        Stub.verify(user, name, "330102198001011234", "教师", "杭州");
        Robo.signedIn(phone, "secret123");
        return user.optString("id");
    }

    /** An application for a salaried customer, as HelpLoan2Activity sends it; returns its applyloanid. */
    private static String apply(String inviteid, String name, String idcard, String phone, String amount) {
        return Stub.apply(inviteid, name, "cardnumber", idcard, "phone", phone, "loanamount", amount, "houseinfo", "1",
                "mortgage", "1", "mortgagetype", "1", "hadpaycounts", "2", "unitage", "3", "percashincome", "2000");
    }

    private static String grab(String userid, String applyloanid) {
        return (String) Stub.ok("/xqrt/app/robbing/robbingCustomer", "userabid", userid, "applyloanid", applyloanid);
    }

    private static ListView list(Activity screen) { return screen.findViewById(R.id.activity_qiangdan_listview); }

    private static int rows(ListView list) { return list.getAdapter() == null ? 0 : list.getAdapter().getCount(); }

    /** What row i shows in the given TextView. */
    private static String row(ListView list, int i, int id) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    /** An order's detail, opened as the grab list opens a row that can be grabbed. */
    private static OrderDetailsActivity detail(String applyloanid) {
        Intent intent = new Intent(Robo.app(), OrderDetailsActivity.class).putExtra("applyloanid", applyloanid).putExtra("status", "going");
        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        Robo.await(() -> Robo.text(screen, R.id.activity_qdxq_nianling).endsWith("周岁"));
        return screen;
    }

    private static void loadMore(ListView list, int before) {
        list.setSelection(before - 1);
        Robo.await(() -> rows(list) > before);
    }

    @Test
    public void grabListShowsThePoolPagesRefreshesAndOpensAnOrder() {
        String a = broker("赵一");
        apply(a, "王五", "110101198807071234", "13812345678", "20");
        for (int i = 0; i < 10; i++) apply(a, "孙" + i, "110101199205051248", "13812345670", "5");
        broker("钱二");
        ActivityController<RobbingListActivity> controller = home();
        RobbingListActivity pool = controller.get();
        ListView list = list(pool);
        Robo.await(() -> rows(list) == 10);
        assertEquals("孙女士", row(list, 0, R.id.activity_qd_listview_item_name));
        assertEquals("可抢单", row(list, 0, R.id.activity_qd_listview_item_qd));
        assertEquals("上班族  月收入7000.0", row(list, 0, R.id.activity_qd_listview_item_jieshao1));

        loadMore(list, 10);
        assertEquals("王先生", row(list, 10, R.id.activity_qd_listview_item_name));
        assertEquals("贷款金额：20 万元", row(list, 10, R.id.activity_qd_listview_item_edu));
        controller.pause().resume(); // back from an order: page 1 again, and load-more asks for page 2
        Robo.await(() -> rows(list) == 10);
        loadMore(list, 10);

        String latest = apply(a, "周六", "110101198807071234", "13812345678", "8");
        pool.onRefresh();
        Robo.await(() -> rows(list) == 10 && row(list, 0, R.id.activity_qd_listview_item_name).equals("周先生"));

        list.performItemClick(null, 0, 0);
        Intent opened = shadowOf(pool).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(latest, opened.getStringExtra("applyloanid"));
        assertEquals("going", opened.getStringExtra("status"));
    }

    @Test
    public void brokerGrabsAnOrderFromItsDetailAndASecondBrokerIsTooLate() {
        String a = broker("赵一");
        String order = apply(a, "李四", "110101198807071234", "13812345678", "20");
        broker("钱二");
        OrderDetailsActivity screen = detail(order);
        assertEquals("李先生", Robo.text(screen, R.id.activity_qdxq_name));
        assertEquals("138 **** ****", Robo.text(screen, R.id.activity_qdxq_phone));
        assertEquals("贷款金额 : 20 万元", Robo.text(screen, R.id.activity_qdxq_sqriqi));
        assertEquals("我要抢单", Robo.text(screen, R.id.activity_qdxq_move));

        Robo.click(screen, R.id.activity_qdxq_zhiye);
        OrderDetailsOccupationActivity job = Robo.next(OrderDetailsOccupationActivity.class);
        assertEquals("上班族", Robo.text(job, R.id.activity_qdxqzy_title));
        assertEquals("银行卡发放", Robo.text(job, R.id.activity_qdxqzy_lin1_tv));

        Robo.click(screen, R.id.activity_qdxq_move);
        RobbingCompleteActivity done = Robo.next(RobbingCompleteActivity.class);
        Robo.click(done, R.id.activity_qdcomplete_wo);
        ListView mine = list(Robo.next(OrderListActivity.class));
        Robo.await(() -> rows(mine) == 1);
        assertEquals("李先生", row(mine, 0, R.id.activity_qd_listview_item_name));
        assertEquals("未完成", row(mine, 0, R.id.activity_qd_listview_item_qd));

        broker("孙三");
        Robo.click(detail(order), R.id.activity_qdxq_move);
        assertEquals("已被抢", Robo.toast());
    }

    @Test
    public void myOrdersListTheGrabsAndOpenTheOrderPageWithTheToken() {
        String a = broker("赵一");
        String older = apply(a, "吴七", "110101198807071234", "13812345678", "10");
        String newer = apply(a, "郑八", "110101199205051248", "13812345679", "30");
        String b = broker("钱二");
        grab(b, older);
        String uuid = grab(b, newer);
        Robo.click(Robo.start(RobbingListActivity.class), R.id.toolbar_all_tv);
        OrderListActivity orders = Robo.next(OrderListActivity.class);
        ListView list = list(orders);
        Robo.await(() -> rows(list) == 2);
        assertEquals("郑女士", row(list, 0, R.id.activity_qd_listview_item_name));
        assertEquals("吴先生", row(list, 1, R.id.activity_qd_listview_item_name));

        list.performItemClick(null, 0, 0);
        RobbingDetailsActivity page = Robo.next(RobbingDetailsActivity.class);
        WebView web = page.findViewById(R.id.activity_ddxq_webview);
        assertEquals("https://www.loanapp.example/xqrt/app/robbing/robbingInfo?robbingid=" + uuid + "&userabid=" + b,
                shadowOf(web).getLastLoadedUrl());
        assertEquals(Robo.prefs().getString("token", ""), shadowOf(web).getLastAdditionalHttpHeaders().get("Access-Token"));
    }

    @Test
    public void titleAgeAndPhoneMaskComeFromTheApplication() {
        String a = broker("赵一");
        String man = apply(a, "欧阳明", "110101198807071234", "13812345678", "20");
        String woman = apply(a, "林芳", "110101199205051248", "13812345678", "20");
        String old = apply(a, "陈老", "110101750303123", "0571123456", "20");
        int year = Calendar.getInstance().get(Calendar.YEAR);

        OrderDetailsActivity screen = detail(man);
        assertEquals("欧先生", Robo.text(screen, R.id.activity_qdxq_name));
        assertEquals((year - 1988) + "周岁", Robo.text(screen, R.id.activity_qdxq_nianling));
        screen = detail(woman);
        assertEquals("林女士", Robo.text(screen, R.id.activity_qdxq_name));
        assertEquals((year - 1992) + "周岁", Robo.text(screen, R.id.activity_qdxq_nianling));
        screen = detail(old);
        assertEquals("陈老", Robo.text(screen, R.id.activity_qdxq_name));
        assertEquals((year - 1975) + "周岁", Robo.text(screen, R.id.activity_qdxq_nianling));
        assertEquals("0571123456 **** ****", Robo.text(screen, R.id.activity_qdxq_phone));
    }

    @Test
    public void myOrdersLoadMoreShowsAPageOfOneOrder() {
        String a = broker("赵一");
        String b = broker("钱二");
        for (int i = 0; i < 11; i++) grab(b, apply(a, "冯" + i, "110101198807071234", "13812345678", "" + (i + 1)));
        ActivityController<OrderListActivity> mine = Robolectric.buildActivity(OrderListActivity.class).setup();
        ListView list = list(mine.get());
        Robo.await(() -> rows(list) == 10);
        loadMore(list, 10);
        assertEquals("贷款金额：1 万元", row(list, 10, R.id.activity_qd_listview_item_edu));
        mine.pause().resume(); // back from an order page: the list from page 1, and load-more goes on from there
        Robo.await(() -> rows(list) == 10);
        loadMore(list, 10);
    }

    /** The home grid's "抢单" (position 1) opens the grab pool. */
    private static ActivityController<RobbingListActivity> home() {
        DrawerMainActivity main = Robolectric.buildActivity(DrawerMainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.fragment_main2_grid);
        Robo.await(() -> grid.getAdapter() != null);
        shadowOf(Robo.app()).clearNextStartedActivities();
        grid.performItemClick(null, 1, 1);
        return Robo.nextController(RobbingListActivity.class);
    }
}
