/*
 * Binds the splash screen layout to typed fields. The layout has a RelativeLayout root and nine
 * required children, among them a FrameLayout, a LinearLayout, a LottieAnimationView, an
 * ImageView, a ProgressBar, two TextViews and two nested RelativeLayouts. inflate builds the tree
 * and passes it to bind. bind checks each child in turn and then calls the private constructor.
 * The viewMain field is the root itself, so the binding holds ten view fields but performs only
 * nine lookups.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import predictor.calendar.R;

/**
 * All fields are final and set once by the constructor, which bind calls only after every lookup
 * succeeds.
 */
public final class ActivityCalendarSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout appLogo;

  @NonNull
  public final LinearLayout llPosView;

  @NonNull
  public final LottieAnimationView logoAnimationView;

  @NonNull
  public final ImageView logoText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final RelativeLayout splashContainer;

  @NonNull
  public final RelativeLayout splashHolder;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final RelativeLayout viewMain;

  /**
   * Private, so bind is the only path in and every argument has already passed its null check.
   */
  private ActivityCalendarSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout appLogo, @NonNull LinearLayout llPosView,
      @NonNull LottieAnimationView logoAnimationView, @NonNull ImageView logoText,
      @NonNull ProgressBar progressBar, @NonNull TextView skipView,
      @NonNull RelativeLayout splashContainer, @NonNull RelativeLayout splashHolder,
      @NonNull TextView tvProgress, @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.llPosView = llPosView;
    this.logoAnimationView = logoAnimationView;
    this.logoText = logoText;
    this.progressBar = progressBar;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
    this.splashHolder = splashHolder;
    this.tvProgress = tvProgress;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that viewMain refers to.
    return rootView;
  }

  @NonNull
  public static ActivityCalendarSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_calendar_splash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarSplashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Checks run from app_logo to tv_progress, and the first null ends the block. For example, if
    // logo_text is the only absent view, id holds its id at the break.
    missingId: {
      id = R.id.app_logo;
      FrameLayout appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.ll_pos_view;
      LinearLayout llPosView = ViewBindings.findChildViewById(rootView, id);
      if (llPosView == null) {
        break missingId;
      }

      id = R.id.logo_animation_view;
      // The assignment casts the found view to LottieAnimationView; a different class under this
      // id throws ClassCastException rather than returning null.
      LottieAnimationView logoAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (logoAnimationView == null) {
        break missingId;
      }

      id = R.id.logo_text;
      ImageView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      RelativeLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_holder;
      RelativeLayout splashHolder = ViewBindings.findChildViewById(rootView, id);
      if (splashHolder == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Aliases the root instead of searching for it, so viewMain needs no id check and cannot be
      // missing.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      // The cast throws ClassCastException unless the layout's root element is a RelativeLayout.
      return new ActivityCalendarSplashBinding((RelativeLayout) rootView, appLogo, llPosView,
          logoAnimationView, logoText, progressBar, skipView, splashContainer, splashHolder,
          tvProgress, viewMain);
    }
    // Reached only after a break; getResourceName expands the stored id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in check order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
