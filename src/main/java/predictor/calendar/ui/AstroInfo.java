/*
 * Holds one sign's name and introduction plus two AstroPepleInfo records, girl and boy, each with
 * trait, foible and love text. The constructors start every string at
 * AlmanacUtils.getDefaultText().
 */
package predictor.calendar.ui;

import app.almanac.AlmanacUtils;

public class AstroInfo
{
	/**
	 * A non-static inner class, so each instance is tied to an enclosing AstroInfo, whose
	 * constructor creates both records.
	 */
	public class AstroPepleInfo
	{
		public String trait;
		public String foible;
		public String love;
		public AstroPepleInfo()
		{
			AlmanacUtils.getDefaultText();
			String defaultText=AlmanacUtils.getDefaultText();
			trait= defaultText;
			foible= defaultText;
			love= defaultText;
		}
	}
	
	public String introduce;
	public String name;
	public AstroPepleInfo girl;
	public AstroPepleInfo boy;
	public AstroInfo()
	{
		super();
		AlmanacUtils.getDefaultText();
		String defaultText=AlmanacUtils.getDefaultText();
		name= introduce= defaultText;
		girl=new AstroPepleInfo();
		boy=new AstroPepleInfo();
	}
}
