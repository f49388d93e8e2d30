/*
 * Screen holding an UltimateListview that shows one row per entry of the items_name string array.
 * Every row has the same icon and the entry's text, bound through a SimpleAdapter. Pull-to-refresh
 * only stops its spinner a second later, and load-more does nothing.
 */
package predictor.calendar;

import android.os.Bundle;
import android.os.Handler;
import android.widget.SimpleAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import predictor.calendar.ui.BaseActivity;
import predictor.myview.BasicUltimateListView;
import predictor.myview.UltimateListview;

public class AcSwipeListView extends BaseActivity {
    UltimateListview ultimateListview;
    SimpleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_swipe_listview_ac);
        ultimateListview = (UltimateListview) findViewById(R.id.ultimateListview);
        // Keys in from and view ids in to are paired by position: "img" binds to R.id.img and
        // "txt" to R.id.txt.
        String[] from = {"img","txt"};
        String[] items_name = getResources().getStringArray(R.array.items_name);
        List<HashMap<String,Object>> items = new ArrayList<>();
        HashMap<String,Object> map;
        for(String item : items_name){
            map = new HashMap<>();
            // Every row gets the same drawable. SimpleAdapter treats an Integer bound to an
            // ImageView as a resource id.
            map.put("img", R.drawable.ic_zeri);
            map.put("txt", item);
            items.add(map);
        }
        int[] to = {R.id.img,R.id.txt};
        adapter = new SimpleAdapter(this,items,R.layout.mylistview_item,from,to);
        ultimateListview.setAdapter(adapter);
        ultimateListview.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ultimateListview.getSwipeRefreshLayout().setEnabled(true);
                // No data is reloaded; the refresh indicator is simply turned off one second after
                // the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ultimateListview.getSwipeRefreshLayout().setRefreshing(false);
                    }
                },1000);
            }
        });
        // The load-more callback is empty, so the list never grows past the array's entries.
        ultimateListview.getListView().setOnLoadMoreListener(new BasicUltimateListView.OnLoadMoreListener() {
            @Override
            public void loadMore() {

            }
        });
    }
}
