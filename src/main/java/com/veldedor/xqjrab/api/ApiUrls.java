/*
 * Holds the server endpoint addresses the app calls, as string constants built by joining a base
 * path with an action name. Base constants end in a slash, so each endpoint is just the base plus
 * a name with no separator of its own. Some bases are built from HOST_URL and others are written
 * out whole, so changing the host means editing both kinds. Every value is a compile-time
 * constant, so callers read it straight through the class.
 */
package com.veldedor.xqjrab.api;

/**
 * Has only static constants and no methods, so all use goes through the class name.
 */
public class ApiUrls {

    // 中间地址
    public static final String COMMON_URL = "https://www.lendapp.example/xqrt/app/common/";

    /**
     * Gives the same string as USER_AB_BASE_URL below, which LOGIN_URL uses. The other
     * user-account endpoints, from appUserIfExists to updateUserBaseInfo, append to this copy
     * instead.
     */
    public static final String USER_AB_URL = "https://www.lendapp.example/xqrt/app/userab/";

    /**
     * Parent path of APPLY_LOAN_URL. The bank authentication request in AddBank2Activity reaches
     * the same app path by joining HOST_URL at the call site, not through this constant.
     */
    public static final String APP_URL = "https://www.lendapp.example/xqrt/app/";

    /**
     * Base for the order-grabbing endpoints: the batch grab, finished-record list and in-progress
     * list constants all append to it.
     */
    public static final String ROBBING_URL = "https://www.lendapp.example/xqrt/app/robbing/";

    //申请贷款-基地址
    public static final String APPLY_LOAN_URL = APP_URL + "userabapplyloan/";
    /**
     * Resolves to the loan base followed directly by addByAB, so APPLY_LOAN_URL must keep its
     * trailing slash.
     */
    public static final String APPLY_LOAN_ADD_URL = APPLY_LOAN_URL + "addByAB";

    /**
     * 获取可并单的列表
     */
    public static final String APPLY_LOAN_BY_HEK_URL = APPLY_LOAN_URL
            + "getUserCApplyLoanByHEK";

    /**
     * 批量抢单
     */
    public static final String ROBBING_CUSTOMER_URL = ROBBING_URL
            + "robbingCustomer";

    /**
     * 交单历史记录
     */
    public static final String LIST_END_BY_USERID_URL = ROBBING_URL
            + "listEndByUserid";

    /**
     * 进行中的交单记录
     */
    public static final String LIST_GOING_BY_USERID_URL = ROBBING_URL
            + "listGoingByUserid";


    /**
     * Host域名-基地址
     */
    public static final String HOST_URL = "https://www.lendapp.example";
    /**
     * 账户类-基地址
     */
    public static final String USER_AB_BASE_URL = HOST_URL + "/xqrt/app/userab/";
    /**
     * 用户登录URL
     */
    public static final String LOGIN_URL = USER_AB_BASE_URL + "login";


    /**
     * app用户是否存在
     */

    public static final String USER_IF_EXISTS_URL = USER_AB_URL + "appUserIfExists";

    /**
     * 验证用户
     */
    public static final String VERIFY_USER_URL = USER_AB_URL + "verifyUser";


    /**
     * 我的-同行管理
     */
    public static final String PEER_MANAGE_URL = USER_AB_URL + "appPeerManage";

    /**
     * 模糊客户列表
     */

    public static final String CUSTOMER_VAGUE_MANAGE_URL = USER_AB_URL
            + "appCustomerVagueManage";

    /**
     *修改登录密码
     */

    public static final String UPDATE_PWD_URL = USER_AB_URL
            + "appUserUpdatePwd";


    /**
     *精确客户列表
     */

    public static final String CUSTOMER_MANAGE_URL = USER_AB_URL
            + "appCustomerManage";

    /**
     *精确客户列表(HEK)
     */

    public static final String CUSTOMER_MANAGE_BY_HEK_URL = USER_AB_URL
            + "appCustomerManageByHEK";


    /**
     * 修改账户管理信息
     */
    public static final String UPDATE_USER_BASE_INFO_URL = USER_AB_URL
            + "updateUserBaseInfo";

    /**
     * 客户类-基地址
     */
    public static final String USER_C_URL = HOST_URL + "/xqjr/app/userc/";

    /**
     * 短信类-基地址
     */
    public static final String SMS_URL = HOST_URL + "/xqrt/app/sms/";

    /**
     * HEK Bankcard 基地址
     */
    public static final String BANKCARD_URL = HOST_URL + "/xqrt/website/bankcard/";

    /**
     * 查询银行卡
     */
    public static final String BANKCARD_LIST_BY_USERID_URL = BANKCARD_URL + "listByUserid";


    /**
     * 删除银行卡
     */
    public static final String BANKCARD_DELETE_URL = BANKCARD_URL + "delete";


    /**
     * 插入银行卡
     */
    public static final String BANKCARD_INSERT_URL = BANKCARD_URL + "insert";


    /**
     * 获取佣金URL
     */
    public static final String COMMISSION_URL = HOST_URL
            + "/xqrt/app/commission/";


    /**
     * 获取本人佣金
     */
    public static final String GET_COMMISSION_URL = COMMISSION_URL + "getCommission";


    /**
     * 获取本人佣金和待发放金额
     */
    public static final String LIST_COMMISSION_AND_WAIT_AMOUNT_URL = COMMISSION_URL
            + "listCommissionAndWatiAmount";


    /**
     * 查询下属的统计
     */
    public static final String LIST_COMMISSION_URL = COMMISSION_URL
            + "listCommission";


    /**
     * 反馈Url类 基地址
     */
    public static final String ADVICE_URL = HOST_URL + "/xqrt/app/advice/";

    /**
     * 反馈 插入Url
     */
    public static final String ADVICE_INSERT_URL = ADVICE_URL + "insert";


    /**
     * 公告类Url基地址
     */
    public static final String NOTICE_URL = HOST_URL
            + "/xqrt/app/notice/";

    /**
     * 查询公告列表
     */
    public static final String NOTICE_BY_PAGE_URL = NOTICE_URL + "getNoticeByPage";

    /**
     * 阿里云STS授权
     */
    public static final String OSS_STS_URL = HOST_URL + "/xqrt/app/oss/ossSts";

}
