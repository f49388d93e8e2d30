/*
 * Binds the fgm_extrapolation_zodiac layout, rooted at a RelativeLayout, to eight child views,
 * among them a CarrouselLayout from the app's own widget package and an EditText. inflate builds
 * the tree and hands it to bind. bind looks up each id in a fixed order, stops at the first one
 * missing, and reports it in a NullPointerException. The constructor runs only after all eight
 * lookups succeed, so every public field is non-null. Nothing here sets listeners or content on
 * the views.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.discoverytool.widget.carrouse.CarrouselLayout;

public final class FgmExtrapolationZodiacBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as CarrouselLayout, so the view under R.id.carrousel must be that class or a subclass;
     * any other view there throws ClassCastException in bind.
     */
    @NonNull
    public final CarrouselLayout carrousel;

    @NonNull
    public final ImageView currentZodiacIgv;

    @NonNull
    public final ImageView ivShengXiao;

    @NonNull
    public final LinearLayout llShengXiao;

    @NonNull
    public final TextView psTextview;

    /**
     * Found with findChildViewById, so it is a descendant of the root and not the root itself,
     * even though both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout tagRl;

    /**
     * Only a reference: no listener or input filter is attached here, so what a user types is not
     * limited by this class.
     */
    @NonNull
    public final EditText yearOfBirthEdt;

    @NonNull
    public final TextView zodiacNameTextview;

    /**
     * Private and called only from bind, which guarantees all nine arguments are non-null.
     */
    private FgmExtrapolationZodiacBinding(@NonNull RelativeLayout rootView,
            @NonNull CarrouselLayout carrousel, @NonNull ImageView currentZodiacIgv,
            @NonNull ImageView ivShengXiao, @NonNull LinearLayout llShengXiao,
            @NonNull TextView psTextview, @NonNull RelativeLayout tagRl,
            @NonNull EditText yearOfBirthEdt, @NonNull TextView zodiacNameTextview) {
        this.rootView = rootView;
        this.carrousel = carrousel;
        this.currentZodiacIgv = currentZodiacIgv;
        this.ivShengXiao = ivShengXiao;
        this.llShengXiao = llShengXiao;
        this.psTextview = psTextview;
        this.tagRl = tagRl;
        this.yearOfBirthEdt = yearOfBirthEdt;
        this.zodiacNameTextview = zodiacNameTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FgmExtrapolationZodiacBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgmExtrapolationZodiacBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so with attachToParent true the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fgm_extrapolation_zodiac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgmExtrapolationZodiacBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // carrousel is looked up first, so it is the one reported when several children are
            // missing.
            id = R.id.carrousel;
            CarrouselLayout carrousel = ViewBindings.findChildViewById(rootView, id);
            if (carrousel == null) {
                break missingId;
            }

            id = R.id.current_zodiac_igv;
            ImageView currentZodiacIgv = ViewBindings.findChildViewById(rootView, id);
            if (currentZodiacIgv == null) {
                break missingId;
            }

            id = R.id.iv_sheng_xiao;
            ImageView ivShengXiao = ViewBindings.findChildViewById(rootView, id);
            if (ivShengXiao == null) {
                break missingId;
            }

            id = R.id.ll_sheng_xiao;
            LinearLayout llShengXiao = ViewBindings.findChildViewById(rootView, id);
            if (llShengXiao == null) {
                break missingId;
            }

            id = R.id.ps_textview;
            TextView psTextview = ViewBindings.findChildViewById(rootView, id);
            if (psTextview == null) {
                break missingId;
            }

            id = R.id.tag_rl;
            RelativeLayout tagRl = ViewBindings.findChildViewById(rootView, id);
            if (tagRl == null) {
                break missingId;
            }

            id = R.id.year_of_birth_edt;
            EditText yearOfBirthEdt = ViewBindings.findChildViewById(rootView, id);
            if (yearOfBirthEdt == null) {
                break missingId;
            }

            id = R.id.zodiac_name_textview;
            TextView zodiacNameTextview = ViewBindings.findChildViewById(rootView, id);
            if (zodiacNameTextview == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException for a root of any other class.
            return new FgmExtrapolationZodiacBinding((RelativeLayout) rootView, carrousel,
                    currentZodiacIgv, ivShengXiao, llShengXiao, psTextview, tagRl, yearOfBirthEdt,
                    zodiacNameTextview);
        }
        // Example: if carrousel through tag_rl are found but year_of_birth_edt is not, id holds
        // R.id.year_of_birth_edt, and its resource name ends the message; zodiac_name_textview is
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
