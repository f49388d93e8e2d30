/*
 * Helper singleton for a kinship-title calculator. It reads raw resources or streams into text and
 * measures text width in pixels. It converts between relation codes such as "f", "ob" and "xs" and
 * Chinese kinship words. It inverts a comma-terminated code chain by reversing it and swapping
 * each code, and it reduces the tail of such a chain to a single resulting code. It also enables
 * or disables a fixed set of twelve TextView keys together, recolouring them. The only shared
 * state is the lazily created instance.
 */
package com.example.mylibrary.relative;

import android.content.Context;
import android.text.TextPaint;
import android.widget.TextView;

import com.predictor.mylibrary.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * StreamUtils工具
 */

public class StreamUtils {
    /**
     * Holds the one instance built by getInstance; the constructor is private, so that method is
     * the only way to obtain it.
     */
    private static StreamUtils Instance;

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static StreamUtils getInstance() {
        if (Instance == null) {
            synchronized (StreamUtils.class) {
                if (Instance == null) {
                    Instance = new StreamUtils();
                }
            }
        }
        return Instance;
    }

    private StreamUtils() {

    }

    /*通过 resource id获取 资源内容*/
    public String get(Context context, int resourceID) {
        // Opens the raw resource and reads it as UTF-8 through read, which closes the stream after
        // a successful read.
        return read(context.getResources().openRawResource(resourceID));
    }

    /*通过 获取 输入流资源 内容*/
    public String read(InputStream inputStream) {

        // Defaults the encoding to UTF-8.
        return read(inputStream, "utf-8");
    }

    /*以指定编码格式获取 资源内容*/
    public String read(InputStream inputStream, String encoding) {

        // A null stream yields "" instead of an exception, the same value returned on any read
        // failure.
        if (inputStream != null) {

            try {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream, encoding));

                StringBuilder builder = new StringBuilder();
                String line;

                // readLine strips line terminators, so each line gets "\n" appended; for example
                // "a\r\nb" becomes "a\nb\n", with a trailing newline whenever there is at least
                // one line.
                while ((line = reader.readLine()) != null) {
                    builder.append(line + "\n");
                }

                inputStream.close();

                return builder.toString();

            } catch (UnsupportedEncodingException e) {
                // After printing the trace, control falls through to return "", so callers cannot
                // tell a failed read from empty content.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return "";

    }

    /**
     * 设置 TextView 字体大小后对应 像素宽度
     *
     * @param textView
     * @param Str
     */
    public float getTextViewLength(TextView textView, String Str) {
        // The width comes from the view's current paint, so it reflects the text size and typeface
        // set at call time; set the size first.
        TextPaint paint = textView.getPaint();
        return paint.measureText(Str);
    }

    /**
     * 判断是否 性别是否相同
     * 称谓中出现同性配偶关系（如 "的妻子的妻子"、"的爸爸的丈夫"）时返回 true
     *
     * @param indexInputString
     * @return
     */
    public boolean isSameSex(String indexInputString) {
        // True if the chain contains any of ten spouse-of-spouse patterns, for example "我的爸爸的丈夫".
        // A null argument throws NullPointerException.
        return indexInputString.contains("的妻子的妻子") || indexInputString.contains("的丈夫的丈夫") || indexInputString.contains("的爸爸的丈夫") || indexInputString.contains("的哥哥的丈夫") || indexInputString.contains("的弟弟的丈夫") || indexInputString.contains("的儿子的丈夫") || indexInputString.contains("的妈妈的妻子") || indexInputString.contains("的妹妹的妻子") || indexInputString.contains("的姐姐的妻子") || indexInputString.contains("的女儿的妻子");
    }

    /**
     * str 不含 哥哥/弟弟/姐姐/妹妹，或者 inputStr 与 str 不同（忽略大小写）时返回 true
     *
     * @param str 关联的人 称谓
     * @return
     */
    public boolean isDeleteJsonQuery(String str, String inputStr) {
        // True when str names none of the four sibling words, or when inputStr differs from str
        // ignoring case. For example, str "妈妈" gives true; str "哥哥" with inputStr "哥哥" gives
        // false; with inputStr "弟弟" it gives true.
        return (!str.contains("姐姐") && !str.contains("妹妹") && !str.contains("哥哥") && !str.contains("弟弟")) || !inputStr.equalsIgnoreCase(str);
    }

