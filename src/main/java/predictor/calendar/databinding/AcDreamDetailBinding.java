/*
 * Binds the ac_dream_detail layout to typed fields: two divider views, several container layouts,
 * a ScrollView, an ImageView and three text views. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks up 10 children by id in order and uses the root itself as
 * viewMain. The first absent id ends the lookups with a NullPointerException naming that resource.
 * Fields are set only through the private constructor, so every instance comes from bind with all
 * views non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcDreamDetailBinding implements ViewBinding {
    /**
     * Same object as viewMain; it is returned through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, like lineXg, so any view class with this id in the layout is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View lineXg;

    @NonNull
    public final LinearLayout llMyContent;

    @NonNull
    public final LinearLayout llXiangGuan;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final ImageView soveDreamLink;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvXgTip;

    /**
     * Taken from the root by a cast, not from an id lookup; it and getRoot() are the same view.
     */
    @NonNull
    public final LinearLayout viewMain;

    @NonNull
    public final LinearLayout xgParent;

    private AcDreamDetailBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull View lineXg, @NonNull LinearLayout llMyContent,
            @NonNull LinearLayout llXiangGuan, @NonNull ScrollView scrollContent,
            @NonNull ImageView soveDreamLink, @NonNull TextView tvExplain, @NonNull TextView tvTip,
            @NonNull TextView tvXgTip, @NonNull LinearLayout viewMain,
            @NonNull LinearLayout xgParent) {
        this.rootView = rootView;
        this.line = line;
        this.lineXg = lineXg;
        this.llMyContent = llMyContent;
        this.llXiangGuan = llXiangGuan;
        this.scrollContent = scrollContent;
        this.soveDreamLink = soveDreamLink;
        this.tvExplain = tvExplain;
        this.tvTip = tvTip;
        this.tvXgTip = tvXgTip;
        this.viewMain = viewMain;
        this.xgParent = xgParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcDreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root. Attaching happens
        // below by hand, with parent only supplying layout params.
        View root = inflater.inflate(R.layout.ac_dream_detail, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcDreamDetailBinding bind(@NonNull View rootView) {
        int id;
        // The resource ids used here mostly match the field names directly, such as R.id.lineXg,
        // while sove_dream_link maps to soveDreamLink. Each step sets id first, so a null result
        // breaks out with id naming the missing view.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.lineXg;
            View lineXg = ViewBindings.findChildViewById(rootView, id);
            if (lineXg == null) {
                break missingId;
            }

            id = R.id.llMyContent;
            LinearLayout llMyContent = ViewBindings.findChildViewById(rootView, id);
            if (llMyContent == null) {
                break missingId;
            }

            id = R.id.llXiangGuan;
            LinearLayout llXiangGuan = ViewBindings.findChildViewById(rootView, id);
            if (llXiangGuan == null) {
                break missingId;
            }

            id = R.id.scrollContent;
            ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.sove_dream_link;
            ImageView soveDreamLink = ViewBindings.findChildViewById(rootView, id);
            if (soveDreamLink == null) {
                break missingId;
            }

            id = R.id.tvExplain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvXgTip;
            TextView tvXgTip = ViewBindings.findChildViewById(rootView, id);
            if (tvXgTip == null) {
                break missingId;
            }

            // This cast runs before the xgParent lookup. A root that is not a LinearLayout throws
            // ClassCastException here, even if xgParent is also missing.
            LinearLayout viewMain = (LinearLayout) rootView;

            id = R.id.xgParent;
            LinearLayout xgParent = ViewBindings.findChildViewById(rootView, id);
            if (xgParent == null) {
                break missingId;
            }

            // All ten lookups succeeded and the root cast held, so every constructor argument is
            // non-null.
            return new AcDreamDetailBinding((LinearLayout) rootView, line, lineXg, llMyContent,
                    llXiangGuan, scrollContent, soveDreamLink, tvExplain, tvTip, tvXgTip, viewMain,
                    xgParent);
        }
        // Reached only through a break. For example, if lineXg is missing, line is found first, id
        // holds R.id.lineXg, and the exception message ends with that resource's full
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
