/*
 * startAnim spins iv_1 clockwise and iv_2 counterclockwise, each making one full turn every 800 ms
 * at a linear rate with no end. The view is disabled while they spin. stopAnim re-enables it and
 * clears both animations.
 */
package predictor.calendar.bazi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import predictor.calendar.R;

public class GossipAnimView extends FrameLayout {
	private ImageView iv_1, iv_2, iv_3;

	public GossipAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public GossipAnimView(Context context) {
		super(context);
		init();
	}

	private void init() {
		View.inflate(getContext(), R.layout.gossip_anim_view, this);
		// In the layout editor only the inflated layout is shown, and the image fields stay null.
		if (isInEditMode()) {
			return;
		}
		iv_1 = (ImageView) findViewById(R.id.iv_1);
		iv_2 = (ImageView) findViewById(R.id.iv_2);
		iv_3 = (ImageView) findViewById(R.id.iv_3);
	}

	public void startAnim() {
		// The enabled flag stays false from here until stopAnim, so it tracks whether the spin is
		// running.
		setEnabled(false);

		RotateAnimation rotate = new RotateAnimation(0f, 360f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setInterpolator(new LinearInterpolator());
		rotate.setDuration(800);
		iv_1.startAnimation(rotate);

		rotate = new RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setInterpolator(new LinearInterpolator());
		rotate.setDuration(800);
		iv_2.startAnimation(rotate);
	}

	public void stopAnim() {
		setEnabled(true);
		iv_1.clearAnimation();
		iv_2.clearAnimation();
	}
}
