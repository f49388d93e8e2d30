/*
 * Keeps ongoing status-bar notifications for papers in step with two SharedPreferences files.
 * "file_paper" maps each paper id, stored as a string key, to whether it is shown, and
 * "file_paper_hide" maps the same key to whether it uses the hidden layout. Write records both
 * flags and Read collects the ids marked shown. startPaperState parses the raw paper resource and
 * calls UsePaper for each stored id it finds there, posting a notification whose id is the paper
 * id. CancelPaper removes notifications by id, and a third preference file holds which of three
 * hidden-layout panels to show.
 */
package predictor.calendar.paper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.calendar.paper.jarclass.ParsePaper;
import predictor.calendar.paper.lingfu.AcLingfuSingleClass;
import predictor.utilies.X;

public class PaperUI {
    /**
     * Cancels both notification ids and shows a toast. It leaves both preference files unchanged,
     * so startPaperState would post the paper again unless Write has cleared its shown flag.
     */
    public static void CancelPaper(final int paperID, int hideID, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(hideID);
        manager.cancel(paperID);
        Toast.makeText(context, R.string.paper_canceling, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns one entry for each key in "file_paper" whose value is true. Keys holding false are
     * skipped, so an empty or all-false file gives an empty list.
     */
    public static List<PaperXmlInfo> Read(Context context){
        List<PaperXmlInfo> papers = new ArrayList<>();
        SharedPreferences sp = context.getSharedPreferences("file_paper", Context.MODE_PRIVATE);
        SharedPreferences sp_hide = context.getSharedPreferences("file_paper_hide", Context.MODE_PRIVATE);
        Object[] key = sp.getAll().keySet().toArray();

        for (int i = 0; i < key.length; i++) {
            boolean isShow = sp.getBoolean(key[i].toString(), false);
            if (isShow) {
                PaperXmlInfo temp = new PaperXmlInfo();
                // Write stores keys as String.valueOf(id), so parsing them back gives the id; a
                // key that is not a number would throw NumberFormatException here.
                temp.id = Integer.parseInt(key[i].toString());
                temp.isShow = true;
                // A missing hide entry defaults to false, which selects the image layout in
                // UsePaper.
                temp.isHide = sp_hide.getBoolean(key[i].toString(), false);
                papers.add(temp);
            }
        }
        return papers;
    }

    /**
     * Posts or replaces an ongoing notification under notification id paper.id, so calling it
     * again for the same paper updates it in place. With isHide false the layout shows the paper's
     * drawable, looked up by the name in paper.content and rotated by getThumb; with isHide true
     * it shows one of three panels picked by getHidePaperStyle.
     */
    public static void UsePaper(PaperInfo paper, boolean isShowMessage, boolean isHide, Context context) {
        //点击状态栏跳转到指定灵符
        Intent intent = new Intent(context, AcLingfuSingleClass.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("fromPush", true);
        intent.putExtra("paperInfo", paper);
        // The request code is paper.id, so each paper gets its own PendingIntent. Before Android
        // 12 (S), FLAG_UPDATE_CURRENT refreshes the extras of a matching intent; from S on only
        // FLAG_IMMUTABLE is passed, because S requires a mutability flag.
        PendingIntent pIntent = PendingIntent.getActivity(context, paper.id, intent,
                Build.VERSION.SDK_INT>=Build.VERSION_CODES.S?PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews rvPaper;

        if (!isHide) {
            rvPaper = new RemoteViews(context.getPackageName(), R.layout.paper_notification_view);
            // getIdentifier returns 0 when no drawable has that name, and getThumb then gets
            // resource id 0.
            int imgId = context.getResources().getIdentifier(paper.content, "drawable", context.getPackageName());
            Bitmap thumb = getThumb(imgId, context);
            rvPaper.setImageViewBitmap(R.id.imgPaper, thumb);
        } else {
            rvPaper = new RemoteViews(context.getPackageName(), R.layout.paper_notification_hide_view);
            // All three panels are hidden first so that only the one matching the stored style
            // becomes visible. A style outside 0–2 leaves all three gone.
            rvPaper.setViewVisibility(R.id.rl_0, View.GONE);
            rvPaper.setViewVisibility(R.id.rl_1, View.GONE);
            rvPaper.setViewVisibility(R.id.rl_2, View.GONE);
            int style = getHidePaperStyle(context);
            if (style == 0) {
                rvPaper.setViewVisibility(R.id.rl_0, View.VISIBLE);
            } else if (style == 1) {
                rvPaper.setViewVisibility(R.id.rl_1, View.VISIBLE);
            } else if (style == 2) {
                rvPaper.setViewVisibility(R.id.rl_2, View.VISIBLE);
            }
        }

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        // From Android 8.0 (O) a channel is required. Calling createNotificationChannel again with
        // the same id does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("predictor_calendar_paper", "吉历", NotificationManager.IMPORTANCE_HIGH);
            if (nm != null) {
                nm.createNotificationChannel(notificationChannel);
                // If nm is null, notification stays null and nothing is posted.
                notification = new Notification.Builder(context)
                        .setChannelId("predictor_calendar_paper")
                        .setContentIntent(pIntent)
                        .setCustomContentView(rvPaper)
                        .setAutoCancel(false)
                        .setOnlyAlertOnce(true)
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.icon_jili).build();
            }
        } else {
            // Before O no channel is needed, and the compat builder takes the custom view through
            // setContent.
            notification = new NotificationCompat.Builder(context)
                    .setContent(rvPaper)
                    .setSmallIcon(R.drawable.icon_jili)
                    .setContentIntent(pIntent)
                    .setAutoCancel(false)
                    .setOnlyAlertOnce(true)
                    .setOngoing(true).build();
        }

        if (notification != null) {
            nm.notify(paper.id, notification);
        }
        if (isShowMessage)
            Toast.makeText(context, R.string.paper_working, Toast.LENGTH_SHORT).show();

    }

    /**
     * commit writes synchronously before returning, so a Read right after this sees both flags.
     * The two files are committed one after the other.
     */
    public static void Write(int id, boolean show, boolean isHide, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("file_paper", Context.MODE_PRIVATE).edit();
        editor.putBoolean(String.valueOf(id), show);
        editor.commit();
        SharedPreferences.Editor editor_hide = context.getSharedPreferences("file_paper_hide", Context.MODE_PRIVATE).edit();
        editor_hide.putBoolean(String.valueOf(id), isHide);
        editor_hide.commit();
    }

    public static int getHidePaperStyle(Context context) {
        SharedPreferences sp = context.getSharedPreferences("hidePaperStyleFile", Context.MODE_PRIVATE);
        // Defaults to 0, which shows panel rl_0.
        return sp.getInt("hidePaperStyle", 0);
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast throws ClassCastException. The result is
     * a new bitmap rotated by 270 degrees, so a 100x300 image becomes 300x100.
     */
    public static Bitmap getThumb(int resId, Context context) {
        Drawable drawable = context.getResources().getDrawable(resId);
        Bitmap temp_bm = ((BitmapDrawable) drawable).getBitmap();
        Matrix matrix = new Matrix();
        matrix.setRotate(270);
        temp_bm = Bitmap.createBitmap(temp_bm, 0, 0, temp_bm.getWidth(), temp_bm.getHeight(), matrix, true);
        return temp_bm;
    }

    public static Bitmap getTransparentBitmap(Bitmap sourceImg, int number) {
        int[] argb = new int[sourceImg.getWidth() * sourceImg.getHeight()];
        sourceImg.getPixels(argb, 0, sourceImg.getWidth(), 0, 0, sourceImg.getWidth(), sourceImg.getHeight());// 获得图片的ARGB值
        // number is a percentage that is scaled to an alpha of 0–255 by integer division: 50 gives
        // 50*255/100 = 127.
        number = number * 255 / 100;
        for (int i = 0; i < argb.length; i++) {
            // Each pixel keeps its RGB bits under the mask and gets the same alpha in the top
            // byte, so any transparency the source had is replaced.
            argb[i] = (number << 24) | (argb[i] & 0x00FFFFFF);// 修改最高2位的值
        }
        sourceImg = Bitmap.createBitmap(argb, sourceImg.getWidth(), sourceImg.getHeight(), Bitmap.Config.ARGB_8888);
        return sourceImg;
    }

    public static void setHidePaperStyle(Context context, int style) {
        SharedPreferences.Editor editor = context.getSharedPreferences("hidePaperStyleFile", Context.MODE_PRIVATE).edit();
        editor.putInt("hidePaperStyle", style);
        editor.commit();
    }

    /**
     * Posts a notification for each stored shown paper whose id is in the decoded raw list, using
     * its stored hide flag. Ids that are not in the list are skipped. An exception is printed and
     * ends the loop, so papers after the failing one are not posted.
     */
    public static void startPaperState(Context context, boolean isShowMessage) {
        try {
            InputStream in = context.getResources().openRawResource(R.raw.paper);
            ParsePaper pp = new ParsePaper(X.Decode(in, context));
            List<PaperInfo> newPaperXmlInfos = pp.GetList(false);
            List<PaperXmlInfo> list = Read(context);
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < newPaperXmlInfos.size(); j++) {
                    if (newPaperXmlInfos.get(j).id == list.get(i).id) {
                        UsePaper(newPaperXmlInfos.get(j), isShowMessage, list.get(i).isHide, context);
                        // Stops at the first match, so a duplicate id in the parsed list is posted
                        // only once.
                        break;
                    }
                }
            }
            System.out.println("-------恢复状态栏------");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Holds one stored paper state; Read creates these only for papers whose shown flag is true.
     */
    public static class PaperXmlInfo {
        public int id = 0;
        public boolean isShow = false;
        public boolean isHide = false;
    }
}
