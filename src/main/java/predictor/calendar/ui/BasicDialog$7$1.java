/*
 * A Runnable that holds a page-change listener instance with a page position and scroll offset,
 * passed to its constructor and kept in final fields; run is declared native, so its body lives
 * outside Java.
 */
package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

class BasicDialog$7$1 implements Runnable {
	private static final short[] short_;

	static {
		StringUtils.initTable(160);
		short_ = new short[]{1563, 1543, 1543, 1539, 1536, 1609, 1628, 1628, 1543, 1629, 1566, 1558, 1628, 1566, 1564,
				1559, 1553, 1546, 1567, 1562, 1542};
	}

	final BasicDialog$7 this$1;

	final int val$position;

	final float val$positionOffset;

	BasicDialog$7$1(BasicDialog$7 listener, int position, float positionOffset) {
		super();
		this.this$1 = listener;
		this.val$position = position;
		this.val$positionOffset = positionOffset;
	}

	@Override
	native public void run();
}
