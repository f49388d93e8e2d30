/*
 * Binds the fgm_extrapolation_age layout, rooted at a ScrollView, to a RecyclerView plus an image
 * view and a text view found by id. inflate builds the tree and hands it to bind. bind checks
 * extrapolation_rcv, select_zodiac_igv and select_zodiac_textview in that order, and the first one
 * missing is named in a NullPointerException. The binding only stores references: the RecyclerView
 * gets no adapter or layout manager here, so the caller must set them before it shows items.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FgmExtrapolationAgeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RecyclerView extrapolationRcv;

    @NonNull
    public final ImageView selectZodiacIgv;

    @NonNull
    public final TextView selectZodiacTextview;

    /**
     * Called only from bind after all three children were found non-null.
     */
    private FgmExtrapolationAgeBinding(@NonNull ScrollView rootView,
            @NonNull RecyclerView extrapolationRcv, @NonNull ImageView selectZodiacIgv,
            @NonNull TextView selectZodiacTextview) {
        this.rootView = rootView;
        this.extrapolationRcv = extrapolationRcv;
        this.selectZodiacIgv = selectZodiacIgv;
        this.selectZodiacTextview = selectZodiacTextview;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FgmExtrapolationAgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the ScrollView root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgmExtrapolationAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; a true attachToParent with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.fgm_extrapolation_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgmExtrapolationAgeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // The view under this id must be a RecyclerView or a subclass, or this assignment
            // throws ClassCastException.
            id = R.id.extrapolation_rcv;
            RecyclerView extrapolationRcv = ViewBindings.findChildViewById(rootView, id);
            if (extrapolationRcv == null) {
                break missingId;
            }

            id = R.id.select_zodiac_igv;
            ImageView selectZodiacIgv = ViewBindings.findChildViewById(rootView, id);
            if (selectZodiacIgv == null) {
                break missingId;
            }

            id = R.id.select_zodiac_textview;
            TextView selectZodiacTextview = ViewBindings.findChildViewById(rootView, id);
            if (selectZodiacTextview == null) {
                break missingId;
            }

            // The ScrollView cast throws ClassCastException if bind got a root of another class.
            return new FgmExtrapolationAgeBinding((ScrollView) rootView, extrapolationRcv,
                    selectZodiacIgv, selectZodiacTextview);
        }
        // Example: with the RecyclerView and image found but select_zodiac_textview absent, id
        // holds R.id.select_zodiac_textview, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
