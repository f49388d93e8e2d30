/*
 * Shows a month-grouped festival list inside a pinned-header list and rebuilds it from a source
 * map whenever the filters change. Setters such as hideBeforeFestival, queryClassify and
 * querySearchKey only record a filter and set isUpdate; the caller then runs update(), which
 * starts a FactoryData task. That task filters sourceData off the UI thread, then copies the
 * result into keys and data, the collections the adapter reads. After the copy, onPostExecute
 * picks a scroll target: the first group of a newly loaded year, a festival chosen through the
 * adapter, or the first festival that has not yet passed.
 */
package predictor.calendar.dockets;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import predictor.calendar.R;
import predictor.calendar.adapter.FestivalAdapter1;
import predictor.calendar.data.FestivalData;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.ui.AcAlmanac;
import predictor.myview.PinnedHeaderListView;
import predictor.myview.PinnedHeaderListView.OnItemClickListener;
import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;
import predictor.util.MyUtil;

public class AcFestivalFragment extends Fragment {
    private boolean isCommon;// 是否加载公共的数据
    /**
     * Festivals keyed by a string that FestivalData.getYearMonth turns into a year and month pair;
     * every query reads from this map and never changes it.
     */
    private Map<String, List<MyFestival>> sourceData;
    /**
     * Filtered copy of sourceData; keys holds its section order, and both instances are the ones
     * the adapter holds.
     */
    private Map<String, List<MyFestival>> data;
    private FactoryData factoryData;
    private List<String> keys;
    private String searchKey = "";
    private Integer classify = null;
    private boolean isHideBeforeFestival;
    /**
     * Set by the filter setters and cleared by update(), so update() reruns the query only when a
     * filter has changed.
     */
    public boolean isUpdate;

    private FestivalAdapter1 adapter;
    private PinnedHeaderListView listView;
    private View emptyView;
    private Button button;
    private TextView nextYear;
    private TextView tv_warn;
    private boolean isLoadMore;		//最后一个项是否点击加载下一年，点击后，将跳到第一个项节日
    /**
     * Year, month and name of a festival picked through the adapter's show-all action;
     * onPostExecute scrolls to it and then clears the name.
     */
    private int selectionItemMonth;
    private int selectionItemYear;
    private String selectionItemName;


    /**
     * Keeps a reference to the caller's map rather than a copy.
     */
    public AcFestivalFragment(Map<String, List<MyFestival>> sourceData) {
        this.sourceData = sourceData;
    }

