/*
 * Binds a festival_item_textview layout whose root is itself a TextView, so there is no child
 * lookup, and tvFes and the root are the same object.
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

public final class FestivalItemTextviewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvFes;

    private FestivalItemTextviewBinding(@NonNull TextView rootView, @NonNull TextView tvFes) {
        this.rootView = rootView;
        this.tvFes = tvFes;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FestivalItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the TextView comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FestivalItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.festival_item_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FestivalItemTextviewBinding bind(@NonNull View rootView) {
        // There is no findChildViewById call to fail on a null root, so a null rootView is
        // rejected here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the view is not a TextView; the constructor gets
        // this same reference again, so getRoot and tvFes return one view.
        TextView tvFes = (TextView) rootView;

        return new FestivalItemTextviewBinding((TextView) rootView, tvFes);
    }
}
