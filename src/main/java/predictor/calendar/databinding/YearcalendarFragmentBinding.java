/*
 * Binds the yearcalendar_fragment layout into typed fields: a LinearLayout root with an ImageView,
 * two inner LinearLayouts, a ProgressBar, a TextView and an androidx ViewPager. Code gets an
 * instance from inflate, which inflates the layout and forwards it, or straight from bind with an
 * existing root. bind resolves all six children by ID and builds the binding only when none is
 * missing. Otherwise it throws a NullPointerException naming the first missing resource. The
 * constructor is private, so every field a caller reads is non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class YearcalendarFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivToday;

    @NonNull
    public final LinearLayout llProgressBar;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Called only from bind, after all six lookups have succeeded.
     */
    private YearcalendarFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivToday, @NonNull LinearLayout llProgressBar,
            @NonNull ProgressBar progressBar2, @NonNull LinearLayout titleLayout,
            @NonNull TextView tvYear, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivToday = ivToday;
        this.llProgressBar = llProgressBar;
        this.progressBar2 = progressBar2;
        this.titleLayout = titleLayout;
        this.tvYear = tvYear;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YearcalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearcalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so attaching happens only through addView below. Passing
        // attachToParent true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.yearcalendar_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YearcalendarFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // If only viewPager is absent, all five earlier lookups still run first and the
            // message names viewPager.
            id = R.id.iv_today;
            ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
            if (ivToday == null) {
                break missingId;
            }

            // Each lookup searches by ID from the root. These checks confirm that ll_progressBar
            // and progressBar2 exist under it, but not how they are nested relative to each other.
            id = R.id.ll_progressBar;
            LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (llProgressBar == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // A view with this ID that is not a ViewPager fails with ClassCastException at this
            // assignment instead of reaching the null check.
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only once every child has been found, so a wrong root type is
            // reported as ClassCastException, not as a missing view.
            return new YearcalendarFragmentBinding((LinearLayout) rootView, ivToday, llProgressBar,
                    progressBar2, titleLayout, tvYear, viewPager);
        }
        // id holds the value from the lookup that broke out, so the message names exactly that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
