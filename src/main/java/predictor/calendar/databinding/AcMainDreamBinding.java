/*
 * Binds the ac_main_dream layout: a LinearLayout root with a Button, a ListView, a RelativeLayout,
 * a TextView and an EditText, each required and found by id, plus viewMain, which is the root
 * itself. Both inflate overloads funnel into bind. bind checks btnSend, lvChat, rlControl, tvPrex
 * and txtChat in that order and throws at the first missing one, naming it. A tree missing both
 * lvChat and txtChat is therefore reported as missing lvChat.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcMainDreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ListView lvChat;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final TextView tvPrex;

  @NonNull
  public final EditText txtChat;

  /**
   * Alias of the root view; getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout viewMain;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private AcMainDreamBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull ListView lvChat, @NonNull RelativeLayout rlControl, @NonNull TextView tvPrex,
      @NonNull EditText txtChat, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.lvChat = lvChat;
    this.rlControl = rlControl;
    this.tvPrex = tvPrex;
    this.txtChat = txtChat;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when requested, so the returned view is the layout root and not
    // parent. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_main_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainDreamBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the throw below with id still set to that
    // lookup's id.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.lvChat;
      ListView lvChat = ViewBindings.findChildViewById(rootView, id);
      if (lvChat == null) {
        break missingId;
      }

      id = R.id.rlControl;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.tvPrex;
      TextView tvPrex = ViewBindings.findChildViewById(rootView, id);
      if (tvPrex == null) {
        break missingId;
      }

      id = R.id.txtChat;
      EditText txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      // The root doubles as viewMain and is cast without a lookup or null check.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcMainDreamBinding((LinearLayout) rootView, btnSend, lvChat, rlControl, tvPrex,
          txtChat, viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
