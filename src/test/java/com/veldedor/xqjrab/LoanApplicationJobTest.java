package com.veldedor.xqjrab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.veldedor.xqjrab.activity.CompleteActivity;
import com.veldedor.xqjrab.activity.DrawerMainActivity;
import com.veldedor.xqjrab.activity.HelpLoan2Activity;
import com.veldedor.xqjrab.activity.HelpLoanActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J14: the broker fills in a loan application for a customer (助客填写), HelpLoanActivity then HelpLoan2Activity. */
@RunWith(RobolectricTestRunner.class)
public class LoanApplicationJobTest {

    @Test
    public void brokerAppliesForCustomerWhoThenShowsInCustomerListAndGrabPool() {
        String brokerId = broker("杭州");
        DrawerMainActivity home = Robo.start(DrawerMainActivity.class);
        ((GridView) home.findViewById(R.id.fragment_main2_grid)).performItemClick(null, 3, 3);
        HelpLoanActivity form = Robo.next(HelpLoanActivity.class);
        String phone = Stub.newPhone();
        basics(form, "王小明", phone, "20", "12个月", "有", "无");
        pick(form, R.id.activity_getloan_zhiye, "上班族");
        assertTrue(form.findViewById(R.id.activity_getloan_shangban).isShown());
        assertFalse(form.findViewById(R.id.activity_getloan_gebie).isShown());
        pick(form, R.id.activity_getloan_gongzifafang, "部分银行卡，部分现金");
        Robo.type(form, R.id.activity_getloan_yinhangka_tv, "6000");
        pick(form, R.id.activity_getloan_gongling, "1-3年");
        Robo.click(form, R.id.activity_getloan_next);

        HelpLoan2Activity assets = Robo.next(HelpLoan2Activity.class);
        pick(assets, R.id.activity_getloan2_fangchan, "有");
        pick(assets, R.id.activity_getloan2_fangdai, "正在还款");
        pick(assets, R.id.activity_getloan2_daileixing, "银行按揭");
        pick(assets, R.id.activity_getloan2_qishu, "6-12个月");
        pick(assets, R.id.activity_getloan2_car, "无");
        Robo.click(assets, R.id.activity_getloan2_ok);

        CompleteActivity done = Robo.next(CompleteActivity.class);
        assertEquals("提交成功", Robo.text(done, R.id.activity_complete_title));
        Robo.click(done, R.id.activity_complete_ok);
        ViewGroup decor = (ViewGroup) Robo.next(DrawerMainActivity.class).getWindow().getDecorView();
        View guide = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("com.yuyh.library", guide.getClass().getPackage().getName());
        guide.performClick();
        ViewGroup plain = (ViewGroup) Robo.start(DrawerMainActivity.class).getWindow().getDecorView();
        assertEquals(plain.getChildCount(), decor.getChildCount());

        JSONObject row = customers(brokerId).optJSONObject(0);
        holds(row, "phone", phone, "realname", "王小明", "cardnumber", "330102199205061238", "rtstatus", "1",
                "geolocation", "杭州", "loanamount", "20", "loantime", "3", "occupation", "1", "salaryform", "3",
                "perbankcardincome", "6000", "unitage", "4", "socialsecurity", "1", "accumulationfund", "0",
                "houseinfo", "1", "mortgage", "1", "mortgagetype", "1", "hadpaycounts", "3", "vehicleinfo", "0",
                "vehiclenature", null, "businesslife", null, "registeredplace", null, "businesslicense", null);
        JSONArray pool = (JSONArray) Stub.ok("/xqrt/app/robbing/listGoingByUserid", "userabid", brokerId, "currentPage", "1");
        JSONObject pooled = null;
        for (int i = 0; i < pool.length(); i++) if (pool.optJSONObject(i).optString("id").equals(row.optString("id"))) pooled = pool.optJSONObject(i);
        holds(pooled, "status", "going", "realname", "王小明", "phone", phone, "loanamount", "20", "occupation", "1");
    }

