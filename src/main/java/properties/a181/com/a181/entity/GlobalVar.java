/*
 * Holds app-wide constants and a few mutable settings as static members of one class and its
 * nested interfaces: response codes with their message text, key names, integer view and action
 * codes, base addresses, timeouts, and string values for listing, search, filter, sort, SMS and
 * status choices. No logic runs here; other code reads the fields directly. Fields not marked
 * final (addresses, response codes, messages, timeouts, screen size) can be reassigned at run
 * time, which changes them for every later reader. Fields declared inside the nested interfaces
 * are implicitly public, static and final, even where no modifier is written.
 */
package properties.a181.com.a181.entity;

public class GlobalVar {

    private static final String TAG = "RxPermissionTest";
    /**
     * 网络请求的根域名
     */
    public static String SERVER = "http://apis.baidu.com/";

    /**
     * Each throttling code is a string with a message of its own: 10419 for the minute limit,
     * 10429 for the hour and 10439 for the day. Because they are strings, they must be compared to
     * a code string with equals.
     */
    public static String SMS_HOUR_ERROR_STR = "10429";
    public static String SMS_HOUR_ERROR_MSG = "请求太频繁了，麻烦过一小时后再尝试";
    public static String SMS_MINUTE_ERROR_STR = "10419";
    public static String SMS_MINUTE_ERROR_MSG = "请求太频繁了，麻烦过几分钟后再尝试";
    public static String SMS_DAY_ERROR_STR = "10439";
    public static String SMS_DAY_ERROR_MSG = "请求太频繁了，麻烦过一天后再尝试";


    /**********  code 结果标识   **********/
    // 未登录
    public static String NOT_LOGIN_STR = "10001";
    /**
     * Most response codes appear twice, as a string and as an int with the same digits
     * (NOT_LOGIN_STR "10001" and NOT_LOGIN 10001). This lets a code be tested whether it arrives
     * as text or as a number, so changing one form without the other splits the pair.
     */
    public static int NOT_LOGIN = 10001;
    public static String NOT_LOGIN_TOAST = "未登录";
    // 判断是否登录成功---10200
    public static String RESULT_OK_STR = "10200";
    public static int RESULT_OK = 10200;
    // 判断是否登录成功---10400
    public static String RESULT_ERROR_STR = "10400";
    public static int RESULT_ERROR = 10400;
    public static String RESULT_ERROR_TOAST = "invalid mobile number";
    // 未登录或 登陆失效标示
    public static int RESULT_UNLOGIN = -1;
    /**
     * RESULT_UNLOGIN above is -1, which lies outside the five-digit range of the server codes here
     * and so cannot equal any of them. ERROR_MSG is a general failure text with no code of its
     * own.
     */
    public static String ERROR_MSG = "请求失败";
    // 账号存在 ---10403
    public static String ACCOUNT_EXIST_STR = "10403";
    // 账号不存在 ---10404
    public static String ACCOUNT_NOT_EXIST_STR = "10404";
    public static int ACCOUNT_NOT_EXIST_INT = 10404;
    public static String ACCOUNT_NOT_EXIST_TOAST = "账号不存在";
    // 手机号已注册 / 未注册（同 10403 / 10404）
    public static int RESULT_PHONE_REGISTER = 10403;
    /**
     * These share 10403 and 10404 with ACCOUNT_EXIST_STR and ACCOUNT_NOT_EXIST_INT, so one
     * response code satisfies both checks. A switch over ints cannot list both names of a pair as
     * separate cases, because duplicate case values do not compile.
     */
    public static int RESULT_PHONE_UN_REGISTER = 10404;
    // 买房人被锁 ---90401
    public static String ACCOUNT_FORCE_STR = "90401";
    /**
     * The account-state codes 90401 and 90402 start with 9, unlike the 10xxx codes. Each keeps the
     * same string, int and message triple.
     */
    public static int ACCOUNT_FORCE_INT = 90401;
    public static String ACCOUNT_FORCE_TOAST = "账号被锁定";
    // 买房人未启动 ---90402
    public static String ACCOUNT_UNSTART_STR = "90402";
    public static int ACCOUNT_UNSTART_INT = 90402;
    public static String ACCOUNT_UNSTART_TOAST = "账号未启动";

