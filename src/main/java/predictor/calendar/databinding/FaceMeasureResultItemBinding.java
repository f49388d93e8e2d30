/*
 * Wraps the face_measure_result_item layout, a RelativeLayout root holding the mea_age_sex text,
 * two MyPositiveButton views, an icon, five numbered result texts and one more result text.
 * inflate builds the tree and in both overloads ends in bind, which looks the children up by id in
 * declaration order and constructs the binding only when all ten are present. The root doubles as
 * measureResultItem. If any lookup returns null, bind stops there and throws a
 * NullPointerException with that view's resource name.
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
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;

public final class FaceMeasureResultItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView meaAgeSex;

    @NonNull
    public final MyPositiveButton measureClllect;

    @NonNull
    public final ImageView measureItemIcon;

    /**
     * measureResult1 to measureResult5 are five separate TextView fields, each bound to its own id
     * measure_result1 to measure_result5.
     */
    @NonNull
    public final TextView measureResult1;

    @NonNull
    public final TextView measureResult2;

    @NonNull
    public final TextView measureResult3;

    @NonNull
    public final TextView measureResult4;

    @NonNull
    public final TextView measureResult5;

    @NonNull
    public final MyPositiveButton measureResultBtn;

    /**
     * Filled from the root itself rather than a child lookup, so it is the same view as getRoot().
     */
    @NonNull
    public final RelativeLayout measureResultItem;

    @NonNull
    public final TextView resultMeasure;

    private FaceMeasureResultItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView meaAgeSex, @NonNull MyPositiveButton measureClllect,
            @NonNull ImageView measureItemIcon, @NonNull TextView measureResult1,
            @NonNull TextView measureResult2, @NonNull TextView measureResult3,
            @NonNull TextView measureResult4, @NonNull TextView measureResult5,
            @NonNull MyPositiveButton measureResultBtn, @NonNull RelativeLayout measureResultItem,
            @NonNull TextView resultMeasure) {
        this.rootView = rootView;
        this.meaAgeSex = meaAgeSex;
        this.measureClllect = measureClllect;
        this.measureItemIcon = measureItemIcon;
        this.measureResult1 = measureResult1;
        this.measureResult2 = measureResult2;
        this.measureResult3 = measureResult3;
        this.measureResult4 = measureResult4;
        this.measureResult5 = measureResult5;
        this.measureResultBtn = measureResultBtn;
        this.measureResultItem = measureResultItem;
        this.resultMeasure = resultMeasure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent; the caller has to add getRoot() to a container itself.
     */
    @NonNull
    public static FaceMeasureResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceMeasureResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view; the addView call below then attaches when asked.
        View root = inflater.inflate(R.layout.face_measure_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree carries the ten child ids; the order of lookups decides
     * which missing id is reported when several are absent.
     */
    @NonNull
    public static FaceMeasureResultItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out and is reported by name.
        int id;
        missingId: {
            id = R.id.mea_age_sex;
            TextView meaAgeSex = ViewBindings.findChildViewById(rootView, id);
            if (meaAgeSex == null) {
                break missingId;
            }

            id = R.id.measure_clllect;
            MyPositiveButton measureClllect = ViewBindings.findChildViewById(rootView, id);
            if (measureClllect == null) {
                break missingId;
            }

            id = R.id.measure_item_icon;
            ImageView measureItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (measureItemIcon == null) {
                break missingId;
            }

            id = R.id.measure_result1;
            TextView measureResult1 = ViewBindings.findChildViewById(rootView, id);
            if (measureResult1 == null) {
                break missingId;
            }

            id = R.id.measure_result2;
            TextView measureResult2 = ViewBindings.findChildViewById(rootView, id);
            if (measureResult2 == null) {
                break missingId;
            }

            id = R.id.measure_result3;
            TextView measureResult3 = ViewBindings.findChildViewById(rootView, id);
            if (measureResult3 == null) {
                break missingId;
            }

            id = R.id.measure_result4;
            TextView measureResult4 = ViewBindings.findChildViewById(rootView, id);
            if (measureResult4 == null) {
                break missingId;
            }

            id = R.id.measure_result5;
            TextView measureResult5 = ViewBindings.findChildViewById(rootView, id);
            if (measureResult5 == null) {
                break missingId;
            }

            id = R.id.measure_result_btn;
            MyPositiveButton measureResultBtn = ViewBindings.findChildViewById(rootView, id);
            if (measureResultBtn == null) {
                break missingId;
            }

            // This RelativeLayout cast runs before the last lookup, so a root of the wrong type
            // fails with ClassCastException even if result_measure is also missing.
            RelativeLayout measureResultItem = (RelativeLayout) rootView;

            id = R.id.result_measure;
            TextView resultMeasure = ViewBindings.findChildViewById(rootView, id);
            if (resultMeasure == null) {
                break missingId;
            }

            return new FaceMeasureResultItemBinding((RelativeLayout) rootView, meaAgeSex,
                    measureClllect, measureItemIcon, measureResult1, measureResult2, measureResult3,
                    measureResult4, measureResult5, measureResultBtn, measureResultItem,
                    resultMeasure);
        }
        // Example: if mea_age_sex and measure_clllect resolve but measure_item_icon does not, id
        // is still R.id.measure_item_icon and the message ends with its resource name; the later
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
