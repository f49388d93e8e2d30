/*
 * Wraps one fate_time_list_item view tree and exposes its eight child views as final fields, so
 * callers read them without repeated lookups. Either inflate overload builds the tree and passes
 * it to bind. bind looks up each child by id and calls the private constructor only when all are
 * found, so a half-built binding never exists. A caller can also pass an already inflated view
 * straight to bind, as long as its root is a FrameLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FateTimeListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivWang;

    @NonNull
    public final LinearLayout llCareer;

    @NonNull
    public final LinearLayout llLove;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final LinearLayout llPosition;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final View vBar;

    /**
     * Called only from bind, after all eight lookups returned non-null views, which is what keeps
     * every NonNull field true.
     */
    private FateTimeListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWang,
            @NonNull LinearLayout llCareer, @NonNull LinearLayout llLove,
            @NonNull LinearLayout llMoney, @NonNull LinearLayout llPosition,
            @NonNull TextView tvAge, @NonNull TextView tvYear, @NonNull View vBar) {
        this.rootView = rootView;
        this.ivWang = ivWang;
        this.llCareer = llCareer;
        this.llLove = llLove;
        this.llMoney = llMoney;
        this.llPosition = llPosition;
        this.tvAge = tvAge;
        this.tvYear = tvYear;
        this.vBar = vBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateTimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout parameters from a parent and is
        // not in any hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateTimeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is always false here, so the parent can supply layout
        // parameters for the root while adding it stays manual below; with attachToParent true and
        // a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fate_time_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateTimeListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The labeled block sends every failed lookup to the one shared throw, with id still
        // holding the id that was just tried.
        missingId: {
            id = R.id.iv_wang;
            ImageView ivWang = ViewBindings.findChildViewById(rootView, id);
            if (ivWang == null) {
                break missingId;
            }

            id = R.id.ll_career;
            LinearLayout llCareer = ViewBindings.findChildViewById(rootView, id);
            if (llCareer == null) {
                break missingId;
            }

            id = R.id.ll_love;
            LinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
            if (llLove == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.ll_position;
            LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
            if (llPosition == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            id = R.id.v_bar;
            View vBar = ViewBindings.findChildViewById(rootView, id);
            if (vBar == null) {
                break missingId;
            }

            // Reached only when all children were found; the cast throws ClassCastException if
            // rootView is not a FrameLayout.
            return new FateTimeListItemBinding((FrameLayout) rootView, ivWang, llCareer, llLove,
                    llMoney, llPosition, tvAge, tvYear, vBar);
        }
        // Example: if iv_wang is found but ll_career is not, id is R.id.ll_career here, and
        // getResourceName yields a name of the form package:id/ll_career, which ends the message;
        // later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
