/*
 * Binds the header_footer layout, whose root is itself a TextView, so there are no children to
 * look up. bind checks for a null root, casts it, and stores the same view as both rootView and
 * text.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class HeaderFooterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    /**
     * Both parameters receive the same object from bind, so text and getRoot() refer to one view.
     */
    private HeaderFooterBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so root is the TextView itself. addView attaches it only
        // when requested, and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.header_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderFooterBinding bind(@NonNull View rootView) {
        // Without child lookups there is no missing-id path, so a null root is the only case
        // reported, with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root of the layout is not a TextView.
        TextView text = (TextView) rootView;

        return new HeaderFooterBinding((TextView) rootView, text);
    }
}
