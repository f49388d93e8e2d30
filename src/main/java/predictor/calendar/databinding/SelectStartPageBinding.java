/*
 * Binds the select_start_page layout, whose RelativeLayout root is exposed both through getRoot()
 * and as bg, along with a required ImageView btnStart. inflate creates the views and passes the
 * root to bind. bind takes bg from the root by cast and searches only for btnStart, throwing if it
 * is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class SelectStartPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, since bind casts the root rather than searching for
     * it.
     */
    @NonNull
    public final RelativeLayout bg;

    @NonNull
    public final ImageView btnStart;

    private SelectStartPageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
                                   @NonNull ImageView btnStart) {
        this.rootView = rootView;
        this.bg = bg;
        this.btnStart = btnStart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectStartPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectStartPageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; the addView below does, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.select_start_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectStartPageBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Taken from the root before any lookup, so bg can never be the missing view, and only
            // a wrongly typed root fails here.
            RelativeLayout bg = (RelativeLayout) rootView;

            // btnStart is the only searched child, so it is the only id the error path can report.
            id = R.id.btnStart;
            ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            return new SelectStartPageBinding((RelativeLayout) rootView, bg, btnStart);
        }
        // Reached only when btnStart is absent. The message then gives the full resource name of
        // btnStart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
