/*
 * Binds the relative_calculate_view layout to sixteen typed child views plus the root. The
 * children are an ImageView, fourteen TextViews and one EditText. inflate creates the tree and
 * passes the root to bind. bind looks up each child in a fixed order, aborts on the first one
 * missing, and exposes the root twice, as getRoot() and as viewMain. The fields are final and
 * public, so callers wire listeners and text directly on them once the binding exists.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Instances come only from bind, reached directly or through inflate, so every public field is
 * non-null.
 */
public final class RelativeCalculateViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView relativeBack;

    @NonNull
    public final TextView relativeCancel;

    @NonNull
    public final TextView relativeD;

    @NonNull
    public final TextView relativeEquas;

    @NonNull
    public final TextView relativeF;

    @NonNull
    public final TextView relativeH;

    @NonNull
    public final TextView relativeHucha;

    @NonNull
    public final TextView relativeInput;

    @NonNull
    public final TextView relativeM;

    @NonNull
    public final TextView relativeOb;

    @NonNull
    public final TextView relativeOs;

    /**
     * The only field typed as EditText. Its lookup casts to that type, so the view with this id in
     * the layout must be an EditText or a subclass.
     */
    @NonNull
    public final EditText relativeResult;

    @NonNull
    public final TextView relativeS;

    @NonNull
    public final TextView relativeW;

    @NonNull
    public final TextView relativeXb;

    @NonNull
    public final TextView relativeXs;

    /**
     * Refers to the same object as rootView, because bind takes it from the root by cast rather
     * than by a search.
     */
    @NonNull
    public final LinearLayout viewMain;

    /**
     * The argument order must match the call in bind exactly, since many parameters share the type
     * TextView and a swap would compile silently.
     */
    private RelativeCalculateViewBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView relativeBack, @NonNull TextView relativeCancel,
                                         @NonNull TextView relativeD, @NonNull TextView relativeEquas,
                                         @NonNull TextView relativeF, @NonNull TextView relativeH,
                                         @NonNull TextView relativeHucha, @NonNull TextView relativeInput,
                                         @NonNull TextView relativeM, @NonNull TextView relativeOb,
                                         @NonNull TextView relativeOs, @NonNull EditText relativeResult,
                                         @NonNull TextView relativeS, @NonNull TextView relativeW,
                                         @NonNull TextView relativeXb, @NonNull TextView relativeXs,
                                         @NonNull LinearLayout viewMain) {
        this.rootView = rootView;
        this.relativeBack = relativeBack;
        this.relativeCancel = relativeCancel;
        this.relativeD = relativeD;
        this.relativeEquas = relativeEquas;
        this.relativeF = relativeF;
        this.relativeH = relativeH;
        this.relativeHucha = relativeHucha;
        this.relativeInput = relativeInput;
        this.relativeM = relativeM;
        this.relativeOb = relativeOb;
        this.relativeOs = relativeOs;
        this.relativeResult = relativeResult;
        this.relativeS = relativeS;
        this.relativeW = relativeW;
        this.relativeXb = relativeXb;
        this.relativeXs = relativeXs;
        this.viewMain = viewMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeCalculateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeCalculateViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach, even when a parent is given. The addView call below attaches
        // only when asked and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.relative_calculate_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeCalculateViewBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup sets id before searching, so a break from any step leaves id naming the view
        // that failed, for the message after the block.
        missingId:
        {
            // The lookup order here decides which missing view is reported when more than one is
            // absent. For example, if relative_d and relative_xs are both gone, only relative_d is
            // named.
            id = R.id.relative_back;
            ImageView relativeBack = ViewBindings.findChildViewById(rootView, id);
            if (relativeBack == null) {
                break missingId;
            }

            id = R.id.relative_cancel;
            TextView relativeCancel = ViewBindings.findChildViewById(rootView, id);
            if (relativeCancel == null) {
                break missingId;
            }

            id = R.id.relative_d;
            TextView relativeD = ViewBindings.findChildViewById(rootView, id);
            if (relativeD == null) {
                break missingId;
            }

            id = R.id.relative_equas;
            TextView relativeEquas = ViewBindings.findChildViewById(rootView, id);
            if (relativeEquas == null) {
                break missingId;
            }

            id = R.id.relative_f;
            TextView relativeF = ViewBindings.findChildViewById(rootView, id);
            if (relativeF == null) {
                break missingId;
            }

            id = R.id.relative_h;
            TextView relativeH = ViewBindings.findChildViewById(rootView, id);
            if (relativeH == null) {
                break missingId;
            }

            id = R.id.relative_hucha;
            TextView relativeHucha = ViewBindings.findChildViewById(rootView, id);
            if (relativeHucha == null) {
                break missingId;
            }

            id = R.id.relative_input;
            TextView relativeInput = ViewBindings.findChildViewById(rootView, id);
            if (relativeInput == null) {
                break missingId;
            }

            id = R.id.relative_m;
            TextView relativeM = ViewBindings.findChildViewById(rootView, id);
            if (relativeM == null) {
                break missingId;
            }

            id = R.id.relative_ob;
            TextView relativeOb = ViewBindings.findChildViewById(rootView, id);
            if (relativeOb == null) {
                break missingId;
            }

            id = R.id.relative_os;
            TextView relativeOs = ViewBindings.findChildViewById(rootView, id);
            if (relativeOs == null) {
                break missingId;
            }

            id = R.id.relative_result;
            // findChildViewById is generic, so the cast to EditText happens at this assignment. A
            // view of another type with this id throws ClassCastException rather than the
            // missing-view error.
            EditText relativeResult = ViewBindings.findChildViewById(rootView, id);
            if (relativeResult == null) {
                break missingId;
            }

            id = R.id.relative_s;
            TextView relativeS = ViewBindings.findChildViewById(rootView, id);
            if (relativeS == null) {
                break missingId;
            }

            id = R.id.relative_w;
            TextView relativeW = ViewBindings.findChildViewById(rootView, id);
            if (relativeW == null) {
                break missingId;
            }

            id = R.id.relative_xb;
            TextView relativeXb = ViewBindings.findChildViewById(rootView, id);
            if (relativeXb == null) {
                break missingId;
            }

            id = R.id.relative_xs;
            TextView relativeXs = ViewBindings.findChildViewById(rootView, id);
            if (relativeXs == null) {
                break missingId;
            }

            // The root is used as viewMain without any lookup, so no missing-id check applies to
            // it.
            LinearLayout viewMain = (LinearLayout) rootView;

            // Reached only when all sixteen children were found. The root is passed both as
            // rootView and as viewMain.
            return new RelativeCalculateViewBinding((LinearLayout) rootView, relativeBack,
                    relativeCancel, relativeD, relativeEquas, relativeF, relativeH, relativeHucha,
                    relativeInput, relativeM, relativeOb, relativeOs, relativeResult, relativeS,
                    relativeW, relativeXb, relativeXs, viewMain);
        }
        // Example: if relative_hucha is missing, the searches before it succeeded, id is
        // R.id.relative_hucha, and the NullPointerException message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
