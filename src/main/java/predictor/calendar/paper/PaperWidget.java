/*
 * Home-screen widget provider that draws one chosen paper inside a styled frame for each widget
 * instance. Each instance's paper id, show flag and style (0–6) are kept in the "PaperWidget"
 * preferences under keys ending in the widget id. onUpdate reads these settings and builds each
 * view through getRemoteView. Parsed paper data and composed bitmaps are kept in static caches,
 * locked on the class, so later updates in the same process reuse them. update sends an explicit
 * broadcast, and onReceive answers it by refreshing every instance of this provider.
 */
package predictor.calendar.paper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.RemoteViews;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.calendar.paper.jarclass.ParsePaper;
import predictor.calendar.paper.lingfu.AcLingfuSingleClass;
import predictor.util.DisplayUtil;
import predictor.utilies.X;

public class PaperWidget extends AppWidgetProvider {
    /**
     * These values are the ones setStyle stores. They choose the frame and cover drawables in
     * getRemoteView and the paper's scale and offset in paperToCanvas.
     */
    public static final int style_shi = 0;//狮
    public static final int style_long = 1;//龙
    public static final int style_jinshi = 2;//金狮
    public static final int style_jinhu = 3;//金虎
    public static final int style_pixiu = 4;//貔貅
    public static final int style_zhuque = 5;//朱雀
    public static final int style_wugui = 6;
    private static final String updateBroadcast = "predictor.calendar.paper.PaperWidget.update";
    private static final String fileName = "PaperWidget";
    /**
     * Filled from the raw resource on the first lookup and keyed by paper id.
     */
    private static SparseArray<PaperInfo> paperInfoSparse = new SparseArray<>();
    /**
     * Entries are only added, keyed by src, width, height and style joined together.
     */
    private static Map<String, Bitmap> paperImageMap = new HashMap<>();

    private int[] getAppWidgetIds(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        return manager.getAppWidgetIds(new ComponentName(context, this.getClass()));
    }

