/*
 * Binds the to_day_msg_dialog layout, which has a LinearLayout root and one required TextView,
 * tv_msg_dis. inflate creates the tree, attaches it only on request, and calls bind. bind looks up
 * that one view and throws with its resource name if it is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ToDayMsgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; its ID in the layout is tv_msg_dis, renamed here without
   * underscores.
   */
  @NonNull
  public final TextView tvMsgDis;

  private ToDayMsgDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsgDis) {
    this.rootView = rootView;
    this.tvMsgDis = tvMsgDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToDayMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToDayMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, so the returned view is the LinearLayout root that
    // bind casts.
    View root = inflater.inflate(R.layout.to_day_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToDayMsgDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here always reports tv_msg_dis as the missing view.
      id = R.id.tv_msg_dis;
      TextView tvMsgDis = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDis == null) {
        break missingId;
      }

      return new ToDayMsgDialogBinding((LinearLayout) rootView, tvMsgDis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
