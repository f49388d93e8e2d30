/*
 * Gives typed access to the views of the ac_share_dialog layout, whose root must be a
 * RelativeLayout. inflate creates the layout and hands its root to bind. bind finds five required
 * children by ID and stores them through the private constructor, or throws a NullPointerException
 * naming the first one that is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;

public final class AcShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class may carry this ID, and callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final GrapeGridview gvGrid;

  @NonNull
  public final ImageView imgShareBig;

  @NonNull
  public final ImageView imgShareImg;

  @NonNull
  public final LinearLayout llBottom;

  private AcShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull View background,
      @NonNull GrapeGridview gvGrid, @NonNull ImageView imgShareBig, @NonNull ImageView imgShareImg,
      @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.background = background;
    this.gvGrid = gvGrid;
    this.imgShareBig = imgShareBig;
    this.imgShareImg = imgShareImg;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, false defers attaching to the addView call below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view's ID. The order
    // background, gv_grid, img_share_big, img_share_img, ll_bottom decides which one is reported
    // when several are missing.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.gv_grid;
      GrapeGridview gvGrid = ViewBindings.findChildViewById(rootView, id);
      if (gvGrid == null) {
        break missingId;
      }

      id = R.id.img_share_big;
      ImageView imgShareBig = ViewBindings.findChildViewById(rootView, id);
      if (imgShareBig == null) {
        break missingId;
      }

      id = R.id.img_share_img;
      ImageView imgShareImg = ViewBindings.findChildViewById(rootView, id);
      if (imgShareImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new AcShareDialogBinding((RelativeLayout) rootView, background, gvGrid, imgShareBig,
          imgShareImg, llBottom);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
