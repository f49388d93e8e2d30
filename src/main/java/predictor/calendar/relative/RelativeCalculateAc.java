/*
 * Runs a kinship calculator screen: each relation button adds a phrase to TvSb, which starts as 我,
 * and every click then recomputes the answer. onClick splits TvSb on 的 and maps each piece to a
 * comma-terminated code in JsonSb. getJsonQueryStr folds adjacent codes, and CalculateResult looks
 * the final key up in the JSON loaded from R.raw.relative_data, showing its entries separated by
 * /. The hucha button toggles a reversed query built through StreamUtils.getChangeStr, which may
 * join several keys with #, and isChange records which view is shown. Lookup errors, over-long
 * chains and the same-sex case disable the relation buttons until cancel or back enables them
 * again.
 */
package predictor.calendar.relative;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;

/**
 * 人物关系计算器
 */
public class RelativeCalculateAc extends BaseActivity implements View.OnClickListener {

    private String TAG = "RELATIVE_TAG\t\t";
    private TextView relative_input;// 输入框
    private EditText relative_result;//结果显示框
    private TextView relative_hucha; //呼叉
    private TextView relative_equas; //等于号
    private TextView relative_cancel; //清空

    /**
     * Empty until initData runs; getJson parses it again on every lookup, and parsing the empty
     * string throws a JSONException.
     */
    private String jsonData = "";
    /**
     * Holds one comma-terminated code per 的-separated piece of TvSb and is rebuilt at the end of
     * each onClick, so the hucha branch reads the copy left by the previous click.
     */
    private StringBuffer JsonSb;
    /**
     * The displayed chain, always starting with 我; back removes three characters at a time and
     * getIfMan inspects the last three.
     */
    private StringBuffer TvSb;
    /**
     * Shared with getJson, which checks its length to decide whether a failed key is the first one
     * of a lookup pass.
     */
    StringBuffer result;

    private TextView relative_h;
    private TextView relative_w;
    private TextView relative_f; //爸爸
    private TextView relative_m; //妈妈
    private TextView relative_ob; //哥哥
    private TextView relative_xb; //弟弟
    private TextView relative_os; //姐姐
    private TextView relative_xs; //妹妹
    private TextView relative_s; //儿子
    private TextView relative_d; //女儿
    private ImageView relative_back;//回退

    /**
     * True in the normal view; false while the reversed view from hucha is shown, and a second
     * hucha tap sets it back to true.
     */
    private boolean isChange = true;//可不可以切换关系
    /**
     * Lets SetTextSize shrink the font; back clears it, so removing text never shrinks the font.
     */
    private boolean isLittleTv = true;//是否需要减字体(哥哥的...)

    /**
     * 最大字体宽度
     */
    private float textViewWidth = 0;
    /**
     * Pixel width of 我, measured after the first layout; the view width divided by it estimates
     * how many characters fit on one line, and the font only grows while its size is below it.
     */
    private float textWidth = 0;
    /**
     * Set by getIfMan and used to pick the he or she string for the reversed view.
     */
    private boolean isMan = true;

    /**
     * 计算结果
     *
     * @param json_string 查询字符串
     * @return result
     */
    private String CalculateResult(String json_string) {
        // Only one leading comma is removed. In the reversed view, a key longer than two
        // characters that contains ",," also loses its last two characters before all trailing
        // commas are stripped.
        json_string = clearStart(json_string);
        if (!isChange && json_string.length() > 2 && json_string.contains(",,")) {
            json_string = json_string.substring(0, json_string.length() - 2);
        }

        json_string = clearEnd(json_string);
        // Must be reset before any getJson call, because getJson reads its length when a key is
        // missing.
        result = new StringBuffer();

        // Example: "a,f,#a,m," splits into "a,f," and "a,m,", each cleaned to "a,f" and "a,m" and
        // looked up in turn, so both answer lists are joined into one string.
        if (json_string.contains("#")) {
            String[] json_array = json_string.split("#");

            for (int i = 0; i < json_array.length; i++) {
                json_array[i] = clearStart(json_array[i]);
                json_array[i] = clearEnd(json_array[i]);
                result.append(getJson(json_array[i]));
            }
        }
        else {
            result.append(getJson(json_string));
        }

        // The trimmed text passes through MyUtil.TranslateChar with this activity before it is
        // shown.
        return Tr_TV(result.toString().trim());
    }

