/*
 * Binds the list item layout face_ab_more_person_item_view to twelve typed child references plus
 * its LinearLayout root. inflate builds the tree from the layout and hands the root to bind. bind
 * fetches each required descendant by id in a fixed order, then passes them all with the root to
 * the private constructor. bind also accepts a root inflated elsewhere, provided it is a
 * LinearLayout holding every id. The first id not found ends the call with a NullPointerException
 * carrying that id's resource name, and later ids are not searched.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FaceAbMorePersonItemViewBinding implements ViewBinding {
    /**
     * Root handed back by getRoot. It is the same object given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * base and viewRight are declared as plain View, so any widget type under those ids passes
     * without a narrower cast.
     */
    @NonNull
    public final View base;

    @NonNull
    public final ImageView champImg;

    @NonNull
    public final TextView itemAgeUnit;

    @NonNull
    public final TextView itemBeautyUnit;

    /**
     * Declared as RelativeLayout, so the view under item_bg must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout itemBg;

    @NonNull
    public final TextView itemChamp;

    @NonNull
    public final TextView itemExplain;

    @NonNull
    public final FrameLayout itemFrame;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemScore;

    @NonNull
    public final ImageView itemSex;

    @NonNull
    public final View viewRight;

    private FaceAbMorePersonItemViewBinding(@NonNull LinearLayout rootView,
                                            @NonNull View base, @NonNull ImageView champImg,
                                            @NonNull TextView itemAgeUnit,
                                            @NonNull TextView itemBeautyUnit,
                                            @NonNull RelativeLayout itemBg,
                                            @NonNull TextView itemChamp, @NonNull TextView itemExplain,
                                            @NonNull FrameLayout itemFrame,
                                            @NonNull ImageView itemIcon,
                                            @NonNull TextView itemScore, @NonNull ImageView itemSex,
                                            @NonNull View viewRight) {
        this.rootView = rootView;
        this.base = base;
        this.champImg = champImg;
        this.itemAgeUnit = itemAgeUnit;
        this.itemBeautyUnit = itemBeautyUnit;
        this.itemBg = itemBg;
        this.itemChamp = itemChamp;
        this.itemExplain = itemExplain;
        this.itemFrame = itemFrame;
        this.itemIcon = itemIcon;
        this.itemScore = itemScore;
        this.itemSex = itemSex;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceAbMorePersonItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent. The root then gets no parent layout params and
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceAbMorePersonItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attachment happens in the next step. If
        // attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.face_ab_more_person_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceAbMorePersonItemViewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so after a break it holds the id that failed. For
        // example, if the first five lookups succeed and item_champ is absent, id equals
        // R.id.item_champ and the remaining six ids are never searched.
        missingId: {
            // ViewBindings.findChildViewById searches only below the root, not the root itself, so
            // none of these twelve ids may sit on the root view.
            id = R.id.base;
            View base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }

            id = R.id.champ_img;
            ImageView champImg = ViewBindings.findChildViewById(rootView, id);
            if (champImg == null) {
                break missingId;
            }

            id = R.id.item_age_unit;
            TextView itemAgeUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemAgeUnit == null) {
                break missingId;
            }

            id = R.id.item_beauty_unit;
            TextView itemBeautyUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemBeautyUnit == null) {
                break missingId;
            }

            id = R.id.item_bg;
            RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
            if (itemBg == null) {
                break missingId;
            }

            id = R.id.item_champ;
            TextView itemChamp = ViewBindings.findChildViewById(rootView, id);
            if (itemChamp == null) {
                break missingId;
            }

            id = R.id.item_explain;
            TextView itemExplain = ViewBindings.findChildViewById(rootView, id);
            if (itemExplain == null) {
                break missingId;
            }

            id = R.id.item_frame;
            FrameLayout itemFrame = ViewBindings.findChildViewById(rootView, id);
            if (itemFrame == null) {
                break missingId;
            }

            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_score;
            TextView itemScore = ViewBindings.findChildViewById(rootView, id);
            if (itemScore == null) {
                break missingId;
            }

            id = R.id.item_sex;
            ImageView itemSex = ViewBindings.findChildViewById(rootView, id);
            if (itemSex == null) {
                break missingId;
            }

            id = R.id.view_right;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // Reached only when all twelve lookups return non-null. The cast still throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new FaceAbMorePersonItemViewBinding((LinearLayout) rootView, base, champImg,
                   itemAgeUnit, itemBeautyUnit, itemBg, itemChamp, itemExplain, itemFrame, itemIcon,
                   itemScore, itemSex, viewRight);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
