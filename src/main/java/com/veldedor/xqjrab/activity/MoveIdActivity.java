/*
 * Collects document photos for one application and uploads them as a multipart POST. onCreate
 * reads the application extras and the stored token, then runs three steps in order: onPositive
 * binds views and listeners, onNegative builds the option list and a grid holding only the
 * placeholder, and onNeutral fills the header and chooses between the two-image ID card layout and
 * the multi-image grid layout, along with the upload field name. Picks go through a TakePhoto
 * proxy that is built on first use, and their results arrive in takeSuccess. takeSuccess routes
 * each result by pickType into the front path, the back path or the grid lists. The two submit
 * buttons read those paths, build the same form fields and post them on an OkHttp worker thread,
 * switching back with runOnUiThread for every UI change.
 */
package com.veldedor.xqjrab.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.DialogListAdapter;
import com.veldedor.xqjrab.adapter.ImageGridAdapter;
import com.veldedor.xqjrab.base.BaseMovekActivity;
import com.veldedor.xqjrab.base.DialogActionListenerC;
import com.veldedor.xqjrab.utils.TakePhotoHelper;
import com.veldedor.xqjrab.zdview.AntGridView;
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the TakePhoto result listener, its permission InvokeListener and the base class's
 * three setup hooks, so one instance owns all pick and upload state. imagePaths and compressPaths
 * are kept index-aligned, and each ends with the "1" placeholder that the grid shows as its add
 * cell.
 */
