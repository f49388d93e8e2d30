/*
 * Binds the card_jishen_xiongsha layout to final fields: a CardView root, an ImageView, a
 * LinearLayout and two TextViews. inflate creates the tree and hands it to bind. bind finds the
 * four children in order and throws, naming the first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CardJishenXiongshaBinding implements ViewBinding {
  /**
   * The only reference to the root, because this card has no shapeBgLayout field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvJishen;

  @NonNull
  public final TextView tvXiongsha;

  private CardJishenXiongshaBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull TextView tvJishen, @NonNull TextView tvXiongsha) {
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.tvJishen = tvJishen;
    this.tvXiongsha = tvXiongsha;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardJishenXiongshaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardJishenXiongshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_jishen_xiongsha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardJishenXiongshaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search, so the error path can name the view that broke out.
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

      id = R.id.tvJishen;
      TextView tvJishen = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen == null) {
        break missingId;
      }

      id = R.id.tvXiongsha;
      TextView tvXiongsha = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongsha == null) {
        break missingId;
      }

      // The root is cast here without any check, so a root that is not a CardView throws
      // ClassCastException.
      return new CardJishenXiongshaBinding((CardView) rootView, imgYiji, llClick, tvJishen,
          tvXiongsha);
    }
    // Example: with tvJishen absent, id is R.id.tvJishen, tvXiongsha is never checked, and the
    // message carries tvJishen's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
