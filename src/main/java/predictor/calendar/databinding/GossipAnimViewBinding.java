/*
 * Binds the gossip_anim_view layout: a FrameLayout root holding three ImageViews found by the ids
 * iv_1, iv_2 and iv_3. inflate creates the tree and passes the root to bind. bind checks the three
 * ids in numeric order and throws on the first one that is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class GossipAnimViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    /**
     * Private, so instances come only from bind and all three image fields are non-null.
     */
    private GossipAnimViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv1,
                                  @NonNull ImageView iv2, @NonNull ImageView iv3) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GossipAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root has no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GossipAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately through addView, so the inflater returns this layout's
        // FrameLayout. A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.gossip_anim_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GossipAnimViewBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so if iv_2 is absent the block breaks with id equal to
        // R.id.iv_2, and iv_3 is never searched.
        missingId: {
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.iv_3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new GossipAnimViewBinding((FrameLayout) rootView, iv1, iv2, iv3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
