/*
 * Stores the note feature's flags and values in the private "calendar_data" SharedPreferences
 * through one lazily created shared instance. Each getter reads with a fixed default, and each
 * setter opens a fresh editor and commit()s synchronously. Several flags are one-way switches:
 * their setters can only write one value, so the default holds until the first write.
 */
package predictor.calendar.ui.note.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class PreferenceUtils {
    //首次进入记事页面
    private static final String FIRSTENTER = "firstenter";
    private static final String USER_ID = "user_id";
    private static final String FORTAOBAODATE = "fortaobaodate";
    //是否第一次使用软件
    private static final String ISFIRST = "isfirst";
    //是否调用是申请权限
    private static final String USER_ALERT_PREMISSION = "user_alert_premission";
    /**
     * Created on the first getInstance call; later calls reuse it whatever context they pass.
     */
    private static PreferenceUtils mSharedPreferences = null;
    private SharedPreferences.Editor mSPeditor;
    private SharedPreferences mSPpreferences;
    private Context mParamContext;
    private static final String CLICK_ID = "click_id";
    private static final String EXITCOUNT = "exitcount";
    private static final String LEADPNG = "leadpng";
    private static final String OnLineOpenTaoBaoAD = "ONLINEOPENTAOBAOAD";
    private static final String OnLineTaoBaoADUrl = "ONLINETAOBAOADURL";
    private static final String HASSORT = "hassort";

    public PreferenceUtils(Context context) {
        this.mSPpreferences = context.getSharedPreferences("calendar_data", Context.MODE_PRIVATE);
        this.mParamContext = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used to open the preferences file.
     */
    public static PreferenceUtils getInstance(Context c) {
        if (mSharedPreferences == null)
            mSharedPreferences = new PreferenceUtils(c);
        return mSharedPreferences;
    }

    //true为用户第一次进入记事页面
    public boolean getFirstEnter() {
        return mSPpreferences.getBoolean(FIRSTENTER, true);
    }

    /**
     * One-way switch: only ever writes false, so getFirstEnter is true until this is first called.
     */
    public void setFirstEnter() {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(FIRSTENTER, false);
        mSPeditor.commit();
    }

    //获取userid，此参数用来标记是否登录过
    public String getUserId() {
        // An empty string, which is also the default, means no user id is stored.
        return mSPpreferences.getString(USER_ID, "");
    }

    public void setUserId(String p) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(USER_ID, p);
        mSPeditor.commit();
    }

    public Date getTaobaoTime() {
        // When nothing is stored this returns a Date at epoch zero, which compares earlier than
        // any real time.
        return new Date(mSPpreferences.getLong(FORTAOBAODATE, 0));
    }

    /**
     * date must be non-null, because its millisecond value is what gets stored.
     */
    public void setTaobaoTime(Date date) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putLong(FORTAOBAODATE, date.getTime());
        mSPeditor.commit();
    }

    //true用户第一次进入
    public boolean getIsfirst() {
        return mSPpreferences.getBoolean(ISFIRST, true);
    }

    public void setIsfirst() {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(ISFIRST, false);
        mSPeditor.commit();
    }

    //提示是否需要权限，默认为true
    public boolean getAlertPremission() {
        return mSPpreferences.getBoolean(USER_ALERT_PREMISSION, true);
    }

    /**
     * Writes false once; UIUtil.checkPermission uses this so the permission dialog appears only
     * the first time.
     */
    public void setAlertPremission() {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(USER_ALERT_PREMISSION, false);
        mSPeditor.commit();
    }

    public String getClickId() {
        // Stored as a string, with "0" returned when none is saved.
        return mSPpreferences.getString(CLICK_ID, "0");
    }

    public void setClickId(String clickId) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(CLICK_ID, clickId);
        mSPeditor.commit();
    }

    public int getExitCount() {
        return mSPpreferences.getInt(EXITCOUNT, 0);
    }

    public void setExitCount(int i) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putInt(EXITCOUNT, i);
        mSPeditor.commit();
    }

    public void setPng(String i) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(LEADPNG, i);
        mSPeditor.commit();
    }

    public String getPng() {
        return mSPpreferences.getString(LEADPNG, "");
    }

    public void setOpenTaoBaoAD(String i) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(OnLineOpenTaoBaoAD, i);
        mSPeditor.commit();
    }

    public String getOpenTaoBaoAD() {
        // The flag is kept as the text "true" or "false", and callers must compare strings; the
        // default is "false".
        return mSPpreferences.getString(OnLineOpenTaoBaoAD, "false");
    }

    public void setTaoBaoADUrl(String i) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(OnLineTaoBaoADUrl, i);
        mSPeditor.commit();
    }

    public String getTaoBaoADUrl() {
        // Falls back to a built-in default URL when none has been stored.
        return mSPpreferences.getString(OnLineTaoBaoADUrl, "https://ads.example/tkl/19");
    }

    /**
     * Opposite polarity to the other switches: the default is false and this only ever writes
     * true.
     */
    public void setHasSort() {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(HASSORT, true);
        mSPeditor.commit();
    }

    public boolean getHasSort() {
        return mSPpreferences.getBoolean(HASSORT, false);
    }
}