    // 密码错误 ---10501
    public static String PASSWORD_ERROR_STR = "10501";
    public static int PASSWORD_ERROR_INT = 10501;
    public static String PASSWORD_ERROR_TOAST = "密码错误";
    // 验证码错误---10506
    public static String VERIFICATION_ERROR_STR = "10506";
    public static int VERIFICATION_ERROR_INT = 10506;
    public static String VERIFICATION_ERROR_TOAST = "验证码错误";
    /**
     * VERIFICATION_ERROR_TOAST2 is a longer text for the same code 10506 that also asks for the
     * code to be entered again. Which text appears depends on which field a caller picks.
     */
    public static String VERIFICATION_ERROR_TOAST2 = "验证码错误，请重新输入";
    // 参数错误 ---10500
    public static String PARAM_ERROR_STR = "10500";
    public static int PARAM_ERROR_INT = 10500;
    public static String PARAM_ERROR_TOAST = "参数错误";
    // Gson解析转型错误
    public static int GSON_CHANGE_ERROR = 950;
    /**
     * GSON_CHANGE_ERROR is 950, three digits, so it stays apart from the five-digit server codes.
     * GSON_CHANGE_ERROR_STR holds message text, not the code as a string as the other _STR fields
     * do.
     */
    public static String GSON_CHANGE_ERROR_STR = "转型出错";
    // 不是商户
    public static String RESULT_NOT_MERCHANT = "10507";
    // 商户冻结
    public static String RESULT_MERCHANT_FREEZE = "10508";



    /**
     * QuitProcedure is a single action name kept as a string, so matching on it needs this exact,
     * case-sensitive text.
     */
    public static String QuitProcedure = "action.com.181.receiver.QuitProcedureReceiver";
    /** SMS token **/
    public static final String TOKENSMS = "tokenSms";
    /** 手机号 token **/
    public static final String TOKENPHOTO = "tokenPhone";
    /** 信鸽 token **/
    public static final String XINGETOKEN = "xingeToken";
    /** 首次安装引导页状态判断 **/
    public static final String  IS_FIRST_INSTALL = "is_first_install";
    /** 头像 **/
    public static final String PERSONPIC = "personPic";
    /** 用户名 **/
    public static final String NIKENAME = "nikeName";
    /** businessName **/
    public static final String BUSINESSNIKENAME = "businessNikeName";
    /** businessPersonPic **/
    public static final String BUSINESSPERSONPIC = "businessPersonPic";
    /** token **/
    public static final String TOKEN = "token";
    /** 过期时间 **/
    public static final String OVERTIME = "overTime";
    /** 是否商户 **/
    public static final String ISBUSINESS = "isBusiness";
    /**
     * ISBUSINESS ("isBusiness") and ISMERCHANT ("ismerchant") are two separate keys, so a value
     * written under one is not found under the other. Every key here is case-sensitive text that
     * differs from its field name.
     */
    public static final String ISMERCHANT = "ismerchant";
    /** 用户登陆手机号 **/
    public static final String PHONE = "phone";
    /** 用户ID **/
    public static final String UID = "uid";
    public static final String PHOTOSMS = "PhoneSms";
    public static final String MOBILEHOME = "MobileHome";
    public static final String TYPE = "TYPE";

    /** 是否显示空数据 **/
    public static final String ISSHOWEMPTY = "isshowEmpty";

    /**相册选择的相关常量*/
    public static final int PHOTO_VIEW = 13;

    /**
     * The integer codes 10 to 23 are each used exactly once in this class: the nine here plus
     * PHOTO_VIEW 13, ANSWER_QUESTION 14, PHOTO_TOUXIANG 15, PASSWORD 16 and FORGET_PASSWORD 17.
     * EMPTY_VIEW 33 and NORMAL_VIEW 34 follow below. A new code needs an unused value, because a
     * switch with two equal case values does not compile.
     */
    public static final int SEARCH_TYPE = 10;
    public static final int SIGN_UP = 11;
    public static final int SIGN_IN = 12;
    public static final int SEARCH_ZIXUN = 18;
    public static final int XIANGQING_PHOTO = 19;
    public static final int NICKNAME = 20;
    public static final int MAPCHECK=21;
    public static final int LOG_OUT=22;
    public static final int REQ_LOG_OUT=23;


