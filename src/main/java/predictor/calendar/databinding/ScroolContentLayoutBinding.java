/*
 * Binds the scrool_content_layout layout, whose root is itself the ScrollView exposed as slMain.
 * inflate creates the view and passes it to bind. bind has no child lookups, so a missing view can
 * never be reported, and only a null or wrongly typed root makes it fail.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

/**
 * A view binding class for the layout file {@code scrool_content_layout.xml}.
 */
public final class ScroolContentLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ScrollView slMain;

    /**
     * rootView and slMain always receive the same object from bind.
     */
    private ScroolContentLayoutBinding(@NonNull ScrollView rootView, @NonNull ScrollView slMain) {
        this.rootView = rootView;
        this.slMain = slMain;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScroolContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScroolContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; addView below does, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.scrool_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScroolContentLayoutBinding bind(@NonNull View rootView) {
        // The explicit null check gives a NullPointerException with the message "rootView" before
        // the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // slMain is the root itself, taken by cast, so a root that is not a ScrollView throws
        // ClassCastException here.
        ScrollView sl_main = (ScrollView) rootView;
        return new ScroolContentLayoutBinding((ScrollView) rootView, sl_main);
    }
}