    @Test
    public void stepOneStopsAtTheFirstGapWithItsToast() {
        HelpLoanActivity form = Robo.start(HelpLoanActivity.class);
        refused(form, "请输入姓名");
        Robo.type(form, R.id.activity_getloan_edit_name, "赵六");
        refused(form, "请输入身份证号");
        Robo.type(form, R.id.activity_getloan_edit_idcard, "33010219920506123");
        refused(form, "您输入的身份证号不正确，请重新输入");
        Robo.type(form, R.id.activity_getloan_edit_idcard, "33010219920506123x");
        refused(form, "请输入手机号");
        Robo.type(form, R.id.activity_getloan_edit_phone, "1391234567");
        refused(form, "请输入正确的手机号");
        Robo.type(form, R.id.activity_getloan_edit_phone, "14612345678");
        refused(form, "您输入的手机号格式不正确,请重新输入");
        Robo.type(form, R.id.activity_getloan_edit_phone, "14712345678");
        refused(form, "请输入您的贷款额度");
        Robo.type(form, R.id.activity_getloan_edu_tv, "5");
        refused(form, "请选择您的贷款期限");
        pick(form, R.id.activity_getloan_qixian, "3个月");
        refused(form, "请选择您的职业身份");
        pick(form, R.id.activity_getloan_zhiye, "企业主");
        assertTrue(form.findViewById(R.id.activity_getloan_gebie).isShown());
        refused(form, "请输入您的总经营流水/月");
        Robo.type(form, R.id.activity_getloan_zongjingyin_tv, "80000");
        refused(form, "现金结算经营收入/月");
        Robo.type(form, R.id.activity_getloan_yuejingying_tv, "20000");
        refused(form, "请选择您的经营年限");
        pick(form, R.id.activity_getloan_nianxian, "2年");
        refused(form, "请选择您的经营注册地");
        pick(form, R.id.activity_getloan_zhucedi, "本地");
        refused(form, "请选择您的执照信息");
        pick(form, R.id.activity_getloan_zhizhao, "有，注册已满2年");
        refused(form, "请选择您的社保情况");
        pick(form, R.id.activity_getloan_zhiye, "个体工商户");
        Robo.type(form, R.id.activity_getloan_zongjingyin_tv, "");
        refused(form, "请输入您的总经营流水/月");
        Robo.type(form, R.id.activity_getloan_zongjingyin_tv, "80000");
        refused(form, "请选择您的社保情况");
        pick(form, R.id.activity_getloan_zhiye, "上班族");
        assertFalse(form.findViewById(R.id.activity_getloan_gebie).isShown());
        refused(form, "请选择您的工资发放形式");
        pick(form, R.id.activity_getloan_gongzifafang, "现金发放");
        refused(form, "请输入银行卡发放工资");
        Robo.type(form, R.id.activity_getloan_yinhangka_tv, "0");
        refused(form, "请选择您的当前单位工龄");
        pick(form, R.id.activity_getloan_gongling, "7年以上");
        refused(form, "请选择您的社保情况");
        pick(form, R.id.activity_getloan_zhiye, "无固定职业");
        assertTrue(form.findViewById(R.id.activity_getloan_wuguding).isShown());
        refused(form, "请输入现金收入");
        pick(form, R.id.activity_getloan_zhiye, "在校学生");
        assertFalse(form.findViewById(R.id.activity_getloan_wuguding).isShown());
        refused(form, "请选择您的社保情况");
        pick(form, R.id.activity_getloan_shebao, "无");
        refused(form, "请选择您的公积金情况");
        pick(form, R.id.activity_getloan_gongjijin, "有");
        Robo.click(form, R.id.activity_getloan_next);
        Robo.next(HelpLoan2Activity.class);
    }

