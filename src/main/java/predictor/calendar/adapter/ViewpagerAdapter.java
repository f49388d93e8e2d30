/*
 * Supplies a pager of month calendar cards, mapping each page position to a year and month. Built
 * cards are cached by position, so paging back reuses them. notifyDataSetChanged stops every
 * cached card's animation, empties the cache and arms mChildCount. getItemPosition then reports
 * POSITION_NONE, which forces the pager to rebuild its pages with fresh cards.
 */
package predictor.calendar.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import predictor.calendar.data.CalendarViewData;
import predictor.myview.MyCalendarCard;

public class ViewpagerAdapter extends PagerAdapter{
	private Activity context;
	public Map<String,MyCalendarCard> cardMap;
	private MyCalendarCard.OnCellClickListener onClickDate;
	private ViewPager viewPager;
	private int mChildCount = 0;

	public ViewpagerAdapter(Activity context) {
		this.context = context;
		cardMap = new HashMap<String, MyCalendarCard>();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The card leaves the container but stays in cardMap, so instantiateItem reuses it, with
		// its listener, for this position.
		MyCalendarCard cardAt = cardMap.get(position+"");
		if (cardAt!=null) {
			cardAt.stopAnim();
		}
		container.removeView(cardAt);
	}

	@Override
	public int getCount() {
		return 1692;
	}

	@Override
	public int getItemPosition(Object object) {
		try {
			viewPager = (ViewPager)((View)object).getParent();
		} catch (Exception e) {
		}
		// Counts down from the value set in notifyDataSetChanged. While it is positive, each call
		// clears the pager's child views and returns POSITION_NONE so the page is recreated.
		if (mChildCount > 0) {
			try {
				viewPager.removeAllViews();
			} catch (Exception e) {
			}
			mChildCount--;
			return PagerAdapter.POSITION_NONE;
		}
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Position 0 gives 1/12+1905 = 1905, month 1. Position 11 leaves remainder 0, so the year
		// uses +4 (12/12+1904 = 1905) and the month becomes 12. The last position, 1691, gives
		// December 2045.
		int cardYear = (position+1)/12+1900+5;
		int cardMonth = (position+1)%12;
		if (cardMonth==0) {
			cardYear = (position+1)/12+1900+4;
			cardMonth = 12;
		}
		MyCalendarCard cardAt = cardMap.get(position+"");
		if (cardAt==null) {
			cardAt = new MyCalendarCard(context, CalendarViewData.getData(context, cardYear, cardMonth));
			cardAt.setOnCellClickListener(onClickDate);
			cardMap.put(position+"", cardAt);
		}
		container.addView(cardAt,0);
		return cardAt;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public void notifyDataSetChanged() {
		Iterator<Entry<String, MyCalendarCard>> iterator = cardMap.entrySet().iterator();
		while(iterator.hasNext()) {
			Entry<String, MyCalendarCard> next = iterator.next();
			MyCalendarCard card = next.getValue();
			card.stopAnim();
		}
		cardMap.clear();
		mChildCount = getCount();
		super.notifyDataSetChanged();
	}

	public void setOnclickDate(MyCalendarCard.OnCellClickListener onClickDate) {
		this.onClickDate = onClickDate;
	}
}
