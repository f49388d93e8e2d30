/*
 * Binds the other_contact_dialog_layout layout under a LinearLayout root. It exposes two
 * LinearLayout rows, llTel and llWeixin, and their TextViews, tvTel and tvWeixin. bind resolves
 * the four ids in the order ll_tel, ll_weixin, tv_tel, tv_weixin, and returns a holder only when
 * all four exist.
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

public final class OtherContactDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found.
   */
  private OtherContactDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTel, @NonNull LinearLayout llWeixin, @NonNull TextView tvTel,
      @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.llTel = llTel;
    this.llWeixin = llWeixin;
    this.tvTel = tvTel;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherContactDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherContactDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_contact_dialog_layout, parent, false);
    if (attachToParent) parent.addView(root);
    // Whether attached or not, the returned holder wraps the freshly inflated root, not the
    // parent.
    return bind(root);
  }

  @NonNull
  public static OtherContactDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_tel;
      // A lookup returns null when rootView is not a ViewGroup, so a bare View passed to bind
      // fails on ll_tel first.
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      return new OtherContactDialogLayoutBinding((LinearLayout) rootView, llTel, llWeixin, tvTel,
          tvWeixin);
    }
    // The lookups use the resource ids ll_tel, tv_weixin and so on, so the message shows the
    // resource entry name, such as tv_tel, not the field name tvTel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