    @Test
    public void stepOneHandsOnEveryPickedLabelAsItsCode() {
        HelpLoanActivity form = Robo.start(HelpLoanActivity.class);
        basics(form, "孙七", "13812345678", "8", "3个月", "无", "无");
        pick(form, R.id.activity_getloan_zhiye, "在校学生");
        Robo.click(form, R.id.activity_getloan_next);
        Intent unpicked = shadowOf(Robo.app()).getNextStartedActivity();
        assertEquals("请选择", unpicked.getStringExtra("strnianxian"));
        assertEquals("请选择", unpicked.getStringExtra("strGongzi"));

        codes(form, R.id.activity_getloan_shebao, "strshebao", 0, "无", "有");
        codes(form, R.id.activity_getloan_gongjijin, "strgongjijin", 0, "无", "有");
        codes(form, R.id.activity_getloan_qixian, "strqixian", 1, "3个月", "6个月", "12个月", "24个月", "36个月", "60个月", "120个月");
        pick(form, R.id.activity_getloan_zhiye, "上班族");
        Robo.type(form, R.id.activity_getloan_yinhangka_tv, "3000");
        pick(form, R.id.activity_getloan_gongling, "不足3个月");
        codes(form, R.id.activity_getloan_gongzifafang, "strGongzi", 1, "银行卡发放", "现金发放", "部分银行卡，部分现金");
        codes(form, R.id.activity_getloan_gongling, "strGongling", 1, "不足3个月", "3-5个月", "6-11个月", "1-3年", "4-7年", "7年以上");
        pick(form, R.id.activity_getloan_zhiye, "个体工商户");
        Robo.type(form, R.id.activity_getloan_zongjingyin_tv, "9000");
        Robo.type(form, R.id.activity_getloan_yuejingying_tv, "3000");
        pick(form, R.id.activity_getloan_zhucedi, "本地");
        pick(form, R.id.activity_getloan_zhizhao, "无，没有办过");
        codes(form, R.id.activity_getloan_nianxian, "strnianxian", 1, "不足3个月", "3个月", "半年", "1年", "2年", "3年", "5年以上");
        codes(form, R.id.activity_getloan_zhucedi, "strzhucedi", 1, "未注册营业执照", "本地", "外地");
        codes(form, R.id.activity_getloan_zhizhao, "strzhizhao", 1, "无，没有办过", "有，注册未满半年", "有，注册未满一年",
                "有，注册已满1年", "有，注册已满2年", "有，注册已满3年", "有，注册已满4年", "有，注册已满5年以上");
        pick(form, R.id.activity_getloan_zhiye, "无固定职业");
        Robo.type(form, R.id.activity_getloan_zhiyexianjin_tv, "3000");
        codes(form, R.id.activity_getloan_zhiye, "strzhiye", 1, "上班族", "个体工商户", "企业主", "无固定职业", "在校学生");
    }

    @Test
    public void stepTwoShowsTheRowsEachAnswerNeedsAndChecksThemInOrder() {
        String brokerId = broker("宁波");
        HelpLoanActivity form = Robo.start(HelpLoanActivity.class);
        basics(form, "钱八", "13612345678", "50", "36个月", "无", "有");
        pick(form, R.id.activity_getloan_zhiye, "企业主");
        Robo.type(form, R.id.activity_getloan_zongjingyin_tv, "90000");
        Robo.type(form, R.id.activity_getloan_yuejingying_tv, "30000");
        pick(form, R.id.activity_getloan_nianxian, "5年以上");
        pick(form, R.id.activity_getloan_zhucedi, "外地");
        pick(form, R.id.activity_getloan_zhizhao, "有，注册已满3年");
        Robo.click(form, R.id.activity_getloan_next);
        HelpLoan2Activity assets = Robo.next(HelpLoan2Activity.class);
        int ok = R.id.activity_getloan2_ok;
        refused(assets, ok, "请选择您的房产情况");
        pick(assets, R.id.activity_getloan2_fangchan, "有");
        refused(assets, ok, "请选择您的房贷情况");
        pick(assets, R.id.activity_getloan2_fangdai, "房贷已结清");
        refused(assets, ok, "请选择您的房贷类型");
        pick(assets, R.id.activity_getloan2_daileixing, "其他");
        refused(assets, ok, "请选择您的房贷已还期数");
        pick(assets, R.id.activity_getloan2_fangchan, "无");
        assertFalse(assets.findViewById(R.id.activity_getloan2_fangdai).isShown());
        assertFalse(assets.findViewById(R.id.activity_getloan2_qishu).isShown());
        pick(assets, R.id.activity_getloan2_fangchan, "有");
        assertEquals("请选择", Robo.text(assets, R.id.activity_getloan2_fangdai_tv));
        pick(assets, R.id.activity_getloan2_fangdai, "正在还款");
        assertTrue(assets.findViewById(R.id.activity_getloan2_daileixing).isShown());
        pick(assets, R.id.activity_getloan2_fangdai, "没有房贷");
        assertFalse(assets.findViewById(R.id.activity_getloan2_daileixing).isShown());
        refused(assets, ok, "请选择您的车辆信息");
        pick(assets, R.id.activity_getloan2_car, "有");
        refused(assets, ok, "请选择您的车辆使用性质");
        pick(assets, R.id.activity_getloan2_xingzhi, "非营运");
        refused(assets, ok, "请选择您的车辆类型");
        pick(assets, R.id.activity_getloan2_leixing, "9座以上");
        refused(assets, ok, "请选择您的车贷情况");
        pick(assets, R.id.activity_getloan2_chedai, "车贷已还清");
        Robo.click(assets, ok);
        Robo.next(CompleteActivity.class);
        holds(customers(brokerId).optJSONObject(0), "realname", "钱八", "occupation", "3", "loantime", "5",
                "pertotalflow", "90000", "percashoperatingincome", "30000", "businesslife", "7", "registeredplace", "3",
                "businesslicense", "6", "geolocation", "宁波", "socialsecurity", "0", "accumulationfund", "1",
                "houseinfo", "1", "mortgage", "3", "mortgagetype", null, "hadpaycounts", null, "vehicleinfo", "1",
                "vehiclenature", "2", "vehicletype", "3", "vehiclestatus", "2", "salaryform", null, "unitage", null);
    }

