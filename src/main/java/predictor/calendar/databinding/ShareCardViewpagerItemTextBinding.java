/*
 * Binds the share_card_viewpager_item_text layout: a LinearLayout root with head, content and foot
 * text views plus copy and share buttons. Both inflate overloads inflate the layout and pass its
 * root to bind. Bind checks five child ids in a fixed order and either returns a binding with
 * every field set or throws for the first id missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShareCardViewpagerItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvHead;

  private ShareCardViewpagerItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCopy, @NonNull Button btnShare, @NonNull TextView tvContent,
      @NonNull TextView tvFoot, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.tvContent = tvContent;
    this.tvFoot = tvFoot;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCardViewpagerItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCardViewpagerItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and not parent. When
    // attachToParent is true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.share_card_viewpager_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCardViewpagerItemTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_copy, btn_share, tv_content, tv_foot, tv_head, and id always
    // holds the id just searched. If tv_content and tv_head are both missing, the break at
    // tv_content ends the block, so only tv_content is reported.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      return new ShareCardViewpagerItemTextBinding((LinearLayout) rootView, btnCopy, btnShare,
          tvContent, tvFoot, tvHead);
    }
    // getResourceName turns the numeric id into its full resource name, such as package:id/entry,
    // so the exception names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