    // 展示全部节日列表
    private void initAdapter(){
        // Called on the first query result, and again from onCreateView when the view is rebuilt,
        // so a new list view gets an adapter over the existing keys and data.
        adapter = new FestivalAdapter1(getActivity(), data, keys);
        listView.setAdapter(adapter);

        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.festival_list_empty, null);
        emptyView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView.setVisibility(View.GONE);
        tv_warn = (TextView) emptyView.findViewById(R.id.tv_warn);
        button = (Button) emptyView.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Assumes the host activity is AcFestivalList; page 0 of its view pager is opened
                // when the empty view's button is pressed.
                AcFestivalList activity = (AcFestivalList) getActivity();
                activity.setViewPagerSelection(0);
            }
        });
        listView.setEmptyView(emptyView);
        ((ViewGroup) listView.getParent()).addView(emptyView);

        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AcAlmanac.class);
                List<MyFestival> list = data.get(keys.get(section));
                MyFestival myFestival = list.get(position);
                // A festival with no solar date opens the almanac at today's date.
                Date date = myFestival.solarDate == null ? new Date() : myFestival.solarDate;
                intent.putExtra("date", date);
                startActivity(intent);
            }

            @Override
            public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
            }
        });

        // 设置在节日列表里点击显示全部节日的处理事件
        adapter.setOnShowAllFestivalListener(new FestivalAdapter1.OnShowAllFestivalListener() {
            @Override
            public void showAllFestival(int year, int month, String festivalName) {
                // Clears the search and the past-festival filter and records the target, so the
                // next result shows the full list and scrolls to this festival. The task started
                // here is not stored in factoryData, so update() cannot cancel it.
                isHideBeforeFestival = false;
                searchKey = "";
                selectionItemYear = year;
                selectionItemMonth = month;
                selectionItemName = festivalName;
                InputMethodUtils.hideKeyboard(getActivity(), getActivity());
                new FactoryData().execute();
            }
        });
    }

    public void hideBeforeFestival(boolean hide) {
        // The flag changes only when hide differs from the current value; for example, calling
        // with true while already hiding leaves isUpdate untouched.
        boolean b = !isHideBeforeFestival;
        if (b == hide) {
            isHideBeforeFestival = hide;
            isUpdate = true;
        }
    }

    public void isCommon(boolean isCommon) {
        this.isCommon = isCommon;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.ac_festival_fragment, container, false);
        listView = (PinnedHeaderListView) layout.findViewById(R.id.listView);

        // [加载下一年]按钮
        LinearLayout nextYearLayout = new LinearLayout(getActivity());
        nextYear = new TextView(getActivity());
        // The button is 56dp tall, with 10dp top, 16dp bottom and 16dp side margins, converted to
        // pixels for this screen.
        LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getActivity(), 56));
        p.topMargin = DisplayUtil.dip2px(getActivity(), 10);
        p.bottomMargin = DisplayUtil.dip2px(getActivity(), 16);
        p.leftMargin = p.rightMargin = DisplayUtil.dip2px(getActivity(), 16);
        nextYear.setGravity(Gravity.CENTER);
        nextYear.setLayoutParams(p);
        nextYear.setBackgroundResource(R.drawable.btn_white_stroke_selector2);
        nextYear.setText(MyUtil.TranslateChar("加载下一年", getActivity()));
        nextYear.setTextColor(getResources().getColor(R.color.grey_txt));
        nextYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        nextYearLayout.addView(nextYear);
        listView.addFooterView(nextYearLayout);

        nextYear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AcFestivalList activity = (AcFestivalList) getActivity();
                // isLoadMore tells the next onPostExecute to jump to the first group of the
                // activity's new year instead of its usual scroll target.
                activity.loadNextYear();
                isLoadMore = true;
            }
        });

        // Keys and data are created only once, so a rebuilt view keeps the last result.
        if (keys == null) {
            keys = new ArrayList<String>();
            data = new LinkedHashMap<String, List<MyFestival>>();
        }
        if (adapter != null) {
            initAdapter();
        }
        return layout;
    }

    /**
     * A null value turns off the kind filter in doInBackground; any change sets isUpdate.
     */
    public void queryClassify(Integer classify) {
        if (this.classify != classify) {
            this.classify = classify;
            isUpdate = true;
        }
    }

    /**
     * An empty key matches every name, because every string contains the empty string.
     */
    public void querySearchKey(String searchKey) {
        if (!this.searchKey.equals(searchKey)) {
            this.searchKey = searchKey;
            isUpdate = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void update() {
        if (isUpdate) {
            isUpdate = false;
            if (factoryData != null) {
                // A running query is cancelled first, so its onPostExecute does not run;
                // onCancelled only dismisses its dialog.
                factoryData.cancel(true);
            }
            factoryData = new FactoryData();
            factoryData.execute();
        }
    }

    private class FactoryData extends AsyncTask<Void, Void, Void> {

        private ProgressDialog dialog;
        /**
         * Results are built here and copied into keys and data in onPostExecute, which runs on the
         * UI thread.
         */
        private final List<String> newKeys = new ArrayList<String>();
        private final Map<String, List<MyFestival>> newData = new LinkedHashMap<String, List<MyFestival>>();

        @Override
        protected Void doInBackground(Void... params) {
            // keys and data are the same instances the adapter holds, so the result is built
            // here and copied into them on the UI thread rather than replacing them.
            newKeys.clear();
            newData.clear();
            String code = ShareConfig.getAreaCode(getActivity());
            for (Entry<String, List<MyFestival>> entry : sourceData
                    .entrySet()) {
                String key = entry.getKey();
                List<MyFestival> festivals = entry.getValue();
                for (MyFestival festival : festivals) {
                    // Past festivals (negative distance) are hidden only when no search is active;
                    // a search still finds them.
                    if (searchKey.equals("") && isHideBeforeFestival && festival.distance < 0) {
                        continue;
                    }
                    if (!festival.name.contains(searchKey)) continue;

                    // 分类
                    if (classify != null && festival.kind != classify)
                        continue;

                    // In common mode a festival is kept only if its common list contains the area
                    // code from ShareConfig or "AL"; a null list excludes it.
                    if (isCommon) {
                        if (festival.common != null
                                && (festival.common.contains(code) || festival.common
                                .contains("AL"))) {
                            addFestival(key, festival);
                        }
                    } else
                        addFestival(key, festival);
                }

                // 没有节日的月份不予显示
                List<MyFestival> mFrivals = newData.get(key);
                // Because a month is added only when it has at least one festival, every list
                // reached through keys is non-empty.
                if (mFrivals != null && mFrivals.size() > 0)
                    newKeys.add(key);
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (dialog != null)
                dialog.dismiss();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (dialog != null)
                dialog.dismiss();
            keys.clear();
            keys.addAll(newKeys);
            data.clear();
            data.putAll(newData);
            if (adapter == null) {
                initAdapter();
            } else {
                adapter.notifyDataSetChanged();
            }
            if (tv_warn != null && button != null) {
                // The empty message defaults to the formatted search text and is replaced by the
                // category message when the search is empty.
                tv_warn.setText(String.format(getResources().getString(R.string.search_festival_empty_text), searchKey));
                if (searchKey == null || searchKey.equals("")) {
                    tv_warn.setText(MyUtil.TranslateChar("当前分类没有节日", getActivity()));
                }
                // The switch-page button appears only while a kind filter is set.
                if (classify == null) {
                    button.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.VISIBLE);
                }
            }

            // The adapter's show-all button is shown only while a search is active.
            adapter.setShowButton(!searchKey.equals(""));

            if (isLoadMore) {
                isLoadMore = false;
                AcFestivalList activity = (AcFestivalList) getActivity();
                int year = activity.year;

                // 滚动到今年的第一个
                loadMore:
                for (int i = 0; i < keys.size(); i++) {
                    List<MyFestival> datas = data.get(keys.get(i));
                    for (int j = 0; j < datas.size(); j++) {
                        int[] ym = FestivalData.getYearMonth(keys.get(i));
                        if (ym[0] == year) {
                            listView.setSelectedGroup(i);
                            break loadMore;
                        }
                    }
                }
            } else {
                // When past festivals are hidden the list simply returns to the top; otherwise it
                // scrolls to the first upcoming festival or to the recorded target.
                if (!isHideBeforeFestival) {
                    if (selectionItemName == null) {
                        // 滑动列表到第一个即将到来的节日
                        upcoming:
                        for (int i = 0; i < keys.size(); i++) {
                            List<MyFestival> datas = data.get(keys.get(i));
                            for (int j = 0; j < datas.size(); j++) {
                                MyFestival myFestival = datas.get(j);
                                if (myFestival.distance >= 0) {
                                    setSelection(i, j);
                                    break upcoming;
                                }
                            }
                        }
                    } else {
                        selected:
                        for (int i = 0; i < keys.size(); i++) {
                            List<MyFestival> datas = data.get(keys.get(i));
                            for (int j = 0; j < datas.size(); j++) {
                                MyFestival myFestival = datas.get(j);
                                int[] ym = FestivalData.getYearMonth(keys.get(i));
                                if (myFestival.name.equals(selectionItemName) && ym[0] == selectionItemYear && ym[1] == selectionItemMonth) {
                                    // Highlights the matching row, which must match name, year and
                                    // month, before scrolling to it.
                                    adapter.setAlphaItem(i, j);
                                    setSelection(i, j);
                                    break selected;
                                }
                            }
                        }
                        // Cleared even when no match is found, so the target applies to one result
                        // only.
                        selectionItemName = null;
                    }
                } else {
                    listView.setSelection(0);
                }
            }

            int year = ((AcFestivalList) getActivity()).year;
            // Once the activity's year reaches 2045 the load-next-year footer is hidden.
            if (year >= 2045) {
                nextYear.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onPreExecute() {
            // The dialog is created here on the UI thread and dismissed in onPostExecute or
            // onCancelled.
            dialog = ProgressDialog.show(getActivity(), "", MyUtil.TranslateChar("正在获取数据", getActivity()));
        }

        private void addFestival(String key, MyFestival festival) {
            // Creates the month's list on first use, so newData never holds an empty list.
            List<MyFestival> fes = newData.get(key);
            if (fes == null) {
                fes = new ArrayList<MyFestival>();
                newData.put(key, fes);
            }
            fes.add(festival);
        }

        private void setSelection(final int section, final int position) {
            // Posting the scroll lets the list lay out the new rows first, since the offsets below
            // read child heights.
            adapter.notifyDataSetChanged();
            listView.post(new Runnable() {

                @Override
                public void run() {
                    try {

                        int pos = 0;
                        for (int i = 0; i < section; i++) {
                            pos += adapter.getChildrenCount(i);
                        }
                        // Gives a flat row index with one header row for each section. For
                        // example, with section 2, position 1 and earlier sections of 3 and 4
                        // children, pos = 7 + 2 + 2 = 11, plus 1 if the list has a header view.
                        pos = pos + section + (position + 1);

                        if (listView.getHeaderViewsCount() > 0) {
                            pos += 1;
                        }
                        // The first item in a month is placed lower, by twice the first visible
                        // child's height plus the second child's height, instead of by the sum of
                        // the two heights.
                        if (position == 0) {
                            listView.setSelectionFromTop(pos,
                                    listView.getChildAt(0).getHeight() * 2
                                            + listView.getChildAt(1)
                                            .getHeight());
                        } else {
                            listView.setSelectionFromTop(
                                    pos,
                                    listView.getChildAt(0).getHeight()
                                            + listView.getChildAt(1)
                                            .getHeight());
                        }


                    } catch (Exception e) {
                        // Any failure here, such as fewer than two visible children, is printed
                        // and the scroll is skipped.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

}
