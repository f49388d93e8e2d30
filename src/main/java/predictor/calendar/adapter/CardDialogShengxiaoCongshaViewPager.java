/*
 * Shows a two-page pager whose pages are ready-made label-to-explanation maps. For each position,
 * the map at that index goes straight into an ExplainView, which is wrapped in an inflated
 * ScrollView and added to the ViewPager.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.R;
import predictor.myview.ExplainView;

/**
 * 直接设置数据的，
 */
public class CardDialogShengxiaoCongshaViewPager extends PagerAdapter {
    private List<LinkedHashMap<String, String>> dataList;
    private boolean isRed;
    private Context context;

    public CardDialogShengxiaoCongshaViewPager(Context context,List<LinkedHashMap<String, String>> dataList,boolean isRed) {
        this.isRed = isRed;
        this.context = context;
        this.dataList = dataList;
    }
    @Override
    public int getCount() {
        // Always two pages, so the list passed in needs at least two maps.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ScrollView sclv = (ScrollView) LayoutInflater.from(context).inflate(R.layout.scrool_content_layout, null);
        // Unlike the two-tab adapter, no lookup happens here; the caller's map is shown as given.
        ExplainView explainView=new ExplainView(isRed,context,dataList.get(position));
        sclv.addView(explainView);
        ((ViewPager) container).addView(sclv,0);
        // The ScrollView is both the added child and the key that isViewFromObject matches by
        // identity.
        return sclv;
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
