/*
 * Wraps the ac_marry_result layout, exposing a LinearLayout result container, two TextViews and
 * the root again as viewMain. A caller inflates the layout through inflate or binds an existing
 * root through bind. bind finds the three children in order and stops at the first missing one
 * with a NullPointerException naming its id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcMarryResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final TextView tvSynthesizeExplain;

    @NonNull
    public final TextView tvSynthesizeGrade;

    /**
     * Filled with the root itself in bind, not found by id, so it is the same object getRoot()
     * returns.
     */
    @NonNull
    public final LinearLayout viewMain;

    private AcMarryResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llResult,
            @NonNull TextView tvSynthesizeExplain, @NonNull TextView tvSynthesizeGrade,
            @NonNull LinearLayout viewMain) {
        this.rootView = rootView;
        this.llResult = llResult;
        this.tvSynthesizeExplain = tvSynthesizeExplain;
        this.tvSynthesizeGrade = tvSynthesizeGrade;
        this.viewMain = viewMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMarryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMarryResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params only; attaching is done by the addView call
        // below.
        View root = inflater.inflate(R.layout.ac_marry_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMarryResultBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Order matters only for the error: with ll_result found but tv_synthesize_explain
            // missing, the message names tv_synthesize_explain and tv_synthesize_grade is never
            // searched.
            id = R.id.ll_result;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.tv_synthesize_explain;
            TextView tvSynthesizeExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvSynthesizeExplain == null) {
                break missingId;
            }

            id = R.id.tv_synthesize_grade;
            TextView tvSynthesizeGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvSynthesizeGrade == null) {
                break missingId;
            }

            // Casting after all lookups means a missing child is reported before a wrong root type
            // would throw ClassCastException.
            LinearLayout viewMain = (LinearLayout) rootView;

            return new AcMarryResultBinding((LinearLayout) rootView, llResult, tvSynthesizeExplain,
                    tvSynthesizeGrade, viewMain);
        }
        // Only reachable through break, with id left at the failing lookup's value for
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
