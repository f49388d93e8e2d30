/*
 * Keeps a local price table and per-user purchase records in SharedPreferences. GetAllSku fetches
 * duty and goods lists from MoneyServer2, and WriteSku stores each sku's money as an int in
 * "file_all_sku", which GetPriceBySKU reads back with -1 for unknown skus. Purchases go to a file
 * named "file_comsume_sku" plus the user name, one "money#millis" string per sku, with sign-ins
 * kept under one key per calendar day. IsConsume and IsSign only test whether a non-empty value
 * exists. LoadHistoryThread pulls the logged-in user's server history and merges it in through
 * WriteConsumeSkuList.
 */
package predictor.money;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import predictor.user.UserInfo;
import predictor.user.UserLocal;

public class SkuUtils
{
    /**
     * App ids handed to MoneyServer2 as the appid argument of GetAllSku, GetAllSkuThread and
     * LoadHistoryThread.
     */
    public static final int APPID_BUDDHA = 2;
    public static final int APPID_NAMER = 1;
    public static final int APPID_PREDICTOR = 0;
    public static final String FILE_ALL_SKU = "file_all_sku";
    /**
     * Prefix of each per-user purchase file; the methods below build that file name from the same
     * literal with the user name appended.
     */
    public static final String FILE_COMSUME_SKU = "file_comsume_sku";
    /**
     * Sku whose stored price the four-argument WriteConsumeSku records as the amount.
     */
    public static final String GOOD_COMMENT = "good_comment";
    /**
     * Same value that GetPriceBySKU returns for an sku with no stored price.
     */
    public static final int NO_FOUND_PRICE = -1;
    /**
     * Passed as an sku, this is rewritten into a dated key by WriteConsumeSku; it is also the
     * prefix of every such key.
     */
    public static final String SIGN_TODAY = "sign_today";
    public static final String USER_REG = "user_register";
    /**
     * Sku identifiers used as keys in both preference files; each constant's value is spelled the
     * same as its name.
     */
    public static final String offerings_flavor_001 = "offerings_flavor_001";
    public static final String offerings_flavor_002 = "offerings_flavor_002";
    public static final String offerings_flavor_003 = "offerings_flavor_003";
    public static final String offerings_flavor_004 = "offerings_flavor_004";
    public static final String offerings_flower_001 = "offerings_flower_001";
    public static final String offerings_flower_002 = "offerings_flower_002";
    public static final String offerings_grape = "offerings_grape";
    public static final String offerings_light_001 = "offerings_light_001";
    public static final String offerings_orange = "offerings_orange";
    public static final String offerings_rice_001 = "offerings_rice_001";
    public static final String offerings_tea_001 = "offerings_tea_001";
    public static final String question_baby_001 = "question_baby_001";
    public static final String question_baby_002 = "question_baby_002";
    public static final String question_baby_003 = "question_baby_003";
    public static final String question_baby_004 = "question_baby_004";
    public static final String question_baby_005 = "question_baby_005";
    public static final String question_baby_006 = "question_baby_006";
    public static final String question_career_001 = "question_career_001";
    public static final String question_career_002 = "question_career_002";
    public static final String question_career_003 = "question_career_003";
    public static final String question_career_004 = "question_career_004";
    public static final String question_career_005 = "question_career_005";
    public static final String question_career_006 = "question_career_006";
    public static final String question_career_007 = "question_career_007";
    public static final String question_career_008 = "question_career_008";
    public static final String question_career_009 = "question_career_009";
    public static final String question_career_010 = "question_career_010";
    public static final String question_career_011 = "question_career_011";
    public static final String question_character_001 = "question_character_001";
    public static final String question_character_002 = "question_character_002";
    public static final String question_character_003 = "question_character_003";
    public static final String question_character_004 = "question_character_004";
    public static final String question_character_005 = "question_character_005";
    public static final String question_character_006 = "question_character_006";
    public static final String question_character_007 = "question_character_007";
    public static final String question_character_008 = "question_character_008";
    public static final String question_healthy_001 = "question_healthy_001";
    public static final String question_healthy_002 = "question_healthy_002";
    public static final String question_healthy_003 = "question_healthy_003";
    public static final String question_healthy_004 = "question_healthy_004";
    public static final String question_healthy_005 = "question_healthy_005";
    public static final String question_healthy_006 = "question_healthy_006";
    public static final String question_healthy_007 = "question_healthy_007";
    public static final String question_love_001 = "question_love_001";
    public static final String question_love_002 = "question_love_002";
    public static final String question_love_003 = "question_love_003";
    public static final String question_love_004 = "question_love_004";
    public static final String question_love_005 = "question_love_005";
    public static final String question_love_006 = "question_love_006";
    public static final String question_love_007 = "question_love_007";
    public static final String question_love_008 = "question_love_008";
    public static final String question_money_001 = "question_money_001";
    public static final String question_money_002 = "question_money_002";
    public static final String question_money_003 = "question_money_003";
    public static final String question_money_004 = "question_money_004";
    public static final String question_money_005 = "question_money_005";
    public static final String question_money_006 = "question_money_006";
    public static final String question_money_007 = "question_money_007";
    public static final String question_money_008 = "question_money_008";
    public static final String question_study_001 = "question_study_001";
    public static final String question_study_002 = "question_study_002";
    public static final String question_study_003 = "question_study_003";
    public static final String question_study_004 = "question_study_004";
    public static final String question_study_005 = "question_study_005";
    public static final String question_success_001 = "question_success_001";
    public static final String question_success_002 = "question_success_002";
    public static final String question_success_003 = "question_success_003";
    public static final String question_success_004 = "question_success_004";
    public static final String question_success_005 = "question_success_005";
    public static final String question_success_006 = "question_success_006";
    public static final String question_success_007 = "question_success_007";
    public static final String three_god_left = "three_god_left";
    public static final String three_god_right = "three_god_right";

