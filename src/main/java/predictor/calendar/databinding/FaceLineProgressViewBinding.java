/*
 * Binds the face_line_progress_view layout, whose root is a RelativeLayout, to an object holding
 * six required children, among them a FaceLineView and a MyPositiveButton. inflate produces the
 * layout and hands it to bind. bind finds each child by id and throws naming the first one absent;
 * otherwise it builds the binding, whose getRoot returns the RelativeLayout.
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
import predictor.calendar.ui.faceRecognition.myview.FaceLineView;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;

/**
 * Binding class for the inflated view {@link R.layout#face_line_progress_view}.
 */
public final class FaceLineProgressViewBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike most bindings in this package, so bind's cast requires this
   * layout's root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView faceChoose;

  /**
   * The lookup in bind casts to FaceLineView, so the view with id face_result_progress must be of
   * that type.
   */
  @NonNull
  public final FaceLineView faceResultProgress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView screat;

  @NonNull
  public final MyPositiveButton startBtn;

  @NonNull
  public final View viewHeight;

  /**
   * Only bind calls this, after it has found each child.
   */
  private FaceLineProgressViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView faceChoose, @NonNull FaceLineView faceResultProgress,
      @NonNull TextView progressTv, @NonNull TextView screat,
      @NonNull MyPositiveButton startBtn, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.faceChoose = faceChoose;
    this.faceResultProgress = faceResultProgress;
    this.progressTv = progressTv;
    this.screat = screat;
    this.startBtn = startBtn;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceLineProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView adds the root after inflation, so parent must not be
   * null; when it is false, parent only shapes the root's layout params.
   */
  @NonNull
  public static FaceLineProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_line_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceLineProgressViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Checked in the order face_choose, face_result_progress, progress_tv, screat, startBtn,
    // viewHeight; the first absent one is the one reported.
    missingId: {
      id = R.id.face_choose;
      TextView faceChoose = ViewBindings.findChildViewById(rootView, id);
      if (faceChoose == null) {
        break missingId;
      }

      id = R.id.face_result_progress;
      FaceLineView faceResultProgress = ViewBindings.findChildViewById(rootView, id);
      if (faceResultProgress == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.screat;
      TextView screat = ViewBindings.findChildViewById(rootView, id);
      if (screat == null) {
        break missingId;
      }

      // Unlike the other ids in this layout, startBtn and viewHeight are camel case, so their
      // resource names in an error message keep that form.
      id = R.id.startBtn;
      MyPositiveButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      return new FaceLineProgressViewBinding((RelativeLayout) rootView, faceChoose,
          faceResultProgress, progressTv, screat, startBtn, viewHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
