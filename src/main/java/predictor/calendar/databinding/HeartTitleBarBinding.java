/*
 * Binds heart_title_bar, a RelativeLayout holding two ImageViews and two TextViews, to typed
 * fields. inflate creates the tree, and bind looks the four children up by ID in order, then
 * exposes the root a second time as title. HeartRecordResultLayoutBinding also calls this bind on
 * the view it finds at its include ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HeartTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView heartTitle;

  @NonNull
  public final ImageView heartTitleBack;

  @NonNull
  public final TextView heartTitleRecord;

  /**
   * Same object that getRoot returns; bind never looks it up.
   */
  @NonNull
  public final RelativeLayout title;

  private HeartTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnShare,
      @NonNull TextView heartTitle, @NonNull ImageView heartTitleBack,
      @NonNull TextView heartTitleRecord, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.heartTitle = heartTitle;
    this.heartTitleBack = heartTitleBack;
    this.heartTitleRecord = heartTitleRecord;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters. addView attaches the
    // root when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.heart_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartTitleBarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Lookups run share, title, back, record, and the first absent one is named. The title field
    // has no lookup at all, so it can never be the reported ID.
    missingId: {
      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.heart_title;
      TextView heartTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartTitle == null) {
        break missingId;
      }

      id = R.id.heart_title_back;
      ImageView heartTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (heartTitleBack == null) {
        break missingId;
      }

      id = R.id.heart_title_record;
      TextView heartTitleRecord = ViewBindings.findChildViewById(rootView, id);
      if (heartTitleRecord == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so the root itself is taken directly by
      // casting instead of being looked up.
      RelativeLayout title = (RelativeLayout) rootView;

      return new HeartTitleBarBinding((RelativeLayout) rootView, btnShare, heartTitle,
          heartTitleBack, heartTitleRecord, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
