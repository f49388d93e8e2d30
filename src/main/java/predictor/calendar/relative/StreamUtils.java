/*
 * Helpers for a kinship calculator built on short relation codes (f, m, s, d, h, w, ob, xb, os,
 * xs). getRelativeChar turns a kinship term into a code and getRelativeString turns a code back
 * into a "的"-prefixed term. Codes are chained as comma-terminated text: getCalculateChar reduces
 * the tail of such a chain to one code, and getChangeStr reverses a chain and swaps each code for
 * its counterpart. One shared instance from getInstance also toggles a keypad of twelve TextViews,
 * measures text width and reads raw text resources.
 */
package predictor.calendar.relative;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import predictor.calendar.R;

public class StreamUtils {
    /**
     * Lazily created single instance that getInstance returns; the class keeps no other state.
     */
    private static StreamUtils utils=null;
    private StreamUtils() {
    }
    /***
     * reverse the array order in place
     *
     * @return
     */
    private String[] ReverseSelf(String[] str) {
        String temp;

        // len starts at the last index and i at the first, and they step toward each other. An odd
        // middle element stays in place, and an empty array (len = -1) skips the loop.
        int len = str.length - 1;
        int i;
        for (i = 0; i < len; i++, len--) {
            temp = str[len];
            str[len] = str[i];
            str[i] = temp;
        }
        return str;
    }


    //check the string's o to x
    private String checkOToX(String string){
        // replaceAll treats "o" as a regex, which matches only the literal lowercase letter, so
        // "os,s," becomes "xs,s,". getCalculateChar uses this to turn an older-sibling code into
        // the matching younger one.
        string =string.replaceAll("o","x");
    return string;
    }
    /**
     * The null check is repeated inside the class lock, so two threads making the first call at
     * the same time still create one instance.
     */
    public static StreamUtils getInstance(){
        if (utils==null){
            synchronized (StreamUtils.class){
                if (utils==null){
                    utils=new StreamUtils();
                }
            }
        }
        return utils;
    }

    /**
     * Greys out one keypad key by disabling it and giving it the disabled colour resource.
     */
    private void setItemFalse(Context context, TextView item) {
        item.setEnabled(false);
        item.setTextColor(context.getResources().getColor(R.color.relative_hucha_color));
    }

    /**
     * Reverses setItemFalse by re-enabling the key and restoring the input colour resource.
     */
    private void setItemTrue(Context context, TextView item) {
        item.setEnabled(true);
        item.setTextColor(context.getResources().getColor(R.color.relative_input_color));
    }

    /**
     * Checks only the last three characters of sb. Example: "…的哥哥" contains a doubled sibling term
     * and gives 3, while "…的爸爸" gives 2. sb must hold at least three characters, or substring
     * throws.
     */
    public int deleteSize(StringBuffer sb) {
        /**
         * default is 2
         */
        int size = 2;
        String temp = sb.toString().substring(sb.length() - 3
                , sb.length());
        if (temp.contains("哥哥") || temp.contains("弟弟") || temp.contains("姐姐") || temp.contains("妹妹")) {
            size = 3;
        }
        return size;
    }

    /**
     * Opens the raw resource by id and decodes it through read, which uses UTF-8, so a missing
     * stream or a read failure gives "".
     */
    public String get(Context context, int rid) {
        String str = read(context.getResources().openRawResource(rid));

        return str;
    }



