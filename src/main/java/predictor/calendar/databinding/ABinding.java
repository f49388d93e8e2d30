/*
 * Wraps an inflated R.layout.a_ view as a ViewBinding whose only member is its root LinearLayout;
 * inflate creates the view and passes it to bind, which stores it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class ABinding implements ViewBinding {
    private final LinearLayout rootView;

    private ABinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ABinding bind(View view) {
        // A null view throws an NPE with the message rootView; a view that is not a LinearLayout
        // fails at the cast instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ABinding((LinearLayout) view);
    }

    public static ABinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ABinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.a_, viewGroup, false);
        // Attaching with z true needs a non-null viewGroup, so the one-argument inflate never
        // attaches.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
