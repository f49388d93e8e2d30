/*
 * Client for a points server over HTTP GET. Each static method fills a query template, fetches the
 * reply through Internet.GetStringFromServer with the caller's Context, and turns that reply into
 * a result. The write calls Recharge, Consume and MakeMoney pass their fields through Crypt, send
 * the cipher text as a single p parameter, and read the reply as an integer state code. The read
 * calls put plain parameters in the URL and give the reply text to a parser class. A null reply
 * yields null from the read calls and STATE_NET_ERR from the write calls, and no state is kept
 * between calls.
 */
package predictor.money;

import android.content.Context;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.utilies.CryptLib;
import predictor.utilies.Internet;

/**
 * 和积分服务器交互的类 : 请求参数经 AES 加密后传递
 */
public class CopyOfMoneyServer {
    /**
     * Base URL that every request appends a page name and query to, so it must keep its trailing
     * slash.
     */
    public static final String SERVER = "http://www.appserver.example:7786/XmlSources/";

    /**
     * Plain-text templates for the write calls; Crypt encrypts the filled string whole, so these
     * field names never appear in the URL. For example, Recharge("ab", 1, 100) fills this one as
     * user=ab&TypeID=1&Money=100.
     */
    public static final String RECHARGE_PARAM = "user=%s&TypeID=%s&Money=%s";
    public static final String CONSUME_PARAM = "User=%s&Password=%s&Sku=%s&APPID=%s";
    public static final String MAKE_MONEY_PARAM = "User=%s&SKU=%s&Money=%s&APPID=%s";

    /**
     * Read-call templates are sent as plain query strings without encryption, and a boolean flag
     * fills hasName or HasHistory as the text true or false.
     */
    public static final String GET_DUTY_URL = "GetDuty.aspx?SKU=%s&hasName=%s&APPID=%s";
    public static final String GET_RECHARGE_TYPE_URL = "GetRechargeType.aspx?TypeID=%s";
    public static final String GET_GOODS_URL = "GetMoney.aspx?SKU=%s&hasName=%s&APPID=%s";
    public static final String GET_USER_HISTORY_URL = "GetIntegration.aspx?User=%s&HasHistory=%s&StartIndex=%s&EndIndex=%s&BeginDate=%s&EndDate=%s&APPID=%s";

    // 0代表 充值失败 ， 1代表充值成功， 2 代表用户名不存在，3代表密码错误,4代表充入金额错误
    public static final int STATE_NET_ERR = -1;
    /**
     * Recharge and Consume also return STATE_NET_ERR when the reply is missing or is not an
     * integer, while MakeMoney returns STATE_NET_BUSY for a reply that is present but not an
     * integer. Any integer reply is passed back as is, even one outside these constants.
     */
    public static final int STATE_NET_BUSY = -2;
    public static final int STATE_FAIL = 0;
    public static final int STATE_OK = 1;
    public static final int STATE_NO_USER = 2;
    public static final int STATE_NO_PASSWORD = 3;
    public static final int STATE_WRONG_MONEY = 4;
    public static final int STATE_PASSWORD_ERROR = 5;
    public static final int STATE_NEED_MONEY = 6;// 积分不足
    public static final int STATE_NOT_GOODS = 7;// 没有商品
    public static final int STATE_SIGN_MORE = 8;// 签到次数过多
    public static final int DEFAULT_RECHARGE_TYPE_ID = 1;
    /**
     * Sentinel that getRechargeTypeList turns into an empty TypeID value instead of a number.
     */
    public static final int ALL_RECHARGE_TYPE_ID = -1;

    /**
     * Encrypts the recharge fields, sends them to ReCharge.aspx and returns the server's integer
     * reply, so a reply of 4 gives STATE_WRONG_MONEY. The result stays STATE_NET_ERR when the
     * reply is null or the parse fails.
     */
    public static int Recharge(String user, int rechargeTypeID, int money, Context context) {
        int ret = STATE_NET_ERR;
        // The user name is URL-encoded before encryption, so an & or = in it becomes %26 or %3D
        // and cannot split the plain-text field list.
        String param = String.format(RECHARGE_PARAM, URLEncoder.encode(user), String.valueOf(rechargeTypeID),
                String.valueOf(money));
        String Param = "" + Crypt(param);
        String url = SERVER + "ReCharge.aspx?p=" + Param;
        System.out.println(url);
        String sRet = Internet.GetStringFromServer(url, context);
        if (sRet != null) {
            try {
                ret = Integer.parseInt(sRet);
            } catch (Exception e) {
            }
        }
        System.out.println("充值结果：" + ret);
        return ret;

    }

