/*
 * Wraps the weather_life_view layout so callers reach its twenty-four child views through typed
 * final fields instead of repeated id lookups. A caller either calls inflate, which inflates the
 * layout and hands the new root to bind, or calls bind on a root it already has. bind looks up six
 * ImageViews, six LinearLayouts and twelve TextViews under that root in a fixed order. It builds
 * the object through the private constructor only when all of them are found, so a returned
 * binding never holds a null view.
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
 * Weather life view binding class.
 */
public final class WeatherLifeViewBinding implements ViewBinding {
    /**
     * Root LinearLayout of the layout, kept private and exposed only through getRoot to satisfy
     * the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * imgSugges1 to imgSugges6 are the six ImageView children; like every field here they are
     * final and set once in the constructor, so they keep pointing at the views bind found.
     */
    @NonNull
    public final ImageView imgSugges1;

    @NonNull
    public final ImageView imgSugges2;

    @NonNull
    public final ImageView imgSugges3;

    @NonNull
    public final ImageView imgSugges4;

    @NonNull
    public final ImageView imgSugges5;

    @NonNull
    public final ImageView imgSugges6;

    /**
     * llSug1 to llSug6 are the six LinearLayout children found by id under the root, separate from
     * rootView itself.
     */
    @NonNull
    public final LinearLayout llSug1;

    @NonNull
    public final LinearLayout llSug2;

    @NonNull
    public final LinearLayout llSug3;

    @NonNull
    public final LinearLayout llSug4;

    @NonNull
    public final LinearLayout llSug5;

    @NonNull
    public final LinearLayout llSug6;

    /**
     * tvSugDes1 to tvSugDes6, together with tvSugges1 to tvSugges6 below, make up the twelve
     * TextView children.
     */
    @NonNull
    public final TextView tvSugDes1;

    @NonNull
    public final TextView tvSugDes2;

    @NonNull
    public final TextView tvSugDes3;

    @NonNull
    public final TextView tvSugDes4;

    @NonNull
    public final TextView tvSugDes5;

    @NonNull
    public final TextView tvSugDes6;

    @NonNull
    public final TextView tvSugges1;

    @NonNull
    public final TextView tvSugges2;

    @NonNull
    public final TextView tvSugges3;

    @NonNull
    public final TextView tvSugges4;

    @NonNull
    public final TextView tvSugges5;

    @NonNull
    public final TextView tvSugges6;

