/*
 * Wraps the weather_notify_view layout, whose root is a RelativeLayout, exposing its two
 * ImageViews and seven TextViews as typed final fields. inflate inflates the layout and passes the
 * root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first absent id, so a returned binding never holds a null view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Weather notify view binding class.
 */
public final class WeatherNotifyViewBinding implements ViewBinding {
    /**
     * Root RelativeLayout, reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgAirBg;

    @NonNull
    public final ImageView imgWeather;

    @NonNull
    public final TextView tvAir;

    @NonNull
    public final TextView tvAirHint;

    @NonNull
    public final TextView tvAirWidth;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCond;

    @NonNull
    public final TextView tvLunal;

    @NonNull
    public final TextView tvNowTmp;

    /**
     * Private: instances come only from bind, after every view has been found.
     */
    private WeatherNotifyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAirBg,
                                     @NonNull ImageView imgWeather, @NonNull TextView tvAir,
                                     @NonNull TextView tvAirHint, @NonNull TextView tvAirWidth,
                                     @NonNull TextView tvCity, @NonNull TextView tvCond,
                                     @NonNull TextView tvLunal, @NonNull TextView tvNowTmp) {
        this.rootView = rootView;
        this.imgAirBg = imgAirBg;
        this.imgWeather = imgWeather;
        this.tvAir = tvAir;
        this.tvAirHint = tvAirHint;
        this.tvAirWidth = tvAirWidth;
        this.tvCity = tvCity;
        this.tvCond = tvCond;
        this.tvLunal = tvLunal;
        this.tvNowTmp = tvNowTmp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params from a parent at
        // inflation time.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is then added to it
     * with addView.
     */
    @NonNull
    public static WeatherNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout params fit the parent while bind
        // still receives the layout's own root.
        final View root = inflater.inflate(R.layout.weather_notify_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Requires a RelativeLayout root with all nine ids beneath it; a missing id causes a
     * NullPointerException, and a root of another type causes a ClassCastException at the cast
     * below.
     */
    @NonNull
    public static WeatherNotifyViewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // A break leaves this labeled block with id set to the failing lookup's id; because of the
        // return inside, the code after the block runs only on failure.
        missingId:
        {
            id = R.id.imgAirBg;
            ImageView imgAirBg = ViewBindings.findChildViewById(rootView, id);
            if (imgAirBg == null) {
                break missingId;
            }

            id = R.id.imgWeather;
            ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
            if (imgWeather == null) {
                break missingId;
            }

            id = R.id.tvAir;
            TextView tvAir = ViewBindings.findChildViewById(rootView, id);
            if (tvAir == null) {
                break missingId;
            }

            id = R.id.tvAirHint;
            TextView tvAirHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAirHint == null) {
                break missingId;
            }

            id = R.id.tvAirWidth;
            TextView tvAirWidth = ViewBindings.findChildViewById(rootView, id);
            if (tvAirWidth == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvCond;
            TextView tvCond = ViewBindings.findChildViewById(rootView, id);
            if (tvCond == null) {
                break missingId;
            }

            id = R.id.tvLunal;
            TextView tvLunal = ViewBindings.findChildViewById(rootView, id);
            if (tvLunal == null) {
                break missingId;
            }

            id = R.id.tvNowTmp;
            TextView tvNowTmp = ViewBindings.findChildViewById(rootView, id);
            if (tvNowTmp == null) {
                break missingId;
            }

            // Reached only once all nine lookups succeed.
            return new WeatherNotifyViewBinding((RelativeLayout) rootView, imgAirBg, imgWeather,
                    tvAir, tvAirHint, tvAirWidth, tvCity, tvCond, tvLunal, tvNowTmp);
        }
        // Turns the failing id into its resource name for the message; when several ids are
        // missing, only the first in lookup order, which starts at imgAirBg, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
