/*
 * Binds umeng_fb_contact: a RelativeLayout root, an ImageView and a nested
 * UmengFbReplyItemTextBinding. bind first finds the ImageView, then the view with id
 * umeng_fb_contact_title. It wraps that second view by passing it to
 * UmengFbReplyItemTextBinding.bind. A null lookup is reported by resource name as a
 * NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class UmengFbContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView umengFbActionCollapse;

  /**
   * Holds a binding object, not a view: the child found by id is handed to
   * UmengFbReplyItemTextBinding.bind, and that result is stored here.
   */
  @NonNull
  public final UmengFbReplyItemTextBinding umengFbContactTitle;

  private UmengFbContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView umengFbActionCollapse,
      @NonNull UmengFbReplyItemTextBinding umengFbContactTitle) {
    this.rootView = rootView;
    this.umengFbActionCollapse = umengFbActionCollapse;
    this.umengFbContactTitle = umengFbContactTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengFbContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengFbContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.umeng_fb_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengFbContactBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.umeng_fb_action_collapse;
      ImageView umengFbActionCollapse = ViewBindings.findChildViewById(rootView, id);
      if (umengFbActionCollapse == null) {
        break missingId;
      }

      id = R.id.umeng_fb_contact_title;
      // Looked up as a plain View because it is only passed on to the nested bind below.
      View umengFbContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengFbContactTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind receives a found view. Anything
      // it throws propagates straight out of this method instead of reaching the missing-id
      // message below.
      UmengFbReplyItemTextBinding binding_umengFbContactTitle = UmengFbReplyItemTextBinding.bind(umengFbContactTitle);

      return new UmengFbContactBinding((RelativeLayout) rootView, umengFbActionCollapse,
          binding_umengFbContactTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