    /**
     * Private, so instances come only from bind, which passes a non-null view of the declared type
     * for every argument.
     */
    private WeatherLifeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSugges1,
                                   @NonNull ImageView imgSugges2, @NonNull ImageView imgSugges3,
                                   @NonNull ImageView imgSugges4, @NonNull ImageView imgSugges5,
                                   @NonNull ImageView imgSugges6, @NonNull LinearLayout llSug1,
                                   @NonNull LinearLayout llSug2, @NonNull LinearLayout llSug3,
                                   @NonNull LinearLayout llSug4, @NonNull LinearLayout llSug5,
                                   @NonNull LinearLayout llSug6, @NonNull TextView tvSugDes1,
                                   @NonNull TextView tvSugDes2, @NonNull TextView tvSugDes3,
                                   @NonNull TextView tvSugDes4, @NonNull TextView tvSugDes5,
                                   @NonNull TextView tvSugDes6, @NonNull TextView tvSugges1,
                                   @NonNull TextView tvSugges2, @NonNull TextView tvSugges3,
                                   @NonNull TextView tvSugges4, @NonNull TextView tvSugges5,
                                   @NonNull TextView tvSugges6) {
        // Plain assignment with no checks; the non-null guarantee rests entirely on bind having
        // rejected any missing view first.
        this.rootView = rootView;
        this.imgSugges1 = imgSugges1;
        this.imgSugges2 = imgSugges2;
        this.imgSugges3 = imgSugges3;
        this.imgSugges4 = imgSugges4;
        this.imgSugges5 = imgSugges5;
        this.imgSugges6 = imgSugges6;
        this.llSug1 = llSug1;
        this.llSug2 = llSug2;
        this.llSug3 = llSug3;
        this.llSug4 = llSug4;
        this.llSug5 = llSug5;
        this.llSug6 = llSug6;
        this.tvSugDes1 = tvSugDes1;
        this.tvSugDes2 = tvSugDes2;
        this.tvSugDes3 = tvSugDes3;
        this.tvSugDes4 = tvSugDes4;
        this.tvSugDes5 = tvSugDes5;
        this.tvSugDes6 = tvSugDes6;
        this.tvSugges1 = tvSugges1;
        this.tvSugges2 = tvSugges2;
        this.tvSugges3 = tvSugges3;
        this.tvSugges4 = tvSugges4;
        this.tvSugges5 = tvSugges5;
        this.tvSugges6 = tvSugges6;
    }

    /**
     * Returns the same object bind received, narrowed to LinearLayout; callers add this view to a
     * parent or screen to show the layout.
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
    public static WeatherLifeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because the root is then
     * added to it with addView.
     */
    @NonNull
    public static WeatherLifeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but always false lets LayoutInflater build layout params that suit parent
        // without attaching, so the layout's own root is what reaches bind rather than the parent.
        final View root = inflater.inflate(R.layout.weather_life_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Every inflate path ends in bind, so a layout lacking any required id fails the same way
        // as a direct bind call.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout with all twenty-four ids beneath it; a missing id causes a
     * NullPointerException, and a root of another type causes a ClassCastException at the cast
     * below.
     */
    @NonNull
    public static WeatherLifeViewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // Any break jumps past the return to the error path, so the code after this block runs
        // only when a lookup failed, with id still holding that lookup's id.
        missingId:
        {
            // Lookups run images first, then LinearLayouts, then TextViews; with llSug3 and
            // tvSugges6 both absent, the block stops at llSug3 and tvSugges6 is never searched or
            // reported.
            id = R.id.imgSugges1;
            ImageView imgSugges1 = ViewBindings.findChildViewById(rootView, id);
            if (imgSugges1 == null) {
                break missingId;
            }

            id = R.id.imgSugges2;
            ImageView imgSugges2 = ViewBindings.findChildViewById(rootView, id);
            if (imgSugges2 == null) {
                break missingId;
            }

            id = R.id.imgSugges3;
            ImageView imgSugges3 = ViewBindings.findChildViewById(rootView, id);
            if (imgSugges3 == null) {
                break missingId;
            }

            id = R.id.imgSugges4;
            ImageView imgSugges4 = ViewBindings.findChildViewById(rootView, id);
            if (imgSugges4 == null) {
                break missingId;
            }

            id = R.id.imgSugges5;
            ImageView imgSugges5 = ViewBindings.findChildViewById(rootView, id);
            if (imgSugges5 == null) {
                break missingId;
            }

            id = R.id.imgSugges6;
            ImageView imgSugges6 = ViewBindings.findChildViewById(rootView, id);
            if (imgSugges6 == null) {
                break missingId;
            }

            id = R.id.llSug1;
            LinearLayout llSug1 = ViewBindings.findChildViewById(rootView, id);
            if (llSug1 == null) {
                break missingId;
            }

            id = R.id.llSug2;
            LinearLayout llSug2 = ViewBindings.findChildViewById(rootView, id);
            if (llSug2 == null) {
                break missingId;
            }

            id = R.id.llSug3;
            LinearLayout llSug3 = ViewBindings.findChildViewById(rootView, id);
            if (llSug3 == null) {
                break missingId;
            }

            id = R.id.llSug4;
            LinearLayout llSug4 = ViewBindings.findChildViewById(rootView, id);
            if (llSug4 == null) {
                break missingId;
            }

            id = R.id.llSug5;
            LinearLayout llSug5 = ViewBindings.findChildViewById(rootView, id);
            if (llSug5 == null) {
                break missingId;
            }

            id = R.id.llSug6;
            LinearLayout llSug6 = ViewBindings.findChildViewById(rootView, id);
            if (llSug6 == null) {
                break missingId;
            }

            id = R.id.tvSugDes1;
            TextView tvSugDes1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSugDes1 == null) {
                break missingId;
            }

            id = R.id.tvSugDes2;
            TextView tvSugDes2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSugDes2 == null) {
                break missingId;
            }

            id = R.id.tvSugDes3;
            TextView tvSugDes3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSugDes3 == null) {
                break missingId;
            }

            id = R.id.tvSugDes4;
            TextView tvSugDes4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSugDes4 == null) {
                break missingId;
            }

            id = R.id.tvSugDes5;
            TextView tvSugDes5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSugDes5 == null) {
                break missingId;
            }

            id = R.id.tvSugDes6;
            TextView tvSugDes6 = ViewBindings.findChildViewById(rootView, id);
            if (tvSugDes6 == null) {
                break missingId;
            }

            id = R.id.tvSugges1;
            TextView tvSugges1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSugges1 == null) {
                break missingId;
            }

            id = R.id.tvSugges2;
            TextView tvSugges2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSugges2 == null) {
                break missingId;
            }

            id = R.id.tvSugges3;
            TextView tvSugges3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSugges3 == null) {
                break missingId;
            }

            id = R.id.tvSugges4;
            TextView tvSugges4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSugges4 == null) {
                break missingId;
            }

            id = R.id.tvSugges5;
            TextView tvSugges5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSugges5 == null) {
                break missingId;
            }

            id = R.id.tvSugges6;
            TextView tvSugges6 = ViewBindings.findChildViewById(rootView, id);
            if (tvSugges6 == null) {
                break missingId;
            }

            // Reached only after all twenty-four lookups succeed; the cast is the last check, on
            // the root's own type.
            return new WeatherLifeViewBinding((LinearLayout) rootView, imgSugges1, imgSugges2,
                    imgSugges3, imgSugges4, imgSugges5, imgSugges6, llSug1, llSug2, llSug3, llSug4,
                    llSug5, llSug6, tvSugDes1, tvSugDes2, tvSugDes3, tvSugDes4, tvSugDes5, tvSugDes6,
                    tvSugges1, tvSugges2, tvSugges3, tvSugges4, tvSugges5, tvSugges6);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, so the
        // message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and of every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