    /**
     * Encrypts user, password, goodsID and APPID, sends them to CostIntegration.aspx and returns
     * the integer reply, so a reply of 6 gives STATE_NEED_MONEY. A null or non-numeric reply
     * leaves STATE_NET_ERR.
     */
    public static int Consume(int APPID, String user, String password, String goodsID, Context context) {
        int ret = STATE_NET_ERR;
        String param = String.format(CONSUME_PARAM, URLEncoder.encode(user),
                URLEncoder.encode(password), goodsID, String.valueOf(APPID));
        String Param = "" + Crypt(param);
        String url = SERVER + "CostIntegration.aspx?p=" + Param;
        System.out.println(url);
        String sRet = Internet.GetStringFromServer(url, context);
        if (sRet != null) {
            try {
                ret = Integer.parseInt(sRet);
            } catch (Exception e) {
            }
        }
        System.out.println("消费积分结果：" + ret);
        return ret;
    }

    public boolean IsUserConsume(String user) {

        return false;
    }

    /**
     * Encrypts user, goodsID, money and APPID and sends them to MakeMoney.aspx; here both user and
     * goodsID are URL-encoded before encryption.
     */
    public static int MakeMoney(int APPID, String user, String goodsID, int money, Context context) {
        int ret = STATE_NET_ERR;
        String param = String.format(MAKE_MONEY_PARAM, URLEncoder.encode(user), URLEncoder.encode(goodsID),
                String.valueOf(money), String.valueOf(APPID));
        String Param = "" + Crypt(param);
        String url = SERVER + "MakeMoney.aspx?p=" + Param;
        System.out.println(url);
        String sRet = Internet.GetStringFromServer(url, context);
        if (sRet != null) {
            try {
                ret = Integer.parseInt(sRet);
            } catch (Exception e) {
                // A reply that arrived but is not an integer is reported as STATE_NET_BUSY, which
                // keeps it apart from a null reply, still STATE_NET_ERR.
                ret = STATE_NET_BUSY;
            }
        }
        System.out.println("做任务结果：" + ret);
        return ret;
    }

    /**
     * Asks for index range 0 to -1 from a fixed start date up to now. If that date fails to parse,
     * may keeps the current time, so both dates format to today.
     */
    public static UserHistoryInfo GetUserHistoryInfo(int APPID, String user, boolean mustHaveHistory, Context context) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date nowDate = new Date();
        Date may = new Date();

        try {
            may = sdf.parse("2015-01-01");
        } catch (Exception e) {
        }

