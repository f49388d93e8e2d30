/*
 * Holds one star's weekly fortune as eight score-and-explanation items plus the star and date, and
 * renders them as display text with month-day stamps formatted by NumberToString.
 */
package predictor.dynamic;

import java.util.Date;

public class WeekInfo 
{
	public String star;
	
	public Date date;
	
	/**
	 * Field initializers run before this body whatever their textual position, so these Items
	 * replace the null defaults and toString can read every item.
	 */
	public WeekInfo(){
		conclusion = new Item();
		goodLove = new Item();
		badLove = new Item();
		health = new Item();
		job = new Item();
		sex = new Item();
		goodDay = new Item();
		badDay = new Item();
	}
	
	public Item conclusion = null;
	
	public Item goodLove = null;
	 
	public Item badLove = null;
	
	public Item health = null;
	
	public Item job = null;
	
	public Item sex = null;
	
	public Item goodDay = null;
	
	public Item badDay = null;
	
	/**
	 * Turns a month-day number into text: 315 becomes 3月15日 and 1225 becomes 12月25日; any other
	 * digit count is returned unchanged.
	 */
	public String NumberToString( int number ){
		String numberString = String.valueOf(number);
		
		if( numberString.length() == 3 )
			numberString = numberString.substring(0, 1) + "月" + numberString.substring(1) + "日";
		else if( numberString.length() == 4)
			numberString = numberString.substring(0, 2) + "月" + numberString.substring(2) + "日";
		return numberString;
	}
	
	/**
	 * Scores print as percentages; the health item is not included in the text.
	 */
	@Override
	public String toString(){
		String result = "";
		
		result += "整体运势：" + conclusion.number + "%\n";
		result += "   " + conclusion.explain + "\n\n";
		
		result += "爱情运势：\n";
		result += "   有对象：" + goodLove.number + "%\n";
		result += "   " + goodLove.explain + "\n\n";
		result += "   没对象：" + badLove.number + "%\n";
		result += "   " + badLove.explain + "\n\n";
		
		result += "工作学业：" + job.number + "%\n";
		result += "   " + job.explain + "\n\n";
		
		result += "性欲指数：" + sex.number + "%\n";
		result += "   " + sex.explain + "\n\n";
		
		result += "红心日：" + NumberToString(goodDay.number) + "\n";
		result += "   " + goodDay.explain + "\n\n";
		
		result += "黑梅日：" + NumberToString(badDay.number) + "\n";
		result += "   " + badDay.explain + "\n\n";
		
		return result;
	}
}