    /**
     * 判断是 删除 两位数 还是 删除 三位数
     * 只需要判断 最后的 称呼 关键字    (哥哥，弟弟，姐姐，妹妹)
     * 用最后 称谓 的 后三位 对比就行了  如果 后三位包含  （哥哥，弟弟，姐姐，妹妹），那么就是 三位，否则就是 2位数
     *
     * @param buffer xx的xx的xx的  xx的xx的哥哥的弟弟的   xx的xx的x的
     * @return 返回 删除的多少关键字  2  or  3
     */
    public int deleteSize(StringBuffer buffer) {
        String mBuffer = buffer.toString();

        // Needs at least three characters, or substring throws. A buffer ending "的弟弟" has that
        // tail and contains 弟弟, giving 3; one ending "的妈妈" gives 2.
        String mSubStr = mBuffer.substring(mBuffer.length() - 3, mBuffer.length());
        if (mSubStr.contains("哥哥") || mSubStr.contains("弟弟") || mSubStr.contains("姐姐") || mSubStr.contains("妹妹"))
            return 3;
        return 2;
    }

    /**
     * 根据 输入的 字符 获取 对应 表中的称谓  直接 拼接 后面的 "的"字
     *
     * @param str
     * @return
     */
    public String getRelativeString(String str) {

        // The result always starts with "的". A code outside the ten cases returns just "的", and a
        // null code throws from the switch.
        String replaceStr = "的";
        switch (str) {
            case "h":
                replaceStr = replaceStr + "丈夫";
                break;
            case "w":
                replaceStr = replaceStr + "妻子";
                break;
            case "f":
                replaceStr = replaceStr + "爸爸";
                break;
            case "m":
                replaceStr = replaceStr + "妈妈";
                break;
            case "ob":
                replaceStr = replaceStr + "哥哥";
                break;
            case "xb":
                replaceStr = replaceStr + "弟弟";
                break;
            case "os":
                replaceStr = replaceStr + "姐姐";
                break;
            case "xs":
                replaceStr = replaceStr + "妹妹";
                break;
            case "s":
                replaceStr = replaceStr + "儿子";
                break;
            case "d":
                replaceStr = replaceStr + "女儿";
                break;
        }

        return replaceStr;
    }

    /**
     * 根据 输入的 字符 获取 对应 表中的称谓
     *
     * @param str
     * @return
     */
    public String getRelativeChar(String str) {

        // Inverse of getRelativeString without the "的" prefix; any word outside the ten cases
        // returns "".
        String replaceStr = "";
        switch (str) {
            case "丈夫":
                replaceStr = replaceStr + "h";
                break;
            case "妻子":
                replaceStr = replaceStr + "w";
                break;
            case "爸爸":
                replaceStr = replaceStr + "f";
                break;
            case "妈妈":
                replaceStr = replaceStr + "m";
                break;
            case "哥哥":
                replaceStr = replaceStr + "ob";
                break;
            case "弟弟":
                replaceStr = replaceStr + "xb";
                break;
            case "姐姐":
                replaceStr = replaceStr + "os";
                break;
            case "妹妹":
                replaceStr = replaceStr + "xs";
                break;
            case "儿子":
                replaceStr = replaceStr + "s";
                break;
            case "女儿":
                replaceStr = replaceStr + "d";
                break;
        }

        return replaceStr;
    }

    /**
     * 反转顺序后逐项对调称谓
     * w->h
     * h->w
     * f->s
     * m->s
     * s->f
     * d->f
     * ob<->xb
     * os<->xs
     *
     * @param changeStr
     * @return
     */
    public String getChangeStr(String changeStr) {

        StringBuffer buffer = new StringBuffer();
        // String.split drops trailing empty strings, so "f,ob," becomes ["f","ob"]. Reversed this
        // is ["ob","f"], swapped it is ["xb","s"], and the result is "xb,s,".
        String[] changeStrs = changeStr.split(",");
        changeStrs = ReverseSelf(changeStrs);

        for (int i = 0; i < changeStrs.length; i++) {

            // The branches form one if/else chain, so each element changes at most once. Both f
            // and m become s, and both s and d become f, so the parent's or child's sex is not
            // carried over.
            if (changeStrs[i].equalsIgnoreCase("w")) {
                changeStrs[i] = changeStrs[i].replace("w", "h");
            } else if (changeStrs[i].equalsIgnoreCase("h")) {
                changeStrs[i] = changeStrs[i].replace("h", "w");
            } else if (changeStrs[i].equalsIgnoreCase("f")) {
                changeStrs[i] = changeStrs[i].replace("f", "s");
            } else if (changeStrs[i].equalsIgnoreCase("m")) {
                changeStrs[i] = changeStrs[i].replace("m", "s");
            } else if (changeStrs[i].equalsIgnoreCase("s")) {
                changeStrs[i] = changeStrs[i].replace("s", "f"); // s->f
            } else if (changeStrs[i].equalsIgnoreCase("d")) {
                changeStrs[i] = changeStrs[i].replace("d", "f"); // d->f
            }
            // 哥哥 弟弟  姐姐 妹妹  对调

            else if (changeStrs[i].equalsIgnoreCase("ob")) {
                changeStrs[i] = changeStrs[i].replace("ob", "xb");
            } else if (changeStrs[i].equalsIgnoreCase("xb")) {
                changeStrs[i] = changeStrs[i].replace("xb", "ob");
            } else if (changeStrs[i].equalsIgnoreCase("os")) {
                changeStrs[i] = changeStrs[i].replace("os", "xs");
            } else if (changeStrs[i].equalsIgnoreCase("xs")) {
                changeStrs[i] = changeStrs[i].replace("xs", "os");
            }

            // Every element, changed or not, gets a trailing comma, and trim removes only
            // whitespace, so the result stays comma-terminated; empty input "" gives ",".
            buffer.append(changeStrs[i] + ",");
        }

        return buffer.toString().trim();
    }

