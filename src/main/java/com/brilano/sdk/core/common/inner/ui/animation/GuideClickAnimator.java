/*
 * Shows a guide-to-click view beside the target instead of running a value animation. start adds
 * one SimpleGuideToClickView to the target's RelativeLayout parent, aligned to the target's right
 * edge and centered vertically. createAnimator returns null, so the inherited pause, resume and
 * cancel have no animator to act on.
 */
package com.brilano.sdk.core.common.inner.ui.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brilano.sdk.core.common.inner.ui.SimpleGuideToClickView;
import com.brilano.sdk.core.common.util.DimenUtil;

public final class GuideClickAnimator extends BaseAnimator {
    SimpleGuideToClickView guideView;

    public GuideClickAnimator(View target) {
        super(target);
    }

    @Override
    public final void start() {
        synchronized (this) {
            if (target == null) {
                return;
            }
            // start returns silently unless the target sits directly inside a RelativeLayout,
            // because the layout rules below apply only there.
            if (target.getParent() == null) {
                return;
            }
            if (!(target.getParent() instanceof RelativeLayout)) return;
            Context context = target.getContext();
            // A guide that is already set means an earlier start got past this point, so repeated
            // calls add no second view.
            if (guideView != null) {
                return;
            }
            try {
                RelativeLayout container = (RelativeLayout) target.getParent();
                // 允许引导视图绘制到父布局范围之外
                container.setClipChildren(false);
                guideView = new SimpleGuideToClickView(context);
                // The layout is looked up by resource name at runtime, and the four dp sizes 1, 3,
                // 6 and 6 are passed to init in this order.
                guideView.init(DimenUtil.getResourceId(context, "myoffer_simple_guide_to_click_cta", "layout"),
                        DimenUtil.dp(context, 1),
                        DimenUtil.dp(context, 3), DimenUtil.dp(context, 6), DimenUtil.dp(context, 6)
                );
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, target.getId());
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                container.addView(guideView, layoutParams);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected final ValueAnimator createAnimator() {
        return null;
    }
}
