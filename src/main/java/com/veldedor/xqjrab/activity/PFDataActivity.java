/*
 * Collects a user's real name, ID-card number, occupation and city, checks them locally, then has
 * the user photograph the front of the ID card so the OCR result can be compared with the typed
 * values before they are posted, with the stored access token, to the user-verification endpoint.
 * onCreate binds the views (onPositive), fills the photo-source options (onNegative) and requests
 * permissions (onNeutral), in that order because onNeutral writes to a view bound in onPositive.
 * Tapping the avatar row builds an OSS client, asks for the camera permission and lets TakePhoto
 * pick or capture an image; takeSuccess shows that image and uploadTask uploads it under a fixed
 * per-phone object key. A one-shot location fix, delivered through handler, fills the city field
 * and seeds the city picker. On a successful verification the entered values are saved to the
 * "userInfo" preferences and every activity registered with ActivityCollector is finished.
 */
package com.veldedor.xqjrab.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.DialogListAdapter;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.oss.OssUploadTask;
import com.veldedor.xqjrab.oss.StsCredentialProvider;
import com.veldedor.xqjrab.utils.ActivityCollector;
import com.veldedor.xqjrab.utils.CircleCropTransformation;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.veldedor.xqjrab.utils.PicFileUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The implemented interfaces split the work: View.OnClickListener serves the four tappable rows,
 * AMapLocationListener receives location fixes, TakeResultListener receives picked photos,
 * InvokeListener lets TakePhoto route its permission checks through invoke, and the three
 * DialogActionListenerB callbacks are used here as setup steps that onCreate calls directly.
 */