    @Test
    public void serverRefusalShowsItsMsg() {
        // No broker is signed in, so the server knows no inviteid and answers code 500 with its msg.
        HelpLoanActivity form = Robo.start(HelpLoanActivity.class);
        basics(form, "周九", "13512345678", "3", "6个月", "无", "无");
        pick(form, R.id.activity_getloan_zhiye, "在校学生");
        Robo.click(form, R.id.activity_getloan_next);
        HelpLoan2Activity assets = Robo.next(HelpLoan2Activity.class);
        pick(assets, R.id.activity_getloan2_fangchan, "无");
        pick(assets, R.id.activity_getloan2_car, "无");
        Robo.click(assets, R.id.activity_getloan2_ok);
        assertEquals("用户不存在", Robo.toast());
        assertNull(shadowOf(Robo.app()).getNextStartedActivity());
    }

    /** Taps 下一步 and expects this toast, and no next screen. */
    private static void refused(Activity form, String toast) { refused(form, R.id.activity_getloan_next, toast); }

    private static void refused(Activity screen, int button, String toast) {
        Robo.click(screen, button);
        assertEquals(toast, Robo.toast());
        assertNull(shadowOf(Robo.app()).getNextStartedActivity());
    }

    /** Picks each label in turn, taps 下一步 and expects the code handed to HelpLoan2Activity to count up from first. */
    private static void codes(Activity form, int row, String extra, int first, String... labels) {
        for (int i = 0; i < labels.length; i++) {
            pick(form, row, labels[i]);
            Robo.click(form, R.id.activity_getloan_next);
            assertEquals(labels[i], String.valueOf(first + i), shadowOf(Robo.app()).getNextStartedActivity().getStringExtra(extra));
        }
    }

    private static void basics(Activity form, String name, String phone, String amount, String term, String social, String fund) {
        Robo.type(form, R.id.activity_getloan_edit_name, name);
        Robo.type(form, R.id.activity_getloan_edit_idcard, "330102199205061238");
        Robo.type(form, R.id.activity_getloan_edit_phone, phone);
        Robo.type(form, R.id.activity_getloan_edu_tv, amount);
        pick(form, R.id.activity_getloan_qixian, term);
        pick(form, R.id.activity_getloan_shebao, social);
        pick(form, R.id.activity_getloan_gongjijin, fund);
    }

    /** The broker's applications as the customer list (客户管理) gets them, newest first. */
    private static JSONArray customers(String brokerId) {
        return (JSONArray) Stub.ok("/api/app/userab/appCustomerManage", "userid", brokerId, "rtstatus", "0",
                "currentPage", "1", "sort", "DESC");
    }

    /** The row holds each key's value (null: none). */
    private static void holds(JSONObject row, String... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] == null) assertTrue(keyValues[i], row.isNull(keyValues[i]));
            else assertEquals(keyValues[i], keyValues[i + 1], row.optString(keyValues[i]));
        }
    }

    /** A verified broker, signed in the way LoginActivity leaves the preferences; returns the broker's userid. */
    private static String broker(String city) {
        String phone = Stub.newPhone();
        Stub.register(phone, "secret123");
        JSONObject user = Stub.login(phone, "secret123");
        Stub.verify(user, "李经纪", "110101198001011234", "上班族", city);
        Robo.signedIn(phone, "secret123");
        return user.optString("id");
    }

    /** Opens the bottom sheet behind a row and taps the option with this label. */
    private static void pick(Activity screen, int row, String label) {
        Robo.click(screen, row);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.layout_dialog_qixian_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no option " + label);
    }
}
