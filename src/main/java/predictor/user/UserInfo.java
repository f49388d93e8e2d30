/*
 * Serializable profile of one user, filled by ParseUserInfo, which never sets Password.
 */
package predictor.user;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String User;// 用户名
    public String Password;
    public String ChatUser;
    public String ChatPassword;
    public String PortraitUrl;// 头像地址
    public String NickName;
    public String RealName;
    /**
     * Derived from solarBirthday by DateUtils.toLunarDate, so change the two together.
     */
    public Date Birthday;// 农历生日
    public Date solarBirthday;// 公历生日
    public int Gender;// 1 男，0 女
    public int Marriage;
    public String QQ;
    public String Email;
    public String Address;
    public String Mobile;
}
