/*
 * Client calls for the account web service: login, registration, password change and recovery,
 * profile edits and portrait download. Most requests fill a fixed URL template with encoded
 * fields, fetch it through Internet.GetStringFromServer, and read the reply as an integer result
 * code. Login alone may get a user record back instead. Profile edits use an HTTP POST that can
 * carry an image, with one retry through a rewritten address. Passwords are masked in the log
 * lines.
 */
package predictor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;

import predictor.LZCalendar.Lunar;
import predictor.user.ParseUserInfo;
import predictor.user.PortraitUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.utilies.Internet;

public class UserUtils {
    public static final String BASE_URL="http://www.calendar-server.example:2048/";
    public static final String REGISTER_URL = BASE_URL + "WebXmlSources/UserRegister.aspx?User=%s&Password=%s&Birthday=%s&Gender=%s&HasPortrait=%s";
    public static final String LOGIN_URL = BASE_URL + "WebXmlSources/UserLogin.aspx?User=%s&Password=%s";
    public static final String UPLOAD_PORTRAIT_URL = BASE_URL + "WebXmlSources/UploadPortait.aspx?User=%s&Password=%s";
    public static final String MODIFY_URL = BASE_URL + "WebXmlSources/ModifyUserInfo.aspx?User=%s&Password=%s&NickName=%s&Name=%s&Email=%s&Address=%s&Birthday=%s&Gender=%s&Phone=%s&QQ=%s&Marriage=%s&HasPortrait=%s";
    public static final String CHANGE_PASSWORD_URL = BASE_URL + "WebXmlSources/ModifyPassword.aspx?User=%s&OldPassword=%s&NewPassword=%s";
    public static final String GET_PASSWORD_URL = BASE_URL + "WebXmlSources/GetPassword.aspx?User=%s&Email=%s";


    /**
     * Result of a login. resultCode starts at 100, which is also the value when no reply arrives.
     * userInfo is set only when the reply parses as a user record.
     */
    public static class LoginUserInfo{
        public UserInfo userInfo;
        public int resultCode=100;

