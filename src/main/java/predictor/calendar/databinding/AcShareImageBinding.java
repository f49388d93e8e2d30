/*
 * Binds the ac_share_image layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up each required child by ID and passes them, with the
 * root, to the private constructor. If any child is absent, bind throws a NullPointerException
 * naming that ID instead of returning, so every instance holds non-null views. All fields are
 * final and set once, so callers read the views straight off the instance.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcShareImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final LinearLayout llSmilie;

  @NonNull
  public final RelativeLayout screenshot;

  @NonNull
  public final LinearLayout viewMain;

  private AcShareImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLottery,
      @NonNull ImageView ivScreenshot, @NonNull LinearLayout llSmilie,
      @NonNull RelativeLayout screenshot, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.ivLottery = ivLottery;
    this.ivScreenshot = ivScreenshot;
    this.llSmilie = llSmilie;
    this.screenshot = screenshot;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, and attaching is done by hand below, so the parent can
    // still shape the root's layout params. Passing attachToParent as true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so a break out of this labeled block
    // leaves the first missing ID in it for the error message. Lookups run in field order:
    // iv_lottery, iv_screenshot, ll_smilie, screenshot.
    missingId: {
      id = R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.ll_smilie;
      LinearLayout llSmilie = ViewBindings.findChildViewById(rootView, id);
      if (llSmilie == null) {
        break missingId;
      }

      id = R.id.screenshot;
      RelativeLayout screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so viewMain is the root itself cast to
      // LinearLayout. It is the same object as rootView.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcShareImageBinding((LinearLayout) rootView, ivLottery, ivScreenshot, llSmilie,
          screenshot, viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
