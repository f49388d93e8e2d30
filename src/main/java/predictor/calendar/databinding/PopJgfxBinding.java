/*
 * Binds the pop_jgfx layout: a RelativeLayout root and five required children, namely a close
 * button, three LinearLayouts and a tip TextView. Both inflate overloads end in bind. bind looks
 * the children up in a fixed order and either builds the binding through the private constructor
 * or throws naming the first missing ID, so every public field is non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PopJgfxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llJgfx;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; only bind calls it, after all five lookups have returned non-null views.
   */
  private PopJgfxBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llJgfx, @NonNull LinearLayout llMain,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llContent = llContent;
    this.llJgfx = llJgfx;
    this.llMain = llMain;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJgfxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's root; when attachToParent is
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static PopJgfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_jgfx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJgfxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that was not found;
    // for example, if llJgfx is absent the message names that entry.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llJgfx;
      LinearLayout llJgfx = ViewBindings.findChildViewById(rootView, id);
      if (llJgfx == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new PopJgfxBinding((RelativeLayout) rootView, btnClose, llContent, llJgfx, llMain,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
