/*
 * Binds the lingfu_dialog_item_use_gongxiao_item tree: a LinearLayout root holding two text views
 * and an inner LinearLayout, all found by id. The root is also exposed a second time as
 * lingfuLayoutGongxiao. The inflate overloads inflate detached, attach on request and call bind.
 * bind resolves the three ids in order and, only if all are present, builds the binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LingfuDialogItemUseGongxiaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lingfuDialogFunctionText;

  @NonNull
  public final TextView lingfuDialogUseWayText;

  /**
   * Found by id under the root. It is distinct from the root.
   */
  @NonNull
  public final LinearLayout lingfuGongxiaoStore;

  /**
   * The same object as the root returned by getRoot, not a separate child. Changing it changes the
   * root itself.
   */
  @NonNull
  public final LinearLayout lingfuLayoutGongxiao;

  private LingfuDialogItemUseGongxiaoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lingfuDialogFunctionText, @NonNull TextView lingfuDialogUseWayText,
      @NonNull LinearLayout lingfuGongxiaoStore, @NonNull LinearLayout lingfuLayoutGongxiao) {
    this.rootView = rootView;
    this.lingfuDialogFunctionText = lingfuDialogFunctionText;
    this.lingfuDialogUseWayText = lingfuDialogUseWayText;
    this.lingfuGongxiaoStore = lingfuGongxiaoStore;
    this.lingfuLayoutGongxiao = lingfuLayoutGongxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingfuDialogItemUseGongxiaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingfuDialogItemUseGongxiaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root, which bind needs because one field
    // is the root itself.
    View root = inflater.inflate(R.layout.lingfu_dialog_item_use_gongxiao_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingfuDialogItemUseGongxiaoItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The three lookups set id first, so a break reports the first of them that is missing.
    missingId: {
      id = R.id.lingfu_dialog_function_text;
      TextView lingfuDialogFunctionText = ViewBindings.findChildViewById(rootView, id);
      if (lingfuDialogFunctionText == null) {
        break missingId;
      }

      id = R.id.lingfu_dialog_use_way_text;
      TextView lingfuDialogUseWayText = ViewBindings.findChildViewById(rootView, id);
      if (lingfuDialogUseWayText == null) {
        break missingId;
      }

      id = R.id.lingfu_gongxiao_store;
      LinearLayout lingfuGongxiaoStore = ViewBindings.findChildViewById(rootView, id);
      if (lingfuGongxiaoStore == null) {
        break missingId;
      }

      // No lookup is done for this field. The root is reused, so it can never be missing, though a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout lingfuLayoutGongxiao = (LinearLayout) rootView;

      // The root appears twice: once as rootView and once as lingfuLayoutGongxiao, both pointing
      // at the same view.
      return new LingfuDialogItemUseGongxiaoItemBinding((LinearLayout) rootView,
          lingfuDialogFunctionText, lingfuDialogUseWayText, lingfuGongxiaoStore,
          lingfuLayoutGongxiao);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies which of the
    // three children is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
