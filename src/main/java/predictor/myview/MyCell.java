/*
 * Holds one calendar day for drawing: its date, its display state, its row and column in the grid,
 * and whether it is selected.
 */
package predictor.myview;

import predictor.calendar.ui.CalendarFragment;
import predictor.util.CustomDate;

public class MyCell {
		public CustomDate date;
		public CalendarFragment.State state;
		public int r;
		public int c;
		public boolean isSelect=false;

		public MyCell(CustomDate date, CalendarFragment.State state, int r, int c) {
			this.date = date;
			this.state = state;
			this.r = r;
			this.c = c;
		}
	}
