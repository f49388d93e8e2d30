/*
 * Exposes the views of the card_jgfx layout, including a CalTabJGFXView, as non-null final fields
 * on a CardView root. inflate produces the tree and delegates to bind. bind checks the required
 * children in order and throws, naming the first one it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.CalTabJGFXView;

public final class CardJgfxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as the custom view type, and bind's lookup is cast to it, so a view of another class
   * under this ID fails with ClassCastException.
   */
  @NonNull
  public final CalTabJGFXView calTabJgfx;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout rlJgfx;

  @NonNull
  public final CardView shapeBgLayout;

  private CardJgfxBinding(@NonNull CardView rootView, @NonNull CalTabJGFXView calTabJgfx,
      @NonNull ImageView imgYiji, @NonNull LinearLayout llClick, @NonNull LinearLayout rlJgfx,
      @NonNull CardView shapeBgLayout) {
    this.rootView = rootView;
    this.calTabJgfx = calTabJgfx;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.rlJgfx = rlJgfx;
    this.shapeBgLayout = shapeBgLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardJgfxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardJgfxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent only supplies layout params, and
    // attachToParent true relies on parent being non-null.
    View root = inflater.inflate(R.layout.card_jgfx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardJgfxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the view being looked up, so a break leaves it on the missing one.
      id = R.id.calTabJgfx;
      CalTabJGFXView calTabJgfx = ViewBindings.findChildViewById(rootView, id);
      if (calTabJgfx == null) {
        break missingId;
      }

      id = R.id.imgYiji;
      ImageView imgYiji = ViewBindings.findChildViewById(rootView, id);
      if (imgYiji == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.rlJgfx;
      LinearLayout rlJgfx = ViewBindings.findChildViewById(rootView, id);
      if (rlJgfx == null) {
        break missingId;
      }

      // Cast from the root rather than searched for, so it is never the reported missing view.
      CardView shapeBgLayout = (CardView) rootView;

      return new CardJgfxBinding((CardView) rootView, calTabJgfx, imgYiji, llClick, rlJgfx,
          shapeBgLayout);
    }
    // Example: if rlJgfx is missing, the three earlier lookups succeed, id stays R.id.rlJgfx, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
