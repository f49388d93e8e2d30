/*
 * Gives typed access to the activity_splash_ad layout. It holds two children looked up by id,
 * app_logo and splash_container, plus the RelativeLayout root, which also serves as viewMain. The
 * inflate overloads forward to bind, and bind throws NullPointerException naming the first id it
 * cannot find.
 */
package predictor.calendar.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * View binding for {@code activity_splash_ad.xml}.
 */
@SuppressLint("StaticFieldLeak") @SuppressWarnings("ALL")
public final class ActivitySplashAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout appLogo;

  @NonNull
  public final RelativeLayout splashContainer;

  /**
   * Same object as rootView; bind fills both from the single root cast.
   */
  @NonNull
  public final RelativeLayout viewMain;

  private ActivitySplashAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout appLogo,
      @NonNull RelativeLayout splashContainer, @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.splashContainer = splashContainer;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false, and the view is added on
    // the next line.
    View root = inflater.inflate(R.layout.activity_splash_ad, parent, false);
    // Precondition: a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_logo;
      FrameLayout appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.splash_container;
      RelativeLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot break. A root of another class throws
      // ClassCastException here.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      return new ActivitySplashAdBinding((RelativeLayout) rootView, appLogo, splashContainer,
          viewMain);
    }
    // Reached only when app_logo or splash_container is absent; id holds whichever was checked
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