public class MoveIdActivity extends BaseMovekActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, DialogActionListenerC {
    /**
     * 标题
     */
    private TextView titleView;
    /**
     * 返回按钮
     */
    private ImageView backButton;
    /**
     * 选择的对话框
     */
    private Dialog pickDialog;
    /**
     * 拍照
     */
    private TakePhoto takePhoto;
    /**
     * Holds the TakePhoto call that invoke saves when the permission check answers WAIT, so
     * onRequestPermissionsResult can hand it back to TakePhoto once the user responds.
     */
    private InvokeParam invokeParam;
    /**
     * 辅助类
     */
    private TakePhotoHelper photoHelper = new TakePhotoHelper(this);
    /**
     * 对话框选项
     */
    private ArrayList<String> pickOptions;
    /**
     * sharedPreferences
     */
    private SharedPreferences prefs;
    /**
     * token
     */
    private String token;
    /**
     * 身份证正面
     */
    private ImageView frontImage;
    /**
     * 身份证反面
     */
    private ImageView backImage;
    /**
     * 确定按钮
     */
    private TextView idCardSubmit;
    /**
     * 确定按钮
     */
    private TextView otherSubmit;
    /**
     * 申请人姓名
     */
    private TextView nameView;
    /**
     * 申请人状态
     */
    private TextView statusView;
    /**
     * 申请时间
     */
    private TextView dateView;
    /**
     * 图片适配器
     */
    private ImageGridAdapter photoAdapter;
    /**
     * 图片路径
     */
    private ArrayList<String> imagePaths;
    /**
     * 压缩后的图片路径
     */
    private ArrayList<String> compressPaths;
    /**
     * 身份证上传布局
     */
    private LinearLayout idCardLayout;
    /**
     * 其他布局
     */
    private LinearLayout otherLayout;
    /**
     * gridview
     */
    private AntGridView gridView;
    /**
     * 其他布局标题
     */
    private TextView otherTitle;
    /**
     * 图片文件路径_正面
     */
    private String frontPath;
    /**
     * 图片文件路径_反面
     */
    private String backPath;
    /**
     * 类型 1 身份证
     */
    private int applyType = -1;
    /**
     * 图片选择类型
     */
    private int pickType = -1;
    /**
     * 上传的文件类型
     */
    private String uploadType = "idcardpic";
    /**
     * 返回标志
     */
    public static final int REQUEST_CODE = 10010;
    /**
     * 借款ID
     */
    private String loanId;
    /**
     * 申请时间
     */
    private String applyTime;
    /**
     * 申请人
     */
    private String realName;
    /**
     * 审核状态
     */
    private String reviewStatus;
    /**
     * 身份证正反面是否上传
     */
    private String isIdCard;
    private String extraText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_move_id);
        // The extras must supply "shijian" as a numeric millisecond string and non-null "rtstatus"
        // and "isidcard" values, because onNeutral parses and compares them without null checks.
        Intent intent = getIntent();
        applyType = intent.getIntExtra("type", -1);
        loanId = intent.getStringExtra("loanid");
        applyTime = intent.getStringExtra("shijian");
        reviewStatus = intent.getStringExtra("rtstatus");
        realName = intent.getStringExtra("realname");
        isIdCard = intent.getStringExtra("isidcard");

        // The token read here is empty if none was stored, and it is sent as the Access-Token
        // header on both uploads.
        prefs = this.getSharedPreferences("userInfo", MODE_PRIVATE);
        token = prefs.getString("token", "");
        // The order matters: onNegative sets an adapter on gridView, which only exists after
        // onPositive binds it, and onNeutral writes into views that onPositive binds.
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        backButton = (ImageView) findViewById(R.id.toolbar_all_img);
        titleView = (TextView) findViewById(R.id.toolbar_all_title);
        backButton.setOnClickListener(this);

        frontImage = (ImageView) findViewById(R.id.activity_move_id_zhengmian);
        backImage = (ImageView) findViewById(R.id.activity_move_id_fanmian);
        gridView = (AntGridView) findViewById(R.id.activity_moveid_gridview);
        // Long-press removes an image from the grid. The position imagePaths.size() - 1 is always
        // the placeholder, so a press there is consumed without changing anything. Any other
        // position is removed from both lists at the same index, which keeps them aligned.
        // Example: [a, b, "1"] long-pressed at 0 becomes [b, "1"].
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == imagePaths.size() - 1) {
                    Log.e("11111", "11111");
                    return true;
                } else if (imagePaths.size() == 1) {
                    Log.e("11111", "22222");
                    return false;
                } else {
                    // compressPaths is non-null here because imagePaths only grows past its
                    // placeholder in takeSuccess, which creates compressPaths at the same moment.
                    imagePaths.remove(position);
                    compressPaths.remove(position);
                    photoAdapter.notifyDataSetChanged();
                    Log.e("11111", "33333");
                    return true;
                }
            }
        });
        // idCardSubmit uploads frontPath and backPath. otherSubmit uploads every non-placeholder
        // entry of compressPaths.
        idCardSubmit = (TextView) findViewById(R.id.activity_move_id_idcard_ok);
        otherSubmit = (TextView) findViewById(R.id.activity_move_id_qita_ok);

        nameView = (TextView) findViewById(R.id.activity_move_id_name);
        statusView = (TextView) findViewById(R.id.activity_move_id_shzhuangtai);
        dateView = (TextView) findViewById(R.id.activity_move_id_sqriqi);

        idCardLayout = (LinearLayout) findViewById(R.id.activity_move_id_lin_shehnfenzheng);
        otherLayout = (LinearLayout) findViewById(R.id.activity_move_id_lin_qita);
        otherTitle = (TextView) findViewById(R.id.activity_move_id_lin_qita_title);

        frontImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        idCardSubmit.setOnClickListener(this);
        otherSubmit.setOnClickListener(this);

        // Only a tap on the trailing placeholder cell opens the album, which allows up to 9
        // images. pickType takes applyType, so for types other than 1 and 2, takeSuccess appends
        // the result to the grid instead of filling a front or back image.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == imagePaths.size() - 1) {
                    pickType = applyType;
                    photoHelper.pickFromAlbum(getTakePhoto(), 9);
                }
            }
        });
    }

    @Override
    public void onNegative() {
        // showPickDialog's click switch relies on this index order: 0 opens the album and 1 opens
        // the camera.
        pickOptions = new ArrayList<>();
        pickOptions.add("相册选择");
        pickOptions.add("拍摄照片");

        imagePaths = new ArrayList<>();
        // "1" is the placeholder entry for the add cell. compressPaths stays null until the first
        // grid pick, and the other-documents submit treats null as nothing chosen.
        imagePaths.add("1");
        photoAdapter = new ImageGridAdapter(this, imagePaths);
        gridView.setAdapter(photoAdapter);

    }

    @Override
    public void onNeutral() {
        titleView.setTextColor(Color.parseColor("#ffffff"));
        backButton.setBackgroundResource(R.mipmap.back_white);

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        // Long.parseLong throws NumberFormatException when applyTime is null or not a number, so
        // the "shijian" extra is required. The epoch milliseconds are shown in the device time
        // zone as year-month-day.
        String time = simpleDateFormat1.format(new Date(Long.parseLong(applyTime)));
        dateView.setText("申请时间:" + time);
        nameView.setText(realName);
        // A switch on a null String throws NullPointerException. Status codes other than "1" to
        // "4" leave statusView with whatever text the layout gives it.
        switch (reviewStatus) {
            case "1":
                statusView.setText("审核中");
                break;
            case "2":
                statusView.setText("取消");
                break;
            case "3":
                statusView.setText("签约成功");
                break;
            case "4":
                statusView.setText("签约失败");
                break;
        }
        // Each case picks the visible layout, the title and the form field name that is sent both
        // as "filename" and as the name of every file part. Type 1 falls through to type 2, so
        // both use the two-sided ID card layout. An applyType outside 1 to 7, such as the default
        // -1, keeps "idcardpic" and the layouts' initial visibility.
        switch (applyType) {
            case 1:
                //拍摄身份证
            case 2:
                //拍摄身份证
                titleView.setText("身份证上传");
                otherLayout.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.VISIBLE);
                uploadType = "idcardpic";
                // isIdCard.equals throws NullPointerException when the "isidcard" extra was not
                // supplied.
                if (isIdCard.equals("0")) {
                } else {
                    if (isIdCard.equals("null")) {
                    } else {
                    }
                }
                break;
            case 3:
                titleView.setText("信用报告上传");
                otherLayout.setVisibility(View.VISIBLE);
                idCardLayout.setVisibility(View.GONE);
                otherTitle.setText("信用报告");
                uploadType = "creditstandingpic";
                if (isIdCard.equals("0")) {

                } else {
                    if (isIdCard.equals("null")) {
                    }
                }
                break;
            case 4:
                titleView.setText("户口本上传");
                otherLayout.setVisibility(View.VISIBLE);
                idCardLayout.setVisibility(View.GONE);
                otherTitle.setText("户口本");
                uploadType = "householdpic";
                if (isIdCard.equals("0")) {

                } else {
                    if (isIdCard.equals("null")) {
                    }
                }
                break;
            case 5:
                titleView.setText("结婚证上传");
                otherLayout.setVisibility(View.VISIBLE);
                idCardLayout.setVisibility(View.GONE);
                otherTitle.setText("结婚证");
                uploadType = "marragepic";
                if (isIdCard.equals("0")) {

                } else {
                    if (isIdCard.equals("null")) {
                    }
                }
                break;
            case 6:
                titleView.setText("房产证上传");
                otherLayout.setVisibility(View.VISIBLE);
                idCardLayout.setVisibility(View.GONE);
                otherTitle.setText("房产证");
                uploadType = "housepic";
                if (isIdCard.equals("0")) {

                } else {
                    if (isIdCard.equals("null")) {
                    }
                }
                break;
            case 7:
                titleView.setText("营业执照上传");
                otherLayout.setVisibility(View.VISIBLE);
                idCardLayout.setVisibility(View.GONE);
                otherTitle.setText("营业执照");
                uploadType = "businesslicencepic";
                if (isIdCard.equals("0")) {

                } else {
                    if (isIdCard.equals("null")) {
                    }
                }
                break;
        }
    }

    /**
     * Builds the TakePhoto on first use through TakePhotoInvocationHandler, which binds the
     * implementation to this activity so its calls pass through invoke for permission checks. The
     * compression config is rebuilt and applied on every call, so each pick starts with the same
     * limits: a max size of 30000 * 1024 = 30,720,000 and a max pixel value of 1000.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of
                    (this).bind(new TakePhotoImpl(this, this));
        }
        //压缩配置
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(30000 * 1024)
                .setMaxPixel(1000)
                .create();
        takePhoto.onEnableCompress(config, false);
        return takePhoto;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view: back, front image, back image, ID card submit, or the
        // multi-image submit.
        switch (v.getId()) {
            case R.id.toolbar_all_img:
                finish();
                break;
            case R.id.activity_move_id_zhengmian:
                // pickType 1 tells takeSuccess to put the single picked image into the front slot.
                // The camera permission is requested before the choice dialog opens, even if the
                // album is chosen afterwards. A denial shows the same toast in both the rationale
                // branch and the final branch.
                pickType = 1;
                new RxPermissions(this)
                        .requestEach(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    showPickDialog(pickOptions, "选择方式");
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    Toast.makeText(MoveIdActivity.this, "权限被拒绝", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(MoveIdActivity.this, "权限被拒绝", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                break;
            case R.id.activity_move_id_fanmian:
                // Same flow as the front image, except pickType 2 makes the result land in
                // backImage and backPath.
                pickType = 2;
                new RxPermissions(this)
                        .requestEach(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    showPickDialog(pickOptions, "选择方式");
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    Toast.makeText(MoveIdActivity.this, "权限被拒绝", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(MoveIdActivity.this, "权限被拒绝", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.activity_move_id_idcard_ok:
                // Both sides must be picked before uploading. frontPath is checked first, so when
                // both are empty only the front message shows.
                if (TextUtils.isEmpty(frontPath)) {
                    showToast("没有上传正面照片", MoveIdActivity.this, -dp2px(MoveIdActivity.this, 226));

                } else {
                    if (TextUtils.isEmpty(backPath)) {
                        showToast("没有上传反面照片", MoveIdActivity.this, -dp2px(MoveIdActivity.this, 226));

                    } else {
                        // The dialog cannot be closed by touching outside it. Each callback branch
                        // below dismisses it on the UI thread.
                        final ZLoadingDialog loadingDialog = new ZLoadingDialog(MoveIdActivity.this);
                        loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                                .setLoadingColor(Color.BLACK)
                                .setHintText("正在上传中...")
                                .setCanceledOnTouchOutside(false)
                                .setHintTextSize(14.0F)
                                .setHintTextColor(Color.GRAY)
                                .show();


                        OkHttpClient mOkHttpClient = new OkHttpClient();
                        MediaType MEDIA_TYPE_PNG = MediaType.parse("File/*");
                        MultipartBody.Builder builder = new MultipartBody.Builder();

                        // The form fields are applyid, carrying loanId, and filename, carrying
                        // uploadType. Each image is then added as a file part whose field name is
                        // also uploadType, so the front and back files share one field name, with
                        // the front first.
                        builder.setType(MultipartBody.FORM)
                                .addFormDataPart("applyid", loanId)
                                .addFormDataPart("filename", uploadType);

                        // The compressed paths stored by takeSuccess are uploaded, not the
                        // originals shown in the image views.
                        File file = new File(frontPath);
                        builder.addFormDataPart(uploadType, file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));

                        File backFile = new File(backPath);
                        builder.addFormDataPart(uploadType, backFile.getName(), RequestBody.create(MEDIA_TYPE_PNG, backFile));

                        MultipartBody requestBody = builder.build();

                        Request request = new Request.Builder()
                                .post(requestBody)
                                .url("https://files.example/app/filescope/fileupload")
                                .header("Access-Token", token)
                                .build();

                        // enqueue runs the callbacks on an OkHttp worker thread, which is why each
                        // branch posts the dialog dismissal and the toasts through runOnUiThread.
                        Call call = mOkHttpClient.newCall(request);
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        int offY = dp2px(MoveIdActivity.this, 226);
                                        // Every toast in this activity passes the same offset: 226
                                        // dp converted to pixels by dp2px, then negated.
                                        showToast("图片上传失败,请检查网络", MoveIdActivity.this, -offY);

                                    }
                                });

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // isSuccessful accepts any 2xx code, so the inner check separates
                                // 200 from the rest. Other 2xx codes and non-2xx codes both close
                                // the response and show the network error toast.
                                if (response.isSuccessful()) {
                                    if (response.code() == 200) {
                                        // The body is read on the worker thread, because string()
                                        // does blocking I/O and consumes the body. Only the
                                        // resulting String crosses to the UI thread.
                                        final String body = response.body().string();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The dialog is dismissed before parsing, so it
                                                // closes even when the body is not valid JSON. A
                                                // JSONException shows the failure toast and the screen
                                                // stays open. Only a JSON "code" of 200 counts as success
                                                // and closes the activity, and any other code shows
                                                // the failure toast.
                                                loadingDialog.dismiss();
                                                JSONObject jsonObject = null;
                                                try {
                                                    jsonObject = new JSONObject(body);
                                                    if (jsonObject.getInt("code") == 200) {
                                                        int offY = dp2px(MoveIdActivity.this, 226);
                                                        showToast("上传成功", MoveIdActivity.this, -offY);
                                                        finish();
                                                    } else {
                                                        int offY = dp2px(MoveIdActivity.this, 226);
                                                        showToast("图片上传失败,请检查网络", MoveIdActivity.this, -offY);

                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    int offY = dp2px(MoveIdActivity.this, 226);
                                                    showToast("图片上传失败,请检查网络", MoveIdActivity.this, -offY);
                                                }

                                            }
                                        });


                                    } else {
                                        // The body is never read on this path, so the response is
                                        // closed here to release the connection.
                                        response.close();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDialog.dismiss();
                                                int offY = dp2px(MoveIdActivity.this, 226);
                                                showToast("网络错误,请检查网络", MoveIdActivity.this, -offY);

                                            }
                                        });


                                    }
                                } else {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            int offY = dp2px(MoveIdActivity.this, 226);
                                            showToast("网络错误,请检查网络", MoveIdActivity.this, -offY);

                                        }
                                    });
                                    response.close();
                                }

                            }

                        });

                    }

                }
                break;
            case R.id.activity_move_id_qita_ok:
                // compressPaths is null until the first grid pick. A size of 1 means only the
                // placeholder is left, for example after long-press removals from [a, "1"]. Both
                // cases show the nothing-chosen toast.
                if (compressPaths == null) {
                    showToast("还没有选择图片", MoveIdActivity.this, -dp2px(MoveIdActivity.this, 226));
                } else {
                    if (compressPaths.size() == 1) {
                        showToast("还没有选择图片", MoveIdActivity.this, -dp2px(MoveIdActivity.this, 226));
                    } else {
                        final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
                        loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                                .setLoadingColor(Color.BLACK)
                                .setHintText("正在上传中...")
                                .setCanceledOnTouchOutside(false)
                                .setHintTextSize(14.0F)
                                .setHintTextColor(Color.GRAY)
                                .show();

                        OkHttpClient mOkHttpClient = new OkHttpClient();
                        // The upload builds the same form as the ID card submit, using the same
                        // client setup, media type, URL and header.
                        MediaType MEDIA_TYPE_PNG = MediaType.parse("File/*");
                        MultipartBody.Builder builder = new MultipartBody.Builder();


                        builder.setType(MultipartBody.FORM)
                                .addFormDataPart("applyid", loanId)
                                .addFormDataPart("filename", uploadType);
                        // 最后一项是"添加"占位，不上传
                        for (int i = 0; i < compressPaths.size() - 1; i++) {
                            // Example: compressPaths [a, b, "1"] sends a and then b, each as a
                            // file part named uploadType.
                            File file = new File(compressPaths.get(i));
                            builder.addFormDataPart(uploadType, file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));

                        }
                        MultipartBody requestBody = builder.build();

                        Request request = new Request.Builder()
                                .post(requestBody)
                                .url("https://files.example/app/filescope/fileupload")
                                .header("Access-Token", token)
                                .build();
                        Call call = mOkHttpClient.newCall(request);
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        int offY = dp2px(MoveIdActivity.this, 226);
                                        showToast("图片上传失败,请检查网络后重试", MoveIdActivity.this, -offY);

                                    }
                                });

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (response.isSuccessful()) {
                                    if (response.code() == 200) {
                                        final String body = response.body().string();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The reply is handled exactly as in the ID card
                                                // upload, and the screen closes only when the JSON
                                                // code is 200.
                                                loadingDialog.dismiss();
                                                JSONObject jsonObject = null;
                                                try {
                                                    jsonObject = new JSONObject(body);
                                                    if (jsonObject.getInt("code") == 200) {
                                                        int offY = dp2px(MoveIdActivity.this, 226);
                                                        showToast("上传成功", MoveIdActivity.this, -offY);
                                                        finish();
                                                    } else {
                                                        int offY = dp2px(MoveIdActivity.this, 226);
                                                        showToast("图片上传失败,请检查网络", MoveIdActivity.this, -offY);

                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    int offY = dp2px(MoveIdActivity.this, 226);
                                                    showToast("图片上传失败,请检查网络", MoveIdActivity.this, -offY);
                                                }

                                            }
                                        });


                                    } else {
                                        response.close();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDialog.dismiss();
                                                int offY = dp2px(MoveIdActivity.this, 226);
                                                showToast("网络错误,请检查网络", MoveIdActivity.this, -offY);

                                            }
                                        });


                                    }
                                } else {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            int offY = dp2px(MoveIdActivity.this, 226);
                                            showToast("网络错误,请检查网络", MoveIdActivity.this, -offY);

                                        }
                                    });
                                    response.close();
                                }

                            }

                        });


                    }
                }


                break;
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam param) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), param.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = param;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system's answer to TakePhoto, which uses the stored invokeParam to continue
        // or abandon the pending pick.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        ArrayList<TImage> images = result.getImages();
        // pickType keeps its last value until another pick sets it, and that value decides where
        // this result lands: 1 fills the front slot, 2 fills the back slot, and any other value
        // appends to the grid. The image view shows the original file, while the compressed path
        // is kept for upload.
        if (pickType == 1) {
            Glide.with(this).load(images.get(0).getOriginalPath()).into(frontImage);
            frontPath = images.get(0).getCompressPath();
        } else {
            if (pickType == 2) {
                Glide.with(this).load(images.get(0).getOriginalPath()).into(backImage);
                backPath = images.get(0).getCompressPath();
            } else {
                if (images.size() >= 1) {
                    // When only the placeholder is present, both lists are replaced with new ones,
                    // which also creates compressPaths on the first grid pick. Otherwise the
                    // trailing placeholder is dropped from both lists before appending.
                    if (imagePaths.size() == 1) {
                        imagePaths = new ArrayList<>();
                        compressPaths = new ArrayList<>();
                    } else {
                        imagePaths.remove(imagePaths.size() - 1);
                        compressPaths.remove(compressPaths.size() - 1);

                    }
                    // Appends the original and compressed paths in pick order, then adds the
                    // placeholder again after the last image. Example: [a, "1"] plus picks b and c
                    // gives [a, b, c, "1"] in imagePaths, with the matching compressed paths and a
                    // final "1" in compressPaths.
                    for (int i = 0; i < images.size(); i++) {
                        imagePaths.add(images.get(i).getOriginalPath());
                        compressPaths.add(images.get(i).getCompressPath());
                        if (i == images.size() - 1) {
                            imagePaths.add("1");
                            compressPaths.add("1");
                        }

                    }
                    Log.e("result", imagePaths.size() + "<><>");
                    // A new adapter is set because imagePaths may now be a different list object
                    // from the one the old adapter holds.
                    photoAdapter = new ImageGridAdapter(this, imagePaths);
                    gridView.setAdapter(photoAdapter);
                }
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album and camera results are routed into TakePhoto, which reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 显示对话框
     */
    public void showPickDialog(ArrayList<String> pickOptions, String title) {
        // Each call builds a new bottom dialog and replaces pickDialog. Either choice yields a
        // single image: the album with a limit of 1, or one camera shot.
        pickDialog = new Dialog(this, R.style.BottomDialog);

        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_end_top, null);
        pickDialog.setContentView(contentView);

        ListView listView = (ListView) contentView.findViewById(R.id.layout_dialog_end_top_list);
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout_dialog_end_top_quxiao);

        TextView titleView = (TextView) contentView.findViewById(R.id.layout_dialog_end_top_title);

        titleView.setText(title);
        DialogListAdapter adapter = new DialogListAdapter(MoveIdActivity.this, pickOptions, -1);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes on either choice before the pick starts. A position outside 0
                // and 1 only closes it.
                pickDialog.dismiss();
                switch (position) {
                    case 0:
                        photoHelper.pickFromAlbum(getTakePhoto(), 1);
                        break;
                    case 1:
                        photoHelper.takeWithCamera(getTakePhoto());
                        break;
                }

            }
        });

        // The cancel row only closes the dialog, so pickType keeps the value set by the click that
        // opened it.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDialog.dismiss();
            }
        });

        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // The content view is widened to the full screen width in pixels, so the sheet spans the
        // display.
        params.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        // Bottom gravity with the BottomDialog animation shows the options as a sheet along the
        // bottom edge, and a touch outside it closes the dialog.
        pickDialog.getWindow().setGravity(Gravity.BOTTOM);
        pickDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        pickDialog.setCanceledOnTouchOutside(true);
        pickDialog.show();
    }
}
