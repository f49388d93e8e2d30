/*
 * Binds umeng_fb_audio_dialog: a RelativeLayout root holding two TextViews, one view kept at the
 * plain View type and an inner RelativeLayout. Both inflate overloads feed the new tree to bind.
 * bind looks up the four children by id in declaration order and builds the binding only when all
 * four are found. The first missing id is reported by resource name in a NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class UmengFbAudioDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView umengFbAudioDialogCountDownTagTv;

  /**
   * Typed as View rather than TextView, so callers get only View methods here and must cast for
   * anything more specific.
   */
  @NonNull
  public final View umengFbAudioDialogCountDownTv;

  @NonNull
  public final TextView umengFbAudioDialogCountTv;

  /**
   * A separate RelativeLayout found by id among the root's descendants, not the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout umengFbAudioDialogLayout;

  private UmengFbAudioDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView umengFbAudioDialogCountDownTagTv,
      @NonNull View umengFbAudioDialogCountDownTv, @NonNull TextView umengFbAudioDialogCountTv,
      @NonNull RelativeLayout umengFbAudioDialogLayout) {
    this.rootView = rootView;
    this.umengFbAudioDialogCountDownTagTv = umengFbAudioDialogCountDownTagTv;
    this.umengFbAudioDialogCountDownTv = umengFbAudioDialogCountDownTv;
    this.umengFbAudioDialogCountTv = umengFbAudioDialogCountTv;
    this.umengFbAudioDialogLayout = umengFbAudioDialogLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengFbAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengFbAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView below.
    // That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.umeng_fb_audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengFbAudioDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first absent
    // view in this order: tag text, count-down view, count text, inner layout.
    missingId: {
      id = R.id.umeng_fb_audio_dialog_count_down_tag_tv;
      TextView umengFbAudioDialogCountDownTagTv = ViewBindings.findChildViewById(rootView, id);
      if (umengFbAudioDialogCountDownTagTv == null) {
        break missingId;
      }

      id = R.id.umeng_fb_audio_dialog_count_down_tv;
      // The lookup's result is assigned to View, so any view class carrying this id is accepted.
      View umengFbAudioDialogCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (umengFbAudioDialogCountDownTv == null) {
        break missingId;
      }

      id = R.id.umeng_fb_audio_dialog_count_tv;
      TextView umengFbAudioDialogCountTv = ViewBindings.findChildViewById(rootView, id);
      if (umengFbAudioDialogCountTv == null) {
        break missingId;
      }

      id = R.id.umeng_fb_audio_dialog_layout;
      RelativeLayout umengFbAudioDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (umengFbAudioDialogLayout == null) {
        break missingId;
      }

      // Built only once all four lookups succeed; the cast requires a RelativeLayout root or
      // throws ClassCastException.
      return new UmengFbAudioDialogBinding((RelativeLayout) rootView,
          umengFbAudioDialogCountDownTagTv, umengFbAudioDialogCountDownTv,
          umengFbAudioDialogCountTv, umengFbAudioDialogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
