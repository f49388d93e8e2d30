/*
 * Binds umeng_fb_fragment_question: a FrameLayout root with one WebView child. inflate creates the
 * tree and passes it to bind. bind finds the WebView by id and builds the binding, or throws a
 * NullPointerException naming that id when the WebView is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class UmengFbFragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView umengFbQuestion;

  private UmengFbFragmentQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull WebView umengFbQuestion) {
    this.rootView = rootView;
    this.umengFbQuestion = umengFbQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengFbFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengFbFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.umeng_fb_fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengFbFragmentQuestionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a break here always reports umeng_fb_question.
    missingId: {
      id = R.id.umeng_fb_question;
      WebView umengFbQuestion = ViewBindings.findChildViewById(rootView, id);
      if (umengFbQuestion == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root or throws ClassCastException, even though the WebView
      // lookup succeeded.
      return new UmengFbFragmentQuestionBinding((FrameLayout) rootView, umengFbQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
