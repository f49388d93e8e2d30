/*
 * Gives callers one shared starting value for fields that have no content yet.
 */
package app.almanac;

/**
 * 字段在尚无内容时取的默认值
 */
public class StringDefaults {

    /**
     * 空字符串：账号、密码、平台在登录前都从这里取初值
     */
    public static String emptyString() {
        return "";
    }
}
