/*
 * Binds the ac_super_imageview layout, whose root is a RelativeLayout, to two children. One is
 * image, typed as SuperImageView; the other is ivBack. inflate creates the tree and passes it to
 * bind. bind looks up image and then iv_back before building the instance. If either is missing,
 * bind throws a NullPointerException naming that ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.SuperImageView;

public final class AcSuperImageviewBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown, the root here is a RelativeLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperImageView image;

  @NonNull
  public final ImageView ivBack;

  private AcSuperImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperImageView image, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.image = image;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSuperImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSuperImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_super_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSuperImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      SuperImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new AcSuperImageviewBinding((RelativeLayout) rootView, image, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
