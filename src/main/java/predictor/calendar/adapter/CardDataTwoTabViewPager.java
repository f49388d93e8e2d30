/*
 * Shows a pager with exactly two pages, each a scrolling ExplainView. For a page position,
 * getMapData takes that position's list of labels and pairs each label with its explanation,
 * looked up through NameExplainUtils.getYiJiExplain in the R.raw.new_yi_ji resource. ExplainView
 * then renders that map inside the ScrollView that instantiateItem returns.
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

import predictor.calendar.NameExplainUtils;
import predictor.calendar.R;
import predictor.myview.ExplainView;

/**
 * 有两个tab的
 */
public class CardDataTwoTabViewPager extends PagerAdapter {
    private List<List<String>> dataList;
    private boolean isRed;
    private Context context;

    public CardDataTwoTabViewPager(Context context,boolean isRed, List<List<String>> dataList) {
        this.isRed = isRed;
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // Fixed at two, so dataList must hold at least two lists or instantiateItem fails on
        // dataList.get(1).
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ScrollView itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ScrollView sclv = (ScrollView) LayoutInflater.from(context).inflate(R.layout.scrool_content_layout, null);
        ExplainView explainView=new ExplainView(isRed,context,getMapData(position));
        sclv.addView(explainView);
        ((ViewPager) container).addView(sclv,0);
        return sclv;
    }

    private LinkedHashMap<String, String> getMapData(int pos) {
        List<String> list = dataList.get(pos);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The LinkedHashMap keeps the list's order; a repeated label keeps its first position and
        // ends with the last lookup's text.
        for (String str : list) {
            map.put(str, NameExplainUtils.getYiJiExplain(str,R.raw.new_yi_ji,context).explain);
        }
        return map;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
