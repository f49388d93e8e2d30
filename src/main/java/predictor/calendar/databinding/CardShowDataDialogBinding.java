/*
 * Binds the card_show_data_dialog layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id and hands them all to the private
 * constructor. The root must be a LinearLayout. It is returned by getRoot and also serves as the
 * llContent field. If any child is missing, binding stops with a NullPointerException that names
 * that view's resource, so an instance only exists with every field set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

@SuppressWarnings("all")
public final class CardShowDataDialogBinding implements ViewBinding {
  /**
   * Holds the root given to bind. It is kept private and exposed only through getRoot, typed as
   * the layout's actual root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  /**
   * Holds the same object as rootView under a second public name, because bind assigns it from the
   * root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlCursor;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager vpTwoTab;

  private CardShowDataDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull Button btnFirst, @NonNull Button btnSecond, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlCursor, @NonNull TextView tvTip, @NonNull ViewPager vpTwoTab) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.llContent = llContent;
    this.rlCursor = rlCursor;
    this.tvTip = tvTip;
    this.vpTwoTab = vpTwoTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShowDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflater has no parent from which to build layout params for the root.
    // The result is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShowDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is then done by hand below. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.card_show_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShowDataDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. After a break, id therefore still holds the
    // first view that was not found, and views later in the order are never searched.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFirst;
      Button btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      // Needs no lookup and no id update: the root is cast directly. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rlCursor;
      RelativeLayout rlCursor = ViewBindings.findChildViewById(rootView, id);
      if (rlCursor == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vpTwoTab;
      ViewPager vpTwoTab = ViewBindings.findChildViewById(rootView, id);
      if (vpTwoTab == null) {
        break missingId;
      }

      return new CardShowDataDialogBinding((LinearLayout) rootView, btnClose, btnFirst, btnSecond,
          llContent, rlCursor, tvTip, vpTwoTab);
    }
    // Example: if btnSecond is absent, id is R.id.btnSecond at the break. getResourceName yields
    // its full package:id/name form, and that form ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
