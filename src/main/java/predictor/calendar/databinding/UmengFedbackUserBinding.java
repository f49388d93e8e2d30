/*
 * Wraps an inflated view tree whose root is a LinearLayout and exposes typed references to its two
 * text views, its progress bar and its image view. Both inflate overloads inflate the layout and
 * then hand the root to bind, so every instance comes out of bind, which resolves each child by ID
 * and builds the object only once all four are found. A missing child ends in a
 * NullPointerException naming that resource, and a root that is not a LinearLayout fails the cast
 * in bind.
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

public final class UmengFedbackUserBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and bind obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fbReplyContent;

  @NonNull
  public final TextView fbReplyDate;

  @NonNull
  public final ProgressBar fbReplyProgressBar;

  @NonNull
  public final ImageView fbReplyStateFailed;

  private UmengFedbackUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fbReplyContent, @NonNull TextView fbReplyDate,
      @NonNull ProgressBar fbReplyProgressBar, @NonNull ImageView fbReplyStateFailed) {
    this.rootView = rootView;
    this.fbReplyContent = fbReplyContent;
    this.fbReplyDate = fbReplyDate;
    this.fbReplyProgressBar = fbReplyProgressBar;
    this.fbReplyStateFailed = fbReplyStateFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengFedbackUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not resolved against any parent
    // and the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengFedbackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies matching LayoutParams, and
    // attaching is done below by hand, so the value passed to bind is always the layout root and
    // never the parent that inflate would return on true.
    View root = inflater.inflate(R.layout.umeng_fedback_user, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengFedbackUserBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up when a break happens, so the message names the first view not
    // found; if the content view is found but the date view is not, id still equals
    // R.id.fb_reply_date at the throw and the last two lookups never run.
    int id;
    missingId: {
      id = R.id.fb_reply_content;
      TextView fbReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (fbReplyContent == null) {
        break missingId;
      }

      id = R.id.fb_reply_date;
      TextView fbReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (fbReplyDate == null) {
        break missingId;
      }

      id = R.id.fb_reply_progressBar;
      ProgressBar fbReplyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fbReplyProgressBar == null) {
        break missingId;
      }

      id = R.id.fb_reply_state_failed;
      ImageView fbReplyStateFailed = ViewBindings.findChildViewById(rootView, id);
      if (fbReplyStateFailed == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new UmengFedbackUserBinding((LinearLayout) rootView, fbReplyContent, fbReplyDate,
          fbReplyProgressBar, fbReplyStateFailed);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
