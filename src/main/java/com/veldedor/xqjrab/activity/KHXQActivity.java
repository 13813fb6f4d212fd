/*
 * Shows one loan applicant's details. It takes the loan id, apply time and product name from the
 * starting intent and the user id and token from saved preferences, posts them to the server, and
 * fills the screen from the JSON "data" object in the reply. The OkHttp callbacks run on a
 * background thread, so every view update is posted back with runOnUiThread. Parsed values are
 * kept in fields that the click handlers read later to open the occupation and "more" screens and
 * the call dialog. onCreate must call initViews before loadData, because the reply handler writes
 * into the views that initViews looks up.
 */
package com.veldedor.xqjrab.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.ActivityCallbacks;
import com.veldedor.xqjrab.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/*客户详情界面*/
public class KHXQActivity extends BaseActivity implements View.OnClickListener, ActivityCallbacks {

    /**
     * Toolbar back icon and the phone icon; both get this activity as their click listener in
     * initViews, and onClick tells them apart by view id.
     */
    private ImageView toolbarBackImg,phoneImg;
    private TextView toolbarTitle;

    /**
     * Filled in by the reply handler in loadData; until a reply with code 200 arrives, each shows
     * whatever text its layout sets.
     */
    private TextView nameText,applyDateText,phoneText,auditStatusText,ageText,incomeText,educationText,
            maritalText,fundText,socialSecurityText,houseText,mortgageText,mortgageTypeText,mortgagePeriodText,
            moreText,vehicleText,vehicleUseText,vehicleTypeText,carLoanText,loanText;
    /**
     * Row containers around the occupation, mortgage and vehicle entries, looked up in initViews;
     * the occupation row is also a click target.
     */
    private LinearLayout occupationLayout,mortgageLayout,mortgageTypeLayout,mortgagePeriodLayout,
            carUseLayout,carTypeLayout,carLoanLayout;
    /**
     * Divider views between the mortgage and vehicle rows, looked up in initViews.
     */
    private View mortgageDivider,mortgageTypeDivider,carUseDivider,carTypeDivider;

    /**
     * Private "userInfo" preferences, read once in onCreate.
     */
    private SharedPreferences userPrefs;
    /**
     * Both default to empty strings when the keys are absent, and are then sent as they are.
     */
    private String userId,token;

    /**
     * Raw values from the reply, kept as text codes such as "0" or "1"; loanId, applyTime and
     * product come from the intent instead. All start as null, and the reply fields stay null
     * until a reply is parsed, so click handlers can run while they are still null.
     */
    private String loanId = null,phoneNumber = null,realName = null,cardNumber = null,occupation = null,income = null,
            reservedS = null,reservedT = null,houseInfo = null,mortgage = null,
            mortgageType = null,paidCount = null,vehicleInfo = null,vehicleNature = null,
            vehicleType = null,vehicleStatus = null,currentStatus = null,rtStatus = null,applyTime = null,
            product = null,geoLocation = null,fundStatus = null,socialSecurity = null;

    /**
     * Holds the whole "data" object only after a reply with JSON code 200; it stays null before
     * that and after any failure.
     */
    private JSONObject dataJson;    //用于传给职业信息界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, as in any Activity subclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khxq);
        /*获取传过来的参数*/
        Intent intent =  getIntent();
        // Extras under the keys "id", "shijian" and "product"; a missing extra gives null. They
        // are read before loadData because the request body uses loanId.
        loanId = intent.getStringExtra("id");
        applyTime = intent.getStringExtra("shijian");
        product = intent.getStringExtra("product");

        /*获取本地保存的token*/
        userPrefs = getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        // Read before loadData, which sends userId as a form field and token as a header.
        userId = userPrefs.getString("userid", "");
        token = userPrefs.getString("token", "");

