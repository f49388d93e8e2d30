/*
 * Shows a card listing one day's yi and ji entries as text and opens a detail screen on tap.
 * setData stores the day and flag, fills both text views and refreshes a dialog view created in
 * init. Tapping either of two regions shows a video ad. Only after the ad closes does goToYiJi
 * turn both lists into JSON extras for ProhibitedTodayActivityActivity. A tap before setData
 * leaves superDay null, so goToYiJi does nothing.
 */
package predictor.myview;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.data.yiJiItem;
import predictor.calendar.ui.ProhibitedTodayActivityActivity;
import predictor.util.AdvertisementUtils;
import predictor.util.MyUtil;

public class CardYiJiView extends LinearLayout implements CardViewInterface {
    private TextView tvYi, tvJi;
    /**
     * Day last given to setData; null until then, so taps before that start nothing.
     */
    private SuperDay superDay;
    /**
     * Copy of the isListMode flag from setData, passed both to the dialog view and as the "isRed"
     * extra.
     */
    boolean isRed;
    private OnCardClickListner onCardClickListner;
    /**
     * Created in init and reloaded on every setData; its button calls
     * onCardClickListner.closeDialog, so the listener must be set before that button is pressed.
     */
    public CardYiJiShowDialogView cardShowDialogView;
    /**
     * Kept because both the ad call and goToYiJi need a live activity to start from.
     */
    private FragmentActivity activity;


    public CardYiJiView(FragmentActivity context) {
        super(context);
        this.activity = context;
        init();
    }

    /**
     * Gives llClick and rlZeri the same handler, so either region leads to the same ad-then-detail
     * flow.
     */
    private void clickToPage() {
        ((LinearLayout) findViewById(R.id.llClick)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvertisementUtils.Companion.showAd(
                        AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(),
                        activity,
                        true,
                        new AdvertisementUtils.AdvertisementCallback() {
                            @Override
                            public void onAdClosed() {
                                // The ad callback can arrive after the activity is finishing or
                                // gone, and starting a new screen from it then is skipped.
                                if (activity == null || activity.isFinishing()) return;
                                // Errors while building or starting the intent are logged here
                                // rather than thrown back into the ad callback.
                                try {
                                    goToYiJi(superDay, isRed);
                                } catch (Exception e) {
                                    Log.e("CalendarFragment", "Failed to start AcTimeLuck after ad closed", e);
                                }
                            }
                        },
                        false
                );
            }
        });
        ((RelativeLayout) findViewById(R.id.rlZeri)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvertisementUtils.Companion.showAd(
                        AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(),
                        activity,
                        true,
                        new AdvertisementUtils.AdvertisementCallback() {
                            @Override
                            public void onAdClosed() {
                                if (activity == null || activity.isFinishing()) return;
                                try {
                                    goToYiJi(superDay, isRed);
                                } catch (Exception e) {
                                    Log.e("CalendarFragment", "Failed to start AcTimeLuck after ad closed", e);
                                }
                            }
                        },
                        false
                );
            }
        });
    }

    /**
     * Maps each ji name to its explanation from the new_yi_ji raw resource. LinkedHashMap keeps
     * the list order, and a repeated name becomes one entry at its first position.
     */
    private LinkedHashMap<String, String> getJiData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> jiLinkedHashMap = new LinkedHashMap<>();
        for (String ji : superDay.getJiList()) {
            jiLinkedHashMap.put(ji, NameExplainUtils.getYiJiExplain(ji, R.raw.new_yi_ji, context).explain);
        }
        return jiLinkedHashMap;
    }

    /**
     * Same lookup as getJiData, but over the yi list.
     */
    private LinkedHashMap<String, String> getYiData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> yiLinkedHashMap = new LinkedHashMap<>();
        for (String yi : superDay.getYiList()) {
            yiLinkedHashMap.put(yi, NameExplainUtils.getYiJiExplain(yi, R.raw.new_yi_ji, context).explain);
        }

        return yiLinkedHashMap;
    }

    /**
     * Joins entries with two spaces and drops the trailing separator, e.g. ["A", "B"] gives "A
     * B"; an empty list gives "".
     */
    private String getYiJiStr(List<String> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String s : list) {
            stringBuffer.append(s + "  ");
        }
        String str = stringBuffer.toString();
        if (str.endsWith("  ")) {
            str = str.substring(0, str.length() - 2);
        }
        return str;
    }

    /**
     * The layout must be inflated before the findViewById calls, and clickToPage runs last because
     * it looks up views from that layout.
     */
    private void init() {
        inflate(getContext(), R.layout.card_yiji, this);
        tvYi = (TextView) findViewById(R.id.tvYi);
        tvJi = (TextView) findViewById(R.id.tvJi);
        cardShowDialogView = new CardYiJiShowDialogView(getContext());
        cardShowDialogView.setOnBtnClickListner(new OnBtnClickListner() {
            @Override
            public void btnClick() {
                onCardClickListner.closeDialog();
            }
        });
        clickToPage();
    }

    /**
     * Builds yi and ji item lists from the lookups and appends four empty items to each. For
     * example, three yi names yield seven yi items.
     */
    public void goToYiJi(SuperDay day, boolean isRed) {
        if (day == null) {
            return;
        }

        LinkedHashMap<String, String> yiLinkedHashMap = getYiData(activity, day);
        List<yiJiItem> yiList = new ArrayList<>();
        for (String key : yiLinkedHashMap.keySet()) {
            yiJiItem item = new yiJiItem(key, yiLinkedHashMap.get(key));
            yiList.add(item);
        }
        for (int i = 0; i < 4; i++) {
            yiList.add(new yiJiItem("", ""));
        }

        LinkedHashMap<String, String> jiLinkedHashMap = getJiData(activity, day);
        List<yiJiItem> jiList = new ArrayList<>();
        for (String key : jiLinkedHashMap.keySet()) {
            yiJiItem item = new yiJiItem(key, jiLinkedHashMap.get(key));
            jiList.add(item);
        }
        for (int i = 0; i < 4; i++) {
            jiList.add(new yiJiItem("", ""));
        }
        // Both lists are sent as Gson JSON strings, and TYPE is always "YI", whichever region was
        // tapped.
        Intent intent = new Intent(activity, ProhibitedTodayActivityActivity.class);
        intent.putExtra("YI", new Gson().toJson(yiList));
        intent.putExtra("JI", new Gson().toJson(jiList));
        intent.putExtra("TYPE", "YI");
        intent.putExtra("isRed", isRed);
        activity.startActivity(intent);
    }

    /**
     * day must be non-null here, since both of its lists are read at once; the joined text goes
     * through MyUtil.TranslateChar before display.
     */
    @Override
    public void setData(SuperDay day, boolean isListMode) {
        this.superDay = day;
        isRed = isListMode;
        tvYi.setText(MyUtil.TranslateChar(getYiJiStr(day.getYiList()), getContext()));
        tvJi.setText(MyUtil.TranslateChar(getYiJiStr(day.getJiList()), getContext()));
        cardShowDialogView.loadDataView(day, isRed);

    }

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }
}
