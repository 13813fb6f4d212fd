package com.veldedor.xqjrab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.activity.CustomerDetailsOccupationActivity;
import com.veldedor.xqjrab.activity.CustomerManagementActivity;
import com.veldedor.xqjrab.activity.CustomerManagementSearchActivity;
import com.veldedor.xqjrab.activity.DrawerMainActivity;
import com.veldedor.xqjrab.activity.KHXQActivity;
import com.veldedor.xqjrab.activity.MoreMoveActivity;
import com.veldedor.xqjrab.activity.MoveIdActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Customer jobs: the list (filter, sort, paging), search by name, the detail and the documents. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {

    /** A verified broker, signed in on this device; returns the login data. */
    private static JSONObject broker() {
        String phone = Stub.newPhone();
        Stub.register(phone, "secret123");
        JSONObject user = Stub.login(phone, "secret123");
        Stub.verify(user, "周经理", "330102198001011234", "经纪人", "杭州");
        Robo.signedIn(phone, "secret123");
        return user;
    }

    private static String apply(JSONObject broker, String name, String... change) {
        return Stub.apply(broker.optString("id"), name, change);
    }

    private static String cell(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /** The names the list's adapter shows, top to bottom. */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
            names.add(cell(list, i, R.id.khguanli_listview_item_name));
        return names;
    }

    /** Clicks the view and waits until the list has a new adapter (the screen's page-1 answer). */
    private static void clickAndReload(Activity screen, int id, ListView list) {
        ListAdapter before = list.getAdapter();
        Robo.click(screen, id);
        Robo.await(() -> list.getAdapter() != before);
    }

    /** Picks row position of the status popup (0 全部, 1 审核, 2 取消, 3 成功, 4 拒绝) and waits for the list. */
    private static void filter(Activity screen, int bar, ListView list, int position) {
        ListAdapter before = list.getAdapter();
        Robo.click(screen, bar);
        ListView popup = shadowOf(Robo.app()).getLatestPopupWindow().getContentView().findViewById(R.id.popwindow_listview);
        popup.performItemClick(null, position, position);
        Robo.await(() -> list.getAdapter() != before);
    }

    /** Scrolls to the last row, which makes MySwipeRefreshLayout load the next page. */
    private static void loadMore(ListView list, int expected) {
        list.setSelection(list.getAdapter().getCount() - 1);
        Robo.await(() -> list.getAdapter().getCount() == expected);
    }

    private static void pressEnter(CustomerManagementSearchActivity screen) {
        TextView box = screen.findViewById(R.id.activity_khguanliss_edittext);
        box.requestFocus();
        shadowOf(screen).setCurrentFocus(box);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private static ListView customerList(Activity screen) {
        ListView list = screen.findViewById(R.id.activity_khguanli_listview);
        Robo.await(() -> list.getAdapter() != null);
        return list;
    }

    /** The detail of the newest customer, opened by a tap on the first row of the customer list, once loaded. */
    private static KHXQActivity detail() {
        CustomerManagementActivity customers = Robo.start(CustomerManagementActivity.class);
        customerList(customers).performItemClick(null, 0, 0);
        KHXQActivity detail = Robo.next(KHXQActivity.class);
        Robo.await(() -> Robo.text(detail, R.id.activity_khxq_phone).contains("****"));
        return detail;
    }

    @Test
    public void homeGridOpensTheBrokersCustomersAndARowOpensTheDetail() {
        JSONObject other = broker();
        apply(other, "别家客户");
        JSONObject me = broker();
        apply(me, "张一");
        apply(me, "李二");
        String wang = apply(me, "王三");
        Stub.status(wang, 3);
        DrawerMainActivity home = Robo.start(DrawerMainActivity.class);

        ((AdapterView<?>) home.findViewById(R.id.fragment_main2_grid)).performItemClick(null, 0, 0);
        CustomerManagementActivity customers = Robo.next(CustomerManagementActivity.class);
        ListView list = customerList(customers);

        assertEquals(Arrays.asList("王三", "李二", "张一"), names(list));
        assertEquals("签约成功", cell(list, 0, R.id.khguanli_listview_item_zhuangtai));
        assertEquals("审核中", cell(list, 1, R.id.khguanli_listview_item_zhuangtai));
        assertEquals("-", cell(list, 0, R.id.khguanli_listview_item_chanpin));
        list.performItemClick(null, 0, 0);
        KHXQActivity detail = Robo.next(KHXQActivity.class);
        Robo.await(() -> Robo.text(detail, R.id.activity_khxq_name).equals("王三"));
        assertEquals("签约成功", Robo.text(detail, R.id.activity_khxq_shzhuangtai));
    }

    @Test
    public void customerListPagesRefreshesSortsAndFiltersByStatus() {
        JSONObject me = broker();
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= 12; i++) ids.add(apply(me, String.format("客户%02d", i)));
        Stub.status(ids.get(2), 3);
        Stub.status(ids.get(4), 3);
        Stub.status(ids.get(6), 4);
        CustomerManagementActivity screen = Robo.start(CustomerManagementActivity.class);
        ListView list = customerList(screen);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("客户12", names(list).get(0));

        loadMore(list, 12);
        assertEquals("客户01", names(list).get(11));

        // pull-to-refresh shows page 1 again, with the newest customer, and a tap opens that row
        String newest = apply(me, "客户13");
        screen.onRefresh();
        Robo.await(() -> names(list).indexOf("客户13") == 0);
        assertEquals(10, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals(newest, shadowOf(Robo.app()).getNextStartedActivity().getStringExtra("id"));

        // the date bar: the first tap keeps DESC, the second sorts oldest first
        clickAndReload(screen, R.id.activity_khguanli_riqi_lin, list);
        assertEquals("客户13", names(list).get(0));
        clickAndReload(screen, R.id.activity_khguanli_riqi_lin, list);
        assertEquals("客户01", names(list).get(0));

        filter(screen, R.id.activity_khguanli_zhuangtai_lin, list, 3);
        assertEquals("成功", Robo.text(screen, R.id.activity_khguanli_zhuangtai_lin_tv));
        assertEquals(Arrays.asList("客户03", "客户05"), names(list));
        assertEquals("签约成功", cell(list, 1, R.id.khguanli_listview_item_zhuangtai));
        filter(screen, R.id.activity_khguanli_zhuangtai_lin, list, 4);
        assertEquals(Arrays.asList("客户07"), names(list));
        assertEquals("签约失败", cell(list, 0, R.id.khguanli_listview_item_zhuangtai));
        Stub.status(ids.get(6), 3); // none is refused now: a refresh of the empty page still ends
        SwipeRefreshLayout swipe = screen.findViewById(R.id.actvity_khguanli_swiper);
        swipe.setRefreshing(true);
        screen.onRefresh();
        Robo.await(() -> !swipe.isRefreshing());
    }

    @Test
    public void searchByNameAsksForAWordThenPagesRefreshesSortsAndFilters() {
        JSONObject other = broker();
        apply(other, "王别家");
        JSONObject me = broker();
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= 11; i++) ids.add(apply(me, String.format("王%02d", i)));
        apply(me, "赵一");
        Stub.status(ids.get(2), 2);
        CustomerManagementActivity customers = Robo.start(CustomerManagementActivity.class);
        Robo.click(customers, R.id.toolbar_all_add);
        CustomerManagementSearchActivity screen = Robo.next(CustomerManagementSearchActivity.class);
        ListView list = screen.findViewById(R.id.activity_khguanliss_listview);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.actvity_khguanliss_swiper);
        swipe.setRefreshing(true);
        screen.onRefresh(); // nothing searched yet: the indicator just stops
        assertFalse(swipe.isRefreshing());

        pressEnter(screen);
        assertEquals("请输入搜索内容", Robo.toast());

        Robo.type(screen, R.id.activity_khguanliss_edittext, "王");
        pressEnter(screen);
        Robo.await(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("王11", names(list).get(0));

        loadMore(list, 11);
        assertEquals("王01", names(list).get(10));
        ListAdapter first = list.getAdapter();
        pressEnter(screen); // a new search restarts paging
        Robo.await(() -> list.getAdapter() != first);
        loadMore(list, 11);

        String newest = apply(me, "王12");
        screen.onRefresh();
        Robo.await(() -> names(list).indexOf("王12") == 0);
        list.performItemClick(null, 0, 0);
        assertEquals(newest, shadowOf(Robo.app()).getNextStartedActivity().getStringExtra("id"));

        clickAndReload(screen, R.id.activity_khguanliss_riqi_lin, list);
        clickAndReload(screen, R.id.activity_khguanliss_riqi_lin, list);
        assertEquals("王01", names(list).get(0));

        filter(screen, R.id.activity_khguanliss_zhuangtai_lin, list, 2);
        assertEquals(Arrays.asList("王03"), names(list));
        assertEquals("取消", cell(list, 0, R.id.khguanli_listview_item_zhuangtai));
        ListAdapter filtered = list.getAdapter();
        pressEnter(screen); // a new search keeps the status filter that is shown
        Robo.await(() -> list.getAdapter() != filtered);
        assertEquals(Arrays.asList("王03"), names(list));
        Stub.status(ids.get(2), 3); // none is cancelled now: a refresh of the empty page still ends
        swipe.setRefreshing(true);
        screen.onRefresh();
        Robo.await(() -> !swipe.isRefreshing());
    }

    @Test
    public void detailShowsTheCustomerCallsAndOpensOccupationAndDocuments() throws Exception {
        JSONObject me = broker();
        String id = apply(me, "钱多多", "phone", "13912345678", "accumulationfund", "1", "socialsecurity", "0",
                "houseinfo", "1", "mortgage", "1", "mortgagetype", "1", "hadpaycounts", "2",
                "vehicleinfo", "1", "vehiclenature", "2", "vehicletype", "1", "vehiclestatus", "3");
        Stub.status(id, 4);
        long created = ((JSONObject) Stub.ok("/app/userabapplyloan/getUserCApplyLoanByHEK", "applyloanid", id,
                "userid", me.optString("id"))).getLong("createtime");
        KHXQActivity screen = detail();

        assertEquals("钱多多", Robo.text(screen, R.id.activity_khxq_name));
        assertEquals("申请时间:" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(created)),
                Robo.text(screen, R.id.activity_khxq_sqriqi));
        assertEquals("签约失败", Robo.text(screen, R.id.activity_khxq_shzhuangtai));
        assertEquals("139 **** 5678", Robo.text(screen, R.id.activity_khxq_phone));
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 1990) + "周岁", Robo.text(screen, R.id.activity_khxq_nianling));
        assertEquals("3000-6000", Robo.text(screen, R.id.activity_khxq_shouru));
        assertEquals("有", Robo.text(screen, R.id.activity_khxq_gongjijin));
        assertEquals("无", Robo.text(screen, R.id.activity_khxq_shebao));
        assertEquals("有", Robo.text(screen, R.id.activity_khxq_fangchan));
        assertEquals("正在还款", Robo.text(screen, R.id.activity_khxq_fangdai));
        assertEquals("银行按揭", Robo.text(screen, R.id.activity_khxq_fangdailx));
        assertEquals("3-6个月", Robo.text(screen, R.id.activity_khxq_fangdaiqs));
        assertEquals("有", Robo.text(screen, R.id.activity_khxq_che));
        assertEquals("非营运", Robo.text(screen, R.id.activity_khxq_chexz));
        assertEquals("5座及以下", Robo.text(screen, R.id.activity_khxq_chelx));
        assertEquals("没有车贷", Robo.text(screen, R.id.activity_khxq_chedai));

        shadowOf(Robo.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        Robo.click(screen, R.id.activity_khxq_phone_img);
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("139 **** 5678", ((TextView) call.findViewById(R.id.dialog_skehu_phone)).getText().toString());
        call.findViewById(R.id.dialog_skehu_ok).performClick();
        Intent dial = shadowOf(Robo.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());

        Robo.click(screen, R.id.activity_khxq_zhiye);
        CustomerDetailsOccupationActivity occupation = Robo.next(CustomerDetailsOccupationActivity.class);
        assertEquals("上班族", Robo.text(occupation, R.id.activity_khxqzy_title));
        assertEquals("银行卡发放", Robo.text(occupation, R.id.activity_khxqzy_lin1_tv));
        assertEquals("5000", Robo.text(occupation, R.id.activity_khxqzy_lin2_tv));
        assertEquals("1-3年", Robo.text(occupation, R.id.activity_khxqzy_lin3_tv));
        assertEquals(View.GONE, occupation.findViewById(R.id.activity_khxqzy_lin_4).getVisibility());

        Robo.click(screen, R.id.activity_khxq_move);
        MoreMoveActivity documents = Robo.next(MoreMoveActivity.class);
        Robo.await(() -> ShadowLog.getLogsForTag("xinxi").size() == 1);
    }

    @Test
    public void ageComesFromTheBirthYearOfA15Or18DigitId() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(year - 1990, KHXQActivity.getAge("330102199005061234"));
        assertEquals(year - 1985, KHXQActivity.getAge("330102850506123"));
    }

    private static final int[] ROWS = {R.id.activity_more_move_idcard_luru, R.id.activity_more_move_xinyong_luru,
            R.id.activity_more_move_hukouben_luru, R.id.activity_more_move_jihunzheng_luru,
            R.id.activity_more_move_fangchan_luru, R.id.activity_more_move_zhizhao_luru};

    private static List<String> rows(Activity documents) {
        List<String> rows = new ArrayList<>();
        for (int id : ROWS) rows.add(Robo.text(documents, id));
        return rows;
    }

    /** A picture file as the gallery hands it over. */
    private static Uri picture(String name, String content) throws IOException {
        File file = new File(Robo.app().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) { out.write(content.getBytes()); }
        return Uri.fromFile(file);
    }

    /** Taps the ID side, lets the pick dialog choose option (0 album, 1 camera); returns the intent it starts. */
    private static Intent pick(MoveIdActivity screen, int side, int option) {
        Robo.click(screen, side);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.layout_dialog_end_top_list)).performItemClick(null, option, option);
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    @Test
    public void documentsUploadTheIdCardAndPicturesAndTheRowsShowEntered() throws Exception {
        JSONObject me = broker();
        String id = apply(me, "孙资料");
        KHXQActivity detail = detail();
        Robo.click(detail, R.id.activity_khxq_move);
        Intent toDocuments = shadowOf(Robo.app()).getNextStartedActivity();
        ActivityController<MoreMoveActivity> controller = Robolectric.buildActivity(MoreMoveActivity.class, toDocuments).setup();
        MoreMoveActivity documents = controller.get();
        Robo.await(() -> ShadowLog.getLogsForTag("xinxi").size() == 1);
        assertEquals(Arrays.asList("未录入", "未录入", "未录入", "未录入", "未录入", "未录入"), rows(documents));

        Robo.click(documents, R.id.activity_more_move_idcard);
        MoveIdActivity idCard = Robo.next(MoveIdActivity.class);
        assertEquals("身份证上传", Robo.text(idCard, R.id.toolbar_all_title));
        Robo.click(idCard, R.id.activity_move_id_idcard_ok);
        assertEquals("没有上传正面照片", Robo.toast());
        shadowOf(Robo.app()).grantPermissions(Manifest.permission.CAMERA);
        Intent gallery = pick(idCard, R.id.activity_move_id_zhengmian, 0);
        shadowOf(idCard).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture("front.jpg", "front")));
        Robo.click(idCard, R.id.activity_move_id_idcard_ok);
        assertEquals("没有上传反面照片", Robo.toast());
        Robo.forgetFileProviderRoots();
        Intent camera = pick(idCard, R.id.activity_move_id_fanmian, 1);
        try (OutputStream out = idCard.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write("back".getBytes()); // the camera's write
        }
        shadowOf(idCard).receiveResult(camera, Activity.RESULT_OK, null);
        Robo.click(idCard, R.id.activity_move_id_idcard_ok);
        assertEquals("上传成功", Robo.toast());
        assertTrue(idCard.isFinishing());
        JSONArray files = Stub.files(id);
        assertEquals(2, files.length());
        assertEquals("idcardpic", files.getJSONObject(1).getString("category"));
        assertNotEquals(files.getJSONObject(0).getString("filename"), files.getJSONObject(1).getString("filename"));

        controller.pause().resume();
        Robo.await(() -> rows(documents).equals(Arrays.asList("已录入", "未录入", "未录入", "未录入", "未录入", "未录入")));

        Robo.click(documents, R.id.activity_more_move_xinyong);
        MoveIdActivity credit = Robo.next(MoveIdActivity.class);
        assertEquals("信用报告上传", Robo.text(credit, R.id.toolbar_all_title));
        Robo.click(credit, R.id.activity_move_id_qita_ok);
        assertEquals("还没有选择图片", Robo.toast());
        AdapterView<?> grid = credit.findViewById(R.id.activity_moveid_gridview);
        grid.performItemClick(null, 0, 0);
        Intent album = shadowOf(credit).getNextStartedActivityForResult().intent;
        Intent two = new Intent();
        two.setClipData(ClipData.newRawUri("", picture("report1.jpg", "page 1")));
        two.getClipData().addItem(new ClipData.Item(picture("report2.jpg", "page 2")));
        shadowOf(credit).receiveResult(album, Activity.RESULT_OK, two);
        assertEquals(3, grid.getAdapter().getCount());
        Robo.click(credit, R.id.activity_move_id_qita_ok);
        assertEquals("上传成功", Robo.toast());
        assertEquals(4, Stub.files(id).length());
        assertEquals("creditstandingpic", Stub.files(id).getJSONObject(3).getString("category"));

        controller.pause().resume();
        Robo.await(() -> rows(documents).equals(Arrays.asList("已录入", "已录入", "未录入", "未录入", "未录入", "未录入")));
    }
}
