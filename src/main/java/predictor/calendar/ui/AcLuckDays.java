/*
 * Lists the days a query picked in a grid that can switch between two columns and one and can be
 * re-sorted. The days, the query record and any wedding chooser all come from the launching
 * intent. getElectionalData turns one listed day into a saveable record, and startCollectAnimator
 * gives the save button its feedback. Static accessors let the listener classes read and change
 * the display and order fields and then re-apply them.
 */
package predictor.calendar.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Collections;

import predictor.calendar.R;
import predictor.calendar.data.ElectionalData;
import predictor.calendar.vip.StringUtils;
import predictor.chooseday.ChooseMarryDate;
import predictor.myview.TitleBarView2;

public class AcLuckDays extends BaseActivity {
    /**
     * Assigned once, in the static block below, after StringUtils.prepare runs.
     */
    private static final short[] ENCODED;

    static {
        StringUtils.prepare(235);
        ENCODED = new short[]{2589, 2561, 2561, 2565, 2566, 2639, 2650, 2650, 2561, 2651, 2584, 2576, 2650, 2584, 2586,
                2577, 2583, 2572, 2585, 2588, 2560, 666, 653, 721, 663, 727, 705, 667, 727, 653, 660, 660, 653, 657,
                663, 667, 657, 663, 708, 26575, -30922, 23488};
    }

    private TitleBarView2 title;
    /*
    * 0 收藏
    * 1 查询条件
    * */
    private int displayType = 0;
    /*
    * 1 升序
    * 2 离现在最近*/
    private int orderType = 2;

    private ChooseMarryDate choose;
    private GridView gvLuckDays;
    private ArrayList<ChooseDayDate> chooseDayDates;
    private LuckDayAdapter adapter;
    private ElectionalData electionalData;

    private void InitView() {
        gvLuckDays = (GridView) findViewById(R.id.gvLuckDays);
        // The adapter must exist before setDisplay and setOrder, since both call into it. A
        // missing query record passes no woman's birth.
        adapter = new LuckDayAdapter(this, chooseDayDates, choose, electionalData == null ? null : electionalData.baziWoman);
        gvLuckDays.setAdapter(adapter);
        gvLuckDays.setOnItemClickListener(new LuckDaysItemClickListener(this));
        setDisplay();
        // Sorting runs once at start, so the list opens in the default order.
        setOrder();
    }

    private void InitTitle() {
        title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        // With no query record the title is left empty.
        title.setTxtLeft(predictor.util.MyUtil.TranslateChar(electionalData == null ? "" : electionalData.program, this));
        title.setbtnLeftOnclick(new AcLuckDaysClickListener(this));
        title.addRightBtn(R.drawable.list_ic_collection_1, new LuckDaysClickListener(this));
        title.addRightBtn(R.drawable.ic_arrow_down_gra, new LuckDaysPopupClickListener(this));
        // Share: the dialog's positive button shares a shot of the list (ShareDialogClickListener).
        title.addRightBtn(R.drawable.nav_ic_share, v -> new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.share_friend)
                .setPositiveButton(android.R.string.ok, new ShareDialogClickListener(this))
                .setNegativeButton(android.R.string.cancel, new ShareDialogClickListener(this)).show());
    }

    static int getDisplayType(AcLuckDays activity) {
        return activity.displayType;
    }

    /**
     * setDisplayType and setOrderType take an int besides the activity. getDisplayType and getOrderType take
     * only the activity.
     */
    static int setDisplayType(AcLuckDays activity, int value) {
        // Returns the value it stores. It does not refresh the grid; callSetDisplay does that.
        return activity.displayType = value;
    }

    static void callSetDisplay(AcLuckDays activity) {
        activity.setDisplay();
    }

    static int getOrderType(AcLuckDays activity) {
        return activity.orderType;
    }

    static int setOrderType(AcLuckDays activity, int value) {
        return activity.orderType = value;
    }

    static void callSetOrder(AcLuckDays activity) {
        activity.setOrder();
    }

    private void setOrder() {
        // Sorts the shared list in place, so the adapter, which holds the same list, only needs to
        // be told the data changed.
        Collections.sort(chooseDayDates, new AcLuckDaysComparator(this, orderType));
        adapter.notifyDataSetChanged();
    }
    private void setDisplay() {
        // The grid and the adapter are given the same column count, so the items lay out to match.
        int columns = displayType == 0 ? 2 : 1;
        gvLuckDays.setNumColumns(columns);
        adapter.setNumColumns(columns);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_luck_days);
        Intent intent = getIntent();
        chooseDayDates = (ArrayList<ChooseDayDate>) intent.getSerializableExtra("chooseDayDates");
        // An empty list keeps the adapter and the sort from meeting null when no days were passed.
        if (chooseDayDates == null) {
            chooseDayDates = new ArrayList<ChooseDayDate>();
        }
        electionalData = (ElectionalData) intent.getSerializableExtra("electionalData");
        choose = (ChooseMarryDate) intent.getSerializableExtra("choose");
        // InitTitle runs first. InitView then builds the adapter that onResume relies on.
        InitTitle();
        InitView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Days saved or removed on the result page show their new state.
        adapter.notifyDataSetChanged();
    }

    /**
     * The saved-day record of the m-th day shown (m from 0 to the day count - 1): the query's
     * item, range and people, with that day and its marks.
     */
    public ElectionalData getElectionalData(int m) {
        ChooseDayDate day = chooseDayDates.get(m);
        ElectionalData data = new ElectionalData();
        // The query fields are copied only when a record was passed. Otherwise the program, and so
        // the title, stay null.
        if (electionalData != null) {
            data.kind = electionalData.kind;
            data.program = electionalData.program;
            data.startDate = electionalData.startDate;
            data.endDate = electionalData.endDate;
            data.baziDate = electionalData.baziDate;
            data.baziMan = electionalData.baziMan;
            data.baziWoman = electionalData.baziWoman;
            data.baziManFather = electionalData.baziManFather;
            data.baziManMother = electionalData.baziManMother;
            data.baziWomanFather = electionalData.baziWomanFather;
            data.baziWomanMother = electionalData.baziWomanMother;
            // peoples is assigned, not copied, so every record built here shares the same
            // companion list object.
            data.peoples = electionalData.peoples;
        }
        data.title = data.program;
        // The day and its marks come from the listed entry. Each call builds a new record.
        data.superDayDate = day.chooseDayInfo.date;
        data.superDay = day.superDay;
        data.chooseDayInfo = day.chooseDayInfo;
        data.chooseMarryDate = choose;
        return data;
    }

    /**
     * A saved day's button swells once.
     */
    public void startCollectAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        // Both axes go from 1 to 1.4 and back to 1, so the view ends at its normal size.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.4f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.4f, 1f));
        set.setDuration(400);
        set.start();
    }
}
