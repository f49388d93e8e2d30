/*
 * Binds the item layout face_ab_collect_item_view to typed view references. The inflate overloads
 * build the view tree and pass its root to bind, which looks up four required children by id; the
 * private constructor then stores them in final fields. A caller can either inflate a new tree or
 * call bind on a root it already holds. A missing child ends in a NullPointerException naming its
 * id, and a root that is not a LinearLayout ends in a ClassCastException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FaceAbCollectItemViewBinding implements ViewBinding {
    /**
     * Returned by getRoot. The binding is only built after bind has cast the root to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView collectDate;

    @NonNull
    public final TextView collectExplain;

    @NonNull
    public final ImageView collectImg;

    @NonNull
    public final TextView collectTitle;

    private FaceAbCollectItemViewBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView collectDate, @NonNull TextView collectExplain,
                                         @NonNull ImageView collectImg, @NonNull TextView collectTitle) {
        this.rootView = rootView;
        this.collectDate = collectDate;
        this.collectExplain = collectExplain;
        this.collectImg = collectImg;
        this.collectTitle = collectTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceAbCollectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceAbCollectItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root, and
        // false keeps the root detached. The addView below does the attaching, so passing
        // attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.face_ab_collect_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceAbCollectItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first absent view.
        // For example, if collect_date and collect_explain are found but collect_img is not, the
        // message names collect_img and collect_title is never searched.
        missingId: {
            id = R.id.collect_date;
            TextView collectDate = ViewBindings.findChildViewById(rootView, id);
            if (collectDate == null) {
                break missingId;
            }

            id = R.id.collect_explain;
            TextView collectExplain = ViewBindings.findChildViewById(rootView, id);
            if (collectExplain == null) {
                break missingId;
            }

            id = R.id.collect_img;
            ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
            if (collectImg == null) {
                break missingId;
            }

            id = R.id.collect_title;
            TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
            if (collectTitle == null) {
                break missingId;
            }

            return new FaceAbCollectItemViewBinding((LinearLayout) rootView, collectDate,
                   collectExplain, collectImg, collectTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
