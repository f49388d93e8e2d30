/*
 * Pairs a 1-based id with its label from a fixed list of seven time units, year through second;
 * each constructor fills the other field.
 */
package predictor.calendar.dockets;

import java.io.Serializable;

public class DateUnit implements Serializable {
	private static String[] units = new String[] { "年", "月", "周", "天",
			"时", "分", "秒" };
	public int id;	
	public String unitName;
	public DateUnit(int id)
	{
		this.id = id;
		this.unitName = units[id-1];
	}
	/**
	 * An unknown name falls back to id 1 but keeps the given name.
	 */
	public DateUnit(String name)
	{
		id = 1;
		for(int i=0;i<units.length;i++)
		{
			if(units[i].equals(name))
			{
				id = i + 1;
				break;
			}
		}
		this.unitName = name;
	}
}
