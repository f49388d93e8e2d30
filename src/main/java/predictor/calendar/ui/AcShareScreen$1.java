package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener bound to one AcShareScreen. It keeps that activity reachable for as long as the
 * listener itself is held.
 */
class AcShareScreen$1 implements View.OnClickListener {
    final AcShareScreen screen;

	static {
		StringUtils.initClass(178);
	}

	private static final short[] encodedTable = new short[] {999, 1019, 1019,
			1023, 1020, 949, 928, 928, 1019, 929, 994, 1002, 928,
			994, 992, 1003, 1005, 1014, 995, 998, 1018
	};

    AcShareScreen$1(AcShareScreen screen) {
        this.screen = screen;
    }

    /**
     * The title bar's back button.
     */
    @Override
    public void onClick(View view) {
        screen.finish();
    }
}
