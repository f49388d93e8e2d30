/*
 * Shows a centred ShakeThumbView set up from an AdStatus and the ad's interaction type, and tells
 * a listener when the view leaves the window. initView must be called after construction to add
 * the thumb, and each call adds another one.
 */
package com.brilano.sdk.core.common.inner.mixad.shake;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilano.sdk.core.api.ATShakeViewListener;
import com.brilano.sdk.core.common.inner.ui.ShakeThumbView;
import com.brilano.sdk.core.common.entity.AdStatus;
import com.brilano.sdk.core.common.shake.ShakeView;

public class MixNativeAdShakeView extends FrameLayout implements ShakeView {
    private AdStatus shakeSetting;
    private int shakeType;
    private ATShakeViewListener dismissListener;

    public MixNativeAdShakeView(Context context) {
        super(context);
    }

    public MixNativeAdShakeView(Context context, AdStatus shakeSetting, int nativeAdInteractionType) {
        super(context);
        this.shakeSetting = shakeSetting;
        this.shakeType = nativeAdInteractionType;
    }

    public void initView(int width, int height, ATShakeViewListener dismissListener) {
        this.dismissListener = dismissListener;
        ShakeThumbView shakeThumb = new ShakeThumbView(getContext());
        // Any size of zero or less, including MATCH_PARENT (-1), falls back to WRAP_CONTENT, so 0
        // by 300 becomes WRAP_CONTENT by 300.
        if (width <= 0) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (height <= 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        LayoutParams layoutParams = new LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;
        // 居中显示
        shakeThumb.setLayoutParams(layoutParams);
        addView(shakeThumb);
        // Interaction type 1 is passed on as 1. Every other type becomes 3, including 0 from the
        // one-argument constructor.
        shakeThumb.setShakeSetting(shakeSetting, shakeType == 1 ? 1 : 3);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Fires on every detach, but only if initView supplied a listener.
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
    }

}
