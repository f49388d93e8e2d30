/*
 * Binds cal_jgfx_view: a RelativeLayout root holding an ImageView, a LinearLayout and nine
 * numbered TextViews, all required. inflate inflates the layout, optionally adds it to a parent,
 * then calls bind. bind resolves the eleven IDs in field order and throws with the first missing
 * one, so callers can use every field without null checks. The star views are separate fields
 * rather than an array, so code that walks them from one to nine must name each field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalJgfxViewBinding implements ViewBinding {
  /**
   * This is the RelativeLayout given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with R.id.jgfx_bg, not an ID spelled jgfxBg.
   */
  @NonNull
  public final ImageView jgfxBg;

  @NonNull
  public final LinearLayout llParent;

  /**
   * tvStar1 through tvStar9 come from R.id.tvStar1 through R.id.tvStar9, looked up in ascending
   * order.
   */
  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvStar5;

  @NonNull
  public final TextView tvStar6;

  @NonNull
  public final TextView tvStar7;

  @NonNull
  public final TextView tvStar8;

  @NonNull
  public final TextView tvStar9;

  /**
   * Private, so the only path to an instance runs through bind's checks.
   */
  private CalJgfxViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView jgfxBg,
      @NonNull LinearLayout llParent, @NonNull TextView tvStar1, @NonNull TextView tvStar2,
      @NonNull TextView tvStar3, @NonNull TextView tvStar4, @NonNull TextView tvStar5,
      @NonNull TextView tvStar6, @NonNull TextView tvStar7, @NonNull TextView tvStar8,
      @NonNull TextView tvStar9) {
    this.rootView = rootView;
    this.jgfxBg = jgfxBg;
    this.llParent = llParent;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.tvStar6 = tvStar6;
    this.tvStar7 = tvStar7;
    this.tvStar8 = tvStar8;
    this.tvStar9 = tvStar9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent: root layout params are ignored and the view stays detached.
   */
  @NonNull
  public static CalJgfxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalJgfxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the branch below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cal_jgfx_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalJgfxViewBinding bind(@NonNull View rootView) {
    // Resolve each required child view; break out with the id of the first one missing.
    int id;
    missingId: {
      // Checked first: if both jgfx_bg and llParent are missing, the error names only jgfx_bg.
      id = R.id.jgfx_bg;
      ImageView jgfxBg = ViewBindings.findChildViewById(rootView, id);
      if (jgfxBg == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // Each star field has its own lookup here plus its own constructor parameter; the nine steps
      // differ only in the ID and local name.
      id = R.id.tvStar1;
      TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tvStar2;
      TextView tvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tvStar3;
      TextView tvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar3 == null) {
        break missingId;
      }

      id = R.id.tvStar4;
      TextView tvStar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar4 == null) {
        break missingId;
      }

      id = R.id.tvStar5;
      TextView tvStar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar5 == null) {
        break missingId;
      }

      id = R.id.tvStar6;
      TextView tvStar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar6 == null) {
        break missingId;
      }

      id = R.id.tvStar7;
      TextView tvStar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar7 == null) {
        break missingId;
      }

      id = R.id.tvStar8;
      TextView tvStar8 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar8 == null) {
        break missingId;
      }

      id = R.id.tvStar9;
      TextView tvStar9 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar9 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new CalJgfxViewBinding((RelativeLayout) rootView, jgfxBg, llParent, tvStar1, tvStar2,
          tvStar3, tvStar4, tvStar5, tvStar6, tvStar7, tvStar8, tvStar9);
    }
    // Example: if tvStar1 to tvStar4 resolve and tvStar5 does not, id is R.id.tvStar5, tvStar6 to
    // tvStar9 are never looked up, and tvStar5's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
