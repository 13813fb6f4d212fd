/*
 * Shows one loan applicant's occupation details: the launching Intent supplies the name, status
 * code, application time in milliseconds and a JSON string of occupation fields. onCreate reads
 * these into fields, then calls onPositive, onNegative and onNeutral in that order. onPositive
 * binds the views, onNegative turns the JSON codes into Chinese labels for up to five title/value
 * rows, and onNeutral fills the toolbar, date, name and status. The two later methods use views
 * that onPositive stores in fields, so the call order must be kept.
 */
package com.veldedor.xqjrab.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the three listener callbacks but calls them itself from onCreate as setup steps
 * rather than waiting for any dialog to trigger them.
 */
public class CustomerDetailsOccupationActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {
    private TextView mTvToolbarTitle;
    private ImageView mIvBack;
    private String loanid;
    private String shijian;
    private String rtstatus;
    private String realname;
    private SharedPreferences mSpf;
    private String mUserid;
    private String mToken;
    private TextView mTvName;
    private TextView mTvStatus;
    private TextView mTvSqriqi;
    /**
     * Raw JSON text from the Intent; it is parsed in onNegative and is not kept in parsed form.
     */
    private String mJsonobject;
    /**
     * Occupation code "1" to "5" read from the JSON; it picks which rows are labelled and which
     * are hidden.
     */
    private String mOccupation;
    /**
     * Five generic rows reused by every occupation branch; each has a container, a value text, a
     * title text and a paired view, and a branch hides both container and paired view for rows it
     * does not use.
     */
    private LinearLayout mLin1;
    private LinearLayout mLin2;
    private LinearLayout mLin3;
    private LinearLayout mLin4;
    private LinearLayout mLin5;
    private TextView mLin1_tv;
    private TextView mLin2_tv;
    private TextView mLin3_tv;
    private TextView mLin4_tv;
    private TextView mLin5_tv;
    private TextView mLin1_title;
    private TextView mLin2_title;
    private TextView mLin3_title;
    private TextView mLin4_title;
    private TextView mLin5_title;
    private View mLin1_view;
    private View mLin2_view;
    private View mLin3_view;
    private View mLin4_view;
    private View mLin5_view;
    private TextView mTv_occupation_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before setContentView.
        setStatusBarTransparent();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khxq_zy);

        // Every extra is read with getStringExtra, so a missing key leaves the field null;
        // onNeutral later parses shijian and switches on rtstatus, and both fail on null.
        Intent intent = getIntent();
        loanid = intent.getStringExtra("loanid");
        shijian = intent.getStringExtra("shijian");
        rtstatus = intent.getStringExtra("rtstatus");
        realname = intent.getStringExtra("realname");

        // Expected to be a JSON object holding "occupation" plus the keys that the chosen
        // occupation branch reads.
        mJsonobject = intent.getStringExtra("jsonobject");

        //sp获取登录数据
        mSpf = getSharedPreferences("userInfo", MODE_PRIVATE);
        // Empty-string defaults mean a missing login entry yields "" rather than null.
        mUserid = mSpf.getString("userid", "");
        mToken = mSpf.getString("token", "");

        //调用实现接口方法
        onPositive();
        // Must run after onPositive, because both this call and onNeutral write to views that
        // onPositive looks up.
        onNegative();
        onNeutral();

    }

    /**
     * Only looks up views and stores them in fields, and registers this activity as the back
     * image's click handler; it must run after setContentView or every lookup returns null.
     */
    @Override
    public void onPositive() {
        //标题
        mTvToolbarTitle = (TextView) findViewById(R.id.toolbar_all_title);
        //返回
        mIvBack = (ImageView) findViewById(R.id.toolbar_all_img);
        // Routes back-image taps to onClick, which matches on toolbar_all_img.
        mIvBack.setOnClickListener(this);

        //姓名
        mTvName = (TextView) findViewById(R.id.activity_khxqzy_name);
        //状态
        mTvStatus = (TextView) findViewById(R.id.activity_khxqzy_shzhuangtai);
        //申请时间
        mTvSqriqi = (TextView) findViewById(R.id.activity_khxqzy_sqriqi);

        // Row containers, hidden per occupation in onNegative.
        mLin1 = (LinearLayout) findViewById(R.id.activity_khxqzy_lin_1);
        mLin2 = (LinearLayout) findViewById(R.id.activity_khxqzy_lin_2);
        mLin3 = (LinearLayout) findViewById(R.id.activity_khxqzy_lin_3);
        mLin4 = (LinearLayout) findViewById(R.id.activity_khxqzy_lin_4);
        mLin5 = (LinearLayout) findViewById(R.id.activity_khxqzy_lin_5);
        mLin1_tv = (TextView) findViewById(R.id.activity_khxqzy_lin1_tv);
        mLin2_tv = (TextView) findViewById(R.id.activity_khxqzy_lin2_tv);
        mLin3_tv = (TextView) findViewById(R.id.activity_khxqzy_lin3_tv);
        mLin4_tv = (TextView) findViewById(R.id.activity_khxqzy_lin4_tv);
        mLin5_tv = (TextView) findViewById(R.id.activity_khxqzy_lin5_tv);
        mLin1_title = (TextView) findViewById(R.id.activity_khxqzy_lin_1_title);
        mLin2_title = (TextView) findViewById(R.id.activity_khxqzy_lin_2_title);
        mLin3_title = (TextView) findViewById(R.id.activity_khxqzy_lin_3_title);
        mLin4_title = (TextView) findViewById(R.id.activity_khxqzy_lin_4_title);
        mLin5_title = (TextView) findViewById(R.id.activity_khxqzy_lin_5_title);

        // Paired views looked up without a cast; onNegative only changes their visibility
        // alongside their row.
        mLin1_view = findViewById(R.id.activity_khxqzy_lin_1_view);
        mLin2_view = findViewById(R.id.activity_khxqzy_lin_2_view);
        mLin3_view = findViewById(R.id.activity_khxqzy_lin_3_view);
        mLin4_view = findViewById(R.id.activity_khxqzy_lin_4_view);
        mLin5_view = findViewById(R.id.activity_khxqzy_lin_5_view);

        //职业类型
        mTv_occupation_title = (TextView) findViewById(R.id.activity_khxqzy_title);

    }

    /**
     * Parses mJsonobject and fills the rows for the occupation code. getString throws
     * JSONException when a key is missing; the catch then ends the method, so rows set before the
     * missing key keep their new text and later rows keep their layout defaults. For example,
     * occupation "1" with no "unitage" key sets rows 1 and 2, but row 3's value is never set and
     * rows 4 and 5 stay visible.
     */
    @Override
    public void onNegative() {

        try {
            // Throws JSONException if the text is not a JSON object, in which case no row is
            // changed.
            JSONObject obj = new JSONObject(mJsonobject);
            mOccupation = obj.getString("occupation");

            // An unknown code falls to default, so the title and all five rows keep their layout
            // text and stay visible.
            switch (mOccupation) {
                case "1": {
                    mTv_occupation_title.setText("上班族");
                    mLin1_title.setText("工资发放形式");
                    String aSalaryform = obj.getString("salaryform");
                    // Each inner switch maps a numeric code to a label; an unmatched code sets
                    // nothing, so the row shows its layout default. For example "2" shows 现金发放 and
                    // "9" leaves the text unchanged.
                    switch (aSalaryform) {
                        case "1":
                            mLin1_tv.setText("银行卡发放");
                            break;
                        case "2":
                            mLin1_tv.setText("现金发放");
                            break;
                        case "3":
                            mLin1_tv.setText("部分银行卡，部分现金");
                            break;
                        default:
                            break;
                    }
                    mLin2_title.setText("银行卡发放工资/月");
                    // Shown exactly as stored in the JSON, with no number formatting or unit
                    // added.
                    mLin2_tv.setText(obj.getString("perbankcardincome"));
                    mLin3_title.setText("当前单位工龄");
                    String aUnitage = obj.getString("unitage");
                    // Uses a different scale from businesslife in branches 2 and 3, so codes mean
                    // different durations there: "2" is 3-5个月 here but 3个月 for businesslife.
                    switch (aUnitage) {
                        case "1":
                            mLin3_tv.setText("不足3个月");
                            break;
                        case "2":
                            mLin3_tv.setText("3-5个月");
                            break;
                        case "3":
                            mLin3_tv.setText("6-11个月");
                            break;
                        case "4":
                            mLin3_tv.setText("1-3年");
                            break;
                        case "5":
                            mLin3_tv.setText("4-7年");
                            break;
                        case "6":
                            mLin3_tv.setText("7年以上");
                            break;
                        default:
                            break;
                    }
                    // The employee layout uses only three rows, so rows 4 and 5 are removed from
                    // layout along with their paired views.
                    mLin4_view.setVisibility(View.GONE);
                    mLin4.setVisibility(View.GONE);
                    mLin5_view.setVisibility(View.GONE);
                    mLin5.setVisibility(View.GONE);
                    break;
                }
                // Branches "2" and "3" read the same JSON keys and use the same mappings,
                // differing only in the occupation title; a change to one usually needs the same
                // change in the other.
                case "2": {
                    mTv_occupation_title.setText("个体工商户");

                    mLin1_title.setText("总经营流水/月");
                    // Monthly amounts are copied verbatim as strings.
                    mLin1_tv.setText(obj.getString("pertotalflow"));
                    mLin2_title.setText("现金结算经营收入/月");
                    mLin2_tv.setText(obj.getString("percashoperatingincome"));
                    mLin3_title.setText("经营年限");
                    String aBusinesslife = obj.getString("businesslife");
                    switch (aBusinesslife) {
                        case "1":
                            mLin3_tv.setText("不足3个月");
                            break;
                        case "2":
                            mLin3_tv.setText("3个月");
                            break;
                        case "3":
                            mLin3_tv.setText("半年");
                            break;
                        case "4":
                            mLin3_tv.setText("1年");
                            break;
                        case "5":
                            mLin3_tv.setText("2年");
                            break;
                        case "6":
                            mLin3_tv.setText("3年");
                            break;
                        case "7":
                            mLin3_tv.setText("5年以上");
                            break;
                        default:
                            break;
                    }
                    mLin4_title.setText("经营注册地");
                    // The registered-place and licence codes are looked up after rows 1 to 3 are
                    // filled, so a missing key here still leaves rows 1 to 3 populated.
                    String aRegisteredplace = obj.getString("registeredplace");
                    switch (aRegisteredplace) {
                        case "1":
                            mLin4_tv.setText("未注册营业执照");
                            break;
                        case "2":
                            mLin4_tv.setText("本地");
                            break;
                        case "3":
                            mLin4_tv.setText("外地");
                            break;
                        default:
                            break;
                    }
                    mLin5_title.setText("有无营业执照");
                    // Eight codes, "1" to "8", map to licence states; any other value leaves row 5
                    // at its layout text.
                    String aBusinesslice = obj.getString("businesslicense");
                    switch (aBusinesslice) {
                        case "1":
                            mLin5_tv.setText("无，没有办过");
                            break;
                        case "2":
                            mLin5_tv.setText("有，注册未满半年");
                            break;
                        case "3":
                            mLin5_tv.setText("有，注册未满一年");
                            break;
                        case "4":
                            mLin5_tv.setText("有，注册已满1年");
                            break;
                        case "5":
                            mLin5_tv.setText("有，注册已满2年");
                            break;
                        case "6":
                            mLin5_tv.setText("有，注册已满3年");
                            break;
                        case "7":
                            mLin5_tv.setText("有，注册已满4年");
                            break;
                        case "8":
                            mLin5_tv.setText("有，注册已满5年以上");
                            break;
                        default:
                            break;
                    }
                    break;
                }
                // Same five-row layout and keys as branch "2"; see that branch for the mappings.
                case "3": {
                    mTv_occupation_title.setText("企业主");

                    mLin1_title.setText("总经营流水/月");
                    mLin1_tv.setText(obj.getString("pertotalflow"));
                    mLin2_title.setText("现金结算经营收入/月");
                    mLin2_tv.setText(obj.getString("percashoperatingincome"));
                    mLin3_title.setText("经营年限");
                    String aBusinesslife = obj.getString("businesslife");
                    switch (aBusinesslife) {
                        case "1":
                            mLin3_tv.setText("不足3个月");
                            break;
                        case "2":
                            mLin3_tv.setText("3个月");
                            break;
                        case "3":
                            mLin3_tv.setText("半年");
                            break;
                        case "4":
                            mLin3_tv.setText("1年");
                            break;
                        case "5":
                            mLin3_tv.setText("2年");
                            break;
                        case "6":
                            mLin3_tv.setText("3年");
                            break;
                        case "7":
                            mLin3_tv.setText("5年以上");
                            break;
                        default:
                            break;
                    }
                    mLin4_title.setText("经营注册地");
                    String aRegisteredplace = obj.getString("registeredplace");
                    switch (aRegisteredplace) {
                        case "1":
                            mLin4_tv.setText("未注册营业执照");
                            break;
                        case "2":
                            mLin4_tv.setText("本地");
                            break;
                        case "3":
                            mLin4_tv.setText("外地");
                            break;
                        default:
                            break;
                    }
                    mLin5_title.setText("有无营业执照");
                    String aBusinesslice = obj.getString("businesslicense");
                    switch (aBusinesslice) {
                        case "1":
                            mLin5_tv.setText("无，没有办过");
                            break;
                        case "2":
                            mLin5_tv.setText("有，注册未满半年");
                            break;
                        case "3":
                            mLin5_tv.setText("有，注册未满一年");
                            break;
                        case "4":
                            mLin5_tv.setText("有，注册已满1年");
                            break;
                        case "5":
                            mLin5_tv.setText("有，注册已满2年");
                            break;
                        case "6":
                            mLin5_tv.setText("有，注册已满3年");
                            break;
                        case "7":
                            mLin5_tv.setText("有，注册已满4年");
                            break;
                        case "8":
                            mLin5_tv.setText("有，注册已满5年以上");
                            break;
                        default:
                            break;
                    }
                    break;
                }
                // Only one JSON field, percashincome, is read, so only row 1 is kept.
                case "4": {
                    mTv_occupation_title.setText("无固定职业");

                    mLin1_title.setText("现金收入/月");
                    mLin1_tv.setText(obj.getString("percashincome"));
                    // Rows 2 to 5 are hidden along with their paired views, leaving a single row.
                    mLin2_view.setVisibility(View.GONE);
                    mLin2.setVisibility(View.GONE);
                    mLin3_view.setVisibility(View.GONE);
                    mLin3.setVisibility(View.GONE);
                    mLin4_view.setVisibility(View.GONE);
                    mLin4.setVisibility(View.GONE);
                    mLin5_view.setVisibility(View.GONE);
                    mLin5.setVisibility(View.GONE);
                    break;
                }
                // No JSON field beyond occupation is read; every row is hidden and only the
                // occupation title is shown.
                case "5": {
                    mTv_occupation_title.setText("在校学生");

                    mLin1_view.setVisibility(View.GONE);
                    mLin1.setVisibility(View.GONE);
                    mLin2_view.setVisibility(View.GONE);
                    mLin2.setVisibility(View.GONE);
                    mLin3_view.setVisibility(View.GONE);
                    mLin3.setVisibility(View.GONE);
                    mLin4_view.setVisibility(View.GONE);
                    mLin4.setVisibility(View.GONE);
                    mLin5_view.setVisibility(View.GONE);
                    mLin5.setVisibility(View.GONE);
                    break;
                }
                // Visibility is never reset, which holds because onNegative runs only once per
                // onCreate.
                default:
                    break;
            }
        } catch (JSONException e) {
            // The error is only printed; the screen stays partly filled as described for
            // onNegative.
            e.printStackTrace();
        }

    }

    /**
     * Fills the header. shijian must be a decimal count of milliseconds since the epoch:
     * Long.parseLong throws NumberFormatException on null or non-numeric text, and nothing here
     * catches it.
     */
    @Override
    public void onNeutral() {
        // Swaps the back image's background to the white arrow resource, matching the white title
        // text.
        mIvBack.setBackgroundResource(R.mipmap.back_white);
        mTvToolbarTitle.setText("职业信息");
        // The 8-digit form is ARGB, so FF alpha gives opaque white.
        mTvToolbarTitle.setTextColor(Color.parseColor("#FFFFFFFF"));
        //设置申请日期
        Date date = new Date(Long.parseLong(shijian));
        // Formats in the device's default time zone, so an instant near midnight UTC can show a
        // different day on different devices.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        // Produces text such as "申请时间:" followed by the formatted yyyy-MM-dd date.
        mTvSqriqi.setText("申请时间:" + time);
        //设置姓名
        mTvName.setText(realname);
        //设置状态
        switch (rtstatus) {
            // Codes "1" to "4" map to status labels; the switch has no default, so any other value
            // leaves the layout text. A null rtstatus throws NullPointerException, since a Java
            // switch on a null String does.
            case "1": {
                mTvStatus.setText("审核中");
                break;
            }
            case "2": {
                mTvStatus.setText("取消");
                break;
            }
            case "3": {
                mTvStatus.setText("签约成功");
                break;
            }
            case "4": {
                mTvStatus.setText("签约失败");
                break;
            }
        }
    }

    /**
     * Only the back image registers this listener, so only its id is handled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_all_img:
                // Closes this screen and returns to whatever activity launched it.
                finish();
                break;
            default:
                break;
        }
    }
}
