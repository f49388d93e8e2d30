/*
 * Supplies the face folder path and builds request URLs for the face services. Each getMd5Url_*
 * method joins the text decoded from IDClass.array_ with a fixed type value and, for some methods,
 * a caller-supplied name. It then encrypts that whole string with CryptLib, URL-encodes it and
 * appends it to a base URL as the single parameter p. The class also reports whether external
 * storage is mounted and warns with a toast when it is not.
 */
package predictor.calendar.ui.faceRecognition.utils;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.net.URLEncoder;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.utilies.CryptLib;

public class IDUtils {
    private static IDUtils utils;
    /**
     * All four base URLs hold the same value; age and beauty requests both use AGE_URL.
     */
    private String MARR_URL = "http://service.example:8025/Handler.ashx?";
    private String MEA_URL = "http://service.example:8025/Handler.ashx?";
    public String HUS_URL = "http://service.example:8025/Handler.ashx?";
    public String AGE_URL = "http://service.example:8025/Handler.ashx?";
    private IDUtils(){

    }
    /**
     * Fallback folder inside the app's private cache, used when external storage is not mounted.
     */
    private String GetCameraUriMemory(Context context) {
        return context.getCacheDir().getAbsolutePath() + "/.Face/";
    }

    /**
     * Folder inside the app's own external pictures directory, reached through the application
     * instance rather than a passed context.
     */
    private String GetCameraUriSD() {
        String baseUrl = "";
        baseUrl = AcApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/.Face/";
        return baseUrl;
    }
    public static IDUtils getInstance(){
        if (utils==null){
            synchronized (IDUtils.class){
                if (utils==null){
                    utils = new IDUtils();
                }
            }
        }
        return utils;
    }
    /**
     * 加密并进行URL编码
     *
     * @param oldString
     */
    private String getMd5(Context context, String oldString) {
        String secret = "";
        try {
            CryptLib _crypt = new CryptLib();
            DataUtils dataUtils = DataUtils.getInstance(context);
            String str = _crypt.encrypt(oldString,dataUtils.asciiToString(IDClass.array_), "YOUR_IV_16_CHARS");
            secret = URLEncoder.encode(str, "UTF-8");
            secret = secret.replace("%0A", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "p=" + secret;
    }
    /**
     * The returned path ends in "/.Face/", so a file name can be appended directly, as the getFuQi
     * methods do.
     */
    public String getFilePath(Context context){
        String baseUrl = "";
        String storageState = Environment.getExternalStorageState();
        if(storageState.equals(Environment.MEDIA_MOUNTED)) {
            baseUrl = GetCameraUriSD();
        } else {
            baseUrl = GetCameraUriMemory(context);
        }
        return baseUrl;
    }
    //获取夫妻宫照片路径
    public String getFuQiPathLarge(Context context) {
        return getFilePath(context) + IDClass.FaceHusbandImgName;
    }
    public String getFuQiPathLarge_W(Context context) {
        return getFilePath(context) + IDClass.FaceWifeImgName;
    }
    //缩小后的照片
    public String getFuQiPathMin(Context context) {
        return getFilePath(context) + IDClass.FaceHusbandImgNameMin;
    }
    public String getFuQiPathMin_W(Context context) {
        return getFilePath(context) + IDClass.FaceWifeImgNameMin;
    }
    /**
     * The plain text is the decoded key text, then "&type=FQXYC", then name with no separator in
     * between; the whole string is encrypted and appended to HUS_URL.
     */
    public String getMd5Url_Hus(Context context, String name){
        String str_ret;
        DataUtils dataUtils = DataUtils.getInstance(context);
        String str = dataUtils.asciiToString(IDClass.array_);
        str_ret = str + "&type=FQXYC" + name;
        return HUS_URL + getMd5(context,str_ret);
    }
    /**
     * Same scheme as the husband request, with type DXYC on MARR_URL.
     */
    public String getMd5Url_Marr(Context context, String name){
        String str_ret;
        DataUtils dataUtils = DataUtils.getInstance(context);
        String str = dataUtils.asciiToString(IDClass.array_);
        str_ret = str + "&type=DXYC" + name;
        return MARR_URL+getMd5(context,str_ret);
    }
    /**
     * Same scheme again, with type MLYC on MEA_URL.
     */
    public String getMd5Url_Mea(Context context, String name){
        String str_ret ;
        DataUtils dataUtils = DataUtils.getInstance(context);
        String str = dataUtils.asciiToString(IDClass.array_);
        str_ret = str + "&type=MLYC" + name;
        return MEA_URL+getMd5(context,str_ret);
    }
    /**
     * Age and beauty requests take no name and differ only in the type value, AGEYC here and
     * SCOREYC below, both sent to AGE_URL.
     */
    public String getMd5Url_Age(Context context){
        String str_ret ;
        DataUtils dataUtils = DataUtils.getInstance(context);
        String str = dataUtils.asciiToString(IDClass.array_);
        str_ret = str + "&type=AGEYC";
        return AGE_URL+getMd5(context,str_ret);
    }
    public String getMd5Url_Beauty(Context context){
        String str_ret ;
        DataUtils dataUtils = DataUtils.getInstance(context);
        String str = dataUtils.asciiToString(IDClass.array_);
        str_ret = str + "&type=SCOREYC";
        return AGE_URL+getMd5(context,str_ret);
    }
    /**
     * True only for MEDIA_MOUNTED; read-only, removed or unmounted media all count as absent.
     */
    public boolean getSD(){
        String storageState = Environment.getExternalStorageState();
        if(storageState.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }else {
            return false;
        }
    }
    /**
     * Shows the no-storage message as a long toast when getSD is false; it does not stop the
     * caller from going on.
     */
    public void ifHasSd(Context context){
        if(!getSD()) {
            Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.face_nosd), Toast.LENGTH_LONG).show();
        }
    }
}
