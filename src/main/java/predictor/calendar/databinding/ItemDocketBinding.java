/*
 * Inflates or wraps the item_docket layout and exposes its RelativeLayout root plus an ImageView,
 * a RelativeLayout and three TextViews as final fields. The inflate overloads create the view and
 * pass it to bind, which finds the five children in order and either constructs the binding or
 * throws naming the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemDocketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind once every child has been found.
   */
  private ItemDocketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView docIcon,
      @NonNull RelativeLayout rlDate, @NonNull TextView tvContent, @NonNull TextView tvDistance,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.docIcon = docIcon;
    this.rlDate = rlDate;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does so only when requested, which
    // keeps the returned root the inflated view and means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_docket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocketBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id left at the value that failed,
    // which the error path turns into a readable name.
    missingId: {
      id = R.id.docIcon;
      ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ItemDocketBinding((RelativeLayout) rootView, docIcon, rlDate, tvContent, tvDistance,
          tvTitle);
    }
    // For example, if docIcon and tvTitle are both missing, only docIcon is reported, because the
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
