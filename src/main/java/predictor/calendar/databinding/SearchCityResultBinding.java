/*
 * Binds the search_city_result layout, a LinearLayout root with one required TextView with the id
 * tvCity. inflate creates the views and hands the root to bind, which finds tvCity or throws.
 * Holding the binding lets callers, such as a list adapter's view holder, update the city text
 * without repeated lookups.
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

/**
 * A view binding class for the layout file {@code search_city_result.xml}.
 */
public final class SearchCityResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCity;

    private SearchCityResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity) {
        this.rootView = rootView;
        this.tvCity = tvCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchCityResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no parent layout params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCityResultBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.search_city_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchCityResultBinding bind(@NonNull View rootView) {

        int id;
        // Breaking out of this block leaves id as R.id.tvCity, the only id checked, which the code
        // after it reports.
        missingId:
        {
            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new SearchCityResultBinding((LinearLayout) rootView, tvCity);
        }
        // Example: a root without tvCity yields "Missing required view with ID: " plus the full
        // resource name of tvCity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
