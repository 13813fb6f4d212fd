package com.veldedor.xqjrab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.veldedor.xqjrab.activity.DrawerMainActivity;
import com.veldedor.xqjrab.activity.LoginActivity;
import com.veldedor.xqjrab.activity.MeActivity;
import com.veldedor.xqjrab.activity.MeSetActivity;
import com.veldedor.xqjrab.activity.PFDataActivity;
import com.veldedor.xqjrab.activity.RealNameCompleteActivity;
import com.veldedor.xqjrab.activity.RealNameDisplayActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Profile jobs (notes/jobs.md J5-J8): real-name verification, avatar, my profile, edit profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** A new person logs in through LoginActivity; checkstatus B leads to PFDataActivity. Location is allowed. */
    private static PFDataActivity loginToVerification(String phone) {
        Stub.register(phone, "secret123");
        shadowOf(Robo.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Robo.start(LoginActivity.class);
        Robo.type(login, R.id.activity_login_phone, phone);
        Robo.type(login, R.id.activity_login_password, "secret123");
        Robo.click(login, R.id.activity_login_login);
        PFDataActivity pf = Robo.next(PFDataActivity.class);
        assertEquals("登录成功,请进行身份验证", Robo.toast());
        return pf;
    }

    /** A verified person, signed in, opens "my profile" from the home drawer's avatar row. */
    private static MeActivity myProfile(String name, String idcard, String occupation, String city) {
        String phone = Stub.newPhone();
        Stub.register(phone, "secret123");
        Stub.verify(Stub.login(phone, "secret123"), name, idcard, occupation, city);
        Robo.signedIn(phone, "secret123");
        DrawerMainActivity home = Robo.start(DrawerMainActivity.class);
        Robo.click(home, R.id.activity_drawer_start_herd);
        MeActivity me = Robo.next(MeActivity.class);
        Glide.with(home).onStop(); // covered, as a device stops it: its avatar load ends
        return me;
    }

    /** Opens the city picker from the row and taps a row (0 the located city, then 青岛市, 济南市, 烟台市, 威海市). */
    private static void pickCity(FragmentActivity screen, int cityRow, int pos) {
        Robo.click(screen, cityRow);
        Robo.await(() -> screen.getSupportFragmentManager().findFragmentByTag("CityPicker") != null);
        tap((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CityPicker"), pos);
    }

    private static void tap(DialogFragment picker, int pos) {
        list(picker.getDialog().getWindow().getDecorView()).performItemClick(null, pos, pos);
        Robo.await(() -> true);
    }

    private static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps OK; the OCR camera "photographs" an ID card with this name and number and returns to the app. */
    private static void scanIdCard(PFDataActivity pf, String name, String number) throws IOException {
        Robo.click(pf, R.id.activity_pfdata_ok_lin);
        IntentForResult camera = shadowOf(pf).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        Files.write(new File(camera.intent.getStringExtra("outputFilePath")).toPath(),
                ("姓名 " + name + "\n公民身份号码 " + number).getBytes(StandardCharsets.UTF_8));
        Activity shot = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        shadowOf(pf).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
    }

    private static void fill(PFDataActivity pf, String name, String idcard, String occupation) {
        Robo.type(pf, R.id.activity_pfdata_name_ets, name);
        Robo.type(pf, R.id.activity_pfdata_idcard_et, idcard);
        Robo.type(pf, R.id.activity_pfdata_zhiye_et, occupation);
    }

    /** A real 40x30 JPEG, as a photo would be. */
    private static byte[] photo() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** Taps the head row, picks a sheet row (0 gallery, 1 camera); returns the picker request. */
    private static IntentForResult chooseSource(Activity screen, int headRow, int pos) {
        Robo.click(screen, headRow);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.layout_dialog_end_top_list)).performItemClick(null, pos, pos);
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** Waits for the avatar Glide loaded (cross-faded in over the placeholder, or from its memory cache). */
    private static Bitmap shown(ImageView view) {
        Robo.await(() -> loaded(view.getDrawable()) != null);
        return loaded(view.getDrawable());
    }

    private static Bitmap loaded(Drawable d) {
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
        d = d == null ? null : d.getCurrent();
        return d instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) d).getBitmap() : null;
    }

    private static int stored(String key) {
        Robo.await(() -> Stub.post("/stub/object", "key", key).optInt("code") == 200);
        return Stub.post("/stub/object", "key", key).optJSONObject("data").optInt("size");
    }

    @Test
    public void realNameVerification() throws IOException {
        String phone = Stub.newPhone();
        PFDataActivity pf = loginToVerification(phone);
        fill(pf, "李四", "370202198805061234", "会计");
        pickCity(pf, R.id.activity_pfdata_city_lin, 2);
        assertEquals("济南市", Robo.text(pf, R.id.activity_pfdata_city_tv));
        scanIdCard(pf, "李四", "370202198805061234");
        assertEquals("认证成功", Robo.toast());
        RealNameCompleteActivity done = Robo.next(RealNameCompleteActivity.class);
        assertEquals("A", Robo.prefs().getString("checkstatus", ""));
        assertEquals("李四 370202198805061234 会计 济南市", Robo.prefs().getString("realname", "") + " "
                + Robo.prefs().getString("idcard", "") + " " + Robo.prefs().getString("occupation", "") + " "
                + Robo.prefs().getString("city", ""));
        Robo.click(done, R.id.activity_smcomplete_ok);
        Robo.next(DrawerMainActivity.class);
        JSONObject again = Stub.login(phone, "secret123");
        assertEquals("A 李四 370202198805061234 会计 济南市", again.optString("checkstatus") + " " + again.optString("realname")
                + " " + again.optString("idcard") + " " + again.optString("occupation") + " " + again.optString("city"));
    }

    /** The checks in order, the OCR mismatches, then a second person verified with the picker's fallback city. */
    @Test
    public void verificationChecksAndOcrMismatch() throws IOException {
        String phone = Stub.newPhone();
        PFDataActivity pf = loginToVerification(phone);
        String[][] tries = {
                {"", "", "", "请输入姓名"},
                {"Wang", "", "", "请输入正确的姓名"},
                {"王芳", "", "", "请输入身份证号"},
                {"王芳", "11010519900307282", "", "您输入的身份证号不正确，请重新输入"},
                {"王芳", "110105199013072821", "", "您输入的身份证号不正确，请重新输入"},
                {"王芳", "110105199003072821", "", "请输入职业名称"},
                {"王芳", "110105199003072821", "教师", "请选择您的城市"}};
        for (String[] t : tries) {
            fill(pf, t[0], t[1], t[2]);
            Robo.click(pf, R.id.activity_pfdata_ok_lin);
            assertEquals(t[3], Robo.toast());
        }
        // no location fix here: the located row locates, falls back to the default, and the user takes it
        pickCity(pf, R.id.activity_pfdata_city_lin, 0);
        tap((DialogFragment) pf.getSupportFragmentManager().findFragmentByTag("CityPicker"), 0);
        assertEquals("青岛（默认）", Robo.text(pf, R.id.activity_pfdata_city_tv));

        scanIdCard(pf, "王方", "110105199003072821");
        assertEquals("输入的姓名(王芳)与识别姓名(王方)不一致,请检查", Robo.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        scanIdCard(pf, "王芳", "110105199003072822");
        assertEquals("输入的身份证号(110105199003072821)与识别身份证号(110105199003072822)不一致,请检查", Robo.toast());
        assertEquals("B", Stub.user(phone).optString("checkstatus"));

        scanIdCard(pf, "王芳", "110105199003072821");
        assertEquals("认证成功", Robo.toast());
        Robo.next(RealNameCompleteActivity.class);
        assertEquals("A 青岛（默认）", Stub.user(phone).optString("checkstatus") + " " + Stub.user(phone).optString("city"));
    }

    /** PFDataActivity's head row: denied camera, then granted; a gallery photo is shown round and put to OSS. */
    @Test
    public void avatarOnVerificationScreen() throws IOException {
        PFDataActivity pf = loginToVerification(Stub.newPhone());
        Robo.click(pf, R.id.activity_pfdata_herd_lin);
        assertEquals("权限被拒绝", Robo.toast());

        shadowOf(Robo.app()).grantPermissions(Manifest.permission.CAMERA);
        IntentForResult gallery = chooseSource(pf, R.id.activity_pfdata_herd_lin, 0);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File picked = new File(Robo.app().getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), photo());
        shadowOf(pf).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Bitmap round = shown((ImageView) pf.findViewById(R.id.activity_pfdata_herd_img));
        assertEquals(round.getWidth(), round.getHeight());
        assertEquals(picked.length(), stored("userab/" + Robo.prefs().getString("userid", "") + "/icon/icon.jpg"));
    }

    /** The device's media store taking the file path the screen gives it (Robolectric's own refuses _data). */
    public static class MediaStoreInsert extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.fromFile(new File(values.getAsString(MediaStore.MediaColumns.DATA))); }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** MeSetActivity's head row: a camera photo goes to OSS; the home drawer and "my profile" then show it. */
    @Test
    public void avatarFromEditProfileShowsOnHomeAndProfile() throws IOException {
        MeActivity me = myProfile("赵六", "440106198507153316", "销售", "广州市");
        Robo.click(me, R.id.toolbar_all_tv);
        MeSetActivity set = Robo.next(MeSetActivity.class);
        Glide.with(me).onStop(); // covered too; a later screen's load of the same avatar starts afresh
        shadowOf(Robo.app()).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(MediaStoreInsert.class, MediaStore.AUTHORITY);
        Robo.forgetFileProviderRoots();
        IntentForResult camera = chooseSource(set, R.id.activity_meset_herd_lin, 1);
        try (OutputStream out = set.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(photo()); // the camera's shot
        }
        shadowOf(set).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shown((ImageView) set.findViewById(R.id.activity_meset_herd));
        assertTrue(stored("userab/" + Robo.prefs().getString("userid", "") + "/icon/icon.jpg") > 0);

        shown((ImageView) Robo.start(DrawerMainActivity.class).findViewById(R.id.activity_drawer_start_herd_s));
        shown((ImageView) Robo.start(MeActivity.class).findViewById(R.id.activity_me_herd));
    }

    @Test
    public void myProfileAndIdentity() {
        MeActivity me = myProfile("孙七", "320102199211220018", "工程师", "南京市");
        assertEquals("孙七", Robo.text(me, R.id.activity_me_name));
        assertEquals("南京市·工程师", Robo.text(me, R.id.activity_me_cityzhiwei));
        Robo.click(me, R.id.activity_me_shenfen);
        RealNameDisplayActivity identity = Robo.next(RealNameDisplayActivity.class);
        assertEquals("孙七", Robo.text(identity, R.id.activity_shenfen_name));
        assertEquals("320102199211220018", Robo.text(identity, R.id.activity_shenfen_idcard));
    }

    /** "完成": an empty occupation keeps the stored one; a new occupation and a picked city are saved. */
    @Test
    public void editProfile() {
        MeActivity me = myProfile("周八", "330106198001010012", "教师", "杭州市");
        String phone = Robo.prefs().getString("phone", "");
        Robo.click(me, R.id.toolbar_all_tv);
        MeSetActivity set = Robo.next(MeSetActivity.class);
        Robo.type(set, R.id.activity_meset_zhiye_et, "");
        pickCity(set, R.id.activity_meset_city_lin, 3);
        Robo.click(set, R.id.toolbar_all_tv);
        assertEquals("修改成功", Robo.toast());
        assertEquals("教师 烟台市", Stub.user(phone).optString("occupation") + " " + Stub.user(phone).optString("city"));

        Robo.type(set, R.id.activity_meset_zhiye_et, "律师");
        Robo.click(set, R.id.toolbar_all_tv);
        assertEquals("修改成功", Robo.toast());
        assertEquals("律师 烟台市", Robo.prefs().getString("occupation", "") + " " + Robo.prefs().getString("city", ""));
        JSONObject again = Stub.login(phone, "secret123");
        assertEquals("律师 烟台市", again.optString("occupation") + " " + again.optString("city"));
        assertEquals("烟台市·律师", Robo.text(Robo.start(MeActivity.class), R.id.activity_me_cityzhiwei));
    }

    /** The MeSetActivity:317 slip: with no stored occupation, a newly typed one is still saved locally. */
    @Test
    public void editProfileSavesLocallyWhenNoOccupationWasStored() {
        MeActivity me = myProfile("吴九", "510104199507070035", "", "成都市");
        Robo.click(me, R.id.toolbar_all_tv);
        MeSetActivity set = Robo.next(MeSetActivity.class);
        pickCity(set, R.id.activity_meset_city_lin, 3); // no occupation at all: the city alone is saved
        Robo.click(set, R.id.toolbar_all_tv);
        assertEquals("修改成功", Robo.toast());
        assertEquals("烟台市", Robo.prefs().getString("city", ""));
        Robo.type(set, R.id.activity_meset_zhiye_et, "司机");
        pickCity(set, R.id.activity_meset_city_lin, 4);
        Robo.click(set, R.id.toolbar_all_tv);
        assertEquals("修改成功", Robo.toast());
        assertEquals("司机 威海市", Robo.prefs().getString("occupation", "") + " " + Robo.prefs().getString("city", ""));
    }
}
