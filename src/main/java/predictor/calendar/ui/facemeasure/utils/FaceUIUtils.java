/*
 * Supplies the face-measure screens with shared UI helpers: layout tweaks, per-type styling, SKU
 * and type-code lookup, JSON parsing, toasts, a sound, and the button-to-progress animation. Most
 * branches key on one type string ("measure", "career", "money", "wife", "beauty", "age",
 * "flower", and in places "marriage"), so a new type must be added to several switches. Instance
 * methods run on a single lazily created object that keeps only the application context. The
 * static helpers post their work to the view's queue, so the changes apply after the current
 * layout pass. startAnim drives its animations through ObAnimtor and reports completion through
 * OnAnimInterface.
 */
package predictor.calendar.ui.facemeasure.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.OnAnimInterface;
import predictor.calendar.ui.facemeasure.control.custom.CustomHorizontalProgres;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.facemeasure.model.bean.ViewBean;
import predictor.money.SkuUtils;
import predictor.util.DisplayUtil;

public class FaceUIUtils {
    /**
     * Each of these five codes is a distinct value, so a handler or result callback can tell them
     * apart.
     */
    public static final int MSG_FACE_PROGRESS_ID = 0x1101;
    public static final int SELECT_CAMERA = 0x1102;
    public static final int SELECT_IMAGE = 0x1103;
    public static final int CUT_IMAGE = 0x1104;
    public static final int REFRESH_UI = 0x1105;

    /**
     * Formats as four-digit year, month and day joined by hyphens, in the device's default locale;
     * one instance is shared by all callers.
     */
    public static SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Holds the application context, not the caller's, so the singleton does not keep an Activity
     * alive.
     */
    private Context context;

    private FaceUIUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    private static FaceUIUtils utils;