    /**H5 页面 php相关域名**/
    public static String IMG_URL_H5 = "http://wap.app.example";
    /**
     * Of these base addresses, only IMG_URL ends with a slash, so a file name can be appended to
     * it directly. IMG_URL_H5, IMG_URL_HTML and SSO_URL need an appended path that starts with a
     * slash.
     */
    public static String IMG_URL_HTML = "https://www.app.example";
    /**IMAGE 地址**/
    public static String IMG_URL = "https://file.app.example/file/";
    /**单例SSO 域名地址**/
    public static String SSO_URL = "http://192.168.5.55:8098";

    public static final int EMPTY_VIEW = 33;
    public static final int NORMAL_VIEW = 34;
    private static String UMENG_CHANNEL = "UMENG_CHANNEL";

    /** 屏幕尺寸 **/
    public static int SCREEN_HEIGHT;
    /**
     * SCREEN_HEIGHT and SCREEN_WIDTH have no initializer and read 0 until some code assigns them.
     * An integer division by either before that throws ArithmeticException.
     */
    public static int SCREEN_WIDTH;


    public static final int PASSWORD = 16;
    public static final int FORGET_PASSWORD =17 ;
    public static final int ANSWER_QUESTION = 14;

    public static final int PHOTO_TOUXIANG = 15;
    /**读取超时默认时长 单位秒**/
    public static int READ_TIMEOUT = 30;
    /**写入超时默认时长 单位秒**/
    public static int WRITE_TIMEOUT = 30;
    /**连接超时默认时长 单位秒**/
    public static int CONNECT_TIMEOUT = 30;


    /**
     * WEATHER has no leading slash and SERVER ends with one, so SERVER + WEATHER joins into a path
     * with exactly one slash between the two parts.
     */
    public interface NetPorts{
        /**
         * 天气
         */
        public static final String WEATHER = "apistore/mobilenumber/mobilenumber";

    }

    /**H5 页面 类型**/
    public interface H5Type{
        /**新房**/
        public static final String NEW_HOUSE = "NEW_HOUSE";
        /**二手房**/
        public static final String SECOND_HOUSE = "SECOND_HOUSE";
        /**供求服务**/
        public static final String SERVICE = "SERVICE";
        /**资讯**/
        public static final String NEWS = "NEWS";
    }

    /**搜索 页面 类型**/
    public interface SearchType{
        /**新房**/
        public static final String NEW_HOUSE = "NEW_HOUSE";
        /**二手房**/
        public static final String SECOND_HOUSE = "SECOND_HOUSE";
        /**旅游**/
        public static final String TRAVEL = "TRAVEL";
        /**问答**/
        public static final String QUESTION = "QUESTION";
        /**资讯**/
        public static final String NEWS = "NEWS";
        /**视频**/
        public static final String HOUSE_VIDEO = "HOUSE_VIDEO";
    }

    /**建筑 页面 类型**/
    public interface HouseType{
        /**新房**/
        public static final String NEW_HOUSE = "newhouse";
        /**
         * HouseType mixes lower-case keys ("newhouse", "secondhouse") with upper-case ones.
         * NEW_HOUSE_UPPER and SECOND_HOUSE_UPPER equal H5Type.NEW_HOUSE and H5Type.SECOND_HOUSE,
         * but "newhouse".equals("NEW_HOUSE") is false, and so is equalsIgnoreCase, because of the
         * underscore.
         */
        public static final String NEW_HOUSE_UPPER = "NEW_HOUSE";
        /**二手房**/
        public static final String SECOND_HOUSE = "secondhouse";
        public static final String SECOND_HOUSE_UPPER = "SECOND_HOUSE";

        public static final String BUILDING_LABEL_1 = "BUILDING_LABEL_1";
        public static final String BUILDING_LABEL_2 = "BUILDING_LABEL_2";
        public static final String BUILDING_LABEL_3 = "BUILDING_LABEL_3";
        /**
         * SECONDHOUSE and NEWHOUSE are a third spelling, upper case without an underscore, and are
         * unequal to both other forms.
         */
        public static final String  SECONDHOUSE = "SECONDHOUSE";
        public static final String NEWHOUSE = "NEWHOUSE";

    }

    /**楼盘 状态**/
    public interface BuildingStatus{
        public static final String BUILDING_STATUS_1 = "BUILDING_STATUS_1";  // 现房
        public static final String BUILDING_STATUS_2 = "BUILDING_STATUS_2";  // 期房

    }

