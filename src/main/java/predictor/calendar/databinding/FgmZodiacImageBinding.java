/*
 * Binds the fgm_zodiac_image layout's LinearLayout root to its one required Button. inflate builds
 * the tree and passes it to bind. bind finds click_me_button by id or throws a
 * NullPointerException naming that id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FgmZodiacImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button clickMeButton;

    private FgmZodiacImageBinding(@NonNull LinearLayout rootView, @NonNull Button clickMeButton) {
        this.rootView = rootView;
        this.clickMeButton = clickMeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FgmZodiacImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root comes back detached, without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgmZodiacImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here even when attachToParent is true; the manual add below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fgm_zodiac_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgmZodiacImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.click_me_button;
            // The view under R.id.click_me_button must be a Button or a subclass, or this
            // assignment throws ClassCastException.
            Button clickMeButton = ViewBindings.findChildViewById(rootView, id);
            if (clickMeButton == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the root is of another class.
            return new FgmZodiacImageBinding((LinearLayout) rootView, clickMeButton);
        }
        // With only one id checked, id can hold nothing but R.id.click_me_button when this line
        // runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
