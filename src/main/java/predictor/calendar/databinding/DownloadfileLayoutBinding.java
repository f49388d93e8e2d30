/*
 * Binds a layout holding a content text, a progress bar, an icon and text views for progress,
 * resume_download and speed, all under a linear root. The inflate methods funnel into bind, which
 * resolves the six children one after another and stops at the first one that is missing. A
 * returned binding therefore has all six fields set, and getRoot gives back the same root that
 * bind received.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DownloadfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ProgressBar downloadFilePb;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView resumeDownload;

  @NonNull
  public final TextView speed;

  private DownloadfileLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ProgressBar downloadFilePb, @NonNull ImageView icon, @NonNull TextView progress,
      @NonNull TextView resumeDownload, @NonNull TextView speed) {
    this.rootView = rootView;
    this.content = content;
    this.downloadFilePb = downloadFilePb;
    this.icon = icon;
    this.progress = progress;
    this.resumeDownload = resumeDownload;
    this.speed = speed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching: parent only supplies layout params, and the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.downloadfile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadfileLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The resource id downloadFile_pb maps to the field downloadFilePb; this lookup follows the
      // id, not the field name.
      id = R.id.downloadFile_pb;
      ProgressBar downloadFilePb = ViewBindings.findChildViewById(rootView, id);
      if (downloadFilePb == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resume_download;
      TextView resumeDownload = ViewBindings.findChildViewById(rootView, id);
      if (resumeDownload == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires the layout root to be
      // a LinearLayout.
      return new DownloadfileLayoutBinding((LinearLayout) rootView, content, downloadFilePb, icon,
          progress, resumeDownload, speed);
    }
    // Here id still holds the failed lookup. For example, if only speed is missing, the message
    // names the speed id after the five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
