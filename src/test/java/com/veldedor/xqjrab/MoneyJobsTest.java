package com.veldedor.xqjrab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.activity.BankActivity;
import com.veldedor.xqjrab.activity.CommissionActivity;
import com.veldedor.xqjrab.activity.CommissionDetailedActivity;
import com.veldedor.xqjrab.activity.CompleteActivity;
import com.veldedor.xqjrab.activity.DrawerMainActivity;
import com.veldedor.xqjrab.activity.EmbodimentActivity;
import com.veldedor.xqjrab.activity.EmbodyMoneyActivity;
import com.veldedor.xqjrab.activity.SelectBankActivity;
import com.veldedor.xqjrab.bankactivity.AddBank1Activity;
import com.veldedor.xqjrab.bankactivity.AddBank2Activity;
import com.veldedor.xqjrab.bankactivity.AddBank3Activity;
import com.veldedor.xqjrab.bankactivity.RemoveBankActivity;

import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J18-J20: commissions, withdrawal, bank cards (drawer "我的佣金" and "银行卡"). */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    /** Fresh card numbers (the server holds each card for one person) of three banks, by their leading digits. */
    private final String icbc = card("622202"), ccb = card("621700"), cmb = card("622588");

    private static String card(String bin) { return bin + String.format("%013d", (long) (Math.random() * 1e13)); }

    private static String tail(String card) { return card.substring(card.length() - 4); }

    /** A user whose real name is verified, signed in on this device; returns the user's id. */
    private static String verifiedUser(String name, String idcard) {
        String phone = Stub.newPhone();
        Stub.register(phone, "secret123");
        JSONObject user = Stub.login(phone, "secret123");
        Stub.verify(user, name, idcard, "教师", "杭州");
        Robo.signedIn(phone, "secret123");
        return user.optString("id");
    }

    private static String verifiedUser() { return verifiedUser("李四", "110101198805051234"); }

    private static void bindCard(String userid, String card) {
        Stub.ok("/xqrt/website/bankcard/insert", "userid", userid, "bankcard", card);
    }

    /** The text a list row shows in the given view. */
    private static String row(ListView list, int position, int id) {
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static ListView list(Activity screen, int id) {
        ListView list = screen.findViewById(id);
        Robo.await(() -> list.getAdapter() != null);
        return list;
    }

    /** Waits until the screen's loading dialog has closed (its answer has arrived). */
    private static void loaded() { Robo.await(() -> !ShadowDialog.getLatestDialog().isShowing()); }

    /** Waits for the one-button dialog of BaseBankActivity, returns its message and taps its button. */
    private static String dialogMessage() {
        Robo.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = ((TextView) dialog.findViewById(R.id.bankactivity_dialog_message)).getText().toString();
        dialog.findViewById(R.id.bankactivity_dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        return message;
    }

    private static DrawerMainActivity home() {
        DrawerMainActivity home = Robo.start(DrawerMainActivity.class);
        shadowOf(Robo.app()).clearNextStartedActivities();
        return home;
    }

    @Test
    public void commissionsShowTotalRowsAndDetails() {
        String userid = verifiedUser();
        Stub.commission(userid, "120.50");
        Stub.commission(userid, "80");

        Robo.click(home(), R.id.activity_drawer_start_commission);
        CommissionActivity commission = Robo.next(CommissionActivity.class);
        ListView rows = list(commission, R.id.activity_yongjin_listview);
        assertEquals("200.50", Robo.text(commission, R.id.activity_yongjin_yongjinze));
        assertEquals(2, rows.getCount());
        assertEquals("助贷佣金(李四)", row(rows, 0, R.id.yongjin_listview_item_title));
        assertEquals(Set.of("120.50", "80.00"), Set.of(row(rows, 0, R.id.yongjin_listview_item_jine),
                row(rows, 1, R.id.yongjin_listview_item_jine)));

        Robo.click(commission, R.id.activity_yongjin_zw);
        CommissionDetailedActivity detail = Robo.next(CommissionDetailedActivity.class);
        ListView all = list(detail, R.id.activity_yongjinmx_listview);
        assertEquals(2, all.getCount());
        Stub.commission(userid, "5");
        ((SwipeRefreshLayout.OnRefreshListener) detail).onRefresh();
        Robo.await(() -> all.getCount() == 3);
        assertEquals("5.00", row(all, 0, R.id.yongjin_listview_item_jine));
    }

    @Test
    public void withdrawToAPickedCardLowersTheBalance() {
        String userid = verifiedUser();
        Stub.commission(userid, "300");
        bindCard(userid, icbc);
        bindCard(userid, ccb);

        CommissionActivity commission = Robo.start(CommissionActivity.class);
        Robo.await(() -> "300.00".equals(Robo.text(commission, R.id.activity_yongjin_yongjinze)));
        Robo.click(commission, R.id.activity_yongjin_yongjinze_tiqu);
        EmbodimentActivity method = Robo.next(EmbodimentActivity.class);
        loaded();
        Robo.click(method, R.id.activity_txfangshi_lin);
        EmbodyMoneyActivity money = Robo.next(EmbodyMoneyActivity.class);
        assertEquals("中国工商银行", Robo.text(money, R.id.activity_txjine_bank_name));
        assertEquals("300.00", Robo.text(money, R.id.activity_txjine_jine_tv));

        Robo.click(money, R.id.activity_txjine_bank_more);
        Intent pick = shadowOf(money).peekNextStartedActivityForResult().intent;
        SelectBankActivity select = Robo.next(SelectBankActivity.class);
        ListView cards = list(select, R.id.activity_select_listview);
        cards.performItemClick(null, 1, 1);
        assertEquals(2, shadowOf(select).getResultCode());
        shadowOf(money).receiveResult(pick, 2, shadowOf(select).getResultIntent());
        assertEquals("中国建设银行", Robo.text(money, R.id.activity_txjine_bank_name));
        assertEquals("尾号" + tail(ccb), Robo.text(money, R.id.activity_txjine_bank_card));

        Robo.click(money, R.id.activity_txjine_bank_tijiao);
        CompleteActivity done = Robo.next(CompleteActivity.class);
        assertEquals("提现申请已提交", Robo.text(done, R.id.activity_complete_title));
        Robo.click(done, R.id.activity_complete_ok);
        CommissionActivity after = Robo.next(CommissionActivity.class);
        ListView rows = list(after, R.id.activity_yongjin_listview);
        assertEquals("0.00", Robo.text(after, R.id.activity_yongjin_yongjinze));
        assertEquals("取现至(尾号" + tail(ccb) + ")", row(rows, 0, R.id.yongjin_listview_item_title));
        assertEquals("300.00", row(rows, 0, R.id.yongjin_listview_item_jine));
        assertEquals("到帐中", row(rows, 0, R.id.yongjin_listview_item_zhuangtai));
        Robo.click(after, R.id.activity_yongjin_yongjinze_tiqu);
        assertEquals("暂无可提现佣金", Robo.toast());
    }

    @Test
    public void withdrawWithoutCardGoesToAddOne() {
        String userid = verifiedUser();
        Stub.commission(userid, "50");
        CommissionActivity commission = Robo.start(CommissionActivity.class);
        Robo.await(() -> "50.00".equals(Robo.text(commission, R.id.activity_yongjin_yongjinze)));
        Robo.click(commission, R.id.activity_yongjin_yongjinze_tiqu);
        ActivityController<EmbodimentActivity> back = Robo.nextController(EmbodimentActivity.class);
        EmbodimentActivity method = back.get();
        loaded();
        Robo.click(method, R.id.activity_txfangshi_lin);
        BankActivity bank = Robo.next(BankActivity.class);
        assertEquals(1, bank.getIntent().getIntExtra("flag", 0));
        bindCard(userid, icbc); // the card added there is taken on the way back
        back.pause().stop().restart().start().resume();
        loaded();
        Robo.click(method, R.id.activity_txfangshi_lin);
        Robo.next(EmbodyMoneyActivity.class);
    }

    /** AddBank1 -> AddBank2 -> AddBank3 -> CompleteActivity -> BankActivity, as the user adds a card. */
    private static BankActivity addCard(BankActivity bank, String card, String bankName, String phone) {
        Robo.click(bank, R.id.toolbar_all_add);
        AddBank1Activity step1 = Robo.next(AddBank1Activity.class);
        Robo.type(step1, R.id.activity_addbank1_banknub, card);
        Robo.click(step1, R.id.activity_addbank1_next);
        AddBank2Activity step2 = Robo.next(AddBank2Activity.class);
        assertEquals(bankName, Robo.text(step2, R.id.activity_addbank2_bankname));
        Robo.type(step2, R.id.activity_addbank2_phonenub, phone);
        Robo.click(step2, R.id.activity_addbank2_next);
        AddBank3Activity step3 = Robo.next(AddBank3Activity.class);
        assertEquals("验证码已发送", Robo.toast());
        Robo.type(step3, R.id.activity_addbank3_codenub, Stub.sms(phone));
        Robo.click(step3, R.id.activity_addbank3_next);
        CompleteActivity done = Robo.next(CompleteActivity.class);
        assertEquals("添加成功", Robo.text(done, R.id.activity_complete_title));
        Robo.click(done, R.id.activity_complete_ok);
        return Robo.next(BankActivity.class);
    }

    @Test
    public void addTwoCardsOfDifferentBanksThenRemoveOne() {
        verifiedUser();
        Robo.click(home(), R.id.activity_drawer_start_bank);
        BankActivity bank = Robo.next(BankActivity.class);
        loaded();
        assertEquals(View.VISIBLE, bank.findViewById(R.id.activity_bank_zw).getVisibility());

        bank = addCard(bank, icbc, "中国工商银行", Stub.newPhone());
        bank = addCard(bank, cmb, "招商银行", Stub.newPhone());
        ListView cards = list(bank, R.id.activity_bank_listview);
        assertEquals(2, cards.getCount());
        assertEquals("中国工商银行  储蓄卡", row(cards, 0, R.id.bankindex_listview_item_bankname));
        assertEquals(tail(icbc), row(cards, 0, R.id.bankindex_listview_item_banknub));
        assertEquals("招商银行  储蓄卡", row(cards, 1, R.id.bankindex_listview_item_bankname));

        cards.performItemClick(null, 0, 0);
        RemoveBankActivity remove = Robo.next(RemoveBankActivity.class);
        assertEquals(tail(icbc), Robo.text(remove, R.id.bankindex_listview_item_banknub));
        Robo.click(remove, R.id.activity_removebank);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((ListView) sheet.findViewById(R.id.layout_dialog_end_top_list)).performItemClick(null, 0, 0);
        assertEquals("解绑成功", Robo.toast());
        ListView left = list(Robo.start(BankActivity.class), R.id.activity_bank_listview);
        Robo.await(() -> left.getCount() == 1);
        assertEquals("招商银行  储蓄卡", row(left, 0, R.id.bankindex_listview_item_bankname));
    }

    @Test
    public void addCardChecksNumberPhoneIdentityAndCode() {
        String other = verifiedUser("王五", "110101197001011230");
        bindCard(other, icbc);
        verifiedUser();
        AddBank1Activity step1 = Robolectric.buildActivity(AddBank1Activity.class,
                new Intent(Robo.app(), AddBank1Activity.class).putExtra("flag", 0)).setup().get();
        Robo.type(step1, R.id.activity_addbank1_banknub, "6200001234567890");
        Robo.click(step1, R.id.activity_addbank1_next);
        assertTrue(dialogMessage().startsWith("该卡号核对无效"));
        assertNull(shadowOf(Robo.app()).getNextStartedActivity());

        Robo.type(step1, R.id.activity_addbank1_banknub, icbc);
        Robo.click(step1, R.id.activity_addbank1_next);
        AddBank2Activity step2 = Robo.next(AddBank2Activity.class);
        Robo.type(step2, R.id.activity_addbank2_phonenub, "1234567890");
        Robo.click(step2, R.id.activity_addbank2_next);
        assertEquals("请填写正确的手机号", Robo.toast());
        Robo.type(step2, R.id.activity_addbank2_phonenub, Stub.newPhone());
        Robo.click(step2, R.id.activity_addbank2_next);
        assertTrue(dialogMessage().contains("与身份信息不一致"));

        String phone = Stub.newPhone();
        Robo.type(step1, R.id.activity_addbank1_banknub, ccb);
        Robo.click(step1, R.id.activity_addbank1_next);
        step2 = Robo.next(AddBank2Activity.class);
        Robo.type(step2, R.id.activity_addbank2_phonenub, phone);
        Robo.click(step2, R.id.activity_addbank2_next);
        AddBank3Activity step3 = Robo.next(AddBank3Activity.class);
        assertEquals("验证码已发送", Robo.toast());
        Robo.type(step3, R.id.activity_addbank3_codenub, Stub.sms(phone).equals("1111") ? "2222" : "1111");
        Robo.click(step3, R.id.activity_addbank3_next);
        assertTrue(dialogMessage().contains("校验码填写错误"));
        assertNull(shadowOf(Robo.app()).getNextStartedActivity());
    }
}
