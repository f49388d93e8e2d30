/*
 * Declares a flip-view almanac fragment whose view creation, setup and page handling are native
 * methods, so their behaviour is not written in Java. The Java side holds the state those methods
 * use: the flip view, its adapter, the current date and an outside flip listener. It also holds a
 * PageFlipListener that keeps the fragment it was created for.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.aphidmobile.flip.FlipViewController;

import java.util.Date;

import predictor.calendar.ui.adapter.FlipAdapter;
import predictor.calendar.vip.StringUtils;

public class AlmanacFragmentback extends Fragment {
    private static final short[] ENCODED_STRINGS;
    private FlipViewController flipViewController;
    private FlipViewController.ViewFlipListener viewFlipListener;
    private FlipAdapter adapter;
    private Date curDate;

    static {
        StringUtils.initClass(250);
        ENCODED_STRINGS = new short[]{1697, 1725, 1725, 1721, 1722, 1779, 1766, 1766, 1725, 1767, 1700, 1708, 1766, 1700, 1702,
                1709, 1707, 1712, 1701, 1696, 1724};
    }

    /**
     * An empty public constructor, which Android requires so the framework can recreate the
     * fragment.
     */
    public AlmanacFragmentback() {

    }

    static native Date access$002(AlmanacFragmentback fragment, Date value);

    static native FlipViewController.ViewFlipListener access$100(AlmanacFragmentback fragment);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    public native void setOnViewFlipListener(FlipViewController.ViewFlipListener viewFlipListener);

    public native void setDate(Date date);

    public native void notifyDataSetChanged();

    static class PageFlipListener implements FlipViewController.ViewFlipListener {
        private static final short[] ENCODED_STRINGS;
        final AlmanacFragmentback fragmentback;

        static {
            StringUtils.initClass(159);
            ENCODED_STRINGS = new short[]{259, 287, 287, 283, 280, 337, 324, 324, 287, 325, 262, 270, 324, 262, 260, 271, 265, 274,
                    263, 258, 286, 1919, 1911, 1853, 1919, 1918, 1918, 1891, 1891, 1915, 1918, 3259, 3251, 3258, 3263, 3239,
                    3258, 3259, 3239, 3258, 3259};
        }

        /**
         * Stores the fragment this listener was created for; the onViewFlipped it overrides is
         * native.
         */
        PageFlipListener(AlmanacFragmentback almanacFragmentback) {
            fragmentback = almanacFragmentback;
        }

        @Override
        public native void onViewFlipped(View view, int position);
    }
}
