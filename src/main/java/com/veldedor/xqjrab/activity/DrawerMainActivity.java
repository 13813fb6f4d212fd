/*
 * Main screen behind a side drawer: it binds the toolbar, tab pager and drawer entries, reads the
 * saved user profile, then shows the name, occupation and avatar, checks for a newer app version
 * and registers a push alias. onCreate runs onPositive (view binding), onNegative (preferences and
 * pager setup) and onNeutral (refresh work) in that order, because each step uses fields filled by
 * the one before. onNeutral runs again from onResume, so the update check, labels, avatar and
 * alias send repeat whenever the screen returns. The push alias goes through a Handler so a failed
 * attempt can be retried later on the main thread.
 */
package com.veldedor.xqjrab.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.fragment.DrawerMainFragment;
import com.veldedor.xqjrab.utils.ActivityCollector;
import com.veldedor.xqjrab.utils.CircleCropTransformation;
import com.yuyh.library.EasyGuide;

import java.util.ArrayList;
import java.util.Set;

/**
 * 侧滑首页
 */

public class DrawerMainActivity extends BaseActivity implements View.OnClickListener,DialogActionListenerB{
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TextView titleText;
    private ImageView toMeButton;
    private ImageView messageButton;
    private ImageView herdAvatar;
    private DrawerLayout drawerLayout;
    private LinearLayout feedbackLayout;
    private LinearLayout drawerStartLayout;
    private LinearLayout settingsLayout;
    private LinearLayout peerLayout;
    private LinearLayout bankLayout;
    private LinearLayout shareLayout;
    private LinearLayout customerLayout;
    private LinearLayout commissionLayout;
    private LinearLayout herdLayout;
    private TextView tab1Text;
    private TextView tab2Text;
    private TextView herdNameText;
    private TextView occupationText;
    private TextView nameText;
    private ImageView headImage;
    private EasyGuide hintOverlay;
    /**
     * One-shot flag for the guide overlay, read from the "dzheh" preference; only the value 1
     * shows the guide.
     */
    private int hintFlag = -1;
    private ImageView spareImage;
    private ActionBarDrawerToggle drawerToggle;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> tabTitles;
    private ArrayList<Integer> tabIcons;
    private SharedPreferences preferences;
    private String token;
    private String phone;
    /**
     * Copy of the "alias" preference, read only in onNegative, so a success stored later by
     * aliasCallback affects this field only after the activity is created again.
     */
    private boolean aliasSet = false;
    private String userId;
    private String realName;
    private String occupation;
    private View contentView;
    private String userGrade;//用户等级
    private int localVersionCode;
    /**
     * Latest version code known from the server, read from the "code" preference; the default -1
     * never exceeds a real local version code, so no update prompt is shown until a value is
     * stored.
     */
    private int serverVersionCode = -1;//服务器版本号
    private Dialog updateDialog;
    private static final int SET_ALIAS_WHAT = 1001;
    /**
     * Root view of the most recent dialog built by showCustomDialog; onNeutral reads its second
     * button right after that call, so the call must come first.
     */
    private View dialogView2;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setStatusBarTransparent();
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_drawermain);
        ActivityCollector.addActivity(this);
        onPositive();
        onNegative();
        onNeutral();
    }

    @SuppressLint("HandlerLeak")
    private final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SET_ALIAS_WHAT:
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, aliasCallback);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Handles the push SDK's result: 0 records success in preferences so later creations skip the
     * send, and 6002 re-posts the same alias after 1000 * 60L = 60000 ms.
     */
    private final TagAliasCallback aliasCallback = new TagAliasCallback(){

        @Override
        public void gotResult(int i, String s, Set<String> set) {
            switch (i){
                case 0:
                    Log.e("Alias", "Set tag and alias success");
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("alias", true);
                    editor.commit();
                    break;
                case 6002:
                    aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(SET_ALIAS_WHAT, s), 1000 * 60L);
                    break;
                default:
                    String logs = "Failed with errorCode = " + i;
                    break;
            }
        }
    };

    @Override
    public void onPositive() {
        viewPager = (ViewPager) findViewById(R.id.fragment_main2_viewpager);
        tabLayout = (TabLayout) findViewById(R.id.fragment_main2_tablayout);
        titleText = (TextView) findViewById(R.id.fragment_mian2_title);
        toMeButton = (ImageView) findViewById(R.id.fragment_mian2_tome);
        messageButton = (ImageView) findViewById(R.id.fragment_mian2_tomsg);
        herdAvatar = (ImageView) findViewById(R.id.activity_drawer_start_herd_s);
        drawerLayout = (DrawerLayout) findViewById(R.id.activity_drawermain_drawer);
        feedbackLayout = (LinearLayout) findViewById(R.id.activity_drawer_start_yijian);
        drawerStartLayout = (LinearLayout) findViewById(R.id.activity_drawermain_start);
        settingsLayout = (LinearLayout) findViewById(R.id.activity_drawer_start_set);
        peerLayout = (LinearLayout) findViewById(R.id.activity_drawer_start_peer);
        bankLayout = (LinearLayout) findViewById(R.id.activity_drawer_start_bank);
        shareLayout = (LinearLayout) findViewById(R.id.activity_drawer_start_sharp);
        customerLayout = (LinearLayout) findViewById(R.id.activity_drawer_start_kehu);
        commissionLayout = (LinearLayout) findViewById(R.id.activity_drawer_start_commission);
        herdLayout = (LinearLayout) findViewById(R.id.activity_drawer_start_herd);
        herdNameText = (TextView) findViewById(R.id.activity_drawermain_start_herd_name);
        nameText = (TextView) findViewById(R.id.fragment_main2_name);
        occupationText = (TextView) findViewById(R.id.activity_drawermain_start_herd_zhiye);
        tab1Text = (TextView) findViewById(R.id.fragment_main2_viewpager_bom_1);
        tab2Text = (TextView) findViewById(R.id.fragment_main2_viewpager_bom_2);
        headImage = (ImageView) findViewById(R.id.fragment_mian2_gimg);
        toMeButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);

        feedbackLayout.setOnClickListener(this);

        settingsLayout.setOnClickListener(this);
        peerLayout.setOnClickListener(this);
        bankLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        customerLayout.setOnClickListener(this);
        commissionLayout.setOnClickListener(this);
        herdLayout.setOnClickListener(this);
    }

    @Override
    public void onNegative() {
        // Loads the saved login and profile values into fields; missing keys fall back to empty
        // strings, grade "B", and -1 for the guide flag and server version.
        preferences = getSharedPreferences("userInfo", MODE_PRIVATE);
        hintFlag = preferences.getInt("dzheh", -1);
        Log.e("dzheh",hintFlag+"<><>");
        userGrade = preferences.getString("grade", "B");
        token = preferences.getString("token", "");
        phone = preferences.getString("phone", "");
        aliasSet = preferences.getBoolean("alias", false);
        serverVersionCode = preferences.getInt("code", -1);
        userId = preferences.getString("userid", "");
        realName = preferences.getString("realname", "");
        occupation = preferences.getString("occupation", "");
        // fragments, tabTitles and tabIcons are indexed together by tab position in the loop
        // below, so they must stay the same length; at present each holds one entry.
        fragments = new ArrayList<>();
        fragments.add(new DrawerMainFragment());

        tabTitles = new ArrayList<>();

        tabTitles.add("首页");

        tabIcons = new ArrayList<>();
        tabIcons.add(R.drawable.tab_icon_index);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // setupWithViewPager creates one tab per adapter page, so getTabCount below equals
        // fragments.size().
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(2);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The index is stored as the tab's tag so the custom view's click listener can switch
            // to that page without animation.
            tab.setTag(Integer.valueOf(i));
            tab.setCustomView(R.layout.layout_main_tablayout_item);
            View view = tab.getCustomView();
            ImageView imageView = (ImageView) view.findViewById(R.id.main_tablayout_item_img);
            TextView textView = (TextView) view.findViewById(R.id.main_tablayout_item_tv);
            textView.setText(tabTitles.get(i));
            imageView.setImageResource(tabIcons.get(i));
            tab.getCustomView().setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               viewPager.setCurrentItem((int) tab.getTag(), false);
                                           }
                                       }
            );

        }
        // Tab 0 is selected before the listener is added, so the listener's colour change does not
        // run for this first selection.
        tabLayout.getTabAt(0).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.main_tablayout_item_tv)).setTextColor(Color.parseColor("#FF484848"));
                // Maps the selected tab position to the toolbar title; positions without a case
                // leave the title unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        titleText.setText("首页");
                        break;
                    case 1:
                        titleText.setText("团队");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.main_tablayout_item_tv)).setTextColor(Color.parseColor("#FFBFBFBF"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onNeutral() {
        //判断是否更新版本
        localVersionCode = getVersionCode(this);
        Log.e("有新版本更新",serverVersionCode+"<><>"+localVersionCode);
        // The prompt appears only when the stored server code is higher (for example 12 against a
        // local 10) and no prompt is on screen, so repeated resumes do not stack dialogs.
        if(serverVersionCode>localVersionCode && (updateDialog == null || !updateDialog.isShowing())){
            //有新版本更新
            updateDialog = showCustomDialog(this, "提示", "有新版本发布,前往应用市场更新",
                    null, "前往更新", "", "#FF6384DF");
            // The dialog cannot be cancelled, so this button is its only wired action; it opens
            // the store page and leaves the dialog showing.
            LinearLayout linearLayout = (LinearLayout) dialogView2.findViewById(R.id.dialog_all_button2);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到应用市场下载页
                    Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.veldedor.xqjrab");
                    Intent intent  = new Intent("android.intent.action.VIEW",uri);
                    startActivity(intent);

                }
            });
        }
        // Only grade "A" adds a grade suffix; for a name X this gives "X(A级)" in both the toolbar
        // and the drawer header.
        if (userGrade.equals("A")) {
            nameText.setText(realName + "(" + userGrade + "级)");
            herdNameText.setText(realName + "(" + userGrade + "级)");
        } else {

            nameText.setText(realName);
            herdNameText.setText(realName);
        }
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string
                .navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);

        occupationText.setText(occupation);
        // The avatar path is built from the user id; disk caching is off, so a new picture at the
        // same path is fetched again, and the placeholder also appears on load errors.
        String iconUrl = "userab/" + userId + "/icon/icon.jpg";
        Glide.with(this).load("http://oss.example/" + iconUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .placeholder(R.mipmap.head_sculpture)
                .error(R.mipmap.head_sculpture)
                .transform(new CircleCropTransformation(this))
                .into(herdAvatar);
        // The guide is shown once: the flag is cleared both in memory and in preferences right
        // after showing it.
        if (hintFlag == 1) {
            showGuideHint();
            hintFlag = -1;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("dzheh",-1);
            editor.commit();
        }
        sendAliasIfNeeded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onNeutral();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending alias retry so the delayed message cannot run after the activity is
        // gone; an open update dialog is dismissed for the same reason.
        aliasHandler.removeCallbacksAndMessages(null);
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    @Override
    public void onClick(View v) {
        // Drawer entries open their screen and then close the drawer; the toolbar icons open the
        // drawer or the message screen. The share and peer entries start the same screen with the
        // same title.
        switch (v.getId()) {
            case R.id.fragment_mian2_tome:
                drawerLayout.openDrawer(drawerStartLayout);
                break;
            case R.id.fragment_mian2_tomsg:

                startActivity(new Intent(this, MasActivity.class));
                break;
            case R.id.activity_drawer_start_sharp:
                Intent intent = new Intent(this, PeerManagementActivity.class);
                intent.putExtra("title", "同行管理");
                startActivity(intent);
                drawerLayout.closeDrawer(drawerStartLayout);
                break;
            case R.id.activity_drawer_start_kehu:
                Intent intent1 = new Intent(this, SKHGLActivity.class);
                intent1.putExtra("title", "推荐客户");
                startActivity(intent1);
                drawerLayout.closeDrawer(drawerStartLayout);
                break;
            case R.id.activity_drawer_start_commission:

                startActivity(new Intent(this, CommissionActivity.class));
                drawerLayout.closeDrawer(drawerStartLayout);
                break;
            case R.id.activity_drawer_start_herd:

                startActivity(new Intent(this, MeActivity.class));
                drawerLayout.closeDrawer(drawerStartLayout);
                break;
            case R.id.activity_drawer_start_set:

                startActivity(new Intent(this, SetActivity.class));
                drawerLayout.closeDrawer(drawerStartLayout);
                break;
            case R.id.activity_drawer_start_yijian:

                startActivity(new Intent(this, ProblemFeedbackActivity.class));
                drawerLayout.closeDrawer(drawerStartLayout);
                break;
            case R.id.activity_drawer_start_peer:

                Intent intent2 = new Intent(this, PeerManagementActivity.class);
                intent2.putExtra("title", "同行管理");
                startActivity(intent2);
                drawerLayout.closeDrawer(drawerStartLayout);
                break;
            case R.id.activity_drawer_start_bank:
                Intent intent3 = new Intent(this, BankActivity.class);
                // flag 0 marks this launch as coming from the drawer; the withdrawal screen starts
                // BankActivity with flag 1.
                intent3.putExtra("flag", 0);
                startActivity(intent3);
                drawerLayout.closeDrawer(drawerStartLayout);
                break;

        }

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the activity when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    private void showGuideHint() {
        // Highlights the head image and places an arrow and two hint layouts at fixed dp offsets;
        // the overlay closes on any tap.
        hintOverlay = new EasyGuide.Builder(DrawerMainActivity.this)
                .addHightArea(headImage, 0)
                .addIndicator(R.mipmap.chakankehuguanlijiantou, dp2px(this, 142), dp2px(this, 215))
                .addView(LayoutInflater.from(this).inflate(R.layout.hint_view, null), dp2px(this, 164), dp2px(this, 169))
                .addView(LayoutInflater.from(this).inflate(R.layout.hint_view_bom, null), Integer.MAX_VALUE, -dp2px(this, 130)).dismissAnyWhere(true)
                .performViewClick(false)
                .build();
        hintOverlay.show();
    }
    private void sendAliasIfNeeded(){
        // Sends only when a token exists and no earlier success was loaded; the token itself is
        // used as the alias.
        if (!TextUtils.isEmpty(token)&&!aliasSet){
                aliasHandler.sendMessage(aliasHandler.obtainMessage(SET_ALIAS_WHAT,token));
        }
    }
    /**
     * 返回当前程序版本号
     */
    private int getVersionCode(Context ctx) {
        // Stays -1 if the package lookup fails, which keeps the update comparison working with a
        // negative local code.
        int versionCode = -1;
        PackageManager packageManager = ctx.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public AlertDialog showCustomDialog(Context context, String title, String context1, String leftbtn, String rightbtn, String ColorOLeftLeft, String ColorOLeftRight) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog_Alert);
        dialogView2 = getLayoutInflater().inflate(R.layout.dialog_all, null);
        builder.setView(dialogView2);
        android.app.AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView dialog_all_title = (TextView) dialogView2.findViewById(R.id.dialog_all_title);
        TextView dialog_context = (TextView) dialogView2.findViewById(R.id.dialog_all_context);
        LinearLayout dialog_all_button1 = (LinearLayout) dialogView2.findViewById(R.id.dialog_all_button1);
        TextView dialog_button1_tv = (TextView) dialogView2.findViewById(R.id.dialog_all_button1_tv);
        TextView dialog_button2_tv = (TextView) dialogView2.findViewById(R.id.dialog_all_button2_tv);
        if (leftbtn == null) {
            dialog_all_button1.setVisibility(View.GONE);
        } else {
            dialog_button1_tv.setTextColor(Color.parseColor(ColorOLeftLeft));
            dialog_button1_tv.setText(leftbtn);
        }
        dialog_all_title.setText(title);
        dialog_context.setText(context1);
        dialog_button2_tv.setTextColor(Color.parseColor(ColorOLeftRight));
        dialog_button2_tv.setText(rightbtn);
        return dialog;
    }
}
