/*
 * Binds the ac_jgfx_img layout: a LinearLayout root with two LinearLayouts and a RelativeLayout,
 * all found by id. inflate creates the tree and calls bind, which returns an instance only if all
 * three lookups succeed.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcJgfxImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final LinearLayout llJgfx;

  /**
   * Holds a RelativeLayout, even though its name shares the ll prefix of the LinearLayout fields.
   */
  @NonNull
  public final RelativeLayout llTitle;

  private AcJgfxImgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llExplain,
      @NonNull LinearLayout llJgfx, @NonNull RelativeLayout llTitle) {
    this.rootView = rootView;
    this.llExplain = llExplain;
    this.llJgfx = llJgfx;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJgfxImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJgfxImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_jgfx_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJgfxImgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Lookups run llExplain, llJgfx, llTitle. A break keeps id at the failed one, so a missing
    // llJgfx is reported even if llTitle is also absent.
    missingId: {
      id = R.id.llExplain;
      LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.llJgfx;
      LinearLayout llJgfx = ViewBindings.findChildViewById(rootView, id);
      if (llJgfx == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new AcJgfxImgBinding((LinearLayout) rootView, llExplain, llJgfx, llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
