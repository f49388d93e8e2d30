package predictor.calendar.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.utils.PreferenceUtils;

// Implement the data source
public class MyRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /* Store the list of note data */
    public static volatile List<CalendarNoteDataBean> mList = new ArrayList<>();

    /* Factories created and not yet destroyed; mList is emptied only when the last one goes */
    private static int liveCount = 0;

    private final Context mContext;

    /**
     * One static list is shared by every factory and by the provider's tap handling. Each onCreate
     * or onDataSetChanged replaces it with a freshly loaded list of every note for the current
     * user, so the last reload is what all widgets show. It is emptied only when the last factory
     * is destroyed, so removing one widget leaves the others their notes.
     */
    public MyRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null makes the widget use the default loading view.
        return null;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // The list is static and reloaded elsewhere, so a position from an earlier getCount can be
        // out of range. Null is returned then.
        List<CalendarNoteDataBean> list = mList;
        if (position < 0 || position >= list.size()) {
            return null;
        }
        CalendarNoteDataBean str = list.get(position);
        // Load the widget item layout
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(),
                R.layout.calendar_note_widget_item_view);

        // Taken from the last getRemoteView call, not from this widget's own setting.
        int textColor = CalendarNoteWidgetProvider.CurrentTextColor;
        int colorFinish = mContext.getResources().getColor(R.color.calendar_note_cancel_grey);
        int colorFolder = mContext.getResources().getColor(R.color.color_folder);
        // Folders get no fill-in intent, so only note checkboxes respond to taps.
        if (str.getIsFolder().equalsIgnoreCase("1")) { // 文件夹
            remoteViews.setInt(R.id.note_widget_item_checkbox, "setColorFilter", colorFolder);
            remoteViews.setTextViewText(R.id.note_widget_item_tip, str.getFolderName());
            remoteViews.setTextColor(R.id.note_widget_item_tip, textColor);
            remoteViews.setImageViewResource(R.id.note_widget_item_checkbox, R.drawable.calendar_note_ic_folder);
            remoteViews.setViewVisibility(R.id.note_widget_cancel_line, View.GONE);
        } else { // 笔记
            Intent fillInIntent = new Intent();
            // The whole note is sent, so the provider can find it again in mList and toggle it.
            fillInIntent.putExtra("content", str);
            remoteViews.setOnClickFillInIntent(R.id.note_widget_item_checkbox, fillInIntent);
            remoteViews.setTextViewText(R.id.note_widget_item_tip, str.getTip());
            // "0" means unfinished. Any other value draws the row as finished: grey, with the
            // strike line.
            if (str.getIsFinish().equalsIgnoreCase("0")) { // 未完成
                remoteViews.setInt(R.id.note_widget_item_checkbox, "setColorFilter", textColor);
                remoteViews.setImageViewResource(R.id.note_widget_item_checkbox,
                        R.drawable.calendar_note_ic_checkbox_unchecked_black);
                remoteViews.setTextColor(R.id.note_widget_item_tip, textColor);
                remoteViews.setViewVisibility(R.id.note_widget_cancel_line, View.GONE);
            } else { // 已完成
                remoteViews.setInt(R.id.note_widget_item_checkbox, "setColorFilter", colorFinish);
                remoteViews.setImageViewResource(R.id.note_widget_item_checkbox,
                        R.drawable.calendar_note_ic_checkbox_checked_grey);
                remoteViews.setTextColor(R.id.note_widget_item_tip, colorFinish);
                remoteViews.setViewVisibility(R.id.note_widget_cancel_line, View.VISIBLE);
            }
        }

        return remoteViews;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void onCreate() {
        liveCount++;
        // onCreate and onDataSetChanged reload in exactly the same way.
        List<CalendarNoteDataBean> records = MyNoteDataHelper.newinstance(mContext)
                .queryAllRecordData(PreferenceUtils.getInstance(mContext).getUserId(), "basic_Name", null);
        mList = new ArrayList<>(records);
    }

    @Override
    public void onDataSetChanged() {
        List<CalendarNoteDataBean> records = MyNoteDataHelper.newinstance(mContext)
                .queryAllRecordData(PreferenceUtils.getInstance(mContext).getUserId(), "basic_Name", null);
        mList = new ArrayList<>(records);
    }

    @Override
    public void onDestroy() {
        if (--liveCount == 0) {
            mList = new ArrayList<>();
        }
    }
}