    /**
     * Writes only when both lists are non-null. Entries are overwritten by sku and the file is
     * never cleared, so an sku missing from the new lists keeps its old price.
     */
    public static void GetAllSku(int appid, Context c) {
        List<DutyInfo> itemList = MoneyServer2.getAllDutyInfo(appid, false, c);
        List<GoodsInfo> goodsList = MoneyServer2.getAllGoodsInfo(appid, false, c);
        if (itemList != null && goodsList != null) {
            WriteSku(itemList, goodsList, c);
        }
    }

    /**
     * Runs GetAllSku on a new thread so the caller is not blocked; nothing reports completion, and
     * new prices are seen only by later reads of the file.
     */
    public static void GetAllSkuThread(final int appid, final Context c) {
        new Thread() {
            @Override // java.lang.Thread, java.lang.Runnable
            public void run() {
                SkuUtils.GetAllSku(appid, c);
            }
        }.start();
    }

    /**
     * Duty entries are put before goods entries, so an sku present in both lists ends up with the
     * goods price. All puts share one editor and one commit.
     */
    public static void WriteSku(List<DutyInfo> itemList, List<GoodsInfo> goodsList, Context c) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sp = c.getSharedPreferences(FILE_ALL_SKU, 0);
        SharedPreferences.Editor edit = sp.edit();
        for (int i = 0; i < itemList.size(); i++) {
            edit.putInt(itemList.get(i).sku, itemList.get(i).money);
        }
        for (int i2 = 0; i2 < goodsList.size(); i2++) {
            edit.putInt(goodsList.get(i2).sku, goodsList.get(i2).money);
        }
        edit.commit();
    }

    public static int GetPriceBySKU(String sku, Context c) {
        // An sku that WriteSku never stored returns -1, e.g. any sku asked for before GetAllSku
        // has finished.
        return c.getSharedPreferences(FILE_ALL_SKU, 0).getInt(sku, -1);
    }

    /**
     * Each entry goes through WriteConsumeSku and is committed separately; a later entry with the
     * same sku replaces an earlier one.
     */
    public static void WriteConsumeSkuList(UserHistoryInfo historyinfo, Context c) {
        for (int i = 0; i < historyinfo.historyList.size(); i++) {
            UserHistoryInfo.HistoryInfo his = historyinfo.historyList.get(i);
            WriteConsumeSku(historyinfo.user, his.sku, his.money, his.date, c);
        }
    }

    /**
     * The amount recorded is the price table's entry for GOOD_COMMENT, whatever sku is passed, or
     * -1 when that table has no such entry.
     */
    public static void WriteConsumeSku(String user, String sku, Date d, Context c) {
        WriteConsumeSku(user, sku, GetPriceBySKU(GOOD_COMMENT, c), d, c);
    }

    public static void WriteConsumeSku(String user, String sku, int money, Date d, Context c) {
        SharedPreferences sp = c.getSharedPreferences("file_comsume_sku" + user, 0);
        SharedPreferences.Editor edit = sp.edit();
        // For money 30 and a Date at epoch millis 1000 the stored value is "30#1000".
        String value = money + "#" + d.getTime();
        // sign-ins are stored under a per-day key
        if (SIGN_TODAY.equals(sku)) {
            sku = getTodaySignKey(d);
        }
        edit.putString(sku, value);
        edit.commit();
    }

    /**
     * Any non-empty string under the day's key counts as signed; the stored amount and time are
     * not parsed.
     */
    public static boolean IsSign(Date d, String user, Context c) {
        SharedPreferences sp = c.getSharedPreferences("file_comsume_sku" + user, 0);
        String value = sp.getString(getTodaySignKey(d), "");
        if (value.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * Uses the current time, so the day is the one in the device's default time zone.
     */
    public static boolean IsTodaySign(String user, Context c) {
        return IsSign(new Date(), user, c);
    }

    /**
     * Sign-ins cannot be found here under SIGN_TODAY, because WriteConsumeSku stores them under a
     * dated key instead.
     */
    public static boolean IsConsume(String user, String sku, Context c) {
        SharedPreferences sp = c.getSharedPreferences("file_comsume_sku" + user, 0);
        String value = sp.getString(sku, "");
        if (value.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * Starts the thread and returns at once; results appear only in the per-user purchase file.
     */
    public static void LoadHistoryAndWirteThread(int appid, Context c) {
        new LoadHistoryThread(appid, c).start();
    }

    public static String getTodaySignKey(Date d) {
        // Year, month and day joined by spaces and formatted with the default locale and time
        // zone, so two Dates on the same local day give the same key and one sign-in per day is
        // kept.
        String key = SIGN_TODAY + new SimpleDateFormat("yyyy MM dd").format(d);
        return key;
    }

    /**
     * Holds the Context for the thread's lifetime and reads the logged-in user itself, so callers
     * pass only the appid and Context.
     */
    public static class LoadHistoryThread extends Thread {
        private Context c;
        private int appid;

        public LoadHistoryThread(int appid, Context c) {
            this.c = c;
            this.appid = appid;
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public void run() {
            UserHistoryInfo his;
            // Without a Runnable target Thread.run does nothing, so this call has no effect on the
            // work below.
            super.run();
            // Returns quietly when no user is logged in, writing nothing.
            if (!UserLocal.IsLogin(this.c)) {
                return;
            }
            UserInfo info = UserLocal.ReadUser(this.c);
            // A null user record or null history leaves the file as it is; otherwise entries are
            // merged in and existing ones are never cleared.
            if (info != null && (his = MoneyServer2.GetUserHistoryInfo(this.appid, info.User, true, this.c)) != null) {
                SkuUtils.WriteConsumeSkuList(his, this.c);
            }
        }
    }
}
