/*
 * Base class for overlay animations bound to a single target view. start cancels any current
 * animator, gets a new one from the subclass's createAnimator, and posts its start to the view.
 * Just before the animator starts, ensureSize fills in any missing size from the view. pause,
 * resume and cancelAnimation pass through to the current animator and ignore exceptions.
 * Subclasses supply the animator and any drawing, since draw here paints nothing.
 */
package com.brilano.sdk.core.common.inner.ui.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.View;

import com.brilano.sdk.core.common.inner.ui.animation.OverlayAnimation;

public abstract class BaseAnimator implements OverlayAnimation {
    /**
     * This is replaced on each start and cleared by cancelAnimation; null means there is nothing
     * to pause, resume or cancel.
     */
    protected ValueAnimator animator;
    protected View target;
    /**
     * A zero width or height counts as unknown, and ensureSize then takes the view's current size.
     */
    protected int width;
    protected int height;

    public BaseAnimator(View target) {
        this.target = target;
    }

    @Override
    public void start() {
        synchronized (this) {
            if (target == null) {
                return;
            }
            // Canceling first keeps a second start from leaving an older animator still driving
            // the same view.
            cancelAnimation();
            animator = createAnimator();
            if (animator != null) {
                // The start runs later through the view's post; the check inside skips it if the
                // animator was cleared or already started in the meantime.
                target.post(new Runnable() {
                    @Override
                    public void run() {
                        if (animator != null && !animator.isStarted()) {
                            ensureSize();
                            try {
                                animator.start();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void pause() {
        if (animator != null) {
            try {
                animator.pause();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void resume() {
        if (animator != null) {
            try {
                animator.resume();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void cancelAnimation() {
        if (animator != null) {
            try {
                animator.cancel();
                // The reference is cleared only after cancel returns, so a cancel that throws
                // keeps the old animator.
                animator = null;
            } catch (Throwable e) {
            }

        }
    }

    /**
     * With this default of null, start only cancels the old animator and posts nothing.
     */
    protected ValueAnimator createAnimator() {
        return null;
    }

    protected void ensureSize() {
        if (target == null) {
            return;
        }
        // The size is taken from the view only while one side is zero, so a non-zero size from
        // setSize is kept.
        if (width == 0 || height == 0) {
            width = target.getWidth();
            height = target.getHeight();
        }
    }
}