    /**
     * Reduces the trailing relation codes of the text to a single relation code.
     *
     * @param text
     * @return
     */
    public String getCalculateChar(String text) {
        // The checks run in order and are not exclusive, so the last matching suffix wins.
        // Example: "xs,s,f," first matches "s,f," (h), then "s,s,f," (""), and finally "xs,s,f,"
        // (h), so the result is "h". The result stays "none" when no suffix matches, and "" marks
        // a chain with no single code.
        String CalculateChar="none";
        if (text.endsWith("m,h,")) {
            CalculateChar = "f";
        }
        if (text.endsWith("f,w,")) {
            CalculateChar = "m";
        }
        // A child followed by a younger or older brother ends in a son.
        if (text.endsWith("s,xb,") || text.endsWith("d,xb,") ||
                text.endsWith("s,ob,") || text.endsWith("d,ob,")) {
            CalculateChar = "s";
        }
        if (text.endsWith("s,xs,") || text.endsWith("d,xs,") ||
                text.endsWith("s,os,") || text.endsWith("d,os,")) {
            CalculateChar = "d";
        }
        if (text.endsWith("s,xs,") || text.endsWith("d,xs,") ||
                text.endsWith("s,os,") || text.endsWith("d,os,")) {
            CalculateChar = "d";
        }
        if (text.endsWith("s,f,") || text.endsWith("d,f,")) {
            CalculateChar = "h";
        }
        if (text.endsWith("s,m,") || text.endsWith("d,m,")) {
            CalculateChar = "";
        }
        if (text.endsWith("s,s,f,") || text.endsWith("s,d,f,")) {
            CalculateChar = "";
        }
        if (text.endsWith("s,s,m,") || text.endsWith("s,d,m,")) {
            CalculateChar = "w";
        }
        // These longer suffixes come after the shorter "s,s,f," and "s,d,f," checks so that they
        // override them.
        if (text.endsWith("xs,s,f,") || text.endsWith("xs,d,f,") ||
                text.endsWith("os,s,f,") || text.endsWith("os,d,f,") ) {
            CalculateChar = "h";
        }
        if (text.endsWith("xb,s,f,") || text.endsWith("xb,d,f,") ||
                text.endsWith("ob,s,f,") || text.endsWith("ob,d,f,") ) {
            CalculateChar = "";
        }
        if (text.endsWith("os,s,m,") || text.endsWith("os,d,m,") ||
                text.endsWith("xs,s,m,") || text.endsWith("xs,d,m,") ) {
            CalculateChar = "";
        }
        if (text.endsWith("ob,s,m,") || text.endsWith("ob,d,m,") ||
                text.endsWith("xb,s,m,") || text.endsWith("xb,d,m,") ) {
            CalculateChar = "w";
        }
        if ( text.endsWith("ob,f,") || text.endsWith("xb,f,") ||
                text.endsWith("os,f,") || text.endsWith("xs,f,") ) {
            CalculateChar = "f";
        }
        if ( text.endsWith("ob,m,") || text.endsWith("xb,m,") ||
                text.endsWith("os,m,") || text.endsWith("xs,m,") ) {
            CalculateChar = "m";
        }
        // Sibling-of-sibling cases keep the rank of the last code: two older steps stay older, and
        // two younger steps stay younger.
        if (text.endsWith("ob,ob,") || text.endsWith("os,ob,")) {
            CalculateChar = "ob";
        }
        if (text.endsWith("ob,os,") || text.endsWith("os,os,") ) {
            CalculateChar = "os";
        }
        if (text.endsWith("xb,xs,") || text.endsWith("xs,xs,")) {
            CalculateChar = "xs";
        }
        if (text.endsWith("xb,xb,") || text.endsWith("xs,xb,")) {
            CalculateChar = "xb";
        }
        if (text.endsWith("h,w,") || text.endsWith("w,h,")) {
            CalculateChar = "";
        }
        if (text.endsWith("ob,xs,") || text.endsWith("os,xs,") || text.endsWith("ob,xb,") || text.endsWith("os,xb,")) {
            // For a mixed older/younger pair, substring(length-3, length-1) keeps the final code.
            // Example: "ob,xs," gives "xs".
            CalculateChar = text.substring(text.length() - 3, text.length() - 1);
        }
        if (text.endsWith("xs,ob,") || text.endsWith("xb,ob,") || text.endsWith("xs,os,") || text.endsWith("xb,os,")) {
            CalculateChar = text.substring(text.length() - 3, text.length() - 1);
        }
        if (text.endsWith("w,s,") || text.endsWith("h,s,") || text.endsWith("w,d,") || text.endsWith("h,d,")) {
            // Keeps the one-letter final code after a spouse. Example: "w,s," gives "s".
            CalculateChar = text.substring(text.length() - 2, text.length() - 1);
        }
        // Only this group is an if/else-if chain, so the two three-code cases take priority over
        // the plain parent-then-child suffixes, which give "".
        if (text.endsWith("w,f,s,") || text.endsWith("w,m,s,")) {
            CalculateChar = "xb";
        } else if (text.endsWith("h,f,d,") || text.endsWith("h,m,d,")) {
            CalculateChar = "xs";
        } else if (text.endsWith("f,s,") ||  text.endsWith("m,s,") || text.endsWith("f,d,") || text.endsWith("m,d,")) {
            CalculateChar = "";
        }
        // Produces a two-code result rather than one code. Example: "os,s," becomes "xs,s," and is
        // cut by substring(0,4) to "xs,s". These last two checks override every earlier match.
        if (text.endsWith("os,s,") ||  text.endsWith("os,d,") ) {
            CalculateChar = text.substring(text.length() - 5, text.length());
            CalculateChar=checkOToX(CalculateChar).substring(0,4);

        }
        if (text.endsWith("ob,s,") ||  text.endsWith("ob,d,") ) {
            CalculateChar = text.substring(text.length() - 5, text.length());
            CalculateChar=checkOToX(CalculateChar).substring(0,4);

        }
        return CalculateChar;
    }