    /**
     * 反转 自己 字符串
     *
     * @param a
     * @return
     */
    private String[] ReverseSelf(String[] a) {
        // Swaps from both ends toward the middle in place, so the caller's array itself is
        // reordered; with odd length the middle element stays put.
        for (int i = 0, j = a.length - 1; i < j; ++i, --j) {
            String temp = a[j];
            a[j] = a[i];
            a[i] = temp;
        }
        return a;
    }

    /**
     * 设置所有 类型为 true
     * 孕肚，儿子 ，女儿，父亲，母亲，哥哥，弟弟，姐姐，妹妹，丈夫，妻子
     */
    public void setEnableTrue(Context mContext, TextView textView_fetus, TextView textView_s, TextView textView_d, TextView textView_f, TextView textView_m, TextView textView_ob, TextView textView_xb,
                              TextView textView_os, TextView textView_xs, TextView textView_h, TextView textView_w, TextView textView_none) {

        // Each of the twelve views becomes clickable and takes the input colour; a null view
        // throws NullPointerException.
        setItemTrue(mContext, textView_h);
        setItemTrue(mContext, textView_xs);
        setItemTrue(mContext, textView_os);
        setItemTrue(mContext, textView_xb);
        setItemTrue(mContext, textView_ob);
        setItemTrue(mContext, textView_m);
        setItemTrue(mContext, textView_f);
        setItemTrue(mContext, textView_d);
        setItemTrue(mContext, textView_s);
        setItemTrue(mContext, textView_fetus);
        setItemTrue(mContext, textView_w);
        setItemTrue(mContext, textView_none);
    }

    /**
     * 可以使用为 真
     *
     * @param mContext
     * @param mItem
     */
    private void setItemTrue(Context mContext, TextView mItem) {
        mItem.setEnabled(true);
        mItem.setTextColor(mContext.getResources().getColor(R.color.relative_input_color));
    }

    /**
     * 不能使用为 假
     *
     * @param mContext
     * @param mItem
     */
    private void setItemFalse(Context mContext, TextView mItem) {
        // Disabled keys get the separate greyed colour resource so they look inactive as well as
        // ignoring taps.
        mItem.setEnabled(false);
        mItem.setTextColor(mContext.getResources().getColor(R.color.relative_hucha_color));
    }

    /**
     * 设置 为False
     */
    public void setEnableFalse(Context mContext, TextView textView_fetus, TextView textView_s, TextView textView_d, TextView textView_f, TextView textView_m, TextView textView_ob, TextView textView_xb,
                               TextView textView_os, TextView textView_xs, TextView textView_h, TextView textView_w, TextView textView_none) {
        setItemFalse(mContext, textView_h);
        setItemFalse(mContext, textView_xs);
        setItemFalse(mContext, textView_os);
        setItemFalse(mContext, textView_xb);
        setItemFalse(mContext, textView_ob);
        setItemFalse(mContext, textView_m);
        setItemFalse(mContext, textView_f);
        setItemFalse(mContext, textView_d);
        setItemFalse(mContext, textView_s);
        setItemFalse(mContext, textView_fetus);
        setItemFalse(mContext, textView_w);
        setItemFalse(mContext, textView_none);
    }

