/*
 * Runs the profile editing screen: it loads the stored city, occupation, phone, token and user id
 * from the private "userInfo" preferences and shows them for editing. On start it asks for
 * location permissions and runs a one-shot AMap location; the result reaches the screen through a
 * Handler and seeds the "located city" in the city picker. Tapping the save action posts city,
 * occupation, phone and user id as a form with the token, and writes the values back to
 * preferences only when the server's JSON code is 200. Tapping the avatar row builds an OSS
 * client, checks camera permission and lets TakePhoto capture a photo or pick and crop one from
 * the gallery. takeSuccess then shows the compressed image and uploads it on a background thread
 * under a per-user object key.
 */
package com.veldedor.xqjrab.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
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

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldedor.xqjrab.MyApplication;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.DialogListAdapter;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.oss.OssUploadTask;
import com.veldedor.xqjrab.oss.StsCredentialProvider;
import com.veldedor.xqjrab.utils.CircleCropTransformation;
import com.veldedor.xqjrab.utils.HttpUtils;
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
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改个人资料
 */

public class MeSetActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener, TakePhoto.TakeResultListener, InvokeListener,DialogActionListenerB {
    /**
     * Request code that cropImage passes to startActivityForResult; onActivityResult hands every
     * code to TakePhoto.
     */
    private static final int REQUEST_CROP =2;
    /**
     * Set by takeSuccess to the compressed image path and read by uploadRunnable on a separate
     * thread.
     */
    public String imagePath;//头像路径
    private ImageView toolbarBackImg,headImg; //返回按钮
    private TextView toolbarTitle,toolbarActionTv,cityTv; //标题
    private LinearLayout herdLin,cityLin;
    private EditText zhiyeEt;
    private Dialog bottomDialog;
    /**
     * Latest successful location fix, or null before any fix and after a failed one;
     * showCityPicker builds the located city from it.
     */
    private AMapLocation lastLocationResult = null;
    /**
     * Loaded from preferences in onNegative; city and etZhiye are overwritten on save from the
     * text fields, and the callback stores those values on success.
     */
    private String token,userid,city,occupation,etZhiye,phone;
    private SharedPreferences pref;
    private ArrayList<String> photolist;
    private TakePhoto takePhoto;
    /**
     * Kept only when PermissionManager answers WAIT, so onRequestPermissionsResult can resume the
     * pending TakePhoto call.
     */
    private InvokeParam invokeParam;

