/*
 * Binds the ac_user_protocol layout, whose RelativeLayout root holds a container, a scroll view, a
 * title bar, a status-bar view and a protocol text view. inflate builds the layout and passes its
 * root to bind. bind checks each required child by id and throws with the first missing id's name.
 * rlParent is the root itself rather than a looked-up child.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;
import predictor.myview.TitleBarView2;

public final class AcUserProtocolBinding implements ViewBinding {
  /**
   * Same object as rlParent; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final ScrollView svv;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private so that every instance passes through the null checks in bind.
   */
  private AcUserProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlParent,
      @NonNull StatusBarHeightView sbView, @NonNull ScrollView svv, @NonNull TitleBarView2 title,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.rlParent = rlParent;
    this.sbView = sbView;
    this.svv = svv;
    this.title = title;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root that bind
    // expects. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ac_user_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserProtocolBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break leaves it on the missing view. The checks run
    // rlContainer, sb_view, svv, title, tvProtocol, and only the first miss is reported.
    missingId: {
      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // No lookup: the root is cast to RelativeLayout, which throws ClassCastException for any
      // other root type.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.svv;
      ScrollView svv = ViewBindings.findChildViewById(rootView, id);
      if (svv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new AcUserProtocolBinding((RelativeLayout) rootView, rlContainer, rlParent, sbView,
          svv, title, tvProtocol);
    }
    // Only reached by a break; the message carries the resource name of id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
