/*
 * Binds the ac_face_cut_picture resource: a RelativeLayout root and thirteen children found by id.
 * The children are three ImageViews, cancel and save buttons, a SeniorCropImageView, five radio
 * buttons, a LinearLayout and a FrameLayout. The two inflate methods create the tree from the
 * layout resource and hand it to bind. bind can also wrap a root inflated elsewhere. bind runs all
 * thirteen lookups in a fixed order and builds the binding only when every one succeeds. Otherwise
 * it throws NullPointerException carrying the resource name of the first missing id. The fields
 * are final and set once in the private constructor, so a binding always points at the views it
 * was built with.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.cut_custom.SeniorCropImageView;

/**
 * Unlike some other bindings in this package, the root here is not exposed as a named field; it is
 * reachable only through getRoot.
 */
public final class AcFaceCutPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonHorizontal;

  @NonNull
  public final ImageView buttonRotation;

  @NonNull
  public final ImageView buttonVertical;

  @NonNull
  public final Button faceCutCancel;

  @NonNull
  public final Button faceCutSave;

  @NonNull
  public final SeniorCropImageView myCrop;

  /**
   * The five radio buttons are separate fields found one by one; this class does nothing to link
   * them to rg or to each other.
   */
  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb169;

  @NonNull
  public final RadioButton rb34;

  @NonNull
  public final RadioButton rb43;

  @NonNull
  public final RadioButton rb916;

  @NonNull
  public final LinearLayout rg;

  @NonNull
  public final FrameLayout setFrame;

  /**
   * Fourteen parameters in the order bind passes them; the five RadioButton parameters share a
   * type, so their order must match the field they are meant for.
   */
  private AcFaceCutPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonHorizontal, @NonNull ImageView buttonRotation,
      @NonNull ImageView buttonVertical, @NonNull Button faceCutCancel,
      @NonNull Button faceCutSave, @NonNull SeniorCropImageView myCrop, @NonNull RadioButton rb11,
      @NonNull RadioButton rb169, @NonNull RadioButton rb34, @NonNull RadioButton rb43,
      @NonNull RadioButton rb916, @NonNull LinearLayout rg, @NonNull FrameLayout setFrame) {
    this.rootView = rootView;
    this.buttonHorizontal = buttonHorizontal;
    this.buttonRotation = buttonRotation;
    this.buttonVertical = buttonVertical;
    this.faceCutCancel = faceCutCancel;
    this.faceCutSave = faceCutSave;
    this.myCrop = myCrop;
    this.rb11 = rb11;
    this.rb169 = rb169;
    this.rb34 = rb34;
    this.rb43 = rb43;
    this.rb916 = rb916;
    this.rg = rg;
    this.setFrame = setFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceCutPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the root keeps the
    // layout's own params only.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceCutPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching through addView below happens exactly once and
    // only on request.
    View root = inflater.inflate(R.layout.ac_face_cut_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceCutPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search below rootView and go in declaration order; the first null jumps past all
      // remaining ones to the error at the end.
      id = R.id.button_horizontal;
      ImageView buttonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontal == null) {
        break missingId;
      }

      id = R.id.button_rotation;
      ImageView buttonRotation = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotation == null) {
        break missingId;
      }

      id = R.id.button_vertical;
      ImageView buttonVertical = ViewBindings.findChildViewById(rootView, id);
      if (buttonVertical == null) {
        break missingId;
      }

      id = R.id.face_cut_cancel;
      Button faceCutCancel = ViewBindings.findChildViewById(rootView, id);
      if (faceCutCancel == null) {
        break missingId;
      }

      id = R.id.face_cut_save;
      Button faceCutSave = ViewBindings.findChildViewById(rootView, id);
      if (faceCutSave == null) {
        break missingId;
      }

      id = R.id.my_crop;
      // If the view with this id is not a SeniorCropImageView, the assignment throws
      // ClassCastException rather than breaking out with the missing-id message.
      SeniorCropImageView myCrop = ViewBindings.findChildViewById(rootView, id);
      if (myCrop == null) {
        break missingId;
      }

      // Each radio button lookup also sets id first, so a missing rb_169 is reported by its own
      // name and not by rb_11.
      id = R.id.rb_11;
      RadioButton rb11 = ViewBindings.findChildViewById(rootView, id);
      if (rb11 == null) {
        break missingId;
      }

      id = R.id.rb_169;
      RadioButton rb169 = ViewBindings.findChildViewById(rootView, id);
      if (rb169 == null) {
        break missingId;
      }

      id = R.id.rb_34;
      RadioButton rb34 = ViewBindings.findChildViewById(rootView, id);
      if (rb34 == null) {
        break missingId;
      }

      id = R.id.rb_43;
      RadioButton rb43 = ViewBindings.findChildViewById(rootView, id);
      if (rb43 == null) {
        break missingId;
      }

      id = R.id.rb_916;
      RadioButton rb916 = ViewBindings.findChildViewById(rootView, id);
      if (rb916 == null) {
        break missingId;
      }

      id = R.id.rg;
      LinearLayout rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.set_frame;
      FrameLayout setFrame = ViewBindings.findChildViewById(rootView, id);
      if (setFrame == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast here fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new AcFaceCutPictureBinding((RelativeLayout) rootView, buttonHorizontal, buttonRotation,
          buttonVertical, faceCutCancel, faceCutSave, myCrop, rb11, rb169, rb34, rb43, rb916, rg,
          setFrame);
    }
    // id still holds the value from the lookup that failed, which getResourceName turns into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
