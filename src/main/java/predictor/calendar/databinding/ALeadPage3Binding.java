/*
 * Binds R.layout.a_lead_page3. inflate produces a detached tree, optionally adds it to a parent
 * and passes it to bind. bind looks up imgB and screen and stores them with the root, which must
 * be a RelativeLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ALeadPage3Binding implements ViewBinding {
    public final ImageView imgB;
    private final RelativeLayout rootView;
    public final View screen;

    private ALeadPage3Binding(RelativeLayout rootView, ImageView imgB, View screen) {
        this.rootView = rootView;
        this.imgB = imgB;
        this.screen = screen;
    }

    public static ALeadPage3Binding bind(View rootView) {
        // Lookups run imgB then screen; the id variable tracks the current one, so the exception
        // names whichever view was first missing.
        int id = R.id.imgB;
        ImageView imgB = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgB != null) {
            id = R.id.screen;
            View screen = ViewBindings.findChildViewById(rootView, id);
            if (screen != null) {
                return new ALeadPage3Binding((RelativeLayout) rootView, imgB, screen);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ALeadPage3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ALeadPage3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root rather than the parent;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.a_lead_page3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
