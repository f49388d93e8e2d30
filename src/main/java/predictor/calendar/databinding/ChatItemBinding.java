/*
 * Binds the chat_item layout, a RelativeLayout root with twelve required children (image views, a
 * progress bar, relative layouts and text views), to public final fields. The first inflate
 * overload defers to the second with no parent. The second inflates without attaching, adds the
 * view to a parent only on request, and passes the root to bind. bind searches for each child by
 * id in a fixed order and is the only caller of the private constructor. Any missing child stops
 * it with a NullPointerException that names that view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("all")
public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMe;

  @NonNull
  public final ImageView imgMePicture;

  @NonNull
  public final ImageView imgRobot;

  @NonNull
  public final ImageView imgRobotPicture;

  @NonNull
  public final ProgressBar pbRobot;

  /**
   * Is found by a child lookup, not taken from the root. It is therefore a view beneath rootView,
   * distinct from the object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMe;

  @NonNull
  public final RelativeLayout rlMeContent;

  @NonNull
  public final RelativeLayout rlRobot;

  @NonNull
  public final RelativeLayout rlRobotContent;

  @NonNull
  public final TextView tvMeText;

  @NonNull
  public final TextView tvRobotText;

  /**
   * Copies the verified views into fields without further checks. Callers cannot reach it, so
   * every instance has passed all twelve lookups in bind.
   */
  private ChatItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMe,
      @NonNull ImageView imgMePicture, @NonNull ImageView imgRobot,
      @NonNull ImageView imgRobotPicture, @NonNull ProgressBar pbRobot,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlMe,
      @NonNull RelativeLayout rlMeContent, @NonNull RelativeLayout rlRobot,
      @NonNull RelativeLayout rlRobotContent, @NonNull TextView tvMeText,
      @NonNull TextView tvRobotText) {
    this.rootView = rootView;
    this.imgMe = imgMe;
    this.imgMePicture = imgMePicture;
    this.imgRobot = imgRobot;
    this.imgRobotPicture = imgRobotPicture;
    this.pbRobot = pbRobot;
    this.rlContainer = rlContainer;
    this.rlMe = rlMe;
    this.rlMeContent = rlMeContent;
    this.rlRobot = rlRobot;
    this.rlRobotContent = rlRobotContent;
    this.tvMeText = tvMeText;
    this.tvRobotText = tvRobotText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout params are not built from a parent during inflation. The
    // view must be attached and given params by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this item's root rather than the
    // parent. addView below does the attaching. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. On a break, id still names the first absent
    // child, the constructor is skipped, and control falls to the error lines. Because the search
    // starts below rootView, the root's own id cannot satisfy any of these lookups.
    missingId: {
      id = R.id.imgMe;
      ImageView imgMe = ViewBindings.findChildViewById(rootView, id);
      if (imgMe == null) {
        break missingId;
      }

      id = R.id.imgMePicture;
      ImageView imgMePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgMePicture == null) {
        break missingId;
      }

      id = R.id.imgRobot;
      ImageView imgRobot = ViewBindings.findChildViewById(rootView, id);
      if (imgRobot == null) {
        break missingId;
      }

      id = R.id.imgRobotPicture;
      ImageView imgRobotPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgRobotPicture == null) {
        break missingId;
      }

      id = R.id.pbRobot;
      ProgressBar pbRobot = ViewBindings.findChildViewById(rootView, id);
      if (pbRobot == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlMe;
      RelativeLayout rlMe = ViewBindings.findChildViewById(rootView, id);
      if (rlMe == null) {
        break missingId;
      }

      id = R.id.rlMeContent;
      RelativeLayout rlMeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMeContent == null) {
        break missingId;
      }

      id = R.id.rlRobot;
      RelativeLayout rlRobot = ViewBindings.findChildViewById(rootView, id);
      if (rlRobot == null) {
        break missingId;
      }

      id = R.id.rlRobotContent;
      RelativeLayout rlRobotContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRobotContent == null) {
        break missingId;
      }

      id = R.id.tvMeText;
      TextView tvMeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeText == null) {
        break missingId;
      }

      id = R.id.tvRobotText;
      TextView tvRobotText = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotText == null) {
        break missingId;
      }

      // Is reached only after all twelve lookups succeed. The root must be a RelativeLayout, or
      // this cast throws ClassCastException even though every child was found.
      return new ChatItemBinding((RelativeLayout) rootView, imgMe, imgMePicture, imgRobot,
          imgRobotPicture, pbRobot, rlContainer, rlMe, rlMeContent, rlRobot, rlRobotContent,
          tvMeText, tvRobotText);
    }
    // Example: if pbRobot is missing, the four image views have already been found and id is
    // R.id.pbRobot at the break. The six views after it are never searched, and the message ends
    // with pbRobot's full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
