/*
 * Binds the festival_list_empty layout: a LinearLayout root holding a Button and a tvWarn text
 * view, both required. inflate creates the tree and passes it to bind. bind checks button first
 * and then tv_warn, and throws a NullPointerException naming the first one missing before any
 * binding object is created. Listeners and text are left to the caller; nothing here touches the
 * views beyond finding them.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FestivalListEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView tvWarn;

    private FestivalListEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull TextView tvWarn) {
        this.rootView = rootView;
        this.button = button;
        this.tvWarn = tvWarn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FestivalListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FestivalListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call; adding to the parent happens below, so with
        // attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.festival_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FestivalListEmptyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // The view under R.id.button must be a Button or a subclass; anything else throws
            // ClassCastException on this assignment.
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.tv_warn;
            TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
            if (tvWarn == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the root has another class.
            return new FestivalListEmptyBinding((LinearLayout) rootView, button, tvWarn);
        }
        // Example: if button is found but tv_warn is not, id is R.id.tv_warn here and its resource
        // name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
