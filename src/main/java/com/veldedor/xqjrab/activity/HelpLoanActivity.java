/*
 * Runs a one-screen loan request form: it binds the form's views, builds the fixed option lists
 * for each picker and validates the inputs when the next button is tapped. Pickers are bottom
 * dialogs that write the chosen label into a TextView and record its position. The occupation
 * picker also shows or hides the extra field groups for each occupation. On submit, the label
 * strings are read back and checked in a fixed order. Picker labels are then turned into numeric
 * code strings, and everything is passed as Intent extras to HelpLoan2Activity before this screen
 * finishes.
 */
package com.veldedor.xqjrab.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.DialogListAdapter;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;

import java.util.ArrayList;

/**
 * Acts as its own click listener for every tappable row and the back icon. The three
 * DialogActionListenerB callbacks are called directly from onCreate as setup steps, not from any
 * dialog.
 */
public class HelpLoanActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {

    /**
     * Row containers; the clickable ones open pickers, while categoryLayout, employedLayout and
     * noFixedJobLayout are only shown or hidden depending on the chosen occupation.
     */
    private LinearLayout nextLayout,occupationLayout,categoryLayout,employedLayout,
            noFixedJobLayout, eduLayout,termLayout,socialSecurityLayout,providentFundLayout,
            operatingYearLayout,registrationLayout,licenseLayout,
            salaryMethodLayout,workYearsLayout,cashLayout;
    private EditText nameEdit,eduEdit,idCardEdit,phoneEdit,totalRevenueEdit, monthlyRevenueEdit,
            bankCardEdit,cashEdit;
    /**
     * Snapshot of the form taken on each next-button tap; several of these are later overwritten
     * in place with their numeric codes.
     */
    private String name,edu,idCard,phone,term,occupation,socialSecurity,providentFund,
            operatingYear,totalRevenue,monthlyRevenue,registration,license,salaryMethod,
            workYears,bankCardIncome,cashIncome;
    /**
     * Picker rows show their current choice here, and onClick reads the choice back from this text
     * rather than from the index fields.
     */
    private TextView termText,occupationText,socialSecurityText, providentFundText, operatingYearText,
            registrationText,licenseText,salaryMethodText,workYearsText,titleText;

    /**
     * Filled once in onNegative; list order matters because the submit codes follow each label's
     * position.
     */
    private ArrayList<String> occupationOptions,termOptions,socialSecurityOptions, providentFundOptions,
            operatingYearOptions,registrationOptions,licenseOptions,salaryMethodOptions,workYearsOptions;

    /**
     * Last picked position per picker, with -1 meaning nothing picked yet. Each is handed to
     * DialogListAdapter when its picker opens and updated by the list click handler.
     */
    private int occupationIndex = -1,termIndex = -1,socialSecurityIndex= -1,providentFundIndex = -1,
            operatingYearIndex = -1,registrationIndex = -1,licenseIndex = -1,
            salaryMethodIndex = -1,workYearsIndex = -1;
    private ImageView backButton;

    /**
     * Holds the most recently opened picker; the item and cancel handlers dismiss whatever this
     * field refers to when they run.
     */
    private Dialog dialog;