    /**
     * The first caller's context decides the stored context; later calls return the same object
     * and ignore their argument.
     */
    public static FaceUIUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (FaceUIUtils.class) {
                if (utils == null) {
                    utils = new FaceUIUtils(context);
                }
            }
        }
        return utils;
    }


    /**
     * 获取10的倍数的百分比
     *
     * @return
     */
    public static int getPercent(int p) {
        // Rounds down to a multiple of ten and clamps to 10..100: 57 gives 50, 3 or any negative
        // value gives 10, and 250 gives 100.
        if (p >= 100) {
            return 100;
        } else {
            if (p < 10) {
                p = 10;
            }
            p = p / 10;
            return p * 10;
        }
    }

    /**
     * 按布局参数类型（l/r/v）增加高度
     *
     * @param type
     * @param layout
     * @param h
     */
    public static void setLayoutParamsHeight(final String type, final View layout, final int h) {
        // Posting defers the change until the view is attached and has layout params; the height
        // is raised by h, not set to it.
        layout.post(new Runnable() {
            RelativeLayout.LayoutParams rp;
            LinearLayout.LayoutParams lp;
            ViewGroup.LayoutParams vp;

            @Override
            public void run() {
                // The params must really be of the named class or the cast throws; an unknown type
                // string changes nothing.
                switch (type) {
                    case "r":
                        rp = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                        rp.height += h;
                        layout.setLayoutParams(rp);
                        break;
                    case "l":
                        lp = (LinearLayout.LayoutParams) layout.getLayoutParams();
                        lp.height += h;
                        layout.setLayoutParams(lp);
                        break;
                    case "v":
                        vp = layout.getLayoutParams();
                        vp.height += h;
                        layout.setLayoutParams(vp);
                        break;
                }
            }
        });
    }

    /**
     * 顶部外边距增加状态栏高度
     *
     * @param activity
     * @param layout
     */
    public static void setLayoutParamsTopMargin(final Activity activity, final View layout) {
        layout.post(new Runnable() {
            RelativeLayout.LayoutParams rp;

            @Override
            public void run() {
                // The view must sit in a RelativeLayout; each call adds the status bar height
                // again, so calling twice shifts it twice.
                rp = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                rp.topMargin += DisplayUtil.getStatusHeight(activity);
                layout.setLayoutParams(rp);
            }
        });
    }

    /**
     * 设置引用、样式
     */
    private void setResources(int title, int textColor, int b, int b2, int in, int tag, ImageView t, Button b_t, Button b_g, RelativeLayout in_g, ImageView tag_g) {
        t.setImageResource(title);
        b_t.setTextColor(context.getResources().getColor(textColor));
        b_g.setBackgroundResource(b);
        b_t.setBackgroundResource(b2);
        in_g.setBackgroundResource(in);
        tag_g.setImageResource(tag);
    }

    /**
     * 将json转换为bean
     *
     * @param js
     * @return
     */
    public MeasureBean getBeanFromJson(String js) {
        MeasureBean bean = null;
        try {
            // Unwraps object values that arrive quoted as strings, turning "{ into { and }" into
            // }, so Gson can read them as nested objects.
            js = js.replace("\"{", "{").replace("}\"", "}");
            Gson gson = new Gson();
            bean = gson.fromJson(js, MeasureBean.class);
        } catch (Exception e) {
            Log.d("FACE", e.getMessage());
        }
        return bean;
    }

    /**
     * Builds eight entries from three parallel resource arrays: icon, title and explanation at the
     * same index.
     */
    public List<ViewBean> getFaceList() {
        List<ViewBean> list = new ArrayList<>();
        TypedArray resId = context.getResources().obtainTypedArray(R.array.home_facerecognition_icon);
        // Each of the three arrays needs at least eight items; a missing icon resolves to resource
        // id 0.
        for (int i = 0; i < 8; i++) {
            list.add(new ViewBean(resId.getResourceId(i, 0),
                    context.getResources().getStringArray(R.array.home_facerecognition_title)[i],
                    context.getResources().getStringArray(R.array.home_facerecognition_explain)[i]));
        }
        resId.recycle();
        return list;
    }

    /**
     * 获取产品价格
     *
     * @param id_
     * @return
     */
    public String getProductPrice(String id_) {
        // Negates the number from SkuUtils before turning it into text.
        return String.valueOf(-SkuUtils.GetPriceBySKU(id_, context));
    }

    /**
     * 生成顺时针的旋转动画
     *
     * @return
     */
    public Animation getRotation() {
        // One full turn about the view's centre every 440 ms, at constant speed, repeating until
        // cleared.
        Animation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotation.setDuration(440);
        rotation.setFillAfter(true);
        rotation.setRepeatMode(Animation.RESTART);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(Animation.INFINITE);
        return rotation;
    }

    /**
     * 生成50行、每行col个字符的随机字符串
     *
     * @param col
     * @return
     */
    public String getScreat(int col) {
        // The 56-character pool lists the digits three times, so digits are drawn more often than
        // letters.
        String str = "0123456789abcdefghijk0123456789lmnopqrstuvwxyz0123456789";
        Random r = new Random();
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < 50; i++) {
            for (int j = 0; j < col; j++) {
                // nextInt(56) yields 0..55, exactly the valid indexes of str; a longer pool would
                // need a larger bound.
                int index = r.nextInt(56);
                // Each of the 50 rows ends with a newline after its last character; with col of 0
                // or less the result is empty.
                if (j == col - 1) {
                    buffer.append(str.charAt(index)).append("\n");
                } else {
                    if (j % 2 == 0) {
                        buffer.append(str.charAt(index));
                    } else {
                        buffer.append(str.charAt(index));
                    }
                }
            }
        }
        return buffer.toString();
    }

    /**
     * 获取SKU
     *
     * @param value
     * @return
     */
    public String getSku(String value) {
        // Unknown values keep this default; "flower" maps to the same SKU explicitly.
        String sku_ = "face_love";
        switch (value) {
            case "beauty":
                sku_ = "face_compare";
                break;
            case "money":
                sku_ = "face_money";
                break;
            case "age":
                sku_ = "face_age";
                break;
            case "wife":
                sku_ = "face_couple";
                break;
            case "career":
                sku_ = "face_career";
                break;
            case "measure":
                sku_ = "face_fate";
                break;
            case "flower":
                sku_ = "face_love";
                break;
        }
        return sku_;
    }

    /**
     * 评论
     *
     * @param img
     * @param type
     */
    public void setComment(ImageView img, CustomHorizontalProgres progress, Button btn_t, Button btn_g, String type) {
        // Sets the title image, progress colour and button backgrounds for the type; an unknown
        // type leaves every view untouched.
        switch (type) {
            case "career":
                img.setImageResource(R.drawable.nav_title_shiyefenxi);
                progress.setProgressColor(context.getResources().getColor(R.color.face_measure_green_color));
                btn_t.setBackgroundResource(R.drawable.face_measure_btn_green_shape);
                btn_g.setBackgroundResource(R.drawable.face_measure_btn_green_selector);
                break;
            case "money":
                img.setImageResource(R.drawable.nav_title_caiyunfenxi);
                progress.setProgressColor(context.getResources().getColor(R.color.face_measure_orange_color));
                btn_t.setBackgroundResource(R.drawable.face_measure_btn_orange_shape);
                btn_g.setBackgroundResource(R.drawable.face_measure_btn_orange_selector);
                break;
            case "beauty":
                img.setImageResource(R.drawable.nav_title_yanzhi);
                progress.setProgressColor(context.getResources().getColor(R.color.face_measure_pink_color));
                btn_t.setBackgroundResource(R.drawable.face_measure_btn_pink_shape);
                btn_g.setBackgroundResource(R.drawable.face_measure_btn_pink_selector);
                break;
            case "age":
                img.setImageResource(R.drawable.nav_title_age);
                progress.setProgressColor(context.getResources().getColor(R.color.face_measure_yellow_color));
                btn_t.setBackgroundResource(R.drawable.face_measure_btn_yellow_shape);
                btn_g.setBackgroundResource(R.drawable.face_measure_btn_yellow_selector);
                break;
            case "wife":
                img.setImageResource(R.drawable.nav_title_fqxcs);
                progress.setProgressColor(context.getResources().getColor(R.color.face_measure_purple_color));
                btn_t.setBackgroundResource(R.drawable.face_measure_btn_purple_shape);
                break;
            case "measure":
                img.setImageResource(R.drawable.nav_title_slsm);
                progress.setProgressColor(context.getResources().getColor(R.color.face_measure_light_blue_color));
                btn_t.setBackgroundResource(R.drawable.face_measure_btn_light_blue_shape);
                btn_g.setBackgroundResource(R.drawable.face_measure_btn_light_blue_selector);
                break;
            case "flower":
                img.setImageResource(R.drawable.nav_title_taohuafenxi);
                progress.setProgressColor(context.getResources().getColor(R.color.face_measure_red_color));
                btn_t.setBackgroundResource(R.drawable.face_measure_btn_red_shape);
                btn_g.setBackgroundResource(R.drawable.face_measure_btn_red_selector);
                break;
        }
    }

    /**
     * 有小图标的设置
     *
     * @param img
     * @param type
     */
    public void setTitle(ImageView img, String type) {
        // Only the title image changes here; the images match those chosen in setComment for the
        // same type.
        switch (type) {
            case "career":
                img.setImageResource(R.drawable.nav_title_shiyefenxi);
                break;
            case "money":
                img.setImageResource(R.drawable.nav_title_caiyunfenxi);
                break;
            case "beauty":
                img.setImageResource(R.drawable.nav_title_yanzhi);
                break;
            case "age":
                img.setImageResource(R.drawable.nav_title_age);
                break;
            case "wife":
                img.setImageResource(R.drawable.nav_title_fqxcs);
                break;
            case "measure":
                img.setImageResource(R.drawable.nav_title_slsm);
                break;
            case "flower":
                img.setImageResource(R.drawable.nav_title_taohuafenxi);
                break;
        }
    }

    /**
     * 设置UI 并 返回sku
     *
     * @param type
     * @return
     */
    public String setUIAndGetSKU(String type, ImageView title, Button btn_title, Button btn_g, RelativeLayout in_g, ImageView tag_g, ImageView instr) {
        // Unmatched types keep this SKU, leave the views unstyled, and still load the default
        // introduction image.
        String sku = "face_love";
        String url = "";
        switch (type) {
            case "measure":
                sku = "face_fate";
                // The text colour is a colour resource and the other ids are drawables; the
                // argument order must follow setResources.
                setResources(R.drawable.nav_title_slsm, R.color.white, R.drawable.face_measure_btn_light_blue_selector, R.drawable.face_measure_measure_choose_photo_btn_shape, R.drawable.facemeasure_img_bg_slsm, R.drawable.face_ic_saomingyun, title, btn_title, btn_g, in_g, tag_g);
                url = "http://images.example/images/facemeasure_img_introduction_slsm.png";
                break;
            case "career":
                sku = "face_career";
                setResources(R.drawable.nav_title_shiyefenxi, R.color.face_measure_purple_color, R.drawable.face_measure_btn_green_selector, R.drawable.face_measure_career_choose_photo_btn_shape, R.drawable.facemeasure_img_bg_syfx, R.drawable.face_ic_career, title, btn_title, btn_g, in_g, tag_g);
                url = "http://images.example/images/facemeasure_img_introduction_syfx.png";
                break;
            case "money":
                sku = "face_money";
                setResources(R.drawable.nav_title_caiyunfenxi, R.color.face_text_b62600_color, R.drawable.face_measure_btn_orange_selector, R.drawable.face_measure_money_choose_photo_btn_shape, R.drawable.facemeasure_img_bg_cyfx, R.drawable.face_ic_money, title, btn_title, btn_g, in_g, tag_g);
                url = "http://images.example/images/facemeasure_img_introduction_cyfx.png";
                break;
            case "wife":
                sku = "face_couple";
                setResources(R.drawable.nav_title_fqxcs, R.color.face_measure_wife_btn_tv_color, R.drawable.face_measure_btn_purple_selector, R.drawable.face_wife_measure_choose_photo_btn_shape, R.drawable.facemeasure_img_bg_fqxjc, R.drawable.face_ic_fuqixiang, title, btn_title, btn_g, in_g, tag_g);
                url = "http://images.example/images/facemeasure_img_introduction_fqxcs.png";
                break;
            case "beauty":
                sku = "face_compare";
                setResources(R.drawable.nav_title_yanzhi, R.color.face_measure_beauty_btn_color, R.drawable.face_measure_btn_pink_selector, R.drawable.face_beauty_measure_choose_photo_btn_shape, R.drawable.facemeasure_img_bg_yzbyb, R.drawable.ic_yanzhiceshi, title, btn_title, btn_g, in_g, tag_g);
                url = "http://images.example/images/facemeasure_img_introduction_yzbyb.png";
                break;
            case "age":
                sku = "face_age";
                setResources(R.drawable.nav_title_age, R.color.white, R.drawable.face_measure_btn_yellow_selector, R.drawable.face_age_measure_choose_photo_btn_shape, R.drawable.facemeasure_img_bg_nlzyj, R.drawable.ic_age, title, btn_title, btn_g, in_g, tag_g);
                url = "http://images.example/images/facemeasure_img_introduction_nlzyj.png";
                break;
            case "flower":
                sku = "face_love";
                setResources(R.drawable.nav_title_taohuafenxi, R.color.face_measure_red_color, R.drawable.face_measure_btn_red_selector, R.drawable.face_measure_flower_choose_photo_btn_shape, R.drawable.facemeasure_img_bg_thfx, R.drawable.face_ic_flower, title, btn_title, btn_g, in_g, tag_g);
                url = "http://images.example/images/facemeasure_img_introduction_thfx.png";
                break;
            default:
                url = "http://images.example/images/facemeasure_img_introduction_zajc.png";
                break;
        }
        // Glide loads the chosen introduction image into instr asynchronously, so the method
        // returns before the image shows.
        Glide.with(context).load(url).into(instr);

        return sku;
    }

    /**
     * 显示toast
     *
     * @param str
     */
    public void showToast(String str) {
        Toast toast = null;
        // Inflated with no parent, so the layout's root params are ignored; the toast then shows
        // this custom view briefly.
        View view = LayoutInflater.from(context).inflate(R.layout.ac_face_toast_view, null);
        ((TextView) view.findViewById(R.id.ac_face_toast)).setText(str);
        toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 开始动画
     *
     * @param type
     * @param btn
     * @param progressImg
     * @param btn_group
     * @param btn_part
     * @param type_part
     * @param progress
     * @param txt_progress
     * @param anim
     */
    public void startAnim(String type, Button btn, ImageView progressImg, RelativeLayout btn_group, FrameLayout btn_part, FrameLayout type_part, CustomHorizontalProgres progress, TextView txt_progress, final OnAnimInterface anim) {
        // The button's background must be a GradientDrawable or the cast on the next lines throws.
        ValueAnimator animator;
        int w = btn.getWidth(), h = btn.getHeight();
        final GradientDrawable backDrawable = (GradientDrawable) btn.getBackground();
        // Animates the drawn width from the button width down to its height: with w 600 and h 120,
        // the final bounds are 240 to 360, a 120-wide square centred in place.
        animator = ValueAnimator.ofInt(new int[]{w, h});
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                backDrawable.setBounds((w - value) / 2, 0, w - ((w - value) / 2), h);
            }
        });
        // Growing the corner radius from 24 dp up to h, while the width shrinks, turns the rounded
        // button into a circle.
        final ObjectAnimator anim_ = ObjectAnimator.ofFloat(backDrawable, "cornerRadius", new float[]{DisplayUtil.dip2px(context, 24), h});

        final AnimatorSet set = new AnimatorSet();
        // Both changes run together for 300 ms at a linear rate.
        set.setDuration(300).setInterpolator(new LinearInterpolator());
        set.playTogether(animator, anim_);
        set.start();
        progressImg.startAnimation(FaceUIUtils.getInstance(context).getRotation());
        // The spinner starts rotating at once but stays invisible until its fade-in, which lasts 1
        // ms after a 300 ms delay, just as the button shrink ends.
        ObAnimtor.getInstance(context).MoreAnimator(progressImg, 1, 300, "alpha", 0, 1);

        // Only "marriage" fades out the type section; every other type instead slides the button
        // group up from 174 dp below in the same 740 ms-delayed, 600 ms window.
        if (type.equalsIgnoreCase("marriage")) {
            ObAnimtor.getInstance(context).MoreAnimator(type_part, 150, 0, "alpha", 1, 0);
        }
        // The button section slides up 224 dp; its animator is kept so the end listener below can
        // follow on.
        ObjectAnimator vue_anim = ObAnimtor.getInstance(context).MoreAnimator(btn_part, 600, 740, "translationY", 0, -DisplayUtil.dip2px(context, 224));
        if (!type.equalsIgnoreCase("marriage")) {
            ObAnimtor.getInstance(context).MoreAnimator(btn_group, 600, 740, "translationY", DisplayUtil.dip2px(context, 174), 0);
        }
        vue_anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ObAnimtor.getInstance(context).MoreAnimator(progress, 150, 0, "alpha", 0, 1);
                ObAnimtor.getInstance(context).MoreAnimator(txt_progress, 150, 0, "alpha", 0, 1);
                if (anim != null) {
                    anim.buttonFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 开始播放音乐
     */
    public void startMedia() {
        try {
            // MediaPlayer.create returns null when the sound cannot be prepared; the next call
            // then throws, and the catch below only logs it.
            MediaPlayer player = MediaPlayer.create(context, R.raw.face_music);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releasing on completion frees the player once the sound has played through.
                    mp.release();
                }
            });
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新bean的数值
     *
     * @param type
     */
    public int updateBeanType(String type) {
        // Maps the type string to its numeric code; "marriage" and any unknown type both give 0.
        switch (type) {
            case "measure":
                return 1;
            case "money":
                return 7;
            case "wife":
                return 2;
            case "beauty":
                return 3;
            case "age":
                return 4;
            case "flower":
                return 6;
            case "career":
                return 5;
            case "marriage":
                return 0;
        }
        return 0;
    }

}