    public static boolean getIsShow(Context context, int appWidgetId) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Defaults to true, so a widget with no stored setting shows the paper rather than the
        // cover.
        return sp.getBoolean("isShow" + appWidgetId, true);
    }

    public static int getPaperID(Context context, int appWidgetId) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Defaults to -1 when nothing is set. If no parsed paper has that id, getRemoteView
        // returns a view with only the header click target.
        return sp.getInt("paperID" + appWidgetId, -1);
    }

    /**
     * Returns the cached composed image for this key, or builds it once and caches it. For
     * example, src "a", width 300, height 400 and style 2 give the key "a3004002".
     */
    public static final Bitmap getPaperImage(Context context, String src, int width, int height, int style) {
        synchronized (PaperWidget.class) {
            Bitmap b = null;
            String key = src + width + height + style;
            b = paperImageMap.get(key);
            if (b == null) {
                int resId = context.getResources().getIdentifier(src, "drawable", context.getPackageName());
                b = paperToCanvas(context, width, height, BitmapFactory.decodeResource(context.getResources(), resId), style);
                paperImageMap.put(key, b);
            }
            return b;
        }
    }

    /**
     * Parses the whole raw paper list on the first call; later calls only look it up. If parsing
     * gives an empty list, the size stays 0 and the next call parses again.
     */
    public static final PaperInfo getPaperInfo(Context context, int id) {
        synchronized (PaperWidget.class) {
            if (paperInfoSparse.size() <= 0) {
                InputStream in = context.getResources().openRawResource(R.raw.paper);
                ParsePaper pp = new ParsePaper(X.Decode(in, context));

                List<PaperInfo> pis = pp.GetList(false);
                for (PaperInfo pi : pis) {
                    paperInfoSparse.put(pi.id, pi);
                }
            }

            return paperInfoSparse.get(id);
        }
    }

    /**
     * The header always opens the settings activity for this widget. When the paper is found, the
     * body opens the paper, and the frame, cover and composed paper images are set, with isShow
     * choosing between paper and cover.
     */
    public static RemoteViews getRemoteView(Context context, int appWidgetId, int paperID, boolean isShow,
                                            int curstyle) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.paper_widget);
        Intent intent = new Intent(context, AcPaperWidgetSetting.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Both PendingIntents in this method use appWidgetId as the request code, but they target
        // different activities, so they do not match each other. Each widget instance gets its own
        // pair.
        PendingIntent pi = PendingIntent.getActivity(context, appWidgetId, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.head, pi);
        PaperInfo paperInfo = getPaperInfo(context, paperID);
        if (paperInfo == null)
            return rv;
        intent = new Intent(context, AcLingfuSingleClass.class);
        intent.putExtra("paperInfo", paperInfo);
        // From S on, FLAG_IMMUTABLE is combined with FLAG_UPDATE_CURRENT, so the paperInfo extra
        // is refreshed when this widget's paper changes.
        pi = PendingIntent.getActivity(context, appWidgetId, intent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.body, pi);

        Bitmap bitmap_bk = null;
        Bitmap bitmap_hide = null;
        // Each style maps to a "_1" background and a "_2" cover drawable. Only styles 0–6 set
        // them, and bitmap_bk must be non-null for the size lookup below.
        if (curstyle == PaperWidget.style_shi) {
            bitmap_bk = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_1_1);
            bitmap_hide = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_1_2);
        } else if (curstyle == PaperWidget.style_long) {
            bitmap_bk = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_2_1);
            bitmap_hide = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_2_2);
        } else if (curstyle == PaperWidget.style_jinshi) {
            bitmap_bk = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_3_1);
            bitmap_hide = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_3_2);
        } else if (curstyle == PaperWidget.style_jinhu) {
            bitmap_bk = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_4_1);
            bitmap_hide = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_4_2);
        } else if (curstyle == PaperWidget.style_pixiu) {
            bitmap_bk = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_5_1);
            bitmap_hide = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_5_2);
        } else if (curstyle == PaperWidget.style_zhuque) {
            bitmap_bk = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_6_1);
            bitmap_hide = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_6_2);
        } else if (curstyle == PaperWidget.style_wugui) {
            bitmap_bk = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_7_1);
            bitmap_hide = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_7_2);
        }
        rv.setBitmap(R.id.iv_background, "setImageBitmap", bitmap_bk);
        rv.setBitmap(R.id.iv_hidePaper, "setImageBitmap", bitmap_hide);

        // The paper is composed at the background's pixel size, and that size is part of the cache
        // key.
        Bitmap bitmap_paper = getPaperImage(context, paperInfo.content, bitmap_bk.getWidth(), bitmap_bk.getHeight(),
                curstyle);

        rv.setBitmap(R.id.iv_paper, "setImageBitmap", bitmap_paper);
        // The background is always shown, and isShow picks whether the paper or the cover sits on
        // top of it.
        if (isShow) {
            rv.setViewVisibility(R.id.iv_hidePaper, View.GONE);
            rv.setViewVisibility(R.id.iv_paper, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.iv_hidePaper, View.VISIBLE);
            rv.setViewVisibility(R.id.iv_paper, View.GONE);
        }

        return rv;
    }

    public static int getStyle(Context context, int appWidgetId) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Defaults to 0, which is style_shi.
        return sp.getInt("style" + appWidgetId, 0);
    }

    /**
     * Draws the paper scaled by a per-style factor, centred across the width, with its top at a
     * per-style offset given in dp through DisplayUtil.dip2px. The canvas is a transparent width x
     * height bitmap. Styles not listed keep 0.72 and 117, the same values as style_long. For
     * example, style_shi with a 200x400 paper draws it at 152x304, and on width 300 its left edge
     * is (300-152)/2 = 74.
     */
    public static Bitmap paperToCanvas(Context context, int width, int height, Bitmap paperImg, int style) {
        float offsetY = DisplayUtil.dip2px(context, 117f);
        float timer = 0.72f;
        if (style == PaperWidget.style_shi) {
            timer = 0.76f;
            offsetY = DisplayUtil.dip2px(context, 93f);
        } else if (style == PaperWidget.style_jinshi) {
            timer = 0.74f;
            offsetY = DisplayUtil.dip2px(context, 105f);
        } else if (style == PaperWidget.style_jinhu) {
            timer = 0.74f;
            offsetY = DisplayUtil.dip2px(context, 108f);
        } else if (style == PaperWidget.style_long) {
            timer = 0.72f;
            offsetY = DisplayUtil.dip2px(context, 117f);
        } else if (style == PaperWidget.style_pixiu) {
            timer = 0.70f;
            offsetY = DisplayUtil.dip2px(context, 117f);
        } else if (style == PaperWidget.style_zhuque) {
            timer = 0.66f;
            offsetY = DisplayUtil.dip2px(context, 140f);
        } else if (style == PaperWidget.style_wugui) {
            timer = 0.74f;
            offsetY = DisplayUtil.dip2px(context, 105f);
        }

        float paperWidth = paperImg.getWidth() * timer;
        float paperHeight = paperImg.getHeight() * timer;

        Bitmap output = Bitmap.createBitmap(width, height,

                // 创建输出的Bitmap
                Config.ARGB_8888);

        Canvas canvas = new Canvas(output);// 创建Canvas，并将其画布的Bitmap定义为output对象
        RectF destRC = new RectF();
        destRC.left = (width - paperWidth) / 2;
        destRC.top = offsetY;
        destRC.right = destRC.left + paperWidth;
        destRC.bottom = destRC.top + paperHeight;
        Rect srcRC = new Rect(0, 0, paperImg.getWidth(), paperImg.getHeight());
        // The whole source rect is scaled into destRC, and any part that falls outside the output
        // bitmap is clipped.
        canvas.drawBitmap(paperImg, srcRC, destRC, null);

        canvas.save();
        canvas.restore();
        return output;
    }

    /**
     * Like the other setters, this commits synchronously. The new value shows only after the next
     * onUpdate, which update can trigger.
     */
    public static void setIsShow(Context context, int appWidgetId, boolean isShow) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean("isShow" + appWidgetId, isShow);
        editor.commit();
    }

    public static void setPaperID(Context context, int appWidgetId, int paperID) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("paperID" + appWidgetId, paperID);
        editor.commit();
    }

    public static void setStyle(Context context, int appWidgetId, int style) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("style" + appWidgetId, style);
        editor.commit();
    }

    /**
     * Setting the component makes this an explicit broadcast, which Android 8.0 and later still
     * delivers to a manifest receiver. The class name string must match this class's full name.
     */
    public static void update(Context context) {
        Intent intent = new Intent(updateBroadcast);
        ComponentName componentName = new ComponentName(context.getPackageName(),
                "predictor.calendar.paper.PaperWidget");
        intent.setComponent(componentName);
        context.sendBroadcast(intent);
    }

    /**
     * Refreshes every placed instance of this provider by calling onUpdate directly with all of
     * their ids.
     */
    private void updateAll(Context context) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = getAppWidgetIds(context);
        this.onUpdate(context, awm, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the standard widget actions first; only the custom update action
        // is handled here.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action.equals(updateBroadcast)) {
            updateAll(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each instance's three stored settings are read again and a new view is pushed, so
        // changes made by the setters show up here.
        for (int appWidgetId : appWidgetIds) {
            int paperID = getPaperID(context, appWidgetId);
            boolean isShow = getIsShow(context, appWidgetId);
            int curstyle = getStyle(context, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId,
                    getRemoteView(context, appWidgetId, paperID, isShow, curstyle));
        }
    }

}