    /**
     * Setup order matters: onPositive must bind titleText and backButton before onNeutral styles
     * them, and onNegative must build the lists before any picker can open.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so any window setup it does happens before the base class
        // runs its own onCreate.
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helploan);
        onPositive();
        onNegative();
        onNeutral();
    }

    /**
     * Looks up every view from activity_helploan and registers this activity as click listener on
     * the back icon, the picker rows and the next button. EditTexts get no listener; their text is
     * only read on submit.
     */
    @Override
    public void onPositive() {
        backButton = (ImageView) findViewById(R.id.toolbar_all_img);
        titleText = (TextView) findViewById(R.id.toolbar_all_title);
        backButton.setOnClickListener(this);
        nameEdit = (EditText) findViewById(R.id.activity_getloan_edit_name);
        idCardEdit = (EditText) findViewById(R.id.activity_getloan_edit_idcard);
        phoneEdit = (EditText) findViewById(R.id.activity_getloan_edit_phone);
        occupationLayout = (LinearLayout) findViewById(R.id.activity_getloan_zhiye);
        occupationText = (TextView) findViewById(R.id.ctivity_getloan_zhiye_tv);
        nextLayout = (LinearLayout) findViewById(R.id.activity_getloan_next);
        categoryLayout = (LinearLayout) findViewById(R.id.activity_getloan_gebie);
        employedLayout = (LinearLayout) findViewById(R.id.activity_getloan_shangban);
        salaryMethodLayout = (LinearLayout) findViewById(R.id.activity_getloan_gongzifafang);
        workYearsLayout = (LinearLayout) findViewById(R.id.activity_getloan_gongling);
        bankCardEdit = (EditText) findViewById(R.id.activity_getloan_yinhangka_tv);
        salaryMethodText = (TextView) findViewById(R.id.activity_getloan_gongzifafang_tv);
        workYearsText = (TextView) findViewById(R.id.activity_getloan_gongling_tv);
        cashEdit = (EditText) findViewById(R.id.activity_getloan_zhiyexianjin_tv);
        noFixedJobLayout = (LinearLayout) findViewById(R.id.activity_getloan_wuguding);
        cashLayout = (LinearLayout) findViewById(R.id.activity_getloan_zhiyexianjin);
        eduLayout = (LinearLayout) findViewById(R.id.activity_getloan_edu);
        eduEdit = (EditText) findViewById(R.id.activity_getloan_edu_tv);
        termLayout = (LinearLayout) findViewById(R.id.activity_getloan_qixian);
        termText = (TextView) findViewById(R.id.activity_getloan_qixian_tv);
        socialSecurityLayout = (LinearLayout) findViewById(R.id.activity_getloan_shebao);
        socialSecurityText = (TextView) findViewById(R.id.activity_getloan_shebao_tv);
        providentFundLayout = (LinearLayout) findViewById(R.id.activity_getloan_gongjijin);
        providentFundText = (TextView) findViewById(R.id.activity_getloan_gongjijin_tv);
        operatingYearLayout = (LinearLayout) findViewById(R.id.activity_getloan_nianxian);
        operatingYearText = (TextView) findViewById(R.id.activity_getloan_nianxian_tv);
        registrationLayout = (LinearLayout) findViewById(R.id.activity_getloan_zhucedi);
        registrationText = (TextView) findViewById(R.id.activity_getloan_zhucedi_tv);
        licenseLayout = (LinearLayout) findViewById(R.id.activity_getloan_zhizhao);
        licenseText = (TextView) findViewById(R.id.activity_getloan_zhizhao_tv);
        totalRevenueEdit = (EditText) findViewById(R.id.activity_getloan_zongjingyin_tv);
        monthlyRevenueEdit = (EditText) findViewById(R.id.activity_getloan_yuejingying_tv);
        eduLayout.setOnClickListener(this);
        termLayout.setOnClickListener(this);
        socialSecurityLayout.setOnClickListener(this);
        providentFundLayout.setOnClickListener(this);
        operatingYearLayout.setOnClickListener(this);
        registrationLayout.setOnClickListener(this);
        licenseLayout.setOnClickListener(this);
        occupationLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
        salaryMethodLayout.setOnClickListener(this);
        workYearsLayout.setOnClickListener(this);

    }

