/*
 * Binds the card_yiji layout, a CardView root with five required children, to public final fields.
 * inflate loads the layout, optionally adds it to a parent, and passes the root to bind. bind
 * checks each child by id in a fixed order before calling the private constructor. The root
 * doubles as the shapeBgLayout field. The first missing child aborts with a NullPointerException
 * naming it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("all")
public final class CardYijiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final RelativeLayout rlZeri;

  /**
   * Holds the same CardView object as rootView, because bind assigns it by casting the root rather
   * than by looking up a child.
   */
  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvYi;

  private CardYijiBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull RelativeLayout rlZeri,
      @NonNull CardView shapeBgLayout, @NonNull TextView tvJi, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.rlZeri = rlZeri;
    this.shapeBgLayout = shapeBgLayout;
    this.tvJi = tvJi;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardYijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardYijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the card root, not the parent, is returned. The parent is
    // added to only when asked. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_yiji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardYijiBinding bind(@NonNull View rootView) {
    int id;
    // Sets id before each search, so after a break it identifies the first absent child. Views
    // later in the order are left unsearched.
    missingId: {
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

      id = R.id.rlZeri;
      RelativeLayout rlZeri = ViewBindings.findChildViewById(rootView, id);
      if (rlZeri == null) {
        break missingId;
      }

      // Casts instead of searching, which is why id is not changed here. A root of another type
      // throws ClassCastException before tvJi and tvYi are checked.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      return new CardYijiBinding((CardView) rootView, imgYiji, llClick, rlZeri, shapeBgLayout,
          tvJi, tvYi);
    }
    // Example: if only tvYi is missing, every earlier check passes and id ends as R.id.tvYi. The
    // exception message then carries that id's full package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