        // Order matters: initViews first so the views exist for the reply handler. Since onCreate
        // runs on the main thread, any runnable the callback posts can only run after onCreate
        // returns, so initToolbar still runs before any reply fills the views.
        initViews();
        loadData();
        initToolbar();
    }

    /*初始化页面控件*/
    @Override
    public void initViews() {
        // Toolbar widgets come from the shared toolbar layout, not from activity_khxq itself.
        toolbarBackImg = (ImageView) findViewById(R.id.toolbar_all_img);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_all_title);
        toolbarBackImg.setOnClickListener(this);

        nameText = (TextView) findViewById(R.id.activity_khxq_name);
        applyDateText = (TextView) findViewById(R.id.activity_khxq_sqriqi);
        phoneText = (TextView) findViewById(R.id.activity_khxq_phone);
        auditStatusText = (TextView) findViewById(R.id.activity_khxq_shzhuangtai);
        ageText = (TextView) findViewById(R.id.activity_khxq_nianling);
        occupationLayout = (LinearLayout) findViewById(R.id.activity_khxq_zhiye);
        incomeText = (TextView) findViewById(R.id.activity_khxq_shouru);
        educationText = (TextView) findViewById(R.id.activity_khxq_jiaoyu);
        maritalText = (TextView) findViewById(R.id.activity_khxq_hunyin);
        // The phone icon opens the call flow only after the CALL_PHONE permission is granted, as
        // handled in onClick.
        phoneImg = (ImageView) findViewById(R.id.activity_khxq_phone_img);     //打电话按钮图标
        phoneImg.setOnClickListener(this);
        // Tapping the occupation row opens CustomerDetailsOccupationActivity with the serialized
        // dataJson.
        occupationLayout.setOnClickListener(this);

        fundText = (TextView) findViewById(R.id.activity_khxq_gongjijin);
        socialSecurityText = (TextView) findViewById(R.id.activity_khxq_shebao);

        houseText = (TextView) findViewById(R.id.activity_khxq_fangchan);
        mortgageText = (TextView) findViewById(R.id.activity_khxq_fangdai);
        mortgageTypeText = (TextView) findViewById(R.id.activity_khxq_fangdailx);
        mortgagePeriodText = (TextView) findViewById(R.id.activity_khxq_fangdaiqs);
        mortgageLayout = (LinearLayout) findViewById(R.id.activity_khxq_fangdai_lin);
        mortgageTypeLayout = (LinearLayout) findViewById(R.id.activity_khxq_fangdailx_lin);
        mortgagePeriodLayout = (LinearLayout) findViewById(R.id.activity_khxq_fangdaiqs_lin);
        mortgageDivider = findViewById(R.id.activity_khxq_fangdai_view);
        mortgageTypeDivider = findViewById(R.id.activity_khxq_fangdailx_view);

        // The "more" text opens MoreMoveActivity.
        moreText = (TextView) findViewById(R.id.activity_khxq_move);
        moreText.setOnClickListener(this);
        vehicleText = (TextView) findViewById(R.id.activity_khxq_che);
        vehicleUseText = (TextView) findViewById(R.id.activity_khxq_chexz);
        vehicleTypeText = (TextView) findViewById(R.id.activity_khxq_chelx);
        carLoanText = (TextView) findViewById(R.id.activity_khxq_chedai);
        carUseLayout = (LinearLayout) findViewById(R.id.activity_khxq_chexz_lin);
        carTypeLayout = (LinearLayout) findViewById(R.id.activity_khxq_chelx_lin);
        carLoanLayout = (LinearLayout) findViewById(R.id.activity_khxq_chedai_lin);
        carUseDivider = findViewById(R.id.activity_khxq_chexz_view);
        carTypeDivider = findViewById(R.id.activity_khxq_chelx_view);

        loanText = (TextView) findViewById(R.id.activity_khxq_daikuan);
    }

    /*页面加载数据*/
    @Override
    public void loadData() {
        /*发送okHttp网络请求*/
        OkHttpClient okHttpClient = new OkHttpClient();
        // The form carries the loan id and user id; the token travels separately in the
        // Access-Token header.
        FormBody formBody = new FormBody.Builder()                 //表单提交
                .add("applyloanid",loanId)
                .add("userid",userId)
                .build();
        // One POST per screen open; a new OkHttpClient is built for each loadData call.
        Request request = new Request.Builder()
                .addHeader("Access-Token",token)
                .url("https://loans.example/api/app/userabapplyloan/getUserCApplyLoanByHEK")
                .post(formBody)
                .build();
        // enqueue returns at once and runs the call on OkHttp's own threads; both callback methods
        // run off the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The 226 dp figure is converted to pixels and passed negated as the toast
                        // offset, the same on every failure path.
                        int toastHeight = dp2px(KHXQActivity.this, 226.0F);
                        showToast("网络错误，请检查网络",KHXQActivity.this,-toastHeight);
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful is true for any 2xx code; the inner check narrows this to exactly
                // 200, so a 204, for example, falls to the inner else branch and shows the error
                // toast.
                if (response.isSuccessful()){
                    if (response.code() == 200){
                        // string() reads the whole body and closes it. It must be read here on the
                        // background thread, because the posted runnable only captures the final
                        // string.
                        final String responseBody = response.body().string();
                        // Logs the raw reply at error level under the tag "strdata".
                        Log.e("strdata",responseBody+"<><>");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Parsing happens on the main thread inside the runnable, so a
                                    // JSONException is caught there and turned into the error
                                    // toast.
                                    JSONObject jsonObject = new JSONObject(responseBody);
                                    int code = jsonObject.getInt("code");
                                    // A JSON code other than 200 leaves every view as it was and
                                    // shows no toast.
                                    if (code == 200){
                                        dataJson = jsonObject.getJSONObject("data");

                                        // getString throws JSONException for a missing key, which
                                        // the catch below handles. For a JSON null it returns the
                                        // text "null", which is why later checks compare against
                                        // "null".
                                        phoneNumber = dataJson.getString("phone");
                                        realName = dataJson.getString("realname");
                                        cardNumber = dataJson.getString("cardnumber");
                                        occupation = dataJson.getString("occupation");
                                        income = dataJson.getString("income");
                                        houseInfo = dataJson.getString("houseinfo");
                                        mortgage = dataJson.getString("mortgage");
                                        mortgageType = dataJson.getString("mortgagetype");
                                        paidCount = dataJson.getString("hadpaycounts");
                                        vehicleInfo = dataJson.getString("vehicleinfo");
                                        vehicleNature = dataJson.getString("vehiclenature");
                                        vehicleType = dataJson.getString("vehicletype");
                                        vehicleStatus = dataJson.getString("vehiclestatus");
                                        currentStatus = dataJson.getString("currentstatus");
                                        rtStatus = dataJson.getString("rtstatus");
                                        geoLocation = dataJson.getString("geolocation");
                                        socialSecurity = dataJson.getString("socialsecurity");
                                        // getInt and appending "" turn the number into text, so 0
                                        // becomes "0" for the switch below.
                                        fundStatus = dataJson.getInt("accumulationfund")+"";

                                        nameText.setText(realName);
                                        // Formats in the device's default time zone; applyTime
                                        // must be a decimal count of milliseconds, or parseLong
                                        // throws.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        String date = simpleDateFormat.format(new Date(Long.parseLong(applyTime)));
                                        applyDateText.setText("申请时间:"+date);
                                        // Maps rtStatus codes 1 to 4 to labels; any other code
                                        // leaves the layout's text in place.
                                        switch (rtStatus){
                                            case "1":
                                                auditStatusText.setText("审核中");
                                                break;
                                            case "2":
                                                auditStatusText.setText("取消");
                                                break;
                                            case "3":
                                                auditStatusText.setText("签约成功");
                                                break;
                                            case "4":
                                                auditStatusText.setText("签约失败");
                                                break;
                                        }
                                        // Masks characters 3 to 6: an 11-character "abcdefghijk"
                                        // becomes "abc **** hijk".
                                        StringBuffer replacePhone = new StringBuffer(phoneNumber);
                                        replacePhone.replace(3,7," **** ");
                                        phoneText.setText(replacePhone);
                                        // The age comes from the ID number's birth year alone; see
                                        // getAge.
                                        String age = getAge(cardNumber)+"周岁";
                                        ageText.setText(age);
                                        // Both a JSON null ("null") and an empty value show "无";
                                        // codes other than "0" or "1" leave the text unchanged.
                                        if (!fundStatus.equals("null") && !TextUtils.isEmpty(fundStatus)){
                                            switch (fundStatus){
                                                case "0":
                                                    fundText.setText("无");
                                                    break;
                                                case "1":
                                                    fundText.setText("有");
                                                    break;
                                            }
                                        }else {
                                            fundText.setText("无");
                                        }
                                        // Same rule as the fund row: "null" or empty means "无",
                                        // "0" and "1" map to no and yes.
                                        if (!socialSecurity.equals("null") && !TextUtils.isEmpty(socialSecurity)){
                                            switch (socialSecurity){
                                                case "0":
                                                    socialSecurityText.setText("无");
                                                    break;
                                                case "1":
                                                    socialSecurityText.setText("有");
                                                    break;
                                            }
                                        }else {
                                            socialSecurityText.setText("无");
                                        }

                                        // Income is a bracket code 1 to 4; any other value leaves
                                        // the layout's text.
                                        switch (income){
                                            case "1":
                                                incomeText.setText("3000以下");
                                                break;
                                            case "2":
                                                incomeText.setText("3000-6000");
                                                break;
                                            case "3":
                                                incomeText.setText("6000-10000");
                                                break;
                                            case "4":
                                                incomeText.setText("10000-以上");
                                                break;
                                        }
                                        // houseInfo "0" blanks all three mortgage rows with "-".
                                        // "1" goes on to check mortgage. Any other value changes
                                        // none of the house or mortgage rows.
                                        if (houseInfo.equals("0")){             //无房产
                                            houseText.setText("无");
                                            mortgageText.setText("-");
                                            mortgageTypeText.setText("-");
                                            mortgagePeriodText.setText("-");
                                        }else if (houseInfo.equals("1")){       //有房产
                                            houseText.setText("有");
                                            // mortgage "3" means no mortgage, so type and period
                                            // show "-". Otherwise the status comes from codes "1"
                                            // and "2", and the type and period are read as well.
                                            if (mortgage.equals("3")){          //无房贷
                                                mortgageText.setText("没有房贷");
                                                mortgageTypeText.setText("-");
                                                mortgagePeriodText.setText("-");
                                            }else {                             //有房贷
                                                switch (mortgage){
                                                    case "1":               //正在还款
                                                        mortgageText.setText("正在还款");
                                                        break;
                                                    case "2":               //房贷已结清
                                                        mortgageText.setText("房贷已结清");
                                                        break;
                                                }
                                                // Only a bank mortgage (type "1") shows a
                                                // paid-period bracket from paidCount. Type "2" shows
                                                // "-" for the period, and any other type leaves both
                                                // rows unchanged.
                                                switch (mortgageType){
                                                    case "1":               //银行按揭
                                                        mortgageTypeText.setText("银行按揭");
                                                        switch (paidCount){
                                                            case "1":       //3个月以下
                                                                mortgagePeriodText.setText("3个月以下");
                                                                break;
                                                            case "2":       //3-6个月
                                                                mortgagePeriodText.setText("3-6个月");
                                                                break;
                                                            case "3":       //6-12个月
                                                                mortgagePeriodText.setText("6-12个月");
                                                                break;
                                                            case "4":       //12个月以上
                                                                mortgagePeriodText.setText("12个月以上");
                                                                break;
                                                        }
                                                        break;
                                                    case "2":               //其它
                                                        mortgageTypeText.setText("其它");
                                                        mortgagePeriodText.setText("-");
                                                        break;
                                                }
                                            }
                                        }
                                        // Only "0" counts as no vehicle; any other value,
                                        // including "null", takes the has-vehicle branch and reads
                                        // nature, type and loan status.
                                        if (vehicleInfo.equals("0")){       //无车
                                            vehicleText.setText("无");
                                            vehicleUseText.setText("-");
                                            vehicleTypeText.setText("-");
                                            carLoanText.setText("-");
                                        }else {                             //有车
                                            vehicleText.setText("有");
                                            switch (vehicleNature){
                                                case "1":                   //营运
                                                    vehicleUseText.setText("营运");
                                                    break;
                                                case "2":                   //非营运
                                                    vehicleUseText.setText("非营运");
                                                    break;
                                            }
                                            switch (vehicleType){
                                                case "1":                   //5座及以下
                                                    vehicleTypeText.setText("5座及以下");
                                                    break;
                                                case "2":                   //6-9座
                                                    vehicleTypeText.setText("6-9座");
                                                    break;
                                                case "3":                   //9座以上
                                                    vehicleTypeText.setText("9座以上");
                                                    break;
                                            }
                                            switch (vehicleStatus){
                                                case "1":                   //正在还车贷
                                                    carLoanText.setText("正在还车贷");
                                                    break;
                                                case "2":                   //车贷已还清
                                                    carLoanText.setText("车贷已还清");
                                                    break;
                                                case "3":                   //没有车贷
                                                    carLoanText.setText("没有车贷");
                                                    break;
                                            }
                                        }

                                        /*贷款产品*/
                                        if (product.equals("null")){
                                            loanText.setText("-");
                                        }else {
                                            loanText.setText(product);
                                        }
                                    }
                                } catch (JSONException e) {
                                    // Views filled before the failing key keep their new text; the
                                    // rest keep their earlier text.
                                    e.printStackTrace();
                                    int toastHeight = dp2px(KHXQActivity.this, 226.0F);
                                    showToast("网络错误，请检查网络",KHXQActivity.this,-toastHeight);
                                }
                            }
                        });
                    }else {
                        // The body was not read on this path, so it is closed here to release the
                        // connection.
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int toastHeight = dp2px(KHXQActivity.this, 226.0F);
                                showToast("网络错误，请检查网络",KHXQActivity.this,-toastHeight);
                            }
                        });
                    }
                }else {
                    // Same for non-2xx replies: close the response, then post the error toast.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int toastHeight = dp2px(KHXQActivity.this, 226.0F);
                            showToast("网络错误，请检查网络",KHXQActivity.this,-toastHeight);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initToolbar() {
        // Sets the title and white colours after initViews has looked up the toolbar views.
        toolbarTitle.setText("客户详情");
        toolbarTitle.setTextColor(Color.parseColor("#ffffff"));
        toolbarBackImg.setBackgroundResource(R.mipmap.back_white);
    }

    @Override
    public void onClick(View v) {
        // One listener serves the back icon, phone icon, "more" text and occupation row,
        // dispatched by view id.
        switch (v.getId()){
            case R.id.toolbar_all_img:          //返回键
                finish();
                break;
            case R.id.activity_khxq_phone_img:  //打电话按钮
                // A new RxPermissions per tap; requestEach emits one Permission result for
                // CALL_PHONE, and the subscriber acts only when it is granted.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted){
                                    // phoneNumber is only set once the response has been handled,
                                    // so before that no dialog is shown.
                                    if (phoneNumber != null) {
                                        showCallDialog(phoneNumber);
                                    }
                                }else if (permission.shouldShowRequestPermissionRationale){

                                }
                            }
                        });
                break;
            case R.id.activity_khxq_move:       //查看更多
                // MoreMoveActivity and CustomerDetailsOccupationActivity both get the same four extras under the same
                // keys, so a key change has to be made in both.
                Intent i = new Intent(KHXQActivity.this,MoreMoveActivity.class);
                // rtStatus and realName are null here until a reply has been parsed.
                i.putExtra("loanid",loanId);
                i.putExtra("shijian",applyTime);
                i.putExtra("rtstatus",rtStatus);
                i.putExtra("realname",realName);
                startActivity(i);
                break;
            case R.id.activity_khxq_zhiye:      //职业信息
                Intent intent = new Intent(KHXQActivity.this,CustomerDetailsOccupationActivity.class);
                intent.putExtra("loanid",loanId);
                intent.putExtra("shijian",applyTime);
                intent.putExtra("rtstatus",rtStatus);
                intent.putExtra("realname",realName);
                // Appending "" serializes the JSON object to text; if no reply has been parsed
                // yet, dataJson is null and the extra is the text "null".
                intent.putExtra("jsonobject",dataJson+"");
                startActivity(intent);
                break;
        }
    }

    /*根据身份证判断年龄*/
    public static int getAge(String idCard) {
        int age;
        // An 18-character number holds a four-digit birth year at characters 6 to 9; the result is
        // the current four-digit year minus that number.
        if (idCard.length() == 18) {
            String year = idCard.substring(6, 10);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            String year_now = simpleDateFormat.format(new Date());
            int age_now = Integer.parseInt(year_now);
            int age_id = Integer.parseInt(year);
            age = age_now - age_id;
        } else {
            // Any length other than 18 is read as the 15-character form, with a two-digit year at
            // characters 6 and 7.
            String year = idCard.substring(6, 8);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            int age_now = Integer.parseInt(simpleDateFormat.format(new Date()));
            // For example, the digits "85" give 1900 + 85, which is then taken from the current
            // year.
            age = age_now - (1900 + Integer.parseInt(year));   //15位身份证只含两位出生年份
        }
        return age;
    }

    /*弹出对话框，确认后拨打电话*/
    private void showCallDialog(final String phone){
        // The dialog uses an AppCompat alert theme and a custom layout with the number, a confirm
        // button and a cancel button.
        final AlertDialog.Builder builder = new AlertDialog.Builder(KHXQActivity.this, R.style.Theme_AppCompat_Dialog_Alert);
        View view = getLayoutInflater().inflate(R.layout.dialog_skehuguanli, null);
        builder.setView(view);
        // show() builds and shows the dialog at once; the returned instance is kept so both
        // buttons can dismiss it.
        final AlertDialog dialog = builder.show();
        TextView phoneText = (TextView) view.findViewById(R.id.dialog_skehu_phone);
        TextView phoneOk = (TextView) view.findViewById(R.id.dialog_skehu_ok);
        TextView phoneCancel = (TextView) view.findViewById(R.id.dialog_skehu_quxiao);

        // Masks the shown number the same way as the phone row, while the listener below still
        // dials the full number.
        StringBuffer number = new StringBuffer(phone);
        number.replace(3, 7, " **** ");
        phoneText.setText("" + number);

        phoneCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        phoneOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the unmasked number filled in; the user still
                // has to press call there.
                Intent iPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ phone));
                startActivity(iPhone);
                dialog.dismiss();
            }
        });
    }
}
