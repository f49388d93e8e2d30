/*
 * Binds the app_no_net_view layout, a RelativeLayout root holding the no_net and refreshBtn
 * TextViews, to final fields. The inflate overloads create the layout and pass its root to bind.
 * bind looks up the two TextViews, reuses the root as noNetLayout, and throws if either TextView
 * is absent.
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

public final class AppNoNetViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noNet;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final RelativeLayout noNetLayout;

  @NonNull
  public final TextView refreshBtn;

  private AppNoNetViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView noNet,
      @NonNull RelativeLayout noNetLayout, @NonNull TextView refreshBtn) {
    this.rootView = rootView;
    this.noNet = noNet;
    this.noNetLayout = noNetLayout;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNoNetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNoNetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.app_no_net_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNoNetViewBinding bind(@NonNull View rootView) {
    int id;
    // If no_net is missing, id still holds R.id.no_net at the break, so the message names it and
    // refreshBtn is never looked up.
    missingId: {
      id = R.id.no_net;
      TextView noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, since the child lookup does not match the root
      // itself.
      RelativeLayout noNetLayout = (RelativeLayout) rootView;

      id = R.id.refreshBtn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      return new AppNoNetViewBinding((RelativeLayout) rootView, noNet, noNetLayout, refreshBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
