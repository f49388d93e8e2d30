/*
 * Holds typed references to two text views and three image views found by id under a FrameLayout
 * root. Either inflate overload builds the view tree and passes it to bind. bind resolves the
 * children in a fixed order and builds the holder once every lookup succeeds; otherwise it throws,
 * naming the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PaperWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView head;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivHidePaper;

  @NonNull
  public final ImageView ivPaper;

  private PaperWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView body,
      @NonNull TextView head, @NonNull ImageView ivBackground, @NonNull ImageView ivHidePaper,
      @NonNull ImageView ivPaper) {
    this.rootView = rootView;
    this.body = body;
    this.head = head;
    this.ivBackground = ivBackground;
    this.ivHidePaper = ivHidePaper;
    this.ivPaper = ivPaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only if asked, so the returned root is the
    // new view, never the parent.
    View root = inflater.inflate(R.layout.paper_widget, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; for
    // example, a missing head leaves id equal to R.id.head.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_hidePaper;
      ImageView ivHidePaper = ViewBindings.findChildViewById(rootView, id);
      if (ivHidePaper == null) {
        break missingId;
      }

      id = R.id.iv_paper;
      ImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper == null) {
        break missingId;
      }

      // The cast runs after all five lookups pass, so a root that is not a FrameLayout gives
      // ClassCastException, not the missing-view error.
      return new PaperWidgetBinding((FrameLayout) rootView, body, head, ivBackground, ivHidePaper,
          ivPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