    /**
     * Reverses the relation chain and swaps each code for its counterpart.
     *
     * @param string
     * @return
     */
    public String getChangeStr(String string) {
        // The result keeps a trailing comma after every code, the comma-terminated form that
        // getCalculateChar matches on.
        StringBuffer sb = new StringBuffer();
        // split drops trailing empty strings, so "f,ob," gives ["f","ob"] with no empty last
        // element.
        String[] str = string.split(",");
       String[] ReverseStr = ReverseSelf(str);
        for (int i = 0; i < ReverseStr.length; i++) {

            // Each code becomes its counterpart: w and h swap, f and m become s, s and d become f,
            // ob and xb swap, and os and xs swap. Codes that match no case are kept unchanged.
            // Example: "f,ob," reverses to ob,f and comes back as "xb,s,".
            if (ReverseStr[i].equalsIgnoreCase("w")) {
                ReverseStr[i] = ReverseStr[i].replace("w", "h");

            } else if (ReverseStr[i].equalsIgnoreCase("h")) {
                ReverseStr[i] = ReverseStr[i].replace("h", "w");

            } else if (ReverseStr[i].equalsIgnoreCase("f")) {
                ReverseStr[i] = ReverseStr[i].replace("f", "s");

            } else if (ReverseStr[i].equalsIgnoreCase("m")) {
                ReverseStr[i] = ReverseStr[i].replace("m", "s");
            } else if (ReverseStr[i].equalsIgnoreCase("s")) {
                ReverseStr[i] = ReverseStr[i].replace("s", "f");
            } else if (ReverseStr[i].equalsIgnoreCase("d")) {
                ReverseStr[i] = ReverseStr[i].replace("d", "f");
            } else if (ReverseStr[i].equalsIgnoreCase("ob")) {
                ReverseStr[i] = ReverseStr[i].replace("ob", "xb");
            } else if (ReverseStr[i].equalsIgnoreCase("xb")) {
                ReverseStr[i] = ReverseStr[i].replace("xb", "ob");
            } else if (ReverseStr[i].equalsIgnoreCase("os")) {
                ReverseStr[i] = ReverseStr[i].replace("os", "xs");
            } else if (ReverseStr[i].equalsIgnoreCase("xs")) {
                ReverseStr[i] = ReverseStr[i].replace("xs", "os");
            }
            sb.append(ReverseStr[i] + ",");
        }
        // trim removes only whitespace, so the final comma remains.
        return sb.toString().trim();
    }


    /**
     * Any text other than the ten listed terms gives an empty code.
     */
    public String getRelativeChar(String text) {
        String relatativeChar = "";
        switch (text) {
            case "爸爸":
                relatativeChar = "f";
                break;
            case "妈妈":
                relatativeChar = "m";
                break;
            case "女儿":
                relatativeChar = "d";
                break;
            case "儿子":
                relatativeChar = "s";
                break;
            case "丈夫":
                relatativeChar = "h";
                break;
            case "妻子":
                relatativeChar = "w";
                break;
            case "哥哥":
                relatativeChar = "ob";
                break;
            case "弟弟":
                relatativeChar = "xb";
                break;
            case "姐姐":
                relatativeChar = "os";
                break;
            case "妹妹":
                relatativeChar = "xs";
                break;
        }
        return relatativeChar;
    }

    /**
     * A code outside the ten listed gives just "的" with no term.
     */
    public String getRelativeString(String relative){
        String child = "的";
        switch (relative) {
            case "f":
                child = "的爸爸";
                break;
            case "m":
                child = "的妈妈";
                break;
            case "s":
                child = "的儿子";
                break;
            case "d":
                child = "的女儿";
                break;
            case "h":
                child = "的丈夫";
                break;
            case "w":
                child = "的妻子";
                break;
            case "ob":
                child = "的哥哥";
                break;
            case "xb":
                child = "的弟弟";
                break;
            case "os":
                child = "的姐姐";
                break;
            case "xs":
                child = "的妹妹";
                break;

        }
        return child;
    }