        return GetUserHistoryInfo(APPID, user, mustHaveHistory, 0, -1, may, nowDate, context);
    }

    /**
     * Both dates are formatted as yyyy-MM-dd in Locale.US, so their digits stay ASCII whatever the
     * device locale. Returns null when no reply arrives, otherwise the object ParseUserHistoryInfo
     * builds from the reply text.
     */
    public static UserHistoryInfo GetUserHistoryInfo(int APPID, String user, boolean mustHaveHistory, int begin,
                                                     int end, Date startDate, Date endDate, Context context) {
        UserHistoryInfo info = new UserHistoryInfo();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String sStart = sdf.format(startDate);
        String sEnd = sdf.format(endDate);
        String param = String.format(GET_USER_HISTORY_URL, URLEncoder.encode(user), String.valueOf(mustHaveHistory),
                String.valueOf(begin), String.valueOf(end), sStart, sEnd, String.valueOf(APPID));

        String url = SERVER + param;
        System.out.println(url);
        String sRet = Internet.GetStringFromServer(url, context);
        if (sRet == null) {
            return null;
        }

        ParseUserHistoryInfo parse = new ParseUserHistoryInfo(sRet);
        info = parse.GetInfo();
        System.out.println(info.user + ":总易币数" + info.money);
        return info;
    }

    /**
     * The empty code leaves the SKU parameter blank in the query.
     */
    public static List<DutyInfo> getAllDutyInfo(int APPID, boolean betterEnglish, Context context) {
        return getDutyInfoList("", APPID, betterEnglish, context);
    }

    /**
     * Returns null both when no reply arrives and when the parsed list is empty, otherwise the
     * first entry.
     */
    public static DutyInfo getDutyInfo(int APPID, String dutyCode, boolean betterEnglish, Context context) {
        List<DutyInfo> infoList = getDutyInfoList(dutyCode, APPID, betterEnglish, context);
        if (infoList == null || infoList.isEmpty()) {
            return null;
        }
        return infoList.get(0);
    }

    /**
     * Builds GetDuty.aspx from the URL-encoded code, the betterEnglish flag as hasName and APPID,
     * then replaces the empty starting list with the list ParseDutyInfo builds.
     */
    private static List<DutyInfo> getDutyInfoList(String dutyCode, int APPID, boolean betterEnglish, Context context) {
        List<DutyInfo> infoList = new ArrayList<DutyInfo>();

        String url = SERVER + String.format(GET_DUTY_URL, URLEncoder.encode(dutyCode), String.valueOf(betterEnglish),
                String.valueOf(APPID));
        System.out.println(url);
        String sRet = Internet.GetStringFromServer(url, context);
        if (sRet == null) {
            return null;
        }

        ParseDutyInfo parse = new ParseDutyInfo(sRet);
        infoList = parse.GetList();
        return infoList;
    }

    public static List<GoodsInfo> getAllGoodsInfo(int APPID, boolean betterEnglish, Context context) {
        return getGoodsInfoList("", APPID, betterEnglish, context);
    }

    /**
     * Returns the first parsed entry, or null on no reply or on an empty list.
     */
    public static GoodsInfo getGoodsInfo(String goodsCode, int APPID, boolean betterEnglish, Context context) {
        List<GoodsInfo> infoList = getGoodsInfoList(goodsCode, APPID, betterEnglish, context);
        if (infoList == null || infoList.isEmpty()) {
            return null;
        }
        return infoList.get(0);
    }

    /**
     * Same flow as getDutyInfoList, but against GetMoney.aspx with ParseGoodsInfo as the parser.
     */
    private static List<GoodsInfo> getGoodsInfoList(String goodsCode, int APPID, boolean betterEnglish, Context context) {
        List<GoodsInfo> infoList = new ArrayList<GoodsInfo>();

        String url = SERVER + String.format(GET_GOODS_URL, URLEncoder.encode(goodsCode), String.valueOf(betterEnglish),
                String.valueOf(APPID));
        System.out.println(url);
        String sRet = Internet.GetStringFromServer(url, context);
        if (sRet == null) {
            return null;
        }

        ParseGoodsInfo parse = new ParseGoodsInfo(sRet);
        infoList = parse.GetList();
        return infoList;
    }

    public static List<RechargeTypeInfo> getAllRechargeType(Context context) {
        return getRechargeTypeList(ALL_RECHARGE_TYPE_ID, context);
    }

    public static List<RechargeTypeInfo> getRechargeType(int typeID, Context context) {
        return getRechargeTypeList(typeID, context);
    }

    /**
     * ALL_RECHARGE_TYPE_ID yields TypeID= with an empty value, and any other id is written in
     * decimal, so 3 gives GetRechargeType.aspx?TypeID=3. Returns null when no reply arrives.
     */
    private static List<RechargeTypeInfo> getRechargeTypeList(int typeID, Context context) {
        List<RechargeTypeInfo> infoList = new ArrayList<RechargeTypeInfo>();

        String url = null;

        if (typeID == ALL_RECHARGE_TYPE_ID) {// 返回所有充值类型
            url = SERVER + String.format(GET_RECHARGE_TYPE_URL, "");
        } else {// 返回指定ID的信息
            url = SERVER + String.format(GET_RECHARGE_TYPE_URL, String.valueOf(typeID));
        }

        System.out.println(url);
        String sRet = Internet.GetStringFromServer(url, context);
        if (sRet == null) {
            return null;
        }

        ParseRechargeTypeInfo parse = new ParseRechargeTypeInfo(sRet);
        infoList = parse.GetList();

        return infoList;
    }

    /**
     * Encrypts a plain-text field list with CryptLib, using a key from CryptLib.SHA256 and a fixed
     * IV. It strips newlines from the cipher text, then URL-encodes it as UTF-8 so it can stand as
     * the p query value.
     */
    public static String Crypt(String json) {
        String ret = json.toUpperCase(Locale.US);
        try {
            CryptLib cry = new CryptLib();
            String key = CryptLib.SHA256("KEY_PLACEHOLDER", 32); // 32 bytes = 256 bit
            String iv = "IV_PLACEHOLDER00"; // 16 bytes = 128 bit
            ret = cry.encrypt(json, key, iv).replace("\n", "");
            ret = URLEncoder.encode(ret, "utf-8");
            // The decoded copy is only printed and does not change the returned value.
            String afternew = URLDecoder.decode(ret, "utf-8");
            System.out.println(afternew);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("出错：" + e.getMessage());
        }
        return ret;
    }

}
