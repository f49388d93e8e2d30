/*
 * Binds the ac_face_main_view resource: a LinearLayout root holding collect and face buttons, a
 * FrameLayout indicator and an androidx ViewPager. inflate creates the tree and calls bind. bind
 * looks up each child by id in a fixed order and either returns a binding with all four fields set
 * or throws NullPointerException naming the missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcFaceMainViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnFace;

  @NonNull
  public final FrameLayout indicator;

  /**
   * Declared as androidx ViewPager; a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ViewPager vpView;

  private AcFaceMainViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCollect,
      @NonNull Button btnFace, @NonNull FrameLayout indicator, @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnFace = btnFace;
    this.indicator = indicator;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is left to the addView below so it happens at
    // most once.
    View root = inflater.inflate(R.layout.ac_face_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceMainViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it names the view that was
      // not found.
      id = R.id.btn_collect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_face;
      Button btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.indicator;
      FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // Only the root cast remains; a root that is not a LinearLayout fails here after all four
      // children were found.
      return new AcFaceMainViewBinding((LinearLayout) rootView, btnCollect, btnFace, indicator,
          vpView);
    }
    // For example, with btn_collect and btn_face present but indicator absent, the message ends
    // with the indicator's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
