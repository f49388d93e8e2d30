/*
 * Binds the fragment_information_layout layout: a LinearLayout root with an ImageView indicator, a
 * RadioGroup, a HorizontalScrollView and a ViewPager, each found by id. inflate builds the view
 * tree from the layout and hands its root to bind. bind resolves the four children in a fixed
 * order; the binding exists only if all are found. If one is missing, a NullPointerException
 * carries the full resource name of the first absent id. The public final fields then let callers
 * reach those four views directly.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class FragmentInformationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView informationTabIndicator;
    @NonNull
    public final RadioGroup informationTabRadioGroup;
    @NonNull
    public final HorizontalScrollView informationTabScrollView;
    @NonNull
    public final ViewPager informationViewPager;
    /**
     * Private, so bind is the only way to build an instance, and it fills every field with a found
     * view.
     */
    private FragmentInformationLayoutBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView informationTabIndicator,
                                             @NonNull RadioGroup informationTabRadioGroup,
                                             @NonNull HorizontalScrollView informationTabScrollView,
                                             @NonNull ViewPager informationViewPager) {
        this.rootView = rootView;
        this.informationTabIndicator = informationTabIndicator;
        this.informationTabRadioGroup = informationTabRadioGroup;
        this.informationTabScrollView = informationTabScrollView;
        this.informationViewPager = informationViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller receives an unattached root
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater is asked not to attach, so its return value is this layout's root and not
        // parent. When attachToParent is true, addView attaches the root afterwards, and parent
        // must then be non-null or the call throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_information_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInformationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The ids are checked in this order: informationTabIndicator, informationTabRadioGroup,
        // informationTabScrollView, informationViewPager. A break leaves id at the failing one.
        // Example: a layout lacking the radio group stops after the indicator lookup, reports
        // informationTabRadioGroup, and never searches for the scroll view or the pager.
        missingId: {
            id = R.id.informationTabIndicator;
            ImageView informationTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (informationTabIndicator == null) {
                break missingId;
            }
            id = R.id.informationTabRadioGroup;
            RadioGroup informationTabRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (informationTabRadioGroup == null) {
                break missingId;
            }
            id = R.id.informationTabScrollView;
            HorizontalScrollView informationTabScrollView = ViewBindings.findChildViewById(rootView, id);
            if (informationTabScrollView == null) {
                break missingId;
            }
            // The lookup returns the view cast to ViewPager from the androidx viewpager library,
            // so the layout must declare that class for this id.
            id = R.id.informationViewPager;
            ViewPager informationViewPager = ViewBindings.findChildViewById(rootView, id);
            if (informationViewPager == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new FragmentInformationLayoutBinding((LinearLayout) rootView, informationTabIndicator,
                    informationTabRadioGroup, informationTabScrollView, informationViewPager);
        }
        // getResourceName maps the failing id back to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
