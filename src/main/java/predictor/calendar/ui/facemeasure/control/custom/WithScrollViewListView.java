/*
 * A ListView subclass that adds nothing to ListViewForScrollView; both constructors forward to it,
 * so all its behavior comes from that class.
 */
package predictor.calendar.ui.facemeasure.control.custom;

import android.content.Context;
import android.util.AttributeSet;

import predictor.calendar.ui.faceRecognition.myview.ListViewForScrollView;

/**
 * 放在 ScrollView 中、按全部行高度展开的 ListView
 */
public class WithScrollViewListView extends ListViewForScrollView {

    public WithScrollViewListView(Context context) {
        super(context);
    }

    public WithScrollViewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
