/*
 * Gives typed access to the heart_enter_ac_view layout: a RelativeLayout root holding a
 * LinearLayout, two ImageViews and a Button. inflate creates the tree from the layout resource and
 * always finishes in bind. bind resolves the four children by id in a fixed order, and if one is
 * not found it throws, naming the missing resource. Callers then use the final fields, or getRoot
 * for the whole tree, for example as a screen's content view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HeartEnterAcViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means the layout's outermost element must be a
   * RelativeLayout, or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout heartTop;

  @NonNull
  public final ImageView heartWelcomeBack;

  @NonNull
  public final Button heartWelcomeStart;

  @NonNull
  public final ImageView transitionImg;

  private HeartEnterAcViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout heartTop, @NonNull ImageView heartWelcomeBack,
      @NonNull Button heartWelcomeStart, @NonNull ImageView transitionImg) {
    this.rootView = rootView;
    this.heartTop = heartTop;
    this.heartWelcomeBack = heartWelcomeBack;
    this.heartWelcomeStart = heartWelcomeStart;
    this.transitionImg = transitionImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartEnterAcViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartEnterAcViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root keeps its params and is
    // the view handed to bind. addView then runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.heart_enter_ac_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartEnterAcViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order heart_top, heart_welcome_back, heart_welcome_start,
    // transitionImg. The first null result exits the block, so only that one id ends up in the
    // exception message.
    missingId: {
      id = R.id.heart_top;
      LinearLayout heartTop = ViewBindings.findChildViewById(rootView, id);
      if (heartTop == null) {
        break missingId;
      }

      id = R.id.heart_welcome_back;
      ImageView heartWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (heartWelcomeBack == null) {
        break missingId;
      }

      id = R.id.heart_welcome_start;
      // findChildViewById is generic and returns whatever view carries the id. The cast to Button
      // happens at this assignment, so a view of another class with this id fails here rather than
      // yielding null.
      Button heartWelcomeStart = ViewBindings.findChildViewById(rootView, id);
      if (heartWelcomeStart == null) {
        break missingId;
      }

      id = R.id.transitionImg;
      ImageView transitionImg = ViewBindings.findChildViewById(rootView, id);
      if (transitionImg == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null views, which is what lets
      // every field be declared @NonNull.
      return new HeartEnterAcViewBinding((RelativeLayout) rootView, heartTop, heartWelcomeBack,
          heartWelcomeStart, transitionImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
