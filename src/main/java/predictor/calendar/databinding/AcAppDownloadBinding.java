/*
 * Holds typed references to the views of the ac_app_download layout, whose root is a ScrollView.
 * Callers can inflate the layout through either inflate method, since both end in bind, or they
 * can pass an already inflated tree straight to bind. bind looks up each required child in a fixed
 * order. It either returns an instance with every field filled or throws naming the first id it
 * could not find, so a returned binding never holds a null field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcAppDownloadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button download;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final LinearLayout llHorizontalscroll;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private AcAppDownloadBinding(@NonNull ScrollView rootView, @NonNull TextView cancel,
      @NonNull Button download, @NonNull TextView introduce,
      @NonNull LinearLayout llHorizontalscroll, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.download = download;
    this.introduce = introduce;
    this.llHorizontalscroll = llHorizontalscroll;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, and bind needs
    // that root; the parent still supplies layout params. When attachToParent is true, parent must
    // not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.ac_app_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAppDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.ll_horizontalscroll;
      LinearLayout llHorizontalscroll = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontalscroll == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ScrollView.
      return new AcAppDownloadBinding((ScrollView) rootView, cancel, download, introduce,
          llHorizontalscroll, logo, title);
    }
    // Example: with both logo and title absent, the break after the logo lookup leaves id at
    // R.id.logo, so the message names logo and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