        public LoginUserInfo() {
        }
    }
    /**
     * Sends the login query and sorts the reply three ways. No reply gives code 100. A bare number
     * becomes the code with no user, so a reply of "3" yields resultCode 3 and null userInfo.
     * Anything else is parsed as a user list whose first entry is kept, with code 200 if that
     * parse fails.
     */
    public static LoginUserInfo GetUserInfo(String user,String password,Context mContext){
        String url = String.format(LOGIN_URL, URLEncoder.encode(user), URLEncoder.encode(password));
        System.out.println("登陆链接--->"+String.format(LOGIN_URL, URLEncoder.encode(user), "***"));
        String result= Internet.GetStringFromServer(url,mContext);
        LoginUserInfo loginUserInfo=new LoginUserInfo();
        if(result!=null) {
            try {
                int resultCode = Integer.parseInt(result);
                loginUserInfo.userInfo = null;
                loginUserInfo.resultCode = resultCode;
            } catch (Exception e) {
                // This is the only path that yields a user, and resultCode keeps its default 100
                // here, so a successful login is recognised by a non-null userInfo.
                try {
                    ParseUserInfo parseUserInfo = new ParseUserInfo(result);
                    loginUserInfo.userInfo = parseUserInfo.GetList().get(0);
                } catch (Exception e0) {
                    loginUserInfo.userInfo = null;
                    loginUserInfo.resultCode = 200;
                }
            }
        }else {
            loginUserInfo.userInfo=null;
            loginUserInfo.resultCode=100;
        }
        // The entered password is kept on the record because ChangePassword and ModifyUser send
        // userInfo.Password.
        if(loginUserInfo.userInfo!=null){
            loginUserInfo.userInfo.Password=password;
        }
        return loginUserInfo;
    }
    /**
     * Registers an account without a portrait and returns the server's code, or 200 when the reply
     * is missing or not a number; Integer.parseInt also throws on null. The birthday is sent to
     * the hour: 8 a.m. on 1 May 1990 becomes "1990-05-01 08", encoded as "1990-05-01+08".
     */
    public static int RegisterUser(UserInfo info,Context mContext){
        int resultCode=200;
        String birthday = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US).format(Lunar.getWesternCalendar(info.Birthday));
        String gender=String.valueOf(info.Gender);
        String hasPortrait="false";
        String url = String.format(REGISTER_URL, URLEncoder.encode(info.User), URLEncoder.encode(info.Password), URLEncoder.encode(birthday),gender,hasPortrait);
        String result = Internet.GetStringFromServer(url,mContext);
        System.out.println("注册链接-->"+String.format(REGISTER_URL, URLEncoder.encode(info.User), "***", URLEncoder.encode(birthday),gender,hasPortrait));
        try{
            resultCode = Integer.parseInt(result);
        }catch (Exception e){

        }
        System.out.println("注册结果————>"+result);
        return resultCode;
    }
    /**
     * Changes the password, proving identity with the old one held in userInfo. Returns the server
     * code, or -1 without a numeric reply. userInfo.Password is not updated here.
     */
    public static int ChangePassword(UserInfo userInfo, String newPassword,Context mContext) {
        int resultCode=-1;
        String url = String.format(CHANGE_PASSWORD_URL, URLEncoder.encode(userInfo.User), URLEncoder.encode(userInfo.Password),URLEncoder.encode(newPassword));
        String result = Internet.GetStringFromServer(url,mContext);
        System.out.println("修改 链接-->"+String.format(CHANGE_PASSWORD_URL, URLEncoder.encode(userInfo.User), "***", "***"));
        try{
            resultCode = Integer.parseInt(result);
        }catch (Exception e){

        }
        System.out.println("修改密码结果————>"+result);
        return resultCode;
    }
    /**
     * Asks the server to recover the password for this user and email, returning -1 without a
     * numeric reply. The link holds no password, so it is logged whole.
     */
    public static int GetPassword(String user,String email,Context mContext) {
        int resultCode=-1;
        String url = String.format(GET_PASSWORD_URL, URLEncoder.encode(user), (email));
        String result = Internet.GetStringFromServer(url,mContext);
        System.out.println("找回密码 链接-->"+url);
        try{
            resultCode = Integer.parseInt(result);
        }catch (Exception e){

        }
        System.out.println("找回密码结果————>"+result);
        return resultCode;
    }

    /**
     * Downloads the portrait from the URL that PortraitUtils reports and writes the raw bytes to
     * the user's local portrait file. Returns null when there is no URL, no or empty data, or
     * undecodable bytes. Decoding comes before the write, so a failed write still returns the
     * image.
     */
    public static Bitmap GetUserPortrait(UserInfo info,Context mContext){
        Bitmap bitmap=null;
        PortraitUtils.PortraitInfo portraitInfo=PortraitUtils.getPortraitInfo(info.User,mContext);
        if(portraitInfo!=null&&portraitInfo.Url!=null&&!portraitInfo.Url.equals("")){
            byte[] datas=Internet.GetDataFromServer(portraitInfo.Url,mContext);
            if(datas!=null) {
                try{
                    if (datas.length != 0) {
                        bitmap = BitmapFactory.decodeByteArray(datas, 0, datas.length);
                        String filePath = UserLocal.GetUserPortraitFileName(info.User);
                        FileOutputStream fos = new FileOutputStream(filePath);
                        try {
                            fos.write(datas);
                        } finally {
                            fos.close();
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }
    /**
     * Sends the edit directly first and, unless the server answers 1, once more with isIp set. The
     * caller gets the second attempt's code.
     */
    public static int ModifyUser(String img, UserInfo userInfo,Context mContext){
        int resultCode=ModifyUser(img, userInfo,false,mContext);
        if(resultCode!=1){
            resultCode=ModifyUser(img, userInfo,true,mContext);
        }
        return resultCode;
    }
    /**
     * Posts the profile in the query string, plus the image at path img as a multipart part named
     * "portrait", with HasPortrait matching. Returns the server's integer reply, or 100 on a
     * network error, missing body or non-numeric body. Every exit shuts down the connection
     * manager.
     */
    public static int ModifyUser(String img, UserInfo userInfo,boolean isIp,Context mContext){
        int resultCode =100;
        String result=null;
        String birthday = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US).format(Lunar.getWesternCalendar(userInfo.Birthday));
        String gender = String.valueOf(userInfo.Gender);
        String hasPortrait = (img == null) ? "false" : "true";
        String nickName="";
        String url = String.format(MODIFY_URL, URLEncoder.encode(userInfo.User),URLEncoder.encode(userInfo.Password),nickName,
                URLEncoder.encode(userInfo.RealName),userInfo.Email, URLEncoder.encode(userInfo.Address),
                URLEncoder.encode(birthday),gender,userInfo.Mobile,userInfo.QQ,String.valueOf(userInfo.Marriage),hasPortrait);
        if(isIp){
           // On the retry, Internet.getIpAddress rewrites the URL before the request is built.
           url=Internet.getIpAddress(url,mContext);
        }
        HttpClient httpClient=new DefaultHttpClient();
        // the platform's DefaultHttpClient routes through ProxySelector; the served library needs that planner set
        ((DefaultHttpClient) httpClient).setRoutePlanner(new ProxySelectorRoutePlanner(httpClient.getConnectionManager().getSchemeRegistry(), null));
        httpClient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
        HttpPost httpPost = new HttpPost(url);
        // the query string carries the password, so only the address part is logged
        System.out.println("修改--->"+url.split("\\?")[0]);
        if (img!=null) {
            File file_img = new File(img);
            MultipartEntity multipartEntity = new MultipartEntity();
            ContentBody file_img_cb = new FileBody(file_img, "image/*");
            multipartEntity.addPart("portrait", file_img_cb);
            httpPost.setEntity(multipartEntity);
        }
        HttpResponse httpResponse=null;
        try{
            httpResponse=httpClient.execute(httpPost);
        }catch(Exception e){
            e.printStackTrace();
            resultCode=100;
            httpClient.getConnectionManager().shutdown();
            return resultCode;
        }
        HttpEntity httpEntity=httpResponse.getEntity();
        System.out.println(httpResponse.getStatusLine());
        if(httpEntity!=null){
            try{
                result=EntityUtils.toString(httpEntity, "utf-8");
                // The status line above is only printed, and the code comes from the body alone,
                // so a non-numeric error page ends as 100.
                resultCode=Integer.parseInt(result);
                System.out.println("返回结果："+result);
                httpEntity.consumeContent();
            }catch(Exception e){
                e.printStackTrace();
                resultCode=100;
                httpClient.getConnectionManager().shutdown();
                return resultCode;
            }
        }else{
            resultCode=100;
        }
        httpClient.getConnectionManager().shutdown();
        return resultCode;
    }
}
