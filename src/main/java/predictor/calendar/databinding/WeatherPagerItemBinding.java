/*
 * Wraps the weather_pager_item layout, whose root is a LinearLayout, giving typed final fields for
 * its twenty-three child views: two ImageViews, one plain View, one LinearLayout and nineteen
 * TextViews. A caller gets an instance from inflate, which inflates the layout and hands the root
 * to bind, or from bind on a root it already has. bind searches for each id in a fixed order and
 * builds the binding only when all are present. The first absent id aborts with a
 * NullPointerException that names it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Weather pager item binding class.
 */
public final class WeatherPagerItemBinding implements ViewBinding {
    /**
     * Root LinearLayout, kept private and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final ImageView imgWeather;

    /**
     * Typed as plain View, so any kind of view carrying this id satisfies the binding; only its
     * presence is checked.
     */
    @NonNull
    public final View line;

    /**
     * A LinearLayout child looked up by id under the root, distinct from rootView even though both
     * are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llAir;

    @NonNull
    public final TextView tvAir;

    @NonNull
    public final TextView tvC1;

    @NonNull
    public final TextView tvC2;

    @NonNull
    public final TextView tvChar;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDifft;

    @NonNull
    public final TextView tvHum;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvO1;

    @NonNull
    public final TextView tvO2;

    @NonNull
    public final TextView tvPres;

    @NonNull
    public final TextView tvRefreshTime;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvVis;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView tvWindDir;

    @NonNull
    public final TextView tvWindSc;

    /**
     * Private, so instances come only from bind, which passes a found, non-null view for every
     * argument.
     */
    private WeatherPagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocation,
                                    @NonNull ImageView imgWeather, @NonNull View line,
                                    @NonNull LinearLayout llAir, @NonNull TextView tvAir,
                                    @NonNull TextView tvC1, @NonNull TextView tvC2,
                                    @NonNull TextView tvChar, @NonNull TextView tvCity,
                                    @NonNull TextView tvDifft, @NonNull TextView tvHum,
                                    @NonNull TextView tvMax, @NonNull TextView tvMin,
                                    @NonNull TextView tvO1, @NonNull TextView tvO2,
                                    @NonNull TextView tvPres, @NonNull TextView tvRefreshTime,
                                    @NonNull TextView tvTemperature, @NonNull TextView tvVis,
                                    @NonNull TextView tvWeather, @NonNull TextView tvWeek,
                                    @NonNull TextView tvWindDir, @NonNull TextView tvWindSc) {
        // No checks here; the non-null guarantee on each field comes from bind rejecting any
        // missing view before this point.
        this.rootView = rootView;
        this.imgLocation = imgLocation;
        this.imgWeather = imgWeather;
        this.line = line;
        this.llAir = llAir;
        this.tvAir = tvAir;
        this.tvC1 = tvC1;
        this.tvC2 = tvC2;
        this.tvChar = tvChar;
        this.tvCity = tvCity;
        this.tvDifft = tvDifft;
        this.tvHum = tvHum;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvO1 = tvO1;
        this.tvO2 = tvO2;
        this.tvPres = tvPres;
        this.tvRefreshTime = tvRefreshTime;
        this.tvTemperature = tvTemperature;
        this.tvVis = tvVis;
        this.tvWeather = tvWeather;
        this.tvWeek = tvWeek;
        this.tvWindDir = tvWindDir;
        this.tvWindSc = tvWindSc;
    }

    /**
     * Returns the root bind received, narrowed to LinearLayout; callers add this view to a parent
     * to show the layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so LayoutInflater has no parent from which to
     * build layout params for the root.
     */
    @NonNull
    public static WeatherPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is then added to it
     * with addView.
     */
    @NonNull
    public static WeatherPagerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here so parent only shapes the layout params, and bind receives the
        // layout's own root rather than the parent.
        final View root = inflater.inflate(R.layout.weather_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Every inflate path ends in bind, so a layout lacking a required id fails exactly as a
        // direct bind call does.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout with all twenty-three ids beneath it; a missing id causes a
     * NullPointerException, and a root of another type causes a ClassCastException at the cast
     * below.
     */
    @NonNull
    public static WeatherPagerItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // A break skips the return and falls to the error path with id holding the failing
        // lookup's id; the code after this block runs only on failure.
        missingId:
        {
            // Lookups follow this fixed order; with tvHum and tvWindSc both absent, the block
            // stops at tvHum, and tvWindSc is never searched or reported.
            id = R.id.imgLocation;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.imgWeather;
            ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
            if (imgWeather == null) {
                break missingId;
            }

            // Looked up as a plain View, so no narrower type is required for this id.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llAir;
            LinearLayout llAir = ViewBindings.findChildViewById(rootView, id);
            if (llAir == null) {
                break missingId;
            }

            id = R.id.tvAir;
            TextView tvAir = ViewBindings.findChildViewById(rootView, id);
            if (tvAir == null) {
                break missingId;
            }

            id = R.id.tvC1;
            TextView tvC1 = ViewBindings.findChildViewById(rootView, id);
            if (tvC1 == null) {
                break missingId;
            }

            id = R.id.tvC2;
            TextView tvC2 = ViewBindings.findChildViewById(rootView, id);
            if (tvC2 == null) {
                break missingId;
            }

            id = R.id.tvChar;
            TextView tvChar = ViewBindings.findChildViewById(rootView, id);
            if (tvChar == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvDifft;
            TextView tvDifft = ViewBindings.findChildViewById(rootView, id);
            if (tvDifft == null) {
                break missingId;
            }

            id = R.id.tvHum;
            TextView tvHum = ViewBindings.findChildViewById(rootView, id);
            if (tvHum == null) {
                break missingId;
            }

            id = R.id.tvMax;
            TextView tvMax = ViewBindings.findChildViewById(rootView, id);
            if (tvMax == null) {
                break missingId;
            }

            id = R.id.tvMin;
            TextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tvO1;
            TextView tvO1 = ViewBindings.findChildViewById(rootView, id);
            if (tvO1 == null) {
                break missingId;
            }

            id = R.id.tvO2;
            TextView tvO2 = ViewBindings.findChildViewById(rootView, id);
            if (tvO2 == null) {
                break missingId;
            }

            id = R.id.tvPres;
            TextView tvPres = ViewBindings.findChildViewById(rootView, id);
            if (tvPres == null) {
                break missingId;
            }

            id = R.id.tvRefreshTime;
            TextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshTime == null) {
                break missingId;
            }

            id = R.id.tvTemperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tvVis;
            TextView tvVis = ViewBindings.findChildViewById(rootView, id);
            if (tvVis == null) {
                break missingId;
            }

            id = R.id.tvWeather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tvWindDir;
            TextView tvWindDir = ViewBindings.findChildViewById(rootView, id);
            if (tvWindDir == null) {
                break missingId;
            }

            id = R.id.tvWindSc;
            TextView tvWindSc = ViewBindings.findChildViewById(rootView, id);
            if (tvWindSc == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups succeed; the cast on the root's own type
            // is the last check.
            return new WeatherPagerItemBinding((LinearLayout) rootView, imgLocation, imgWeather,
                    line, llAir, tvAir, tvC1, tvC2, tvChar, tvCity, tvDifft, tvHum, tvMax, tvMin,
                    tvO1, tvO2, tvPres, tvRefreshTime, tvTemperature, tvVis, tvWeather, tvWeek,
                    tvWindDir, tvWindSc);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, so the
        // message names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and of every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
