/*
 * Binds umeng_fb_activity_conversation, whose root RelativeLayout is itself the umengFbContainer
 * view, so bind does no lookups and both fields refer to the same object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class UmengFbActivityConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView, exposed as a public field under its id name while rootView
   * stays behind getRoot.
   */
  @NonNull
  public final RelativeLayout umengFbContainer;

  private UmengFbActivityConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout umengFbContainer) {
    this.rootView = rootView;
    this.umengFbContainer = umengFbContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengFbActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengFbActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.umeng_fb_activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengFbActivityConversationBinding bind(@NonNull View rootView) {
    // Checked directly because no lookup would otherwise fail first; the NullPointerException
    // carries the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused rather than searched for, so a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout umengFbContainer = (RelativeLayout) rootView;

    return new UmengFbActivityConversationBinding((RelativeLayout) rootView, umengFbContainer);
  }
}