    /**
     * 是否需要减字体
     */
    private void SetTextSize() {
        // Posted, so it runs after onClick has set the new text. Example: a 600px view and a 60px
        // 我 give (int)(600/60)*2 = 20, so a text of 20 or more characters shrinks the font by 10px
        // per click while isLittleTv holds. Otherwise, unless the reversed view is shown, the font
        // grows by 10px per click while its size is below textWidth.
        relative_input.post(new Runnable() {
            @Override
            public void run() {
                if (relative_input.length() >= (int) (textViewWidth / textWidth) * 2 && isLittleTv) {
                    relative_input.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            relative_input.getTextSize() - 10.0f);
                }
                else {
                    if (relative_input.getText().toString().contains(TV(R.string.relative_change))) {
                        return;
                    }
                    if (relative_input.getTextSize() >= textWidth) {
                        return;
                    }
                    relative_input.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            relative_input.getTextSize() + 10.0f);
                }
            }
        });
    }

    private String TV(int int1) {
        return getResources().getString(int1);
    }

    private String Tr_TV(String str) {
        return MyUtil.TranslateChar(str, this);
    }

    /**
     * @param path: 删除字符串末尾的所有逗号
     */
    private String clearEnd(String path) {
        // Removes every trailing comma, so "a,b,,," becomes "a,b" and a string of only commas
        // becomes empty.
        while (path.endsWith(",")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    /**
     * @param path: 删除字符串开头的一个逗号
     */
    private String clearStart(String path) {
        // Removes just one comma: ",,a" becomes ",a".
        return path.startsWith(",") ? path.substring(1, path.length()) : path;
    }

    /**
     * A chain shorter than three characters counts as male. Otherwise any of 儿子, 爸爸, 哥哥, 弟弟 or 丈夫
     * in the last three characters means male, and anything else means female.
     */
    private void getIfMan() {
        if (TvSb.toString().length() < 3) {
            isMan = true;
            return;
        }
        String str = TvSb.toString().substring(TvSb.toString().length() - 3,
                TvSb.toString().length());
        if (str.contains("儿子") || str.contains("爸爸") || str.contains("哥哥") || str.contains("弟弟")
                || str.contains("丈夫")) {
            isMan = true;
        }
        else {
            isMan = false;
        }
    }

    /**
     * Uses path as a key into the parsed jsonData and appends every array element followed by /,
     * so ["a","b"] gives "a/b/". A missing key or unparsable data yields an empty buffer. The
     * exception is when result is still empty: then the warn_to_old text is returned and the
     * relation, hucha and equals buttons are disabled.
     */
    private StringBuffer getJson(String path) {
        StringBuffer sb = new StringBuffer();
        JSONObject jb;

        try {
            jb = new JSONObject(jsonData);

            JSONArray displayArray = jb.getJSONArray(path);
            for (int j = 0; j < displayArray.length(); j++) {
                sb.append(displayArray.get(j) + "/");
            }
        }
        catch (JSONException e) {
            if (result.length() == 0) {
                sb.append(TV(R.string.warn_to_old));
                setUnable();
            }
            e.printStackTrace();
        }
        return sb;
    }

    /**
     * 查询json
     *
     * @param str: 查询字符串
     * @return 合并后的查询字符串
     */
    private String getJsonQueryStr(String str) {

        String tempStr = "";
        // Walks the codes from left to right, growing a prefix. Whenever
        // StreamUtils.getCalculateChar returns something other than none for the whole prefix, the
        // last two codes of that prefix are replaced by the returned code. Example: for "a,b,c,"
        // where "a,b," yields "x", the prefix becomes "x," and the next step queries "x,c,". The
        // output is comma-terminated unless it is empty.
        String[] data = str.toString().split(",");

        for (int i = 0; i < data.length; i++) {
            tempStr += data[i] + ",";
            String result = StreamUtils.getInstance().getCalculateChar(tempStr);

            if (!result.equalsIgnoreCase("none")) {
                String[] out_put_str = tempStr.split(",");
                int length = out_put_str.length;
                // Writes index length - 2, so this step relies on a matching prefix holding at
                // least two codes.
                out_put_str[length - 2] = result;
                out_put_str[length - 1] = "";
                tempStr = "";

                for (int j = 0; j < length; j++) {
                    // Empty slots are dropped and every other slot gets a trailing comma.
                    out_put_str[j] = out_put_str[j].equalsIgnoreCase("") ? ""
                            : out_put_str[j] + ",";
                    tempStr += out_put_str[j];
                }
            }
        }

        return tempStr;
    }

    private void initData() {
        // Must run before any click is handled, since getJson parses jsonData on each lookup.
        jsonData = StreamUtils.getInstance().get(getApplicationContext(), R.raw.relative_data);//关系数据
    }

    private void initTitle() {
        TitleBarView title = getTitleBar();
        title.setTitle(R.drawable.nav_title_qinqijisuanqi);
        title.addRightButton(title.getShareButton());
    }

    private void initUI() {
        relative_input = (TextView) findViewById(R.id.relative_input);
        relative_result = (EditText) findViewById(R.id.relative_result);
        relative_hucha = (TextView) findViewById(R.id.relative_hucha);
        relative_equas = (TextView) findViewById(R.id.relative_equas);
        relative_cancel = (TextView) findViewById(R.id.relative_cancel);

        relative_h = (TextView) findViewById(R.id.relative_h);
        relative_w = (TextView) findViewById(R.id.relative_w);
        relative_f = (TextView) findViewById(R.id.relative_f);
        relative_m = (TextView) findViewById(R.id.relative_m);
        relative_ob = (TextView) findViewById(R.id.relative_ob);
        relative_xb = (TextView) findViewById(R.id.relative_xb);
        relative_os = (TextView) findViewById(R.id.relative_os);
        relative_xs = (TextView) findViewById(R.id.relative_xs);
        relative_s = (TextView) findViewById(R.id.relative_s);
        relative_d = (TextView) findViewById(R.id.relative_d);
        relative_back = (ImageView) findViewById(R.id.relative_back);

        relative_equas.setOnClickListener(this);
        relative_hucha.setOnClickListener(this);
        relative_cancel.setOnClickListener(this);
        relative_back.setOnClickListener(this);

        relative_d.setOnClickListener(this);
        relative_s.setOnClickListener(this);
        relative_xs.setOnClickListener(this);
        relative_os.setOnClickListener(this);
        relative_xb.setOnClickListener(this);
        relative_ob.setOnClickListener(this);
        relative_m.setOnClickListener(this);
        relative_f.setOnClickListener(this);
        relative_w.setOnClickListener(this);
        relative_h.setOnClickListener(this);

        JsonSb = new StringBuffer();
        JsonSb.append("");

        TvSb = new StringBuffer();
        // The chain always begins with 我; cancel restores it and back never removes it.
        TvSb.append("我");
        // Measured in a posted runnable because view widths are still zero before the first layout
        // pass.
        relative_input.post(new Runnable() {

            @Override
            public void run() {
                textViewWidth = relative_input.getWidth();
                textWidth = StreamUtils.getInstance().getTextViewLength(relative_input, "我");
            }
        });
    }

    private void setEnable() {
        StreamUtils.getInstance().setEnableTrue(this, relative_d, relative_s, relative_xs, relative_os,
                relative_xb, relative_ob, relative_m, relative_f, relative_w, relative_h,
                relative_hucha, relative_equas);
    }

    /**
     * Appends the phrase for the code and returns to the normal view with shrinking allowed. The
     * code itself is not kept here, since JsonSb is rebuilt from TvSb later in onClick.
     */
    private void setTextTv(String json) {
        isChange = true;
        isLittleTv = true;
        TvSb.append(StreamUtils.getInstance().getRelativeString(json));
    }

    private void setUnable() {
        StreamUtils.getInstance().setEnableFalse(this, relative_d, relative_s, relative_xs, relative_os,
                relative_xb, relative_ob, relative_m, relative_f, relative_w, relative_h,
                relative_hucha, relative_equas);
    }

    @Override
    public void onClick(View v) {
        // Filled only by the hucha branch when entering the reversed view; when empty, the normal
        // query built from JsonSb is used.
        String getJsonStr = "";

        if (v.getId() == R.id.relative_cancel) {
            JsonSb = new StringBuffer();
            JsonSb.append("");
            TvSb = new StringBuffer();
            TvSb.append("我");
            setEnable();
            relative_input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f);

            relative_equas.setTextColor(getResources().getColor(R.color.white));
            isChange = true;
            isLittleTv = true;

        }
        else if (v.getId() == R.id.relative_back) {
            // Trims three characters only while more than three remain, so the leading 我 stays.
            if (TvSb.length() > 3) {
                TvSb.delete(TvSb.length() - 3, TvSb.length());
            }

            // relative_f being disabled marks that setUnable was applied, so the buttons are
            // enabled again only in that case.
            if (!relative_f.isEnabled()) {
                setEnable();
                relative_equas.setTextColor(getResources().getColor(R.color.white));
            }
            isChange = true;
            isLittleTv = false;

        }
        else if (v.getId() == R.id.relative_h) {
            setTextTv("h");

        }
        else if (v.getId() == R.id.relative_w) {
            setTextTv("w");

        }
        else if (v.getId() == R.id.relative_f) {
            setTextTv("f");

        }
        else if (v.getId() == R.id.relative_m) {
            setTextTv("m");

        }
        else if (v.getId() == R.id.relative_ob) {
            setTextTv("ob");

        }
        else if (v.getId() == R.id.relative_xb) {
            setTextTv("xb");

        }
        else if (v.getId() == R.id.relative_os) {
            setTextTv("os");

        }
        else if (v.getId() == R.id.relative_xs) {
            setTextTv("xs");

        }
        else if (v.getId() == R.id.relative_s) {
            setTextTv("s");

        }
        else if (v.getId() == R.id.relative_d) {
            setTextTv("d");

        }
        else if (v.getId() == R.id.relative_equas) {

        }
        else if (v.getId() == R.id.relative_hucha) {
            if (isChange) {
                isChange = false;

                // Folds the codes, maps them through StreamUtils.getChangeStr and folds the result
                // again.
                getJsonStr = getJsonQueryStr(JsonSb.toString());

                getJsonStr = getJsonQueryStr(StreamUtils.getInstance().getChangeStr(getJsonStr));

                // Adds an alternative key after #. A key ending in s, also tries d, in its place,
                // and one ending in ob, or xb, also tries the whole key plus w,. One ending in os,
                // or xs, also tries the key without its last three characters plus xs,h,, and f,
                // and m, each try the other. Example: "a,f," becomes "a,f,#a,m,".
                if (getJsonStr.endsWith("s,") && !getJsonStr.endsWith("os,")
                        && !getJsonStr.endsWith("xs,")) {
                    getJsonStr += "#" + getJsonStr.substring(0, getJsonStr.length() - 2) + "d,";
                }
                else if (getJsonStr.endsWith("ob,") || getJsonStr.endsWith("xb,")) {
                    getJsonStr += "#" + getJsonStr + "w,";
                }
                else if (getJsonStr.endsWith("os,") || getJsonStr.endsWith("xs,")) {
                    getJsonStr += "#" + getJsonStr.substring(0, getJsonStr.length() - 3) + "xs,h,";
                }
                else if (getJsonStr.endsWith("f,")) {
                    getJsonStr += "#" + getJsonStr.substring(0, getJsonStr.length() - 2) + "m,";
                }
                else if (getJsonStr.endsWith("m,")) {
                    getJsonStr += "#" + getJsonStr.substring(0, getJsonStr.length() - 2) + "f,";

                }
                else if (getJsonStr.endsWith("s,h,") && !getJsonStr.endsWith("os,h,")
                        && !getJsonStr.endsWith("xs,h,")) {
                    getJsonStr = getJsonStr.substring(0, getJsonStr.length() - 4) + "d,h,";
                }
                else if (getJsonStr.endsWith("xb,h,") || getJsonStr.endsWith("ob,h,")) {
                    getJsonStr = getJsonStr.substring(0, getJsonStr.length() - 4) + "s,h,";
                }
                else if (getJsonStr.endsWith("xs,w,") || getJsonStr.endsWith("os,w,")) {
                    getJsonStr = getJsonStr.substring(0, getJsonStr.length() - 4) + "b,w,";
                }
            }
            else {
                // A second hucha tap returns to the normal view. getJsonStr stays empty, so the
                // normal query is used.
                isChange = true;
            }
        }

        SetTextSize();

        // A trimmed chain longer than 31 characters shows warn_to_old and disables input instead
        // of doing a lookup.
        if (TvSb.toString().trim().length() > 31) {
            setUnable();
            relative_result.setText(TV(R.string.warn_to_old));
            return;
        }

        if (!isChange) {
            getIfMan();
            // In the reversed view, the input shows the he or she string chosen by getIfMan,
            // followed by relative_change.
            relative_input.setText((isMan ? TV(R.string.relative_he) : TV(R.string.relative_she))
                    + TV(R.string.relative_change));
        }
        else {
            relative_input.setText(TvSb.toString().trim());
        }

        // StreamUtils.isSameSex can reject the chain with warn_ww before any lookup.
        if (StreamUtils.getInstance().isSameSex(TvSb.toString())) {
            setUnable();
            relative_result.setText(TV(R.string.warn_ww));
            return;
        }

        JsonSb = new StringBuffer();
        // Rebuilt from TvSb on every click, so back and cancel need no separate code bookkeeping;
        // each 的-separated piece is mapped by getRelativeChar.
        String[] json_array = TvSb.toString().split("的");
        for (int i = 0; i < json_array.length; i++) {
            JsonSb.append(StreamUtils.getInstance().getRelativeChar(json_array[i]) + ",");
        }

        // The reversed key from hucha takes priority when present; otherwise the freshly built
        // JsonSb is folded and used.
        String resultStr = CalculateResult(getJsonStr.equalsIgnoreCase("") ? getJsonQueryStr(JsonSb
                .toString()) : getJsonStr);
        // Drops the final / that getJson leaves after the last entry.
        relative_result.setText(resultStr.endsWith("/") ? resultStr.substring(0, resultStr.length() - 1)
                : resultStr);

        // Writes the codes, the folded key and the reversed key to standard output with TAG.
        System.out.println(TAG + JsonSb.toString().trim());
        System.out.println(TAG + "\t" + getJsonQueryStr(JsonSb.toString()));
        System.out.println(TAG + "\t" + getJsonStr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relative_calculate_view);
        windowInsetsCompat(findViewById(R.id.view_main));
        initTitle();
        // initUI creates TvSb and JsonSb, and initData loads the relation table; both must finish
        // before any click is handled.
        initUI();
        initData();
    }

}
