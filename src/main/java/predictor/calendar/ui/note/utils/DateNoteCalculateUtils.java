/*
 * Builds notebook date texts and a colour flag from strings split on '*'. Field 0 is a date in
 * SimpleDateFormatUtils.dateSdf form, with the year before "年". Field 1 is "<lunar flag>&<lunar
 * text>", and field 2 carries a unit digit at index 4. daysBetween rounds the distance from now to
 * whole days and spells it out in days, weeks, 30-day months or 365-day years with a leap-day
 * correction. showDateText gives today, tomorrow and day-after labels within the current year, and
 * getDateTextColor flags dates that match today. The parse helpers return null instead of
 * throwing.
 */
package predictor.calendar.ui.note.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import predictor.calendar.R;

/**
 * 计算记事本文案显示信息
 */
public class DateNoteCalculateUtils {

//daysBetween 计算两个日期之间的天数差 ，根据时间不同显示不同的信息
	/**
	 * 计算两个日期之间的天数差 ，根据时间不同显示不同的信息
	 */
	public static String daysBetween(Context context,String date_info){
		//获取当前时间
		Date nowDate= new Date();
		//获取传入的字符串日期
		String time= date_info.split("\\*")[2];
		// Field 2 needs at least five characters. The digit selects days (0), weeks (1), months
		// (2) or years (3), and any other value returns "".
		int time_over= Integer.parseInt(time.substring(4, 5));
		String date= date_info.split("\\*")[0];
		// Null when parsing fails. The getTime call below then throws inside the try, days stays
		// 0, and the formatting falls back to today.
		Date date1=getDateFromSimpledate(date);
		
		long days = 0;
		try
		{
			// Milliseconds divided by milliseconds per day, rounded half-up. For example, 36 hours
			// ahead is 1.5, which becomes 2, and 12 hours back is -0.5, which becomes -1.
			float diff_time= (float) (date1.getTime() -nowDate.getTime());
			float diff_anyTime=(float) (1000*60*60*24);
			float temp_num= diff_time / diff_anyTime;
			BigDecimal big = new BigDecimal(temp_num);          
			 days= big.setScale(0,   RoundingMode.HALF_UP).longValue();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
        
		//将当前日期中的年月日获取出来
		String today_nian_yue_ri=SimpleDateFormatUtils.dateSdf.format(nowDate);
		//将传入的字符串日期中的年月日获取处理
		String anyday_nian_yue_ri=SimpleDateFormatUtils.dateSdf.format(date1!=null?date1:nowDate);
		
		//将当前时间的年份和传入的年份相比较
		int year= days<0?is_leap_year(today_nian_yue_ri, anyday_nian_yue_ri):is_leap_year(anyday_nian_yue_ri, today_nian_yue_ri);
		
		String string_total="";
		// Negative days mean the date is already past and get the date_after prefix. Zero or
		// positive days get date_bofere.
		if( days <0)
		{
			long after_info=Math.abs(days);
			switch (time_over) {
			case 0:
				string_total=context.getResources().getString(R.string.date_after)+after_info+"天";
				break;
			case 1:
				//周
				long zhou=after_info/7;
				long tian=after_info%7;
				string_total=context.getResources().getString(R.string.date_after)+zhou+"周"+
			                  tian+"天";
				break;
			case 2:
				//月
				long yue=after_info/30;
				long yue_tian=after_info%30;
				string_total=context.getResources().getString(R.string.date_after)+yue+"月"+
							yue_tian+"天";
				break;
			case 3:
				//年
				long nian=after_info/365;
				// Leap days are removed before months are split. For example, 800 days with one
				// leap year gives nian=2 and rest=800-731=69, so 2年2月9天. Max clamps a negative
				// remainder to 0.
				long rest=Math.max(after_info-(365*nian+year),0);
				long	yue1= rest/30>=0?rest/30:0;
				long  tian1=rest%30;
				string_total=context.getResources().getString(R.string.date_after)+nian+"年"+yue1+"月"+
							tian1+"天";
				break;

			default:
				break;
			}
		}
		else{
			switch (time_over) {
			case 0:
				string_total=context.getResources().getString(R.string.date_bofere)+days+"天";
				break;
			case 1:
				//周
				long zhou=days/7;
				long tian=days%7;
				string_total=context.getResources().getString(R.string.date_bofere)+zhou+"周"+
			                  tian+"天";
				break;
			case 2:
				//月
				long yue=days/30;
				long yue_tian=days%30;
				string_total=context.getResources().getString(R.string.date_bofere)+yue+"月"+
							yue_tian+"天";
				break;
			case 3:
				//年
				long nian=days/365;
				long rest=Math.max(days-(365*nian+year),0);
				long	yue1= rest/30>=0?rest/30:0;
				long  tian1=rest%30;
				string_total=context.getResources().getString(R.string.date_bofere)+nian+"年"+yue1+"月"+
							tian1+"天";
				break;

			default:
				break;
			}
		}
		return string_total;
	}
	/**
	 * Turns Chinese hour/minute markers into colon form, for example "8时30分" becomes "8:30".
	 */
	public static String ReplaceDateStr(String date){
		return date.replace("时", ":").replace("分", "");
	}

	/**
	 * 将字符串转化成日期
	 */
	  public static Date getDateFromSimpledate(String mytime){
		  try {
			    return SimpleDateFormatUtils.dateSdf.parse(mytime);
			} catch (Exception e) {
			}
		return null;
	  }
	/**
	 * 将字符串转化成日期
	 */
	  public static Date getDateFormatToLocal(String mytime){
		  try {
			    return SimpleDateFormatUtils.toServerdateSdf_Line.parse(mytime);
			} catch (Exception e) {
			}
		return null;
	  }

	/**
	 * 将传入的字符串日期转化成日期 根据老版本的格式
	 */
	public static Date getDateFromOldSimpledate(String date){
		try
		{
			return SimpleDateFormatUtils.olddateSdf.parse(date);
		} catch (Exception e)
		{
		}
		return null;
	}
//根据日期显示相对应TextView的颜色
		/**
		 * 根据日期显示相对应TextView的颜色
		 */
		public static int getDateTextColor(String date_info)
		{
			// Returns -1 for null input or a different year. Otherwise it returns 1 when
			// characters 5..10 of today's formatted date equal those of the stored date, and 0
			// when they differ. Both strings need at least 11 characters.
			if (date_info == null)
			{
			   return -1;
			}
			//获取当前时间
			Date my_now_date=new Date();

			String my_today_time= SimpleDateFormatUtils.dateSdf.format(my_now_date);
			String all_date= date_info.split("\\*")[0];
			if (!my_today_time.split("年")[0].equalsIgnoreCase(all_date.split("年")[0]))
			{
				return -1;
			}
			String my_anyday_time= all_date;

			int color_value =0;
			if( my_today_time.subSequence(5, 11).equals(my_anyday_time.substring(5, 11)))
			{
				color_value=1;
			}



			return color_value;
		}
		/**
		 * 拼接后面的dateInfo 并传入dateInfo 传递出去
		 */
	public static String showDateText(Context context,String date_info){
	     String string="";
	     String my_anyday_time="";//传入时间
	     if (date_info!=null)
		{
			 //获取当前时间
			 Date my_now_date=new Date();
			 //获取当前时间
			 String my_today_time=SimpleDateFormatUtils.dateSdf.format(my_now_date);
			 System.out.println(date_info);
			 //传入年月日
			 String date= date_info.split("\\*")[0];
			 //传入阳历年月日 农历年月日
			 String lunar= date_info.split("\\*")[1].split("&")[1];
			 Date date1=getDateFromSimpledate(date);
			 //判断值为true/false 如果为阳历生日 法false 农历生日为true
			 String birth_lunar= date_info.split("\\*")[1].split("&")[0];
			 if(birth_lunar.equalsIgnoreCase("true")){
					//传入的日期为农历生日日期
					if (my_today_time.split("年")[0].equalsIgnoreCase(date.split("年")[0])){
						//如果当前年等于传入的字符串的年
						String days=getDaysBetweenStr(context, date1);
						if (days==null){
							// In the current year, the part of the lunar text before "年" is
							// dropped.
							string=lunar.split("年")[1]+"\t"+CalendarInstence.getWeekDay(context, date1);
						}else {
							//年月日都拼上 显示在listview 日期偏移量后面的textview中
							string=days+date.split("日")[1]+"\t"+CalendarInstence.getWeekDay(context, date1);
						}
					}else{
						string=lunar+"\t"+CalendarInstence.getWeekDay(context, date1);
					}
				}else{
					//不等于true显示阳历日期
					if (my_today_time.split("年")[0].equalsIgnoreCase(date.split("年")[0])){
						//如果当前年等于传入的字符串年
						String days=getDaysBetweenStr(context, date1);
						if (days==null){
							string=date.split("年")[1]+"\t"+CalendarInstence.getWeekDay(context, date1);
						}else{
							//年月日都拼上 显示在list后面的textview中
							string=days+date.split("日")[1]+"\t"+CalendarInstence.getWeekDay(context, date1);
						}
					}else
					{
						//不等 日历日为传入年月日
						string=date+"\t"+CalendarInstence.getWeekDay(context, date1);
					}
			}
		}
		return string;
	}
	
	  /**
	   * Uses the same half-up rounding as daysBetween. Returns null for every result other than 0,
	   * 1 or 2, including past dates. A null date leaves days at 0, which gives "今天".
	   */
	  private static String getDaysBetweenStr(Context context,Date date1){
			//获取当前时间
			Date nowDate= new Date();
			long days = 0;
			try
			{
				float diff_time= (float) (date1.getTime() -nowDate.getTime());
				float diff_anyTime=(float) (1000*60*60*24);
				float temp_num= diff_time / diff_anyTime;
				BigDecimal big = new BigDecimal(temp_num);          
				days= big.setScale(0,   RoundingMode.HALF_UP).longValue();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			//判断天数差值是不是等于0、1或者2
			String text=null;
			if (days==0)
			{
				text ="今天";
			}
			else if (days==1)
			{
				text ="明天";
			}else if (days==2)
			{
				text =context.getResources().getString(R.string.day_after_tomorrow);
			}
			return text;
		}
//is_leap_year判断两个时间之间存在多少个闰年
		/**
		 *   判断两个时间之间存在多少个闰年
		 */
		public static int is_leap_year(String now_time,String pass_time)
		{

			//判断两个日期之间存在多少个闰年
			int numbers=0;
			//判断两个日期之间存在多少个闰年
			int nian_before=Integer.parseInt(now_time.split("年")[0]);

			int nian_after=Integer.parseInt(pass_time.split("年")[0]);

			for(int i=nian_after;i<nian_before;i++)
			{
				if(((i%4==0&&i%100!=0 )||(i%400==0)))
				{                      
				   System.out.println(i+"是闰年");
				   numbers++;
				}
			}
			return numbers;
		}

}
