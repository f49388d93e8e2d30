// Stand-in for the app's user service (WebXmlSources/*.aspx): register, login, find and change password, modify user info, portraits.
package localbackend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import localbackend.LocalBackend.Part;
import localbackend.LocalBackend.Reply;
import localbackend.LocalBackend.Request;

/**
 * Answers the requests of predictor.user.UserUtils and PortraitUtils (any host): a result code as
 * plain text ("1" is success), or for login and portrait queries the XML that ParseUserInfo and
 * PortraitUtils.ParsePortrait read. Users live in table "users" (name -> fields named as the
 * ParseUserInfo attributes, plus Password), portraits in table "portraits".
 */
public class UsersHandler implements LocalBackend.Route {
    static final int OK = 1;
    static final int USER_EMPTY = 2;
    static final int PWD_EMPTY = 3;
    static final int BIRTHDAY_EMPTY = 4;
    static final int GENDER_EMPTY = 5;
    static final int USER_HAVE_REGISTERED = 6;
    static final int USER_NOT_REGISTERED = 7;
    static final int INVALID_PWD = 8;
    static final int NO_EMAIL = 9;
    static final int NOT_VALID_EMAIL = 10;
    static final int NOT_IMAGE = 11;

    private static final String DIR = "/WebXmlSources/";
    private final ConcurrentMap<String, Map<String, String>> users = LocalBackend.table("users");
    private final ConcurrentMap<String, byte[]> portraits = LocalBackend.table("portraits");

    @Override
    public Reply handle(Request r) {
        if (r.is(DIR + "UserRegister.aspx")) {
            return code(register(r));
        } else if (r.is(DIR + "UserLogin.aspx")) {
            Map<String, String> u = users.get(r.param("User", ""));
            int code = check(u, r.param("Password"));
            return code != OK ? code(code) : Reply.xml(LocalBackend.xmlItems(Collections.singletonList(item(u, r))));
        } else if (r.is(DIR + "ModifyPassword.aspx")) {
            return code(changePassword(r));
        } else if (r.is(DIR + "GetPassword.aspx")) {
            return code(findPassword(r));
        } else if (r.is(DIR + "ModifyUserInfo.aspx")) {
            return code(modify(r));
        } else if (r.is(DIR + "GetUserPortrait.aspx")) {
            String user = r.param("User", "");
            Map<String, String> item = new LinkedHashMap<>();
            item.put("Url", portraitUrl(user, r));
            item.put("IsDefault", portraits.containsKey(user) ? "0" : "1");
            return Reply.xml(LocalBackend.xmlItems(Collections.singletonList(item)));
        } else if (r.is(DIR + "UserPortrait.aspx")) {
            byte[] image = portraits.get(r.param("User", ""));
            return image == null ? Reply.status(404, "no portrait") : Reply.bytes(image, "image/jpeg");
        }
        return null;
    }

    private int register(Request r) {
        String user = r.param("User", "").trim();
        String password = r.param("Password", "");
        String gender = r.param("Gender", "");
        if (user.isEmpty()) {
            return USER_EMPTY;
        } else if (password.isEmpty()) {
            return PWD_EMPTY;
        } else if (!isDate(r.param("Birthday"))) {
            return BIRTHDAY_EMPTY;
        } else if (!gender.equals("0") && !gender.equals("1")) {
            return GENDER_EMPTY;
        }
        Map<String, String> u = new LinkedHashMap<>();
        u.put("User", user);
        u.put("Password", password);
        u.put("NickName", "");
        u.put("Name", "");
        u.put("Email", "");
        u.put("Address", "");
        u.put("Birthday", r.param("Birthday"));
        u.put("Gender", gender);
        u.put("Phone", "");
        u.put("QQ", "");
        u.put("Marriage", "1");
        return users.putIfAbsent(user, Collections.synchronizedMap(u)) == null ? OK : USER_HAVE_REGISTERED;
    }

    private int changePassword(Request r) {
        Map<String, String> u = users.get(r.param("User", ""));
        int code = check(u, r.param("OldPassword"));
        String next = r.param("NewPassword", "");
        if (code == OK && next.isEmpty()) {
            code = PWD_EMPTY;
        }
        if (code == OK) {
            u.put("Password", next);
        }
        return code;
    }

    private int findPassword(Request r) {
        Map<String, String> u = users.get(r.param("User", ""));
        String email = r.param("Email", "").trim();
        if (u == null) {
            return USER_NOT_REGISTERED;
        } else if (u.get("Email").isEmpty()) {
            return NO_EMAIL;
        }
        return u.get("Email").equalsIgnoreCase(email) ? OK : NOT_VALID_EMAIL;
    }

    private int modify(Request r) {
        String user = r.param("User", "");
        Map<String, String> u = users.get(user);
        int code = check(u, r.param("Password"));
        if (code != OK) {
            return code;
        }
        Part portrait = r.parts.get("portrait");
        if (portrait != null && !isImage(portrait.data)) {
            return NOT_IMAGE;
        }
        String birthday = r.param("Birthday");
        if (birthday != null && !isDate(birthday)) {
            return BIRTHDAY_EMPTY;
        }
        for (String key : new String[] { "NickName", "Name", "Email", "Address", "Birthday", "Gender", "Phone", "QQ", "Marriage" }) {
            String v = r.param(key);
            if (v != null) {
                u.put(key, v);
            }
        }
        if (portrait != null) {
            portraits.put(user, portrait.data);
        }
        return OK;
    }

    private static int check(Map<String, String> u, String password) {
        if (u == null) {
            return USER_NOT_REGISTERED;
        }
        return u.get("Password").equals(password) ? OK : INVALID_PWD;
    }

    private Map<String, String> item(Map<String, String> u, Request r) {
        Map<String, String> item;
        synchronized (u) {
            item = new LinkedHashMap<>(u);
        }
        item.remove("Password");
        item.put("PortraitUrl", portraitUrl(item.get("User"), r));
        return item;
    }

    private String portraitUrl(String user, Request r) {
        if (!portraits.containsKey(user)) {
            return "";
        }
        try {
            return r.origin() + DIR + "UserPortrait.aspx?User=" + java.net.URLEncoder.encode(user, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isDate(String s) {
        if (s == null) {
            return false;
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
        df.setLenient(false);
        try {
            df.parse(s);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** JPEG, PNG, GIF, BMP or WebP by their first bytes. */
    private static boolean isImage(byte[] d) {
        return d.length > 12 && ((d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8
                || (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G'
                || d[0] == 'G' && d[1] == 'I' && d[2] == 'F'
                || d[0] == 'B' && d[1] == 'M'
                || d[0] == 'R' && d[1] == 'I' && d[2] == 'F' && d[3] == 'F' && d[8] == 'W' && d[9] == 'E');
    }

    private static Reply code(int code) {
        return Reply.text(String.valueOf(code));
    }
}