    /**资讯 状态**/
    public interface ZIXUN_TYPE {
        /**
         * Unlike the code-style keys elsewhere, each value here is the category text itself, so
         * editing a value changes the exact string that gets compared.
         */
        public static final String GOUFANGZHINAN="购房指南";           // 购房指南
        public static final String LOCALLIFE="当地生活";               // 当地生活
        public static final String MEITIBAODAO="媒体报道";              // 媒体报道
        public static final String PINGTAIZIXUN="平台资讯";             // 平台资讯
        public static final String QIANZHENGZHISHI="签证知识";          // 签证知识
        public static final String TAIGUOSHANGXUN="泰国商讯";           // 泰国商讯
        public static final String TOUZIFENXI="投资分析";              // 投资分析
        public static final String EVENT="181大事件";                 // 大事件
    }



    /**楼盘+————详情  支付方式 状态**/
    public interface HouseDetail{
        public static final String PAYMET_1 = "PAYMET_1";
        public static final String PAYMET_2 = "PAYMET_2";

    }

    /**筛选  参数key**/
    public interface FilterParamters{
        /**区域**/
        public static final String AREA = "Area";
        /**筛选**/
        public static final String FEATURE = "Feature";
        /**价格**/
        public static final String PRICE = "price";
        /**类型**/
        public static final String TYPE = "Type";
        /**状态**/
        public static final String STATE = "State";
        /**houseTag**/
        public static final String  HOUSETAG = "oustTag";
        /**payType**/
        public static final String  PAY_TYPE = "payType";
    }


    /**登录 参数key**/
    public interface LoginParamters {
        /**登录方式**/
        public static final String LOGIN_METHOD_1 = "LOGIN_METHOD_1";
        public static final String LOGIN_METHOD_2 = "LOGIN_METHOD_2";
    }

    /**找房子 页面 区域分类*/
    public interface FindHouseParamters{
        /**
         * This AREA_TYPE is the single key "areaType" and has no link to the AREA_TYPE interface
         * below, whose members are mixed-case place values matched exactly. The two only share a
         * name.
         */
        public static final String AREA_TYPE = "areaType";
    }

    /**地区 化**/
    public interface AREA_TYPE{
        /**普吉**/
        String PuJi="PuJi";
        /**清迈**/
        String QingMai="QingMai";
        /**芭提雅**/
        String Pattaya="Pattaya";
        /**曼谷**/
        String Bangkok="Bangkok";
        /**华欣**/
        String HuaHin="HuaHin";
        /**素林差**/
        String Sriracha="Sriracha";
        /**喀比**/
        String Krabi="Krabi";
        /**苏梅**/
        String KohSamui="KohSamui";

    }

    /**地产 类型化 */
    public interface PROPERTY_TYPE{
        /**公寓**/
        String PROPERTY_TYPE_1=" 公寓 ";
        /**独栋别墅**/
        String PROPERTY_TYPE_2=" 独栋别墅 ";
        /**联排别墅**/
        String PROPERTY_TYPE_3=" 联排别墅 ";
        /**土地**/
        String PROPERTY_TYPE_4=" 土地 ";
        /**商业地产**/
        String PROPERTY_TYPE_5=" 商业地产";
    }

    /**收藏 类型 化 */
    public interface COLLECTION_TYPE{
        /**
         * COLLECTION_TYPE holds two families with different prefixes, TYPE_1 to TYPE_4 and
         * COLLECTION_TYPE_1 to COLLECTION_TYPE_6. Each value equals its own field name.
         */
        String TYPE_1 = "TYPE_1";
        String TYPE_2 = "TYPE_2";
        String TYPE_3 = "TYPE_3";
        String TYPE_4 = "TYPE_4";
        String COLLECTION_TYPE_1 = "COLLECTION_TYPE_1";
        String COLLECTION_TYPE_2 = "COLLECTION_TYPE_2";
        String COLLECTION_TYPE_3 = "COLLECTION_TYPE_3";
        String COLLECTION_TYPE_4 = "COLLECTION_TYPE_4";
        String COLLECTION_TYPE_5 = "COLLECTION_TYPE_5";
        String COLLECTION_TYPE_6 = "COLLECTION_TYPE_6";
    }

    /**足迹 类型 化 */
    public interface FOOTMARK_TYPE{
        String FOOTMARK_TYPE_1 = "FOOTMARK_TYPE_1";
        String FOOTMARK_TYPE_2 = "FOOTMARK_TYPE_2";
        String FOOTMARK_TYPE_3 = "FOOTMARK_TYPE_3";
        String FOOTMARK_TYPE_4 = "FOOTMARK_TYPE_4";
        String FOOTMARK_TYPE_5 = "FOOTMARK_TYPE_5";
        String FOOTMARK_TYPE_6 = "FOOTMARK_TYPE_6";

    }

