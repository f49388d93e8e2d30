/*
 * One calendar week: seven column slots and its row index r.
 */
package predictor.myview;

public class MyRow {
	public MyCell[] cells;
	public int r=0;
	public MyRow (int r)
	{
		this.cells=new MyCell[7];
		this.r=r;
	}
}