    /**
     * 根据 结算的称谓 获取 出 最终 单个字符
     *
     * @param realQueryStr
     * @return
     */
    public String getCalculateChar(String realQueryStr) {

        // Each rule tests a suffix of a comma-terminated chain such as getChangeStr produces, and
        // later matches overwrite earlier ones, so rule order sets precedence. "none" means no
        // rule matched, while "" means a rule matched with an empty result.
        String calculateChar = "none";
        // 【妈妈 & 老公 --> 父亲】
        if (realQueryStr.endsWith("m,h,")) {
            calculateChar = "f";
        }
        // 【爸爸 & 老婆 --> 母亲】
        if (realQueryStr.endsWith("f,w,")) {
            calculateChar = "m";
        }
        // 【儿子/女儿 & 哥哥/弟弟 --> 儿子】
        if (realQueryStr.endsWith("s,xb,") || realQueryStr.endsWith("d,xb,") || realQueryStr.endsWith("s,ob,") || realQueryStr.endsWith("d,ob,")) {
            calculateChar = "s";
        }
        if (realQueryStr.endsWith("s,xs,") || realQueryStr.endsWith("d,xs,") || realQueryStr.endsWith("s,os,") || realQueryStr.endsWith("d,os,")) {
            calculateChar = "d";

        }
        // 【儿子/女儿 & 姐姐/妹妹 --> 女儿】
        if (realQueryStr.endsWith("s,xs,") || realQueryStr.endsWith("d,xs,") || realQueryStr.endsWith("s,os,") || realQueryStr.endsWith("d,os,")) {
            calculateChar = "d";
        }
        // 【儿子/女儿 & 爸爸 --> 丈夫】
        if (realQueryStr.endsWith("s,f,") || realQueryStr.endsWith("d,f,")) {
            calculateChar = "h";
        }
        // 【儿子/女儿 & 妈妈 --> 空】
        if (realQueryStr.endsWith("s,m,") || realQueryStr.endsWith("d,m,")) {
            calculateChar = "";
        }
        // 【儿子 & 儿子/女儿 & 爸爸 --> 空】
        if (realQueryStr.endsWith("s,s,f,") || realQueryStr.endsWith("s,d,f,")) {
            calculateChar = "";
        }
        // 【儿子 & 儿子/女儿 & 妈妈 --> 妻子】
        if (realQueryStr.endsWith("s,s,m,") || realQueryStr.endsWith("s,d,m,")) {
            calculateChar = "w";
        }
        // 【姐姐/妹妹 & 儿子/女儿 & 爸爸 --> 丈夫】
        if (realQueryStr.endsWith("xs,s,f,") || realQueryStr.endsWith("xs,d,f,") || realQueryStr.endsWith("os,s,f,") || realQueryStr.endsWith("os,d,f,")) {
            calculateChar = "h";
        }
        // 【哥哥/弟弟 & 儿子/女儿 & 爸爸 --> 空】
        if (realQueryStr.endsWith("xb,s,f,") || realQueryStr.endsWith("xb,d,f,") || realQueryStr.endsWith("ob,s,f,") || realQueryStr.endsWith("ob,d,f,")) {
            calculateChar = "";
        }
        // 【姐姐/妹妹 & 儿子/女儿 & 妈妈 --> 空】
        if (realQueryStr.endsWith("os,s,m,") || realQueryStr.endsWith("os,d,m,") || realQueryStr.endsWith("xs,s,m,") || realQueryStr.endsWith("xs,d,m,")) {
            calculateChar = "";
        }
        // 【哥哥/弟弟 & 儿子/女儿 & 妈妈 --> 妻子】
        if (realQueryStr.endsWith("ob,s,m,") || realQueryStr.endsWith("ob,d,m,") || realQueryStr.endsWith("xb,s,m,") || realQueryStr.endsWith("xb,d,m,")) {
            calculateChar = "w";
        }
        // 【哥哥/弟弟/姐姐/妹妹 & 爸爸 --> 爸爸】
        if (realQueryStr.endsWith("ob,f,") || realQueryStr.endsWith("xb,f,") || realQueryStr.endsWith("os,f,") || realQueryStr.endsWith("xs,f,")) {
            calculateChar = "f";
        }
        //【哥哥/弟弟/姐姐/妹妹 & 妈妈 --> 妈妈】
        if (realQueryStr.endsWith("ob,m,") || realQueryStr.endsWith("xb,m,") || realQueryStr.endsWith("os,m,") || realQueryStr.endsWith("xs,m,")) {
            calculateChar = "m";
        }
        // 【哥哥 & 哥哥 --> 哥哥】
        // 【姐姐 & 哥哥 --> 哥哥】
        if (realQueryStr.endsWith("ob,ob,") || realQueryStr.endsWith("os,ob,")) {
            calculateChar = "ob";
        }
        //【哥哥 & 姐姐 --> 姐姐】
        //【姐姐 & 姐姐 --> 姐姐】
        if (realQueryStr.endsWith("ob,os,") || realQueryStr.endsWith("os,os,")) {
            calculateChar = "os";
        }
        // 【弟弟 & 妹妹 --> 妹妹】
        // 【妹妹 & 妹妹 --> 妹妹】
        if (realQueryStr.endsWith("xb,xs,") || realQueryStr.endsWith("xs,xs,")) {
            calculateChar = "xs";
        }
        // 【弟弟 & 弟弟 --> 弟弟】
        // 【妹妹 & 弟弟 --> 弟弟】
        if (realQueryStr.endsWith("xb,xb,") || realQueryStr.endsWith("xs,xb,")) {
            calculateChar = "xb";
        }
        //【特殊】
        //【丈夫 & 妻子 --> ?】
        //【妻子 & 丈夫 --> ?】
        if (realQueryStr.endsWith("h,w,") || realQueryStr.endsWith("w,h,")) {
            calculateChar = "";
        }
        // 【哥哥/姐姐 & 弟弟/妹妹 --> 取最后一个称谓】
        if (realQueryStr.endsWith("ob,xs,") || realQueryStr.endsWith("os,xs,") || realQueryStr.endsWith("ob,xb,") || realQueryStr.endsWith("os,xb,")) {
            // The offsets take the last two-letter code without its comma; "ob,xs," gives "xs".
            calculateChar = realQueryStr.substring(realQueryStr.length() - 3, realQueryStr.length() - 1);
        }
        // 【弟弟/妹妹 & 哥哥/姐姐 --> 取最后一个称谓】
        if (realQueryStr.endsWith("xs,ob,") || realQueryStr.endsWith("xb,ob,") || realQueryStr.endsWith("xs,os,") || realQueryStr.endsWith("xb,os,")) {
            calculateChar = realQueryStr.substring(realQueryStr.length() - 3, realQueryStr.length() - 1);
        }
        // 【丈夫/妻子 & 儿子/女儿 --> 儿子/女儿】
        if (realQueryStr.endsWith("w,s,") || realQueryStr.endsWith("h,s,") || realQueryStr.endsWith("w,d,") || realQueryStr.endsWith("h,d,")) {
            // Takes the last one-letter code without its comma; "w,s," gives "s".
            calculateChar = realQueryStr.substring(realQueryStr.length() - 2, realQueryStr.length() - 1);
        }
        // 【妻子 & 爸爸/妈妈 & 儿子 --> 弟弟】
        if (realQueryStr.endsWith("w,f,s,") || realQueryStr.endsWith("w,m,s,")) {
            calculateChar = "xb";
        }
        // 【丈夫 & 爸爸/妈妈 & 女儿 --> 妹妹】
        else if (realQueryStr.endsWith("h,f,d,") || realQueryStr.endsWith("h,m,d,")) {
            calculateChar = "xs";
        }
        // 【爸爸/妈妈 & 儿子/女儿 --> 空】
        else if (realQueryStr.endsWith("f,s,") || realQueryStr.endsWith("m,s,") || realQueryStr.endsWith("f,d,") || realQueryStr.endsWith("m,d,")) {
            calculateChar = "";
        }
        // 【姐姐 & 儿子/女儿 --> 末尾五个字符中 o 换成 x 后取前四个字符】
        if (realQueryStr.endsWith("os,s,") || realQueryStr.endsWith("os,d,")) {
            // The matched suffix guarantees at least five characters. "os,d," becomes "xs,d,", and
            // the first four characters give "xs,d", a code pair without a trailing comma.
            calculateChar = checkOToX(realQueryStr.substring(realQueryStr.length() - 5, realQueryStr.length())).substring(0, 4);
        }
        //【哥哥 & 儿子/女儿 --> 末尾五个字符中 o 换成 x 后取前四个字符】
        if (realQueryStr.endsWith("ob,s,") || realQueryStr.endsWith("ob,d,")) {
            // Same derivation: "ob,s," becomes "xb,s,", then "xb,s".
            calculateChar = checkOToX(realQueryStr.substring(realQueryStr.length() - 5, realQueryStr.length())).substring(0, 4);
        }
        return calculateChar;
    }

    /**
     * 把 字符 o 全部 替换为 x
     *
     * @param result
     * @return
     */
    private String checkOToX(String result) {
        // The pattern "o" has no regex metacharacters, so every lowercase o becomes x; "os,s,"
        // yields "xs,s,".
        return result.replaceAll("o", "x");
    }


    public void getJs() {
    }
}