public class PFDataActivity extends BaseActivity implements View.OnClickListener , AMapLocationListener,
        TakePhoto.TakeResultListener, InvokeListener, DialogActionListenerB {

    /**
     * Built once in onCreate from the "lphone" extra, so every upload goes to the same object and
     * a new avatar replaces the old one; for phone "123" the key is "userab/123/icon/icon.jpg".
     * onResume rebuilds the same string to load the image back.
     */
    private String avatarObjectKey;
    //请求码
    private static final int REQUEST_CROP = 2;  //相册裁剪

    /**
     * 初始化OssClient
     */
    private OSS ossClient = null;
    /**
     * Created lazily by getTakePhoto; go through that method rather than reading this field, which
     * stays null until the first call.
     */
    private TakePhoto takePhoto;
    /**
     * Saved by invoke when TakePhoto has to wait for a runtime permission, and handed back to
     * PermissionManager in onRequestPermissionsResult so the pending pick can resume.
     */
    private InvokeParam invokeParam;
    /**
     * The order of entries matters: showHeadPicker maps list position 0 to the gallery and
     * position 1 to the camera.
     */
    private ArrayList<String> photoSourceOptions;
    /**
     * Bottom-sheet dialog from showHeadPicker; stays null until the avatar row is first used,
     * which is why recognizeIdCard checks it before dismissing.
     */
    private Dialog photoSourceDialog;
    /**
     * Written by takeSuccess on the main thread just before uploadTask starts on a new thread and
     * reads it.
     */
    public String imagePath;

    /**
     * Values returned by the ID-card OCR, held only so they can be compared with the typed fields.
     */
    private String recognizedIdNumber;
    private String recognizedName;
    /**
     * Captured from the inputs when the confirm row passes validation; recognizeIdCard and
     * showNameIdDialog read them later, so they always reflect the last successful tap rather than
     * the current contents of the inputs.
     */
    private String realName,idCard,occupation,city;//姓名，身份证号，职业，城市
    /**
     * Request code for the OCR camera screen, launched from onClick and matched in
     * onActivityResult.
     */
    private static final int REQUEST_ID_CARD = 104; //识别身份证

    /**
     * Last successful fix, set by handler and cleared to null when a fix fails; showCityPicker
     * uses it to prefill the located city.
     */
    private AMapLocation location;
    /**
     * 定位声明
     */
    public AMapLocationClient locationClient = null;
    /**
     * Both are replaced on every initLocation call; startLocation assumes initLocation has already
     * run, because it dereferences the client and applies this option.
     */
    public AMapLocationClientOption locationOption = null;
    public AMapLocationListener locationListener = null;

    private String phone;
    private TextView toolbarText;
    private ImageView toolbarImage;
    private LinearLayout okLayout,headLayout,cityLayout;
    private EditText nameInput;
    private EditText idCardInput;
    private EditText occupationInput;
    private TextView cityText;
    private ImageView headImage;
    /**
     * Read once in onCreate, defaulting to an empty string when nothing is stored, and sent with
     * both verification requests.
     */
    private String token;

    /**
     * Source of the access token and destination of the verified profile fields and of the avatar
     * path saved by uploadTask.
     */
    private SharedPreferences prefs;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pfdata);
        // The preferences, token, phone and object key must be ready before any click handler or
        // callback runs, since all of them read these fields.
        prefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        token = prefs.getString("token","");
        phone = getIntent().getStringExtra("lphone");
        avatarObjectKey = "userab/" + phone + "/icon/icon.jpg";
        // Registering here lets ActivityCollector.finishAll close this screen along with the
        // others after a successful verification.
        ActivityCollector.addActivity(this);

        // The camera launch in onClick sets "nativeEnableManual", so the native quality-control
        // model is initialised here and released in onDestroy rather than by the camera screen;
        // initialisation failures are only logged, and recognition is still attempted afterwards.
        CameraNativeHelper.init(this, OCR.getInstance().getLicense(), new CameraNativeHelper.CameraNativeInitCallback() {
            @Override
            public void onError(int errorCode, Throwable e) {
                // The three known codes are turned into readable log messages; any other code is
                // logged as its number.
                String msg;
                switch (errorCode) {
                    case 10:
                        msg = "加载so失败，请确保apk中存在ui部分的so";
                        break;
                    case 11:
                        msg = "授权本地质量控制token获取失败";
                        break;
                    case 12:
                        msg = "本地质量控制";
                        break;
                    default:
                        msg = String.valueOf(errorCode);
                }
                Log.e("OCRID", "本地质量控制初始化错误，错误原因： " + msg);
            }
        });

        // onNeutral writes to toolbarText, which onPositive binds, so these three calls must stay
        // in this order.
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    protected void onDestroy() {
        // Undoes what onCreate set up: unregisters from the collector, releases the native model
        // and destroys any location client that initLocation created.
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        // 释放内存资源
        CameraNativeHelper.release();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    /**
     * 绑定控件
     */
    @Override
    public void onPositive() {
        // All four rows share this activity's onClick, which dispatches on the view id.
        toolbarImage = (ImageView) findViewById(R.id.toolbar_all_img);
        toolbarText = (TextView) findViewById(R.id.toolbar_all_tv);
        okLayout = (LinearLayout) findViewById(R.id.activity_pfdata_ok_lin);
        headLayout = (LinearLayout) findViewById(R.id.activity_pfdata_herd_lin);
        cityLayout = (LinearLayout) findViewById(R.id.activity_pfdata_city_lin);
        nameInput = (EditText) findViewById(R.id.activity_pfdata_name_ets);
        idCardInput = (EditText) findViewById(R.id.activity_pfdata_idcard_et);
        occupationInput = (EditText) findViewById(R.id.activity_pfdata_zhiye_et);
        cityText = (TextView) findViewById(R.id.activity_pfdata_city_tv);
        headImage = (ImageView) findViewById(R.id.activity_pfdata_herd_img);

        toolbarText.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        headLayout.setOnClickListener(this);
        okLayout.setOnClickListener(this);
    }

    /**
     * 设置选择头像的弹出框数据
     */
    @Override
    public void onNegative() {
        // Two options shown in the avatar bottom sheet; their indices are the positions switched
        // on in showHeadPicker.
        photoSourceOptions = new ArrayList<>();
        photoSourceOptions.add("相册选择");
        photoSourceOptions.add("拍摄照片");

    }

    /**
     * Reloads the avatar from the bucket every time the screen comes to the front. Because the
     * disk cache is disabled, an image just uploaded under the same key is fetched again instead
     * of being served from an older disk copy; the default head image appears while loading and on
     * error, and the result is cropped to a circle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A local variable with the same value as the field; it shadows the field inside this
        // method.
        String avatarObjectKey = "userab/" + phone + "/icon/icon.jpg";
        Log.e("imgUrl","http://demo-bucket.oss.example/"+avatarObjectKey);
        //加载头像
        Glide.with(this)
                .load("http://demo-bucket.oss.example/"+ avatarObjectKey)
                .error(R.mipmap.head_sculpture)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .placeholder(R.mipmap.head_sculpture)
                .transform(new CircleCropTransformation(this))
                .into(headImage);

    }

    /**
     * Sets the toolbar text to an exit label (tapping it finishes the screen) and requests the
     * location, storage and phone-state permissions together.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onNeutral() {
        toolbarText.setText("退出");
        toolbarText.setTextColor(Color.parseColor("#FF484848"));

        // requestEach emits one Permission per requested name, and every granted one runs
        // initLocation and startLocation. With all five granted, location is therefore restarted
        // up to five times, each initLocation destroying the previous client. A denial, with or
        // without a rationale, does nothing.
        new RxPermissions(this)
                .requestEach(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handlePermission((Permission) o);
                    }

                    public void handlePermission(Permission permission) throws Exception {
                        if (permission.granted) {
                            initLocation();
                            startLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                        }
                    }
                });
    }


    /**
     * 事件绑定
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The confirm row validates and launches the OCR camera, the city row opens the picker,
        // the avatar row starts the photo flow, and the toolbar text closes the screen.
        switch (v.getId()){
            case R.id.toolbar_all_tv:
                finish();
                break;
            case R.id.activity_pfdata_ok_lin:
                // Trimmed values are kept in fields so the OCR callback and the request builders
                // can read them later.
                realName = nameInput.getText().toString().trim();
                idCard = idCardInput.getText().toString().trim();
                occupation = occupationInput.getText().toString().trim();
                city = cityText.getText().toString().trim();
                if (TextUtils.isEmpty(realName)){
                    showToast("请输入姓名", this, -dp2px(this, 226.0F));
                }else if (!realName.matches("[\\u4e00-\\u9fa5]+")) { // 判断是否为中文汉字
                    showToast("请输入正确的姓名", this, -dp2px(this, 226.0F));
                }else if (TextUtils.isEmpty(idCard)){
                    showToast("请输入身份证号", this, -dp2px(this, 226.0F));
                }else if (!(idCard.matches("(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}$)"))){
                    showToast("您输入的身份证号不正确，请重新输入", this, -dp2px(this, 226.0F));
                }else if (TextUtils.isEmpty(occupation)){
                    showToast("请输入职业名称", this, -dp2px(this, 226.0F));
                }else if (city.equals("请选择")){
                    showToast("请选择您的城市", this, -dp2px(this, 226.0F));
                }else{
                    // Opens the OCR camera for the front side. The photo is written to the path
                    // from PicFileUtils, and onActivityResult reads the image back from a path
                    // obtained the same way.
                    Intent intent = new Intent(PFDataActivity.this, CameraActivity.class);
                    intent.putExtra("outputFilePath", (PicFileUtils.getPicFile(getApplication())).getAbsolutePath());
                    intent.putExtra("nativeEnable",
                            true);
                    // 手动模式下CameraActivity不再自动初始化和释放模型，
                    // 由本页面通过CameraNativeHelper初始化和释放
                    intent.putExtra("nativeEnableManual",
                            true);
                    intent.putExtra("contentType", "IDCardFront");
                    startActivityForResult(intent,REQUEST_ID_CARD);
                }
                break;
            case R.id.activity_pfdata_city_lin:
                showCityPicker();
                break;
            // The OSS client is rebuilt on every tap, before the permission request, so ossClient
            // is already set by the time an image is picked and uploadTask uses it.
            case R.id.activity_pfdata_herd_lin:
                initOssClient();
                // Only the camera permission is requested here; both denial branches show the same
                // toast and do not open the sheet.
                new RxPermissions(this).requestEach(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        handlePermission(permission);
                    }

                    public void handlePermission(Permission permission) throws Exception {
                        if (permission.granted) {
                            showHeadPicker(photoSourceOptions, "个人头像");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            Toast.makeText(PFDataActivity.this, "权限被拒绝", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PFDataActivity.this, "权限被拒绝", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Shows a non-cancelable confirmation of rn and idc, so only the back or confirm row can close
     * it. Confirm posts the five stored fields with the token through HttpUtils.postFormWithToken.
     * When the JSON "code" is 200 it saves the fields with checkstatus "A", opens
     * DrawerMainActivity with "dzheh" set to -1 and finishes all collected activities.
     */
    public void showNameIdDialog(String rn,String idc){
        AlertDialog.Builder finishDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert);
        View contentView = getLayoutInflater().inflate(R.layout.activity_pfdata_dialog, null);
        finishDialog.setView(contentView);
        finishDialog.setCancelable(false);
        // show() returns the dialog instance that the row listeners and response callbacks
        // dismiss.
        final AlertDialog alertDialog = finishDialog.show();
        TextView finishName = (TextView) contentView.findViewById(R.id.activity_pfdata_dialog_name);
        TextView finishIdcard = (TextView) contentView.findViewById(R.id.activity_pfdata_dialog_idcard);
        finishName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        finishName.getPaint().setAntiAlias(true);//抗锯齿
        finishIdcard.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        finishIdcard.getPaint().setAntiAlias(true);//抗锯齿
        LinearLayout backLayout = (LinearLayout) contentView.findViewById(R.id.activity_pfdata_dialog_back);
        LinearLayout finishLayout = (LinearLayout) contentView.findViewById(R.id.activity_pfdata_dialog_ok);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor is taken up front but only committed on the success path, so a failed
                // verification leaves the stored profile untouched.
                final SharedPreferences.Editor editor = prefs.edit();
                final ZLoadingDialog loadingDialog = new ZLoadingDialog(PFDataActivity.this);
                loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                        .setLoadingColor(Color.BLACK)
                        .setHintText("请稍等...")
                        .setCanceledOnTouchOutside(false)
                        .setHintTextSize(14.0F)
                        .setHintTextColor(Color.GRAY)
                        .show();
                Map<String,String> loginForm = new HashMap<>();
                loginForm.put("userid",phone);
                loginForm.put("realname",realName);
                loginForm.put("idcard",idCard);
                loginForm.put("occupation",occupation);
                loginForm.put("city",city);
                HttpUtils.postFormWithToken("https://api.example/app/userab/verifyUser",loginForm,token,new Callback() {
                    @Override
                    public void onFailure(Call e, IOException e1) {

                    }

                    @Override
                    public void onResponse(Call e, Response response) throws IOException {
                        // The body is read on the callback thread because string() blocks and can
                        // be consumed only once; the UI work is then posted with runOnUiThread.
                        if (response.isSuccessful()){
                            if (response.code() == 200){
                                final String result= response.body().string();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The loading dialog is dismissed before parsing, so
                                            // malformed JSON that throws JSONException does not
                                            // leave the spinner showing.
                                            loadingDialog.dismiss();
                                            JSONObject js = new JSONObject(result);
                                            int code2 = js.getInt("code");
                                            if (code2 == 200){
                                                showToast("认证成功", PFDataActivity.this, -dp2px(PFDataActivity.this, 226.0F));
                                                Intent intent = new Intent(PFDataActivity.this, DrawerMainActivity.class);
                                                intent.putExtra("dzheh",-1);
                                                startActivity(intent);
                                                alertDialog.dismiss();
                                                // commit writes synchronously, so the values are on
                                                // disk before finishAll closes this screen.
                                                editor.putString("checkstatus","A");
                                                editor.putString("realname",realName);
                                                editor.putString("occupation",occupation);
                                                editor.putString("idcard",idCard);
                                                editor.putString("city",city);
                                                editor.commit();
                                                ActivityCollector.finishAll();
                                            }else {
                                                showToast("认证失败,请稍后重试", PFDataActivity.this, -dp2px(PFDataActivity.this, 226.0F));
                                                alertDialog.dismiss();
                                            }
                                        }catch (JSONException e){
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }else {
                                // isSuccessful covers the whole 2xx range, so a reply such as 204
                                // lands here and is reported as a network error.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        showToast("网络错误，请检查网络", PFDataActivity.this, -dp2px(PFDataActivity.this, 226.0F));
                                        alertDialog.dismiss();
                                    }
                                });
                            }

                        }else {
                            // Any non-2xx status, for example 500, gets the same network-error
                            // toast and closes the confirmation dialog.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    showToast("网络错误，请检查网络", PFDataActivity.this, -dp2px(PFDataActivity.this, 226.0F));
                                    alertDialog.dismiss();
                                }
                            });
                        }
                    }
                });
            }
        });
        // The texts are set after show(); the views belong to contentView, so they update inside
        // the dialog that is already showing.
        finishName.setText(rn);
        finishIdcard.setText(idc);
    }

    /*
   头像更换弹出框
    */
    public void showHeadPicker(ArrayList<String> list, String titl) {
        //标题
        photoSourceDialog = new Dialog(PFDataActivity.this, R.style.BottomDialog);
        // Builds a full-width bottom sheet that lists the entries of list under the title titl and
        // keeps it in photoSourceDialog, so later code can dismiss it.
        View contentView = LayoutInflater.from(PFDataActivity.this).inflate(
                R.layout.layout_dialog_end_top, null);
        photoSourceDialog.setContentView(contentView);
        ListView listView = (ListView) contentView.findViewById(R.id.layout_dialog_end_top_list);
        LinearLayout quxiaoLayout = (LinearLayout) contentView.findViewById(R.id.layout_dialog_end_top_quxiao);
        TextView title2 = (TextView) contentView.findViewById(R.id.layout_dialog_end_top_title);
        title2.setText(titl);
        DialogListAdapter mAdapter = new DialogListAdapter(PFDataActivity.this, list, -1);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet closes before the picker starts. Position 0 opens the gallery with
                // cropping and position 1 opens the camera, matching the order in which onNegative
                // filled the list.
                photoSourceDialog.dismiss();
                switch (position) {
                    case 0://相册选择
                        pickFromGallery(getTakePhoto());
                        break;
                    case 1://拍摄照片
                        captureFromCamera(getTakePhoto());
                        break;
                    default:
                        break;
                }
            }
        });

        quxiaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoSourceDialog.dismiss();
            }
        });

        // Stretches the content to the full screen width so the bottom sheet spans edge to edge.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);

        photoSourceDialog.getWindow().setGravity(Gravity.BOTTOM);
        photoSourceDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        photoSourceDialog.setCanceledOnTouchOutside(true);
        photoSourceDialog.show();
    }

    /**
     * 初始化OssClient
     */
    private void initOssClient() {
        // Credentials come from StsCredentialProvider. Connection and socket timeouts are 15 *
        // 1000 = 15000 ms each, with at most 5 concurrent requests and 2 retries on error; the new
        // client replaces any previous one.
        StsCredentialProvider stsCredentialProvider = new StsCredentialProvider(this);
        // 客户端参数配置
        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(15 * 1000);
        config.setSocketTimeout(15 * 1000);
        config.setMaxConcurrentRequest(5);
        config.setMaxErrorRetry(2);

        // 初始化OSSClient
        ossClient = new OSSClient(getApplicationContext(), "http://oss-cn-hangzhou.aliyuncs.com", stsCredentialProvider, config);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding to TakePhoto first lets it handle its own gallery, capture and crop results,
        // which come back through takeSuccess, takeFail or takeCancel; the ID-card result is
        // checked afterwards.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the OCR camera goes on to recognition; a cancelled capture or a
        // missing intent does nothing and shows no loading dialog.
        if (requestCode == REQUEST_ID_CARD && resultCode == RESULT_OK) {


            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = PicFileUtils.getPicFile(getApplicationContext())
                        .getAbsolutePath();

                // The camera echoes back the content type it was started with: "IDCardFront" maps
                // to side "front" and "IDCardBack" to "back", and any other value is ignored.
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recognizeIdCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recognizeIdCard("back", filePath);
                    }
                }
            }
        }
    }

    /**
     * 来源于相机
     */
    private void captureFromCamera(TakePhoto takePhoto) {
        // Each capture gets a new file named after the current milliseconds under /temp on
        // external storage, and the folder is created if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            imageUri = Uri.fromFile(file);
        }
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(300).setAspectX(300);
        builder.setWithOwnCrop(true);
        // Captures straight to imageUri without cropping.
        takePhoto.onPickFromCapture(imageUri);
    }

    /**
     * 来源于相册
     */
    private void pickFromGallery(TakePhoto takePhoto) {
        // Uses a time-named temp file as the crop output, created the same way as in
        // captureFromCamera.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        CropOptions.Builder builder = new CropOptions.Builder();
        // Aspect 300:300 gives a square (1:1) crop, done by TakePhoto's own cropper instead of the
        // system one.
        builder.setAspectX(300).setAspectY(300);
        builder.setWithOwnCrop(true);
        takePhoto.onPickFromGalleryWithCrop(imageUri, builder.create());
    }

    /*
      调用图库裁剪
       */
    public void cropImage(Uri uri) {

        // Starts the system crop action for uri with a 1:1 frame and a 300 x 300 output. Because
        // "return-data" is true, the cropped bitmap comes back in the result extras under "data",
        // which handleCropResult reads.
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(uri, "image/*");//将要裁剪的图片类型

        intent.putExtra("crop", "true");// 可裁剪

        // 裁剪框的比例，1：1

        intent.putExtra("aspectX", 1);//裁剪框的X方向的比例

        intent.putExtra("aspectY", 1);//裁剪框的Y方向比例

        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 300);//裁剪后图片的宽(X)

        intent.putExtra("outputY", 300);//裁剪后图片的高(Y)

        // 数据是通过Intent返回

        intent.putExtra("return-data", true);

        // The result arrives in onActivityResult under REQUEST_CROP.
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 处理裁切结果
     */
    private void handleCropResult(Intent data) {
        // Reads the bitmap that the system cropper returned in the extras under "data" and logs
        // its byte count.
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            Bitmap photo = bundle.getParcelable("data");
            System.out.println("photo=" + photo.getByteCount());
            new BitmapDrawable(null, photo);
        }
    }

    /**
     * The TakePhotoImpl is wrapped in a proxy bound to this activity, so TakePhoto's calls are
     * first checked through invoke for permissions; this activity is also passed as the result
     * listener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the picked image's original path: it is shown at once as a circular avatar, then
        // uploaded on a new thread by uploadTask, which reads imagePath and ossClient.
        imagePath = result.getImage().getOriginalPath();
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inSampleSize = 1;
        BitmapFactory.decodeFile(imagePath, newOpts);
        //加载图片
        Glide.with(this)
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .error(R.mipmap.head_sculpture)
                .placeholder(R.mipmap.head_sculpture)
                .transform(new CircleCropTransformation(this))
                .into(headImage);

        // 上传头像
        new Thread(uploadTask).start();
    }

    /**
     * 上传头像任务
     */
    Runnable uploadTask = new Runnable() {
        // Runs off the main thread, so the blocking commit is acceptable here. It saves the local
        // path under "imgpath" and then uploads the file to the bucket at avatarObjectKey with the
        // client that initOssClient built when the avatar row was tapped.
        @Override
        public void run() {
            System.out.println("mImagePath="+imagePath);
            Log.e("mImagePath",imagePath+"<><>");
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("imgpath",imagePath);
            editor.commit();
            new OssUploadTask(ossClient, "demo-bucket", avatarObjectKey, imagePath).upload();
        }
    };

    /**
     * A failed or cancelled pick leaves the avatar and the stored path unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Asks PermissionManager whether the pending TakePhoto method can run now. On WAIT a
     * permission request is in flight, so the call is saved for onRequestPermissionsResult to
     * resume.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw grant results into a permission type and lets PermissionManager resume or
        // abandon the saved invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    private void showCityPicker() {
        // When no fix has been stored yet the located city stays null and the picker shows no
        // located entry.
        LocatedCity defaultCity = null;
        if (location!=null){
            String city = location.getCity();
            String province = location.getProvince();
            String cityCode = location.getCityCode();
            defaultCity = new LocatedCity(city,province,cityCode);
        }


        // A fixed list of four hot cities is shown at the top of the picker.
        List<HotCity> hotCities = new ArrayList<>();

        hotCities.add(new HotCity("青岛市", "山东", "370203"));
        hotCities.add(new HotCity("济南市", "山东", "370203"));
        hotCities.add(new HotCity("烟台市", "山东", "370203"));
        hotCities.add(new HotCity("威海市", "山东", "370203"));

        CityPicker.getInstance().setFragmentManager(getSupportFragmentManager())
                .enableAnimation(true)
                .setHotCities(hotCities)
                .setLocatedCity(defaultCity)
                .setOnPickListener(new OnPickListener() {
                    // Adds a "市" suffix unless the name already ends with "市" or with the
                    // default-location marker. "青岛" becomes "青岛市", while "青岛市" and "青岛（默认）" are
                    // kept as they are.
                    @Override
                    public void onPick(int code, City city) {
                        if (city != null) {
                            String s = city.getName();
                            if (!s.endsWith("市") && !s.endsWith("（默认）")) {
                                s = s + "市";
                            }
                            cityText.setText(s);
                        }

                    }

                    // Starts a fresh fix, but that fix arrives later through handler, so the city
                    // reported now comes from the previously stored location, or is the Qingdao
                    // default when none is stored.
                    @Override
                    public void onLocate() {
                        initLocation();
                        startLocation();
                        LocatedCity defaultCity;
                        if (location != null) {
                            String city = location.getCity();
                            String province = location.getProvince();
                            String cityCode = location.getCityCode();
                            defaultCity = new LocatedCity(city, province, cityCode);
                        } else {
                            defaultCity = new LocatedCity("青岛（默认）", "山东", "370203");
                        }
                        CityPicker.getInstance().locateComplete(defaultCity, 132);
                    }
                })
                .show();
    }


    public static final int MSG_LOCATION_PENDING = 101;
    public static final int MSG_LOCATION_SUCCESS = 102;
    public static final int MSG_LOCATION_FAILED = 103;

    //init 定位
    private void initLocation() {
        // Destroys any earlier client first, so repeated calls, from each granted permission or
        // each picker relocate, do not leave older clients running.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        //初始化Client
        locationClient = new AMapLocationClient(this);
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否是一次定位
        locationOption.setOnceLocation(true);
        //设置是否返回最新的定位信息
        locationOption.setOnceLocationLatest(false);
        //设置请求超时时间
        locationOption.setHttpTimeOut(20000L);
    }

    /**
     * The listener and option are applied here rather than in initLocation, so initLocation must
     * have run first or locationClient is null.
     */
    private void startLocation() {
        locationClient.setLocationListener(this);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }
    /**
     * Error code 0 means success. Both outcomes are passed to handler, so the city field and the
     * location field are updated on the thread that handler belongs to.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                Message msg = handler.obtainMessage();
                msg.obj = amapLocation;
                msg.what = MSG_LOCATION_SUCCESS;
                handler.sendMessage(msg);
            } else {
                //定位失败
                Message msg = handler.obtainMessage();
                msg.obj = amapLocation;
                msg.what = MSG_LOCATION_FAILED;
                handler.sendMessage(msg);
                Log.e("AmapError","location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
    /**
     * Created as a field with the no-argument constructor, so it is bound to the looper of the
     * thread constructing the activity, the main thread, and can safely update cityText.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){

        @Override
        public void dispatchMessage(Message msg) {
            // A success stores the fix and shows the raw city name without the "市" normalisation
            // that onPick applies; a failure clears location so the picker falls back to the
            // default.
            switch (msg.what) {
                case MSG_LOCATION_SUCCESS:
                    location = (AMapLocation) msg.obj;
                    String city = location.getCity();
                    cityText.setText(city);
                    break;
                case MSG_LOCATION_FAILED:
                    location = null;
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * 识别身份证正面或反面
     *
     * @param idCardSide          身份证正反面类型
     */
    private void recognizeIdCard(String idCardSide, final String filePath) {
        // Runs ID-card OCR on the image at filePath for the given side, with direction detection
        // and compression quality 20 on the 0-100 scale, while a loading dialog that cannot be
        // dismissed by an outside tap is showing. The editor is prepared here and committed only
        // after the server accepts the data.
        final SharedPreferences.Editor editor = prefs.edit();

        final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                .setLoadingColor(Color.BLACK)
                .setHintText("请稍等...")
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14.0F)
                .setHintTextColor(Color.GRAY)
                .show();

        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);

        // The name is compared first and then the number; the first mismatch toasts both values
        // and stops, and the form is posted only when both match exactly.
        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    recognizedIdNumber = result.getIdNumber().toString();
                    recognizedName = result.getName().toString();
                    // Comparison is exact, so typing "张三" when the card reads "张叁" shows the
                    // mismatch toast and sends nothing.
                    if (!realName.equals(""+recognizedName)){
                        loadingDialog.dismiss();
                        showToast("输入的姓名("+realName+")与识别姓名("+recognizedName+")不一致,请检查", PFDataActivity.this, -dp2px(PFDataActivity.this, 226.0F));
                    }else if (!idCard.equals(""+recognizedIdNumber)){
                        loadingDialog.dismiss();
                        showToast("输入的身份证号("+idCard+")与识别身份证号("+recognizedIdNumber+")不一致,请检查", PFDataActivity.this, -dp2px(PFDataActivity.this, 226.0F));
                    }else {
                        // Sends the same five fields to the same endpoint as showNameIdDialog,
                        // with the token in the Access-Token header, but builds the request
                        // directly with OkHttp.
                        OkHttpClient client = new OkHttpClient();
                        FormBody formBody = new FormBody.Builder()
                                .add("userid", phone)
                                .add("realname", realName)
                                .add("idcard", idCard)
                                .add("occupation", occupation)
                                .add("city", city)
                                .build();
                        Request request = new Request.Builder()
                                .url("https://api.example/app/userab/verifyUser")
                                .post(formBody)
                                .header("Access-Token",token)
                                .build();
                        // enqueue runs the call in the background, so every callback below
                        // switches to the main thread before touching views or dialogs.
                        client.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call e, IOException e1) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        showToast("网络错误，请检查网络", PFDataActivity.this, -dp2px(PFDataActivity.this, 226.0F));
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call e, Response response) throws IOException {
                                if (response.isSuccessful()){
                                    if (response.code() == 200){
                                        final String result= response.body().string();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    loadingDialog.dismiss();
                                                    JSONObject js = new JSONObject(result);
                                                    int code2 = js.getInt("code");
                                                    if (code2 == 200){
                                                        showToast("认证成功", PFDataActivity.this, -dp2px(PFDataActivity.this, 226.0F));
                                                        // On success this path opens
                                                        // RealNameCompleteActivity, unlike
                                                        // showNameIdDialog's confirm path, then saves the
                                                        // fields and finishes all collected activities.
                                                        Intent intent = new Intent(PFDataActivity.this, RealNameCompleteActivity.class);
                                                        startActivity(intent);
                                                        if (photoSourceDialog != null) {
                                                            photoSourceDialog.dismiss();
                                                        }
                                                        editor.putString("checkstatus","A");
                                                        editor.putString("realname",realName);
                                                        editor.putString("occupation",occupation);
                                                        editor.putString("idcard",idCard);
                                                        editor.putString("city",city);
                                                        editor.commit();
                                                        ActivityCollector.finishAll();
                                                    }else {
                                                        showToast("认证失败,请稍后重试", PFDataActivity.this, -dp2px(PFDataActivity.this, 226.0F));
                                                        if (photoSourceDialog != null) {
                                                            photoSourceDialog.dismiss();
                                                        }
                                                    }
                                                }catch (JSONException e){
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    }else {
                                        // A 2xx status other than 200 is reported as a network
                                        // error, and nothing is saved.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDialog.dismiss();
                                                showToast("网络错误，请检查网络", PFDataActivity.this, -dp2px(PFDataActivity.this, 226.0F));
                                                if (photoSourceDialog != null) {
                                                    photoSourceDialog.dismiss();
                                                }
                                            }
                                        });
                                    }

                                }else {
                                    // Any non-2xx status is handled like a network failure.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            showToast("网络错误，请检查网络", PFDataActivity.this, -dp2px(PFDataActivity.this, 226.0F));
                                            if (photoSourceDialog != null) {
                                                photoSourceDialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                } else {
                    // A null OCR result closes the loading dialog without any message.
                    loadingDialog.dismiss();
                }
            }
            @Override
            public void onError(OCRError error) {
                // The error is logged, and the toast and the dismissal run on the main thread.
                Log.e("error",error.toString()+"<><>");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        showToast("识别失败，请重试", PFDataActivity.this, -dp2px(PFDataActivity.this, 226.0F));
                    }
                });
            }

        });

    }

}