    /**
     * Builds the nine option lists. For most lists the code sent on submit is position + 1; for
     * example termOptions index 2, "12个月", is sent as "3". The two have/has-not lists instead send
     * their position as "0" or "1".
     */
    @Override
    public void onNegative() {
        occupationOptions = new ArrayList<>();
        occupationOptions.add("上班族");
        occupationOptions.add("个体工商户");
        occupationOptions.add("企业主");
        occupationOptions.add("无固定职业");
        occupationOptions.add("在校学生");

        termOptions = new ArrayList<>();
        termOptions.add("3个月");
        termOptions.add("6个月");
        termOptions.add("12个月");
        termOptions.add("24个月");
        termOptions.add("36个月");
        termOptions.add("60个月");
        termOptions.add("120个月");

        socialSecurityOptions = new ArrayList<>();
        socialSecurityOptions.add("无");
        socialSecurityOptions.add("有");

        providentFundOptions = new ArrayList<>();
        providentFundOptions.add("无");
        providentFundOptions.add("有");

        operatingYearOptions = new ArrayList<>();
        operatingYearOptions.add("不足3个月");
        operatingYearOptions.add("3个月");
        operatingYearOptions.add("半年");
        operatingYearOptions.add("1年");
        operatingYearOptions.add("2年");
        operatingYearOptions.add("3年");
        operatingYearOptions.add("5年以上");

        registrationOptions = new ArrayList<>();
        registrationOptions.add("未注册营业执照");
        registrationOptions.add("本地");
        registrationOptions.add("外地");

        licenseOptions = new ArrayList<>();
        licenseOptions.add("无，没有办过");
        licenseOptions.add("有，注册未满半年");
        licenseOptions.add("有，注册未满一年");
        licenseOptions.add("有，注册已满1年");
        licenseOptions.add("有，注册已满2年");
        licenseOptions.add("有，注册已满3年");
        licenseOptions.add("有，注册已满4年");
        licenseOptions.add("有，注册已满5年以上");

        salaryMethodOptions = new ArrayList<>();
        salaryMethodOptions.add("银行卡发放");
        salaryMethodOptions.add("现金发放");
        salaryMethodOptions.add("部分银行卡，部分现金");

        workYearsOptions = new ArrayList<>();
        workYearsOptions.add("不足3个月");
        workYearsOptions.add("3-5个月");
        workYearsOptions.add("6-11个月");
        workYearsOptions.add("1-3年");
        workYearsOptions.add("4-7年");
        workYearsOptions.add("7年以上");
    }

    /**
     * Sets the toolbar title text, its color and the back icon image; it needs the views that
     * onPositive bound.
     */
    @Override
    public void onNeutral() {
        titleText.setText("助客申请");
        titleText.setTextColor(Color.parseColor("#FF484848"));
        backButton.setBackgroundResource(R.mipmap.back);
    }