    /**
     * Null until the avatar row is tapped; each tap replaces it with a new client, and
     * uploadRunnable uses whichever is current.
     */
    private OSS ossClient = null; //oss服务器客户端初始化
    /**
     * Built from userid in onNegative, so every upload for a user uses the same key, which is also
     * the path onResume loads the avatar from.
     */
    private String ossObjectKey; // oss对象key
    @SuppressLint("HandlerLeak")
    Handler locationHandler =new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOCATION_OK:
                    lastLocationResult = (AMapLocation) msg.obj;
                    lastLocationResult.getCity();
                    break;
                case MSG_LOCATION_FAIL: // 没有获取到城市定位信息
                    // Clearing the result makes the city picker open without a located city, or
                    // use the fallback in onLocate.
                    lastLocationResult = null;
                    break;
            }
        }
    };
    public static final int MSG_LOCATION_IDLE = 101;
    public static final int MSG_LOCATION_OK = 102;//定位成功
    public static final int MSG_LOCATION_FAIL = 103;//定位失败
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public AMapLocationListener locationListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置状态栏透明
        setStatusBarTransparent();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meset);

        // All profile fields and the avatar path ("imgpath") are read from and written to this
        // private store.
        pref =getSharedPreferences("userInfo", Context.MODE_PRIVATE);

        // Order matters: onPositive binds the views, onNegative loads the fields from preferences,
        // and onNeutral writes those fields into the views, so it must run after both.
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        toolbarBackImg = (ImageView) findViewById(R.id.toolbar_all_img);//返回按钮
        toolbarTitle = (TextView) findViewById(R.id.toolbar_all_title);//标题
        toolbarActionTv = (TextView) findViewById(R.id.toolbar_all_tv);//右边tv
        headImg=(ImageView)findViewById(R.id.activity_meset_herd) ;//头像
        herdLin=(LinearLayout)findViewById(R.id.activity_meset_herd_lin);
        cityLin = (LinearLayout) findViewById(R.id.activity_meset_city_lin);//城市
        zhiyeEt=(EditText) findViewById(R.id.activity_meset_zhiye_et);
        cityTv = (TextView) findViewById(R.id.activity_meset_city_tv);

        toolbarBackImg.setOnClickListener(this);
        toolbarActionTv.setOnClickListener(this);
        herdLin.setOnClickListener(this);
        cityLin.setOnClickListener(this);
    }

    @Override
    public void onNegative() {
        // Missing values default to empty strings, except city, which defaults to the prompt text
        // that onNeutral shows in cityTv.
        token = pref.getString("token","");
        userid =pref.getString("userid","");
        city =pref.getString("city","请选择");
        occupation =pref.getString("occupation","");
        phone = pref.getString("phone","");
        //oss 头像url
        ossObjectKey = "userab/"+ userid +"/icon/icon.jpg";
        //相册/拍照
        photolist =new ArrayList<>();
        // The order of this list matters: onItemClick in showPhotoChooser maps position 0 to the
        // gallery and position 1 to the camera.
        photolist.add("相册选择");
        photolist.add("拍摄照片");

        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per entry, so each granted permission runs initLocation
        // and startLocation again; initLocation destroys the previous client, so only the last one
        // stays active. Denied permissions fall into branches that do nothing.
        rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            initLocation();//初始化定位
                            startLocation();//开始定位
                        } else if (permission.shouldShowRequestPermissionRationale) {

                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        } else {

                            // 用户拒绝了该权限，并且选中『不再询问』
                        }
                    }
                });
    }
    @Override
    public void onNeutral() {
        //右边保存
        toolbarActionTv.setText("完成");
        toolbarActionTv.setTextColor(Color.parseColor("#FF479EEE"));

        //标题
        toolbarTitle.setTextColor(Color.parseColor("#FF484848"));
        toolbarTitle.setText("编辑");

        //返回按钮
        toolbarBackImg.setBackgroundResource(R.mipmap.back);

        //职业
        zhiyeEt.setText(occupation);

        //城市
        cityTv.setText(city);
    }


    @Override
    protected void onResume() {
        super.onResume();
            // Reloads the remote avatar on every resume. Disk caching is off so a new upload can
            // appear, while the memory cache is still allowed. The placeholder image is shown
            // while loading and on error.
            String imgUrl = "userab/"+ userid +"/icon/icon.jpg";
            Log.e("imgUrl","http://sampleapp-oss.example/" + imgUrl);
            Glide.with(this)
                    .load("http://sampleapp-oss.example/" + imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不使用磁盘缓存
                    .skipMemoryCache(false)
                    .placeholder(R.mipmap.head_sculpture)
                    .error(R.mipmap.head_sculpture)
                    .transform(new BitmapTransformation[]{new CircleCropTransformation(this)})
                    .into(headImg);
    }
    @Override
    protected void onDestroy() {
        // Releases the AMap client, and nulls it so a later initLocation call does not destroy it
        // twice.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_all_img://返回按钮
                MeSetActivity.this.finish();
                break;
            case R.id.toolbar_all_tv://完成
                // A blank occupation field falls back to the stored occupation, so saving never
                // sends an empty value unless nothing was stored. City is whatever cityTv shows,
                // which may still be the default prompt.
                etZhiye = zhiyeEt.getText().toString().trim();
                city = cityTv.getText().toString().trim();
                if(TextUtils.isEmpty(etZhiye)){
                    etZhiye = occupation;
                }
                // Blocks the screen until the request finishes; each callback path below dismisses
                // it on the UI thread.
                final ZLoadingDialog loadingDialog =new ZLoadingDialog(MeSetActivity.this);
                loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                        .setLoadingColor(Color.BLACK)
                        .setHintText("请稍等...")
                        .setCanceledOnTouchOutside(false)
                        .setHintTextSize(14.0F)
                        .setHintTextColor(Color.GRAY)
                        .show();

                // Form body for the update call: city, occupation, phone and userid, with the
                // token passed separately to postFormWithToken.
                Map<String, String> map=new HashMap<>();
                map.put("city",city);
                map.put("occupation",etZhiye);
                map.put("phone",phone);
                map.put("userid",userid);

                final SharedPreferences.Editor editor =pref.edit();
                // OkHttp runs these callbacks on a background thread, which is why every UI change
                // goes through runOnUiThread.
                HttpUtils.postFormWithToken("https://www.sampleapp.example/xqrt/app/userab/updateUserBaseInfo", map,token, new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                // The toast offset is the negative of 226 dp converted to pixels
                                // by dp2px; the same offset is used for every toast on this
                                // screen.
                                int x=dp2px(MeSetActivity.this,226);
                                MeSetActivity.this.showToast("网络错误，请检查网络",MeSetActivity.this,-x);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if(response.isSuccessful()){
                            // Only HTTP 200 counts as a reply; any other successful code gets the
                            // same network error toast as a failure.
                            switch (response.code()){
                                case 200:
                                    // The body is read here, off the UI thread, because string()
                                    // performs blocking I/O and consumes the body; only the
                                    // resulting text is passed to the UI thread.
                                    final String responseText = response.body().string();
                                    Log.e("data",responseText);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                loadingDialog.dismiss();
                                                JSONObject json =new JSONObject(responseText);
                                                // The dialog is dismissed before parsing, so a
                                                // missing or non-integer "code" ends in the catch
                                                // block and shows no toast.
                                                if (json.getInt("code")==200){
                                                    int x=dp2px(MeSetActivity.this,226);
                                                    MeSetActivity.this.showToast("修改成功",MeSetActivity.this,-x);
                                                    //更新本地职业数据
                                                    editor.putString("city",city);
                                                    // The editor was created before the request; city is
                                                    // always stored, and occupation only when non-empty.
                                                    if(!TextUtils.isEmpty(etZhiye)){
                                                        editor.putString("occupation",etZhiye);
                                                    }
                                                    // commit writes synchronously on the UI thread, so
                                                    // the new values are stored before the next read of
                                                    // the preferences.
                                                    editor.commit();
                                                }else {
                                                    int x=dp2px(MeSetActivity.this,226);
                                                    MeSetActivity.this.showToast("修改失败,请稍后重试",MeSetActivity.this,-x);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    break;

                                default:
                                    // This body is never read, so it is closed to release the
                                    // connection.
                                    response.body().close();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            int x=dp2px(MeSetActivity.this,226);
                                            MeSetActivity.this.showToast("网络错误，请检查网络",MeSetActivity.this,-x);
                                        }
                                    });
                                    break;
                            }
                        }else {
                            response.body().close();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    int x=dp2px(MeSetActivity.this,226);
                                    MeSetActivity.this.showToast("网络错误，请检查网络",MeSetActivity.this,-x);
                                }
                            });
                        }
                    }
                });

                break;

            case R.id.activity_meset_herd_lin: //头像
                // The client is created before asking for the camera permission, so it exists by
                // the time takeSuccess starts the upload.
                initOssClient();//客户端初始化
                RxPermissions rxPermissions = new RxPermissions(this);
                // Only the camera permission is checked, and the chooser opens only when it is
                // granted, even though the chooser also offers the gallery.
                rxPermissions.requestEach(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    showPhotoChooser(photolist, "个人头像");
                                } else if (permission.shouldShowRequestPermissionRationale) {

                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                } else {

                                    // 用户拒绝了该权限，并且选中『不再询问』
                                }
                            }
                        });
                break;

            case R.id.activity_meset_city_lin://城市
                showCityPicker();
                break;
        }
    }
    /**
     * 底部选择dialog
     */
    public void showPhotoChooser(ArrayList<String> list, String order_content){
        // A new dialog is built on each call and kept in the field so the item listener and the
        // cancel row can dismiss it.
        bottomDialog = new Dialog(this,R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_end_top,null);
        bottomDialog.setContentView(contentView);
        ListView distanceListView =(ListView) contentView.findViewById(R.id.layout_dialog_end_top_list);
        LinearLayout quxiaoLin =(LinearLayout) contentView.findViewById(R.id.layout_dialog_end_top_quxiao);
        TextView titlel=(TextView) contentView.findViewById(R.id.layout_dialog_end_top_title);
        titlel.setText(order_content);

        DialogListAdapter adapter =new DialogListAdapter(this,list,-1);
        distanceListView.setAdapter(adapter);
        distanceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomDialog.dismiss();
                // Positions follow the order of the list passed in; with photolist, 0 is the
                // gallery and 1 is the camera. Any other position is ignored.
                switch (position){
                    case 0://相册选择
                        pickFromGallery(getTakePhoto());
                        break;
                    case 1://拍摄照片
                        takeFromCamera(getTakePhoto());
                        break;
                }
            }
        });

        quxiaoLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams orderContentLayoutParams =contentView.getLayoutParams();
        // Stretches the dialog content to the full screen width; together with bottom gravity and
        // the slide animation it appears as a bottom sheet.
        orderContentLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(orderContentLayoutParams);

        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    /**
     * 客户端初始化
     */
    private void initOssClient(){
        StsCredentialProvider credentialProvider;

        credentialProvider = new StsCredentialProvider(this);
        ClientConfiguration conf = new ClientConfiguration();
        // 超时、并发数与重试次数
        conf.setConnectionTimeout(15 * 1000);
        // Connection and socket timeouts are 15 s each, with at most 5 concurrent requests and up
        // to 2 retries per failed request.
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        // The client uses the application context, not the activity, plus the STS credential
        // provider and the configuration above.
        ossClient = new OSSClient(getApplicationContext(), "http://oss-cn-hangzhou.aliyuncs.com", credentialProvider, conf);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 传递requestCode, resultCode 和 intent 到 TakePhoto
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        // TakePhoto must receive every result so it can finish capture or crop and call
        // takeSuccess, takeFail or takeCancel.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 拍照
     */
    private void takeFromCamera(TakePhoto takePhoto) {
        // Target file is named by the current time in milliseconds under /temp on external
        // storage; missing parent folders are created first.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            imageUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            imageUri = Uri.fromFile(file);
        }
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(300);
        builder.setAspectX(300);
        builder.setWithOwnCrop(true);
        // A camera capture goes straight to takeSuccess without a crop step.
        takePhoto.onPickFromCapture(imageUri);
    }
    /**
     * 从相册选择图片
     */
    private void pickFromGallery(TakePhoto takePhoto) {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Equal 300 by 300 aspect values give a square crop, and setWithOwnCrop selects
        // TakePhoto's own crop screen.
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(300);
        builder.setAspectY(300);
        builder.setWithOwnCrop(true);
        //从相册选择后裁剪
        takePhoto.onPickFromGalleryWithCrop(imageUri,builder.create());
    }

    /**
     * 手动裁剪图片
     * @param srcUri
     */
    public void cropImage(Uri srcUri){
        // Builds a system crop intent with a 1:1 box and a 300 by 300 output, returned inline as
        // the "data" extra.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(srcUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);        // 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);    // 输出图片大小
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);        // 直接返回数据
        startActivityForResult(intent, REQUEST_CROP);
    }
    /**
     * 处理剪切后的效果
     */
    private void handleCropResult(Intent data){
        // The cropped bitmap arrives as the "data" parcelable; its byte count is printed.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap myPhoto = (Bitmap) extras.getParcelable("data");
            System.out.println("photo="+myPhoto.getByteCount());
            new BitmapDrawable(null,myPhoto);
        }
    }

    /**
     * 获取TakePhoto实例并设置压缩参数
     */
    public TakePhoto getTakePhoto(){
        // Created once and wrapped by TakePhotoInvocationHandler, so calls go through invoke() for
        // permission checks.
        if (takePhoto==null){
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        // The compression settings are reapplied on every call: a maximum size of 30720000 bytes
        // and a pixel limit of 1000.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(30720000).setMaxPixel(1000).create();
        takePhoto.onEnableCompress(config, false);
        return takePhoto;
    }

    //重写invoke授权回调方法
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a system permission request is pending; the call is stored so
        // handlePermissionsResult can run it after the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the raw grant results into a TPermissionType and hands it, together with the
        // saved invokeParam, to TakePhoto to resume or report the call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        //获取返回的图片路径
        imagePath = result.getImage().getCompressPath();

        BitmapFactory.Options options=new BitmapFactory.Options ();
        options.inSampleSize = 1;

        BitmapFactory.decodeFile(imagePath, options);
        // Raises a global flag that the avatar changed, then shows the local file at once with the
        // same circle crop as onResume before the upload starts on a new thread.
        MyApplication.avatarChanged=true;
        Glide.with(this)
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不使用磁盘缓存
                .skipMemoryCache(false)
                .placeholder(R.mipmap.head_sculpture)
                .error(R.mipmap.head_sculpture)
                .transform(new BitmapTransformation[]{new CircleCropTransformation(this)})
                .into(headImg);

        //上传到服务器
        new Thread(uploadRunnable).start();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }
    /**
     * Runs on a plain background thread: it stores the local path under "imgpath", then uploads
     * that file to the bucket under ossObjectKey with the client from initOssClient.
     */
    Runnable uploadRunnable=new Runnable() {
        @Override
        public void run() {

            System.out.println("mImagePath="+imagePath);
            Log.e("mImagePath",imagePath +"<><>");
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("imgpath",imagePath);
            editor.commit();

            /**
             * 对象上传参数
             *  1、Bucket
             *  2、ObjectKey
             *  3、文件路径
             */
            OssUploadTask ossUploadTask = new OssUploadTask(ossClient, "sampleapp", ossObjectKey, imagePath);
            ossUploadTask.upload();

        }
    };

    private void showCityPicker(){
        // Stays null when no fix has arrived yet, and the picker is then shown without a located
        // city.
        LocatedCity cactivePicker =null;
        if (lastLocationResult != null){
            String cityActive = lastLocationResult.getCity();
            String province = lastLocationResult.getProvince();
            String cityCode = lastLocationResult.getCityCode();
            cactivePicker =new LocatedCity(cityActive,province,cityCode);
        }


        // Fixed list of four hot cities shown at the top of the picker.
        List<com.zaaach.citypicker.model.HotCity> hotCityList = new ArrayList<com.zaaach.citypicker.model.HotCity>();
        hotCityList.add(new com.zaaach.citypicker.model.HotCity("青岛市", "山东", "370203"));
        hotCityList.add(new com.zaaach.citypicker.model.HotCity("济南市", "山东", "370203"));
        hotCityList.add(new com.zaaach.citypicker.model.HotCity("烟台市", "山东", "370203"));
        hotCityList.add(new com.zaaach.citypicker.model.HotCity("威海市", "山东", "370203"));
        com.zaaach.citypicker.CityPicker.getInstance()
                .setFragmentManager(getSupportFragmentManager())
                .enableAnimation(true)
                .setHotCities(hotCityList)
                .setLocatedCity(cactivePicker)
                .setOnPickListener(new com.zaaach.citypicker.adapter.OnPickListener() {
                    @Override
                    public void onPick(int position, com.zaaach.citypicker.model.City pickedCity) {
                        if (pickedCity != null) {
                            String cityName = pickedCity.getName();
                            // Appends the city suffix unless it is already there or the name
                            // carries the default marker. For example, "青岛" becomes "青岛市", while
                            // "济南市" and "青岛（默认）" stay as they are.
                            if(!cityName.endsWith("市")){
                                if (cityName.endsWith("（默认）")){

                                }else {
                                    cityName += "市";
                                }

                            }
                            cityTv.setText(cityName);
                        }
                    }

                    @Override
                    public void onLocate() {
                        // The new fix arrives later through onLocationChanged, so this call
                        // reports the result already held in lastLocationResult, or the default
                        // city when there is none.
                        initLocation();//初始化定位
                        startLocation();//开始定位
                        LocatedCity cactivePicker;
                        if (lastLocationResult != null){
                            String cityActive = lastLocationResult.getCity();
                            String province = lastLocationResult.getProvince();
                            String cityCode = lastLocationResult.getCityCode();
                            cactivePicker =new LocatedCity(cityActive,province,cityCode);
                        }else {
                            cactivePicker =new LocatedCity("青岛（默认）","山东","370203");
                        }
                        com.zaaach.citypicker.CityPicker.getInstance().locateComplete(cactivePicker,132);
                    }
                }).show();


    }

    /**
     * Destroys any earlier client so at most one runs, then prepares a single high-accuracy fix
     * with a 20 s network timeout; startLocation applies these settings.
     */
    private void initLocation(){
        //初始化client
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(this);
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位一次
        locationOption.setOnceLocation(true);
        //设置是否返回最新的定位
        locationOption.setOnceLocationLatest(false);
        locationOption.setHttpTimeOut(20*1000);
    }
    /**
     * Depends on initLocation having set locationClient and locationOption; the activity itself is
     * the listener.
     */
    private void startLocation(){
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Null callbacks are ignored; error code 0 means success. Both outcomes are passed to
        // locationHandler, and failures are also logged with the AMap error code and text.
        if (null != location) {
            if (location.getErrorCode() == 0) {
                Message msg = locationHandler.obtainMessage();
                msg.obj = location;
                msg.what = MSG_LOCATION_OK;
                locationHandler.sendMessage(msg);
            } else {
                // 定位失败
                Message msg = locationHandler.obtainMessage();
                msg.obj = location;
                msg.what = MSG_LOCATION_FAIL;
                locationHandler.sendMessage(msg);
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode()
                        + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    }

}
