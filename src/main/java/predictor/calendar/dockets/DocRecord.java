/*
 * Serializable docket entry holding its kind, unit, tip, mark, lunar flag, ring and start, end,
 * notify and push dates, with the id kept as text.
 */
package predictor.calendar.dockets;

import java.io.Serializable;
import java.util.Date;

public class DocRecord implements Serializable {
	public DocRecord(String id)
	{
		this.id = id;
	}
	public DocRecord(long id)
	{
		this.id = id +"";
	}
	
	public EventKind eventKind;
	public String id;
	public DateUnit unit;
	public String tip = "";
	public String mark = "";
	public String elseStr = "1";
	public boolean isLunar;
	public Ring ring;
	public Date startDate;
	public Date endDate;
	public Date notifyDate;
	public Date pushDate;
	public boolean isShoudNoti = true;
	
	public int mode = -2;

	/**
	 * Maps the flag to 1 or 0; any value other than 1 reads as false.
	 */
	public int getIsLunar() {
		return isLunar ? 1 : 0;
	}

	public void setIsLunar(int ilunar) {
		this.isLunar = ilunar == 1;
	}
}