    /**
     * Dispatches by view id. The next button validates and submits, each picker row opens
     * showPicker with its own list, TextView, title, stored index and kind code, and the back icon
     * closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.activity_getloan_next:
                // Every field is read and trimmed up front, so a value made only of spaces counts
                // as empty in the checks below.
                name = nameEdit.getText().toString().trim();
                idCard = idCardEdit.getText().toString().trim();
                phone = phoneEdit.getText().toString().trim();
                occupation = occupationText.getText().toString().trim();
                term = termText.getText().toString().trim();
                socialSecurity = socialSecurityText.getText().toString().trim();
                providentFund = providentFundText.getText().toString().trim();
                edu = eduEdit.getText().toString().trim();
                totalRevenue = totalRevenueEdit.getText().toString().trim();
                monthlyRevenue = monthlyRevenueEdit.getText().toString().trim();
                operatingYear = operatingYearText.getText().toString().trim();
                registration = registrationText.getText().toString().trim();
                license = licenseText.getText().toString().trim();
                salaryMethod = salaryMethodText.getText().toString().trim();
                workYears = workYearsText.getText().toString().trim();
                bankCardIncome = bankCardEdit.getText().toString().trim();
                cashIncome = cashEdit.getText().toString().trim();

                // Each check shows a toast and breaks out of the switch, so only the first failing
                // rule is reported and nothing further runs. All toasts pass the same offset of
                // -dp2px(this, 226f).
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名",this,-dp2px(this,226f));
                    break;
                }
                if (TextUtils.isEmpty(idCard)) {
                    showToast("请输入身份证号",this,-dp2px(this,226f));
                    break;
                }
                // Accepts two forms: 18 characters (6-digit region starting 1-9, a year beginning
                // 18, 19, 2x or 3x, month 01-12, a day pattern, 3 digits, then a digit or X/x), or
                // 15 digits with a 2-digit year and no check character.
                if (idCard.matches("(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}$)") == false) {
                    showToast("您输入的身份证号不正确，请重新输入",this,-dp2px(this,226f));
                    break;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号",this,-dp2px(this,226f));
                    break;
                }
                // The length test runs before the pattern, so any input that is not exactly 11
                // characters gets the shorter message. For example, a 10-digit number never
                // reaches the pattern check.
                if (phone.length() != 11) {
                    showToast("请输入正确的手机号",this,-dp2px(this,226f));
                    break;
                }
                // The number must start with 1, and the pattern limits which second and third
                // digits may follow before the last eight digits.
                if (phone.matches("^[1](([3][0-9])|([4][5,7,9])|([5][^4,6,9])|([6][6])|([7][3,5,6,7,8])|([8][0-9])|([9][8,9]))[0-9]{8}$") == false) {
                    showToast("您输入的手机号格式不正确,请重新输入",this,-dp2px(this,226f));
                    break;
                }
                // edu comes from eduEdit and must be non-empty; its content is not checked any
                // further.
                if (TextUtils.isEmpty(edu)) {
                    showToast("请输入您的贷款额度",this,-dp2px(this,226f));
                    break;
                }
                // A picker TextView still showing "请选择" is taken to mean no choice was made,
                // because a pick always replaces that text with a list entry.
                if (term.equals("请选择")) {
                    showToast("请选择您的贷款期限",this,-dp2px(this,226f));
                    break;
                }
                if (occupation.equals("请选择")) {
                    showToast("请选择您的职业身份",this,-dp2px(this,226f));
                    break;
                }
                // The extra rules depend on the occupation label. Here and for the next branch,
                // both revenue fields and three pickers are required; these fields sit in
                // categoryLayout, which the occupation picker shows for these two choices.
                if (occupation.equals("个体工商户")) {
                    if(TextUtils.isEmpty(totalRevenue)){
                        showToast("请输入您的总经营流水/月",this,-dp2px(this,226f));
                        break;
                    }
                    if(TextUtils.isEmpty(monthlyRevenue)){
                        showToast("现金结算经营收入/月",this,-dp2px(this,226f));
                        break;
                    }
                    if(operatingYear.equals("请选择")){
                        showToast("请选择您的经营年限",this,-dp2px(this,226f));
                        break;
                    }
                    if(registration.equals("请选择")){
                        showToast("请选择您的经营注册地",this,-dp2px(this,226f));
                        break;
                    }
                    if(license.equals("请选择")){
                        showToast("请选择您的执照信息",this,-dp2px(this,226f));
                        break;
                    }
                }else if(occupation.equals("企业主")){
                    if(TextUtils.isEmpty(totalRevenue)){
                        showToast("请输入您的总经营流水/月",this,-dp2px(this,226f));
                        break;
                    }
                    if(TextUtils.isEmpty(monthlyRevenue)){
                        showToast("现金结算经营收入/月",this,-dp2px(this,226f));
                        break;
                    }
                    if(operatingYear.equals("请选择")){
                        showToast("请选择您的经营年限",this,-dp2px(this,226f));
                        break;
                    }
                    if(registration.equals("请选择")){
                        showToast("请选择您的经营注册地",this,-dp2px(this,226f));
                        break;
                    }
                    if(license.equals("请选择")){
                        showToast("请选择您的执照信息",this,-dp2px(this,226f));
                        break;
                    }
                }else if(occupation.equals("上班族")){
                    if(salaryMethod.equals("请选择")){
                        showToast("请选择您的工资发放形式",this,-dp2px(this,226f));
                        break;
                    }
                    if(TextUtils.isEmpty(bankCardIncome)){
                        showToast("请输入银行卡发放工资",this,-dp2px(this,226f));
                        break;
                    }
                    if(workYears.equals("请选择")){
                        showToast("请选择您的当前单位工龄",this,-dp2px(this,226f));
                        break;
                    }
                }else if(occupation.equals("无固定职业")){
                    if(TextUtils.isEmpty(cashIncome)){
                        showToast("请输入现金收入",this,-dp2px(this,226f));
                        break;
                    }
                }
                // Social security and provident fund are checked after the occupation rules for
                // every occupation.
                if (socialSecurity.equals("请选择")) {
                    showToast("请选择您的社保情况",this,-dp2px(this,226f));
                    break;
                }
                if (providentFund.equals("请选择")) {
                    showToast("请选择您的公积金情况",this,-dp2px(this,226f));
                    break;
                }

                // Label-to-code mapping; a label matching no case, such as an untouched "请选择" in a
                // group that was not required, keeps its original text and is sent unchanged.
                switch (term){
                    case "3个月":
                        term = "1";
                        break;
                    case "6个月":
                        term = "2";
                        break;
                    case "12个月":
                        term = "3";
                        break;
                    case "24个月":
                        term = "4";
                        break;
                    case "36个月":
                        term = "5";
                        break;
                    case "60个月":
                        term = "6";
                        break;
                    case "120个月":
                        term = "7";
                        break;
                }
                // By this point occupation has passed the placeholder check and must be one of the
                // five list labels, so it always maps to a code from "1" to "5".
                switch (occupation){
                    case "上班族":
                        occupation = "1";
                        break;
                    case "个体工商户":
                        occupation = "2";
                        break;
                    case "企业主":
                        occupation = "3";
                        break;
                    case "无固定职业":
                        occupation = "4";
                        break;
                    case "在校学生":
                        occupation = "5";
                        break;
                }
                // Salary method and work years are only required for the first occupation option;
                // for other occupations they can still hold "请选择" and are passed on as that text.
                switch (salaryMethod){
                    case "银行卡发放":
                        salaryMethod = "1";
                        break;
                    case "现金发放":
                        salaryMethod = "2";
                        break;
                    case "部分银行卡，部分现金":
                        salaryMethod = "3";
                        break;
                }
                switch (workYears){
                    case "不足3个月":
                        workYears = "1";
                        break;
                    case "3-5个月":
                        workYears = "2";
                        break;
                    case "6-11个月":
                        workYears = "3";
                        break;
                    case "1-3年":
                        workYears = "4";
                        break;
                    case "4-7年":
                        workYears = "5";
                        break;
                    case "7年以上":
                        workYears = "6";
                        break;
                }
                // Operating year codes follow list position + 1, so "半年" at index 2 becomes "3".
                switch (operatingYear){
                    case "不足3个月":
                        operatingYear = "1";
                        break;
                    case "3个月":
                        operatingYear = "2";
                        break;
                    case "半年":
                        operatingYear = "3";
                        break;
                    case "1年":
                        operatingYear = "4";
                        break;
                    case "2年":
                        operatingYear = "5";
                        break;
                    case "3年":
                        operatingYear = "6";
                        break;
                    case "5年以上":
                        operatingYear = "7";
                        break;
                }
                switch (registration){
                    case "未注册营业执照":
                        registration = "1";
                        break;
                    case "本地":
                        registration = "2";
                        break;
                    case "外地":
                        registration = "3";
                        break;
                }
                // License codes run "1" to "8" in the order of licenseOptions.
                switch (license){
                    case "无，没有办过":
                        license = "1";
                        break;
                    case "有，注册未满半年":
                        license = "2";
                        break;
                    case "有，注册未满一年":
                        license = "3";
                        break;
                    case "有，注册已满1年":
                        license = "4";
                        break;
                    case "有，注册已满2年":
                        license = "5";
                        break;
                    case "有，注册已满3年":
                        license = "6";
                        break;
                    case "有，注册已满4年":
                        license = "7";
                        break;
                    case "有，注册已满5年以上":
                        license = "8";
                        break;
                }
                // These two pickers were required above, so they always end up as "0" or "1".
                switch (socialSecurity){
                    case "无":
                        socialSecurity = "0";
                        break;
                    case "有":
                        socialSecurity = "1";
                        break;
                }
                switch (providentFund){
                    case "无":
                        providentFund = "0";
                        break;
                    case "有":
                        providentFund = "1";
                        break;
                }

                // Name, ID card and phone number are left out of the log
                Log.e("strname", occupation + "<>" + socialSecurity + "<>" + providentFund + "<>" + edu + "<>" + operatingYear + "<>" + totalRevenue + "<>" + monthlyRevenue + "<>" + term + "<>" + registration + "<>" + license);
                // Free-text fields go out as typed and trimmed, while picker fields go out as
                // codes. The extra keys are the contract with HelpLoan2Activity, so renaming one
                // means changing the reader there too.
                Intent intent = new Intent(HelpLoanActivity.this, HelpLoan2Activity.class);
                intent.putExtra("strname", name);
                intent.putExtra("stridcard", idCard);
                intent.putExtra("strphone",phone);
                intent.putExtra("strzhiye", occupation);
                intent.putExtra("strshebao", socialSecurity);
                intent.putExtra("strgongjijin", providentFund);
                intent.putExtra("stredu", edu);
                intent.putExtra("strnianxian", operatingYear);
                intent.putExtra("strzongjingying", totalRevenue);
                intent.putExtra("stryuejingying", monthlyRevenue);
                intent.putExtra("strqixian", term);
                intent.putExtra("strzhucedi", registration);
                intent.putExtra("strzhizhao", license);

                // The salary-related and cash values are attached for every occupation, including
                // ones that never showed or checked those fields.
                intent.putExtra("strGongzi", salaryMethod);
                intent.putExtra("strYinhangkafafang", bankCardIncome);
                intent.putExtra("strGongling", workYears);
                intent.putExtra("strXianjin",cashIncome);
                startActivity(intent);
                // Closing the form means Back from the next screen does not return here with the
                // old inputs.
                this.finish();
                break;
            // The kind argument tells the shared item handler which index field to update. The
            // index is passed by value, so the handler cannot update the field through the
            // parameter.
            case R.id.activity_getloan_qixian:
                showPicker(termOptions,termText,"贷款期限",termIndex,2);
                break;
            case R.id.activity_getloan_zhiye:
                showPicker(occupationOptions,occupationText,"职业类别",occupationIndex,1);
                break;
            case R.id.activity_getloan_shebao:
                showPicker(socialSecurityOptions,socialSecurityText,"社保情况",socialSecurityIndex,3);
                break;
            case R.id.activity_getloan_gongjijin:
                showPicker(providentFundOptions,providentFundText,"公积金情况",providentFundIndex,4);
                break;
            case R.id.activity_getloan_nianxian:
                showPicker(operatingYearOptions,operatingYearText,"经营年限",operatingYearIndex,5);
                break;
            case R.id.activity_getloan_zhucedi:
                showPicker(registrationOptions,registrationText,"经营注册地",registrationIndex,6);
                break;
            case R.id.activity_getloan_zhizhao:
                showPicker(licenseOptions,licenseText,"营业执照",licenseIndex,7);
                break;
            case R.id.activity_getloan_gongzifafang:
                showPicker(salaryMethodOptions,salaryMethodText,"工资发放形式",salaryMethodIndex,8);
                break;
            case R.id.activity_getloan_gongling:
                showPicker(workYearsOptions,workYearsText,"当前单位工龄",workYearsIndex,9);
                break;
            // The toolbar back icon just finishes the activity, and nothing entered is kept.
            case R.id.toolbar_all_img:
                this.finish();
                break;
        }
    }

    /**
     * Builds a new bottom-sheet dialog on each call from layout_dialog_qixian, fills its list
     * through DialogListAdapter with the stored position, and wires item clicks and a cancel row.
     * The chosen label goes into textView, and the position goes into the index field chosen by
     * kind (1 occupation, 2 term, 3 to 9 in the order used by onClick).
     */
    public void showPicker(final ArrayList<String> options,final TextView textView,String title,int optionIndex,final int kind){
        // The new dialog replaces the dialog field, so the handlers below act on this one as long
        // as no other picker is opened meanwhile.
        dialog = new Dialog(this, R.style.BottomDialog);
        View v = LayoutInflater.from(this).inflate(R.layout.layout_dialog_qixian, null);
        dialog.setContentView(v);
        ListView listView = (ListView)v.findViewById(R.id.layout_dialog_qixian_list);
        LinearLayout btnLayout = (LinearLayout)v.findViewById(R.id.layout_dialog_qixian_quxiao);
        TextView textViewTiTle = (TextView)v.findViewById(R.id.layout_dialog_qixian_title);
        textViewTiTle.setText(title);
        // optionIndex is -1 until something has been picked, or the last picked position after
        // that.
        DialogListAdapter dialogListAdapter = new DialogListAdapter(this,options,optionIndex);
        listView.setAdapter(dialogListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Writing the label first is what submit relies on: onClick reads the selection
                // back from this text, not from the index.
                textView.setText(options.get(position));

                switch(kind){
                    case 2:
                        termIndex = position;
                        break;
                    case 1:
                        occupationIndex = position;
                        // Only the occupation picker changes the form's layout. The two business
                        // types show categoryLayout, the first option shows employedLayout, the
                        // fourth shows noFixedJobLayout, and the last hides all three. Hidden
                        // fields keep their text and are still sent on submit.
                        if(options.get(position).equals("个体工商户")){
                            categoryLayout.setVisibility(View.VISIBLE);
                            noFixedJobLayout.setVisibility(View.GONE);
                            employedLayout.setVisibility(View.GONE);
                        }else if(options.get(position).equals("企业主")){
                            categoryLayout.setVisibility(View.VISIBLE);
                            noFixedJobLayout.setVisibility(View.GONE);
                            employedLayout.setVisibility(View.GONE);
                        }else if(options.get(position).equals("上班族")){
                            employedLayout.setVisibility(View.VISIBLE);
                            noFixedJobLayout.setVisibility(View.GONE);
                            categoryLayout.setVisibility(View.GONE);
                        }else if(options.get(position).equals("无固定职业")){
                            noFixedJobLayout.setVisibility(View.VISIBLE);
                            employedLayout.setVisibility(View.GONE);
                            categoryLayout.setVisibility(View.GONE);
                        }else if(options.get(position).equals("在校学生")){
                            noFixedJobLayout.setVisibility(View.GONE);
                            employedLayout.setVisibility(View.GONE);
                            categoryLayout.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        socialSecurityIndex = position;
                        break;
                    case 4:
                        providentFundIndex = position;
                        break;
                    case 5:
                        operatingYearIndex = position;
                        break;
                    case 6:
                        registrationIndex = position;
                        break;
                    case 7:
                        licenseIndex = position;
                        break;
                    case 8:
                        salaryMethodIndex = position;
                        break;
                    case 9:
                        workYearsIndex = position;
                        break;
                }
                // A picked value is redrawn in gray #666666, then the dialog closes; cancelling
                // through the close row leaves text, color and index unchanged.
                textView.setTextColor(Color.parseColor("#666666"));
                dialog.dismiss();
            }
        });
        btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // v has layout params here because setContentView has already attached it to the dialog's
        // window. Setting the width to the screen's pixel width stretches the sheet edge to edge.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        Window window = dialog.getWindow();
        params.width = getResources().getDisplayMetrics().widthPixels;
        v.setLayoutParams(params);

        // Bottom gravity plus the BottomDialog animation style makes the picker slide in from the
        // screen's lower edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // A tap outside the sheet dismisses it like the cancel row, without changing the current
        // choice.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
