/*
 * Binds the ac_fedback_chat layout, whose root is a RelativeLayout, to six typed children: a
 * LinearLayout, a ListView, a SwipeRefreshLayout, a Button, an EditText and a TitleBarView2.
 * inflate hands the new tree to bind, which looks up each child by ID. bind either constructs the
 * binding or throws a NullPointerException naming the first ID not found. Unlike the fate
 * bindings, there is no viewMain field, so the root is reached only through getRoot().
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcFedbackChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fbInputLayout;

  @NonNull
  public final ListView fbReplyList;

  @NonNull
  public final SwipeRefreshLayout fbReplyRefresh;

  @NonNull
  public final Button fbSendBtn;

  @NonNull
  public final EditText fbSendContent;

  /**
   * TitleBarView2 comes from the app's myview package. The view with ID title must be of that
   * class, or bind throws ClassCastException.
   */
  @NonNull
  public final TitleBarView2 title;

  private AcFedbackChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fbInputLayout, @NonNull ListView fbReplyList,
      @NonNull SwipeRefreshLayout fbReplyRefresh, @NonNull Button fbSendBtn,
      @NonNull EditText fbSendContent, @NonNull TitleBarView2 title) {
    this.rootView = rootView;
    this.fbInputLayout = fbInputLayout;
    this.fbReplyList = fbReplyList;
    this.fbReplyRefresh = fbReplyRefresh;
    this.fbSendBtn = fbSendBtn;
    this.fbSendContent = fbSendContent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFedbackChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFedbackChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root, with parent only
    // supplying layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ac_fedback_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFedbackChatBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed view. If only fb_send_btn
    // is absent, the three IDs before it pass and the message names fb_send_btn.
    missingId: {
      id = R.id.fb_input_layout;
      LinearLayout fbInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fbInputLayout == null) {
        break missingId;
      }

      id = R.id.fb_reply_list;
      ListView fbReplyList = ViewBindings.findChildViewById(rootView, id);
      if (fbReplyList == null) {
        break missingId;
      }

      id = R.id.fb_reply_refresh;
      SwipeRefreshLayout fbReplyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fbReplyRefresh == null) {
        break missingId;
      }

      id = R.id.fb_send_btn;
      Button fbSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (fbSendBtn == null) {
        break missingId;
      }

      id = R.id.fb_send_content;
      EditText fbSendContent = ViewBindings.findChildViewById(rootView, id);
      if (fbSendContent == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A layout whose top view has another class throws
      // ClassCastException after all six children were found.
      return new AcFedbackChatBinding((RelativeLayout) rootView, fbInputLayout, fbReplyList,
          fbReplyRefresh, fbSendBtn, fbSendContent, title);
    }
    // Converts the int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