    /**楼盘 价格 类型 化 */
    public interface  PRICE_TYPE{
        /**
         * HOUSE_TOTAL_PRICE_0 is "default", the same text as SORT_TYPE.HOUSE_SORT_TYPE_1, so a
         * bare "default" cannot tell a price choice from a sort choice. The numbered entries equal
         * their field names.
         */
        String HOUSE_TOTAL_PRICE_0 = "default";
        String HOUSE_TOTAL_PRICE_1 = "HOUSE_TOTAL_PRICE_1";
        String HOUSE_TOTAL_PRICE_2 = "HOUSE_TOTAL_PRICE_2";
        String HOUSE_TOTAL_PRICE_3 = "HOUSE_TOTAL_PRICE_3";
        String HOUSE_TOTAL_PRICE_4 = "HOUSE_TOTAL_PRICE_4";
        String HOUSE_TOTAL_PRICE_5 = "HOUSE_TOTAL_PRICE_5";
        String HOUSE_TOTAL_PRICE_6 = "HOUSE_TOTAL_PRICE_6";
        String HOUSE_TOTAL_PRICE_7 = "HOUSE_TOTAL_PRICE_7";

    }

    /**楼盘 排序 类型 化 */
    public interface  SORT_TYPE{
        /**默认排序**/
        String HOUSE_SORT_TYPE_1 = "default";
        /**价格逆序**/
        String HOUSE_SORT_TYPE_2 = "totalPriceDown";
        /**价格正序**/
        String HOUSE_SORT_TYPE_3 = "totalPriceUp";
        /**收益率逆序**/
        String HOUSE_SORT_TYPE_4 = "gainsDown";
        /**租金逆序**/
        String HOUSE_SORT_TYPE_5 = "rentalIncomeDown";
    }

    /**楼盘 详情 图片 类型 化*/
    public interface PIC_TYPE{
        /**真是**/
        String PIC_TYPE_1 = "PIC_TYPE_1";
        /**外观**/
        String PIC_TYPE_2="PIC_TYPE_2";
        /**配套**/
        String PIC_TYPE_3="PIC_TYPE_3";
        /**效果**/
        String PIC_TYPE_4="PIC_TYPE_4";
        /**户型**/
        String PIC_TYPE_5="PIC_TYPE_5";

        String HOUSETYPE="HOUSETYPE";
    }

    /**优惠券状态**/
    public interface USER_COUPON_STATUS{
        String USER_COUPON_STATUS_1 = "USER_COUPON_STATUS_1";
        String USER_COUPON_STATUS_2 = "USER_COUPON_STATUS_2";
        String USER_COUPON_STATUS_3 = "USER_COUPON_STATUS_3";
        String USER_COUPON_STATUS_4 = "USER_COUPON_STATUS_4";
    }

    /**售卖类型
     * * Sell => 卖
     Evaluation => 评估
     Lease => 出租
     OnSale => 上架
     Sold => 已售

     **/
    public interface SELL_TYPE{

        /**
         * These values are upper case, while the comment above spells them in mixed case such as
         * Sell. Since equals is case-sensitive, "Sell" does not match SELL.
         */
        String SELL="SELL";

        String EVALUATION="EVALUATION";

        String LEASE="LEASE";

        String ONSALE="ONSALE";

        String SOLD="SOLD";
    }

    /**短信验证码类型**/

    public interface SMS_TYPE{
        /**
         * '用户注册和登录'
         */
        public static final String LOGIN_REGISTER ="LOGIN_REGISTER";
        /**
         * '修改密码与忘记密码'
         */
        String RESET_PASSWORD = "RESET_PASSWORD";
        /**
         * '通用本地申请代办、信息费申请、入职申请等申请的验证码'
         */
        String COMMON = "COMMON";

    }

    public interface VERSION_TYPE{
        public static final String VERSION_TYPE_1 = "VERSION_TYPE_1";
    }

    public interface AUDIT_STATUS{
        public static final String AUDIT_STATUS_1="AUDIT_STATUS_1";
        public static final String AUDIT_STATUS_2="AUDIT_STATUS_2";
        public static final String AUDIT_STATUS_3="AUDIT_STATUS_3";
    }

}
