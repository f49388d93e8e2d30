/*
 * Pairs a 1-based id with a name from a fixed list of six event kinds, such as birthday or
 * countdown.
 */
package predictor.calendar.dockets;

import java.io.Serializable;

public class EventKind implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] names = new String[] { "生日", "纪念日", "顺计时",
			"倒计时", "日程记事", "备忘录" };
	public int id;
	public String kindName;
	public EventKind(int id)
	{
		this.id = id;
		this.kindName = names[id-1];
	}
	/**
	 * An unmatched name leaves id at its default of 0.
	 */
	public EventKind(String name)
	{
		this.kindName = name;
		for(int i=0;i<names.length;i++)
		{
			if(names[i].equals(name))
			{
				this.id = i + 1;
				return;
			}
		}
	}
}
