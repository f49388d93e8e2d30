/*
 * Shows up to three numbered "history on this day" titles for a date, loaded in the background.
 * setData cancels any earlier load and fetches the list off the UI thread. On the UI thread it
 * then stores the list and rebuilds the rows. The "more" link and each row open AcHistoryToday
 * with the whole list; a row also passes its own index.
 */
package predictor.myview;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.data.HistoryInfo;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.ui.AcHistoryToday;
import predictor.util.MyUtil;

/**
 * 今日历史
 */
public class CardHistoryTodayView extends LinearLayout implements CardViewInterface {
    private LinearLayout llRowParent;
    /**
     * Written only in onPostExecute; it is null until the first load finishes, and the click
     * handlers then send a null extra.
     */
    private ArrayList<HistoryInfo> historyList;
    private AsyncTask<Void, Void, Void> asyncTask;

    public CardHistoryTodayView(Context context) {
        super(context);
        init();
    }

    private void clickToPage() {
        TextView tvMore = findViewById(R.id.tvMore);
        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AcHistoryToday.class);
                intent.putExtra("historyList", historyList);
                intent.putExtra("from", "more");
                getContext().startActivity(intent);
            }
        });
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_history_today, this);
        llRowParent = findViewById(R.id.llRowParent);
        clickToPage();
    }

    private void loadView() {
        llRowParent.removeAllViews();
        View row;
        // A null or empty list leaves the container empty, with no placeholder row.
        if (historyList != null && historyList.size() != 0) {
            for (int i = 0; i < historyList.size(); i++) {
                row = LayoutInflater.from(getContext()).inflate(R.layout.history_card_row_item, null);
                TextView tvHisName = row.findViewById(R.id.tvHisName);
                // Example: i = 0 with title T gives "1.T", after T passes through TranslateChar.
                String title = (i + 1) + "." + MyUtil.TranslateChar(historyList.get(i).title, getContext());
                tvHisName.setText(title);
                llRowParent.addView(row);

                row.setOnClickListener(new ItemClick(i));
                // Breaking after index 2 caps the card at three rows, numbered 1 to 3.
                if (i >= 2) {
                    break;
                }
            }
            // Hides the divider under the last row; any exception is only logged.
            try {
                View vLine = llRowParent.getChildAt(llRowParent.getChildCount() - 1).findViewById(R.id.v_line);
                vLine.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setData(final SuperDay sd, final boolean isRed) {
        // Cancelling means a slower earlier load never reaches onPostExecute, so it cannot replace
        // a newer list.
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // Loaded on the background thread. It is moved to historyList on the UI thread in
                // onPostExecute, where it is read with the click handlers.
                loadedList = DocketDataBaseUtil.getHistoryTodayByDate(getContext(), sd.getDate());
                return null;
            }

            // Each task instance has its own field, so results from different loads never mix.
            private ArrayList<HistoryInfo> loadedList;

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                historyList = loadedList;
                loadView();
            }
        };
        asyncTask.execute();
    }

    /**
     * Opens the detail screen at the row's index, which is fixed when the row is built.
     */
    class ItemClick implements OnClickListener {
        private int position;

        public ItemClick(int i) {
            this.position = i;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), AcHistoryToday.class);
            // historyList is read at click time, which is the same list the rows were last built
            // from, because both are set together in onPostExecute.
            intent.putExtra("historyList", historyList);
            intent.putExtra("from", "item");
            intent.putExtra("position", position);
            getContext().startActivity(intent);
        }
    }
}
