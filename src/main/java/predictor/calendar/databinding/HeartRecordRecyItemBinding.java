/*
 * Binds the heart_record_recy_item layout to typed fields for two TextViews, an ImageView and an
 * inner RelativeLayout. The inflate overloads create the layout and pass its root to bind. bind
 * resolves the four children by ID in order and returns a binding only if all are present;
 * otherwise it throws with the first missing view's resource name. getRoot returns the root the
 * layout was bound from.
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

public final class HeartRecordRecyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkLieRecordRecyItemDateText;

  @NonNull
  public final TextView checkLieRecordRecyItemHourText;

  @NonNull
  public final ImageView checkLieRecordRecyItemImg;

  /**
   * Found by ID below the root, so it is a separate view from the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout heartRecordLayoutItem;

  private HeartRecordRecyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkLieRecordRecyItemDateText,
      @NonNull TextView checkLieRecordRecyItemHourText,
      @NonNull ImageView checkLieRecordRecyItemImg,
      @NonNull RelativeLayout heartRecordLayoutItem) {
    this.rootView = rootView;
    this.checkLieRecordRecyItemDateText = checkLieRecordRecyItemDateText;
    this.checkLieRecordRecyItemHourText = checkLieRecordRecyItemHourText;
    this.checkLieRecordRecyItemImg = checkLieRecordRecyItemImg;
    this.heartRecordLayoutItem = heartRecordLayoutItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRecordRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRecordRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without the view
    // being added. addView below runs only when attachToParent is set, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.heart_record_recy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRecordRecyItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Four lookups run in a fixed order. A break skips the constructor and falls through to the
    // exception below, so a partial binding is never returned.
    missingId: {
      id = R.id.check_lie_record_recy_item_date_text;
      TextView checkLieRecordRecyItemDateText = ViewBindings.findChildViewById(rootView, id);
      if (checkLieRecordRecyItemDateText == null) {
        break missingId;
      }

      id = R.id.check_lie_record_recy_item_hour_text;
      TextView checkLieRecordRecyItemHourText = ViewBindings.findChildViewById(rootView, id);
      if (checkLieRecordRecyItemHourText == null) {
        break missingId;
      }

      id = R.id.check_lie_record_recy_item_img;
      ImageView checkLieRecordRecyItemImg = ViewBindings.findChildViewById(rootView, id);
      if (checkLieRecordRecyItemImg == null) {
        break missingId;
      }

      id = R.id.heart_record_layout_item;
      RelativeLayout heartRecordLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (heartRecordLayoutItem == null) {
        break missingId;
      }

      return new HeartRecordRecyItemBinding((RelativeLayout) rootView,
          checkLieRecordRecyItemDateText, checkLieRecordRecyItemHourText, checkLieRecordRecyItemImg,
          heartRecordLayoutItem);
    }
    // Converts the numeric ID to its package-qualified resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