    /**
     * Returns the width in pixels that text would take with the view's current Paint, which
     * includes its text size and typeface.
     */
    public float getTextViewLength(TextView tv, String text) {
        Paint paint = tv.getPaint();
        return paint.measureText(text);
    }

    /**
     * @param json
     * @return
     */
    public boolean isDeleteJsonQuery(String json, String deleteStr) {
        boolean isDelete;
        // True when json contains none of the four sibling terms, or when it equals deleteStr
        // ignoring case; otherwise false.
        if ((!(json.contains("姐姐") || json.contains("妹妹") || json.contains("哥哥") || json.contains("弟弟")))
                || (deleteStr.equalsIgnoreCase(json))) {
            isDelete = true;
        } else {
            isDelete = false;
        }

        return isDelete;
    }

    /**
     * @param string
     * @return
     */
    public boolean isSameSex(String string) {
        boolean sex = false;
        // Matches any substring in which "的丈夫" follows a male term, or "的妻子" follows a female
        // term. Example: "我的哥哥的丈夫" gives true.
        if (string.contains("的妻子的妻子")
                || string.contains("的丈夫的丈夫")
                || string.contains("的爸爸的丈夫")
                || string.contains("的哥哥的丈夫")
                || string.contains("的弟弟的丈夫")
                || string.contains("的儿子的丈夫")
                || string.contains("的妈妈的妻子")
                || string.contains("的妹妹的妻子")
                || string.contains("的姐姐的妻子")
                || string.contains("的女儿的妻子")
                ) {
            sex = true;
        }
        return sex;
    }

    /**
     * Disables all twelve keypad views and applies the disabled colour to each; the order of the
     * calls does not affect the result.
     */
    public void setEnableFalse(Context context
            , TextView nan, TextView num1, TextView num2
            , TextView num3, TextView num4, TextView num5
            , TextView num6, TextView num7, TextView num8
            , TextView num9, TextView num0, TextView nv) {
        setItemFalse(context, num9);
        setItemFalse(context, num8);
        setItemFalse(context, num7);
        setItemFalse(context, num6);
        setItemFalse(context, num5);
        setItemFalse(context, num4);
        setItemFalse(context, num3);
        setItemFalse(context, num2);
        setItemFalse(context, num1);
        setItemFalse(context, nan);
        setItemFalse(context, num0);
        setItemFalse(context, nv);
    }

    /**
     * Re-enables the same twelve views and applies the input colour to each.
     */
    public void setEnableTrue(Context context
            , TextView nan, TextView num1, TextView num2
            , TextView num3, TextView num4, TextView num5
            , TextView num6, TextView num7, TextView num8
            , TextView num9, TextView num0, TextView nv) {
        setItemTrue(context, num9);
        setItemTrue(context, num8);
        setItemTrue(context, num7);
        setItemTrue(context, num6);
        setItemTrue(context, num5);
        setItemTrue(context, num4);
        setItemTrue(context, num3);
        setItemTrue(context, num2);
        setItemTrue(context, num1);
        setItemTrue(context, nan);
        setItemTrue(context, num0);
        setItemTrue(context, nv);
    }
    /**
     * Decodes as UTF-8 by delegating to the two-argument read.
     */
    public String read(InputStream inputStream){
        return read(inputStream,"utf-8");
    }
    /**
     * The second argument is the charset name given to InputStreamReader, and an unknown name ends
     * in the UnsupportedEncodingException branch.
     */
    public String read(InputStream inputStream, String utf8) {
        if (inputStream != null) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, utf8));
                StringBuilder sb = new StringBuilder();
                String line;
                while (true) {
                    line = reader.readLine();
                    if (line != null) {
                        // A "\n" is added after every line, so non-empty output always ends with a
                        // newline, and "\r\n" line endings come back as "\n".
                        sb.append(line + "\n");
                    } else {
                        break;
                    }
                }
                inputStream.close();
                return sb.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached for a null stream or after either caught exception, so callers get "" instead of
        // an exception.
        return "";
    }

    public void getJs() {
    }
}
