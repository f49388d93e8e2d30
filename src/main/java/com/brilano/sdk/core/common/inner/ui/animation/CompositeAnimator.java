/*
 * Runs the shimmer animation from the superclass together with a DelegateAnimator on the same
 * view. Every lifecycle call and draw goes to the shimmer part first, then to the delegate. A null
 * target leaves the delegate null, so each call then reaches only the superclass part.
 */
package com.brilano.sdk.core.common.inner.ui.animation;

import android.graphics.Canvas;
import android.view.View;

public final class CompositeAnimator extends ShimmerAnimator {
    DelegateAnimator delegate;

    public CompositeAnimator(View target) {
        super(target);
        if (target == null) {
            return;
        }
        delegate = new DelegateAnimator(target);
        // prepare runs once here, before any start can reach the delegate.
        delegate.prepare();
    }

    @Override
    public final void start() {
        // Holding the lock across both starts stops another synchronized start on this object from
        // interleaving between them.
        synchronized (this) {
            super.start();
            if (delegate != null) {
                delegate.start();
            }
        }
    }

    @Override
    public final void setSize(int w, int h) {
        super.setSize(w, h);
        if (delegate != null) {
            delegate.setSize(w, h);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        if (delegate != null) {
            delegate.draw(canvas);
        }
    }

    @Override
    public final void pause() {
        super.pause();
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public final void resume() {
        super.resume();
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public final void cancelAnimation() {
        super.cancelAnimation();
        if (delegate != null) {
            delegate.cancelAnimation();
        }
    }

}
