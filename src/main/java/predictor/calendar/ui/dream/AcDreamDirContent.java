/*
 * Lists the dream entries of one category in a grid, with a search box that filters them as the
 * user types. onCreate reads the "category" extra (0 if it is absent). GetCategory copies the
 * matching entries from AcSolveDream.allList into currentList. InitList then builds foundList and
 * a new adapter on every text change. Tapping an item shows a video ad, and once the ad is closed
 * it opens AcDreamDetail with the tapped entry.
 */
package predictor.calendar.ui.dream;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.ui.CommonData;
import predictor.util.AdvertisementUtils;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToastUtil;
import predictor.utilies.Translation;

public class AcDreamDirContent extends BaseActivity {
    private GridView gv;
    private int category;
    private EditText txtSearch;
    private List<DreamDetail> currentList = new ArrayList<DreamDetail>();
    private List<DreamDetail> foundList;
    private DreamAdapter adapter;

    /**
     * A null or blank kw makes foundList the same list object as currentList, not a copy.
     * Otherwise it keeps, in order, the entries whose keyword contains kw as a substring. A new
     * adapter is set on each call.
     */
    private void InitList(String kw) {
        if (kw == null || kw.trim().equals("")) {
            foundList = currentList;
        } else {
            foundList = new ArrayList<DreamDetail>();
            int count = currentList.size();
            for (int i = 0; i < count; i++) {
                if (currentList.get(i).keyword.contains(kw))
                    foundList.add(currentList.get(i));
            }
        }
        adapter = new DreamAdapter(foundList, this);
        gv.setAdapter(adapter);
    }

    private void loadBack() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_more);
        windowInsetsCompat(findViewById(R.id.view_main));
        getTitleBar().setTitle(R.drawable.nav_title_dream);
        gv = (GridView)findViewById(R.id.gv);
        txtSearch = (EditText) findViewById(R.id.txtSearch);
        txtSearch.addTextChangedListener(new Watcher());
        gv.setOnItemClickListener(new OnItemClick());
        loadBack();
        category = getIntent().getIntExtra("category", 0);
        GetCategory(category);
    }

    public class OnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            if (!NetworkDetectorUtil.isNetworkConnected(AcDreamDirContent.this)) {
                ToastUtil.toast(AcDreamDirContent.this.getString(R.string.no_net), Toast.LENGTH_SHORT);
                return ;
            }
            // foundList is read when the ad closes, not at the moment of the tap; any exception
            // while starting the detail screen is logged and swallowed.
            AdvertisementUtils.Companion.showAd(AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(), AcDreamDirContent.this, true, new AdvertisementUtils.AdvertisementCallback() {
                @Override
                public void onAdClosed() {
                    // If the activity is finishing by the time the ad closes, nothing is opened.
                    if (activity != null && !activity.isFinishing()) {
                        try {
                            DreamDetail dreamDetail = foundList.get(position);
                            Intent intent = new Intent(activity, AcDreamDetail.class);
                            intent.putExtra("info", dreamDetail);
                            startActivity(intent);
                        } catch (Exception e) {
                            Log.e("CalendarFragment", "Failed to start AcTimeLuck after ad closed", e);
                        }
                    }
                }
            }, false);
        }
    }

    class Watcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable arg0) {
            // The query is trimmed and converted to the script CommonData selects, because
            // contains compares characters exactly.
            String txt = txtSearch.getEditableText().toString().trim();
            if (CommonData.isTrandition()) {
                // 正体
                txt = Translation.ToTradition(txt);
            } else {
                txt = Translation.ToSimple(txt);
            }
            InitList(txt);

        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }
    }

    /**
     * Appends, in allList order, the entries whose kind equals category, then shows them
     * unfiltered.
     */
    public void GetCategory(int category) {
        for (int i = 0; i < AcSolveDream.allList.size(); i++) {
            if (AcSolveDream.allList.get(i).kind == category)
                currentList.add(AcSolveDream.allList.get(i));
        }
        InitList(null);
    }
}
