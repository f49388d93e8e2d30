/*
 * Binds the ac_paper_fengshui_introduce layout, a LinearLayout root with three image views and
 * three text views, to typed final fields. inflate inflates the layout, optionally appends it to a
 * parent, and passes it to bind. bind checks the six ids in alphabetical order and builds the
 * binding only if every one is found; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcPaperFengshuiIntroduceBinding implements ViewBinding {
  /**
   * This is the root LinearLayout that bind received. getRoot returns it, and it is the view
   * appended to the parent when inflate attaches.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fengshuiBottomText;

  @NonNull
  public final ImageView fengshuiImgOne;

  @NonNull
  public final ImageView fengshuiImgThree;

  @NonNull
  public final ImageView fengshuiImgTwo;

  @NonNull
  public final TextView fengshuiInfo;

  @NonNull
  public final TextView fengshuiTips;

  private AcPaperFengshuiIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fengshuiBottomText, @NonNull ImageView fengshuiImgOne,
      @NonNull ImageView fengshuiImgThree, @NonNull ImageView fengshuiImgTwo,
      @NonNull TextView fengshuiInfo, @NonNull TextView fengshuiTips) {
    this.rootView = rootView;
    this.fengshuiBottomText = fengshuiBottomText;
    this.fengshuiImgOne = fengshuiImgOne;
    this.fengshuiImgThree = fengshuiImgThree;
    this.fengshuiImgTwo = fengshuiImgTwo;
    this.fengshuiInfo = fengshuiInfo;
    this.fengshuiTips = fengshuiTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPaperFengshuiIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching so that the returned binding wraps the layout root. When
   * attachToParent is true, parent must be non-null for the addView call below.
   */
  @NonNull
  public static AcPaperFengshuiIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_paper_fengshui_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups follow alphabetical id order, so fengshui_img_three is checked before
   * fengshui_img_two, and that order decides which id is reported when both are absent.
   */
  @NonNull
  public static AcPaperFengshuiIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks here and leaves id set to the missing view's resource id for the
    // error message.
    missingId: {
      id = R.id.fengshui_bottom_text;
      TextView fengshuiBottomText = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiBottomText == null) {
        break missingId;
      }

      id = R.id.fengshui_img_one;
      ImageView fengshuiImgOne = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiImgOne == null) {
        break missingId;
      }

      id = R.id.fengshui_img_three;
      ImageView fengshuiImgThree = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiImgThree == null) {
        break missingId;
      }

      id = R.id.fengshui_img_two;
      ImageView fengshuiImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiImgTwo == null) {
        break missingId;
      }

      id = R.id.fengshui_info;
      TextView fengshuiInfo = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiInfo == null) {
        break missingId;
      }

      id = R.id.fengshui_tips;
      TextView fengshuiTips = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiTips == null) {
        break missingId;
      }

      // Reached only when all six children exist. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new AcPaperFengshuiIntroduceBinding((LinearLayout) rootView, fengshuiBottomText,
          fengshuiImgOne, fengshuiImgThree, fengshuiImgTwo, fengshuiInfo, fengshuiTips);
    }
    // For example, if fengshui_info is the first id in the order that is absent, the message ends
    // with id/fengshui_info, and any later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
