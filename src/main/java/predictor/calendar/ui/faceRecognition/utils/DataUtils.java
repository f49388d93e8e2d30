/*
 * Singleton helper for the face-measurement screens; it holds only the application context and
 * turns server data and resources into UI values. getFaceList builds the feature menu from string
 * and array resources. getBeanFromJson parses the server reply into a MeasureBean, which the
 * sex/age methods and setResult then read to fill TextViews. getBitmapInt reads the sizes of the
 * saved photo files to derive the minimum face width sent with an upload.
 */
package predictor.calendar.ui.faceRecognition.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.model.RowsBean;
import predictor.calendar.ui.facemeasure.model.bean.ViewBean;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.util.MyUtil;

/**
 * 面相检测的数据处理：功能列表、服务器 JSON 转 MeasureBean、性别年龄文字、结果段落、上传参数
 */
public class DataUtils {
    /**
     * Created lazily by getInstance; the application context is taken from whichever context the
     * first caller passes.
     */
    private static DataUtils utils;
    private Context context;

    private DataUtils(Context context) {
        // Keeping the application context rather than an activity stops the static singleton from
        // holding a screen alive.
        this.context = context.getApplicationContext();
    }

    public static DataUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (DataUtils.class) {
                if (utils == null) {
                    utils = new DataUtils(context);
                }
            }
        }
        return utils;
    }

    /**
     * 功能列表，顺序同 faceRecognitionMain 的点击：测姻缘、扫脸算命、夫妻相、颜值、年龄；
     * 图标与说明取 home_facerecognition_icon / _explain 中对应的项
     */
    public List<ViewBean> getFaceList() {
        int[] titles = {R.string.home_facerecognition_title_yinyuan, R.string.home_facerecognition_title_suanming,
                R.string.home_facerecognition_title_ceshi, R.string.home_facerecognition_title_yanzhi,
                R.string.home_facerecognition_title_nianling};
        // index[i] picks both the icon and the explanation for titles[i]. For example, the second
        // title (suanming) uses entry 0 of both arrays. The largest index is 7, so both resource
        // arrays need at least eight entries.
        int[] index = {3, 0, 7, 6, 2};
        TypedArray icons = context.getResources().obtainTypedArray(R.array.home_facerecognition_icon);
        String[] explains = context.getResources().getStringArray(R.array.home_facerecognition_explain);
        List<ViewBean> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list.add(new ViewBean(icons.getResourceId(index[i], 0), context.getString(titles[i]), explains[index[i]]));
        }
        // A TypedArray must be recycled once its values have been read.
        icons.recycle();
        return list;
    }

    /**
     * 服务器返回的 JSON 转成 MeasureBean；嵌套对象以字符串形式返回时去掉外层引号，解析失败时为 null
     */
    public MeasureBean getBeanFromJson(String json) {
        MeasureBean bean = null;
        try {
            // Unquotes a nested object sent as a string, turning "{...}" into {...}. The replace
            // also hits any other string value that starts with { or ends with }.
            json = json.replace("\"{", "{").replace("}\"", "}");
            bean = new Gson().fromJson(json, MeasureBean.class);
        } catch (Exception e) {
            // Any failure, including a null json reaching replace, is only logged, and the method
            // returns null, so callers must check the result.
            Log.d("FACE", String.valueOf(e.getMessage()));
        }
        return bean;
    }

    /**
     * 播放选中人脸时的提示音
     */
    public void startMedia() {
        FaceUIUtils.getInstance(context).startMedia();
    }

    /**
     * ASCII 码数组转成文本
     */
    public String asciiToString(int[] codes) {
        StringBuilder builder = new StringBuilder();
        for (int code : codes) {
            // Each int is cast straight to a char, keeping its low 16 bits.
            builder.append((char) code);
        }
        return builder.toString();
    }

    /**
     * 第一张脸的性别年龄文字
     *
     * @param isMan 夫妻相中是否为男方
     * @param type  0 单人照片，1 夫妻相（男方为 Rows，女方为 Rows1）
     */
    public String getSex_Age(MeasureBean bean, boolean isMan, int type) {
        return getSex_Age_Position(bean, isMan, type, 0);
    }

    /**
     * 第 position 张脸的性别年龄文字
     */
    public String getSex_Age_Position(MeasureBean bean, boolean isMan, int type, int position) {
        // Only the couple mode (type 1) has a second person. For the woman it reads Rows1; every
        // other combination reads Rows.
        RowsBean rows = type == 1 && !isMan ? bean.getRows1() : bean.getRows();
        // Gender code 0 maps to 女 and any other value to 男. A position past the end of the gender
        // or age list throws IndexOutOfBoundsException.
        String sex = rows.getGender().get(position) == 0 ? "女" : "男";
        return String.format(context.getString(R.string.face_measure_sex), sex) + "  "
                + String.format(context.getString(R.string.face_measure_age), rows.getAge().get(position) + "");
    }

    /**
     * 上传照片时告诉服务器的最小人脸宽度：所传照片短边的八分之一
     *
     * @param type    0 测姻缘的照片，2 夫妻相的两张照片（取较小者）
     * @param isMin   是否传的是选中的那张脸（Min 文件）
     * @param isMinW  夫妻相中女方是否传的是选中的那张脸
     */
    public int getBitmapInt(int type, boolean isMin, boolean isMinW) {
        String dir = IDUtils.getInstance().getFilePath(context);
        if (type == 2) {
            // For a couple, the smaller of the husband's and wife's values is used, so the limit
            // suits both photos.
            return Math.min(minFace(dir + (isMin ? IDClass.FaceHusbandImgNameMin : IDClass.FaceHusbandImgName)),
                    minFace(dir + (isMinW ? IDClass.FaceWifeImgNameMin : IDClass.FaceWifeImgName)));
        }
        return minFace(dir + (isMin ? IDClass.FaceMarriageImgNameMin : IDClass.FaceMarriageImgName));
    }

    static int minFace(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Only the header is decoded. Example: a 1200 x 1600 photo gives 1200 / 8 = 150. An
        // unreadable file gives no positive size, so the floor of 1 applies.
        return Math.max(1, Math.min(options.outWidth, options.outHeight) / 8);
    }

    /**
     * 结果文字：以 # 分隔的各段分行，每段首缩进两格
     */
    public void setResult(TextView textView, String content) {
        if (content == null) {
            content = "";
        }
        StringBuilder builder = new StringBuilder();
        // split drops trailing empty parts, so text ending in # gets no empty last paragraph.
        // Empty or null content still yields one indented empty line.
        for (String part : content.split("#")) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            // The indent is made of two full-width spaces.
            builder.append("　　").append(part);
        }
        // The assembled text passes through MyUtil.TranslateChar before it is shown.
        textView.setText(MyUtil.TranslateChar(builder.toString(), context));
    }

    /**
     * 扫脸算命的五项：性格、事业、感情、财富、注意
     */
    public void setResult(TextView character, TextView career, TextView love, TextView money, TextView attention, MeasureBean bean) {
        // Each field goes through the single-text setResult, so a null field shows as one indented
        // empty line.
        setResult(character, bean.getCharacter());
        setResult(career, bean.getCareer());
        setResult(love, bean.getLove());
        setResult(money, bean.getMoney());
        setResult(attention, bean.getAttention());
    }
}
