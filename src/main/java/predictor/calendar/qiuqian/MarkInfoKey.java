/*
 * Holds one draw record and converts it to the "num#type#date#level#tag" text that the history
 * service stores and ParseMarkHistory reads back.
 */
package predictor.calendar.qiuqian;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MarkInfoKey {
	/**
	 * 签位序号
	 */
	public int num;
	/**
	 * 庙宇编号
	 */
	public String type;
	/**
	 * 求签日期
	 */
	public String date;
	/**
	 * 签位等级
	 */
	public String level;
	/**
	 * 标签
	 */
	public String tag;
	
	
	public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日",Locale.getDefault());
	
	public MarkInfoKey(int num,String type,String level,String tag) {
		this.num = num;
		this.type = type;
		this.level = level;
		this.tag = tag;
		this.date = sdf.format(new Date());
	}
	
	public MarkInfoKey(int num,String type,String tag,String date,String level) {
		this.num = num;
		this.type = type;
		this.level = level;
		this.tag = tag;
		this.date = date;
	}
	
	/**
	 * Two records are equal when number and type match, whatever their date, level and tag, so the
	 * same draw made on different days counts as one.
	 */
	@Override
	public boolean equals(Object obj) {
		MarkInfoKey key = (MarkInfoKey) obj;
		if(this.num == key.num && this.type.equals(key.type)) {
			return true;
		}else {
			return false;
		}
	}
	
	
	/**
	 * Null or empty fields become "无", so every record yields five fields. For num 5, type "CS",
	 * date d, a null level and tag t, the result is "5#CS#d#无#t".
	 */
	@Override
	public String toString() {
		return num+"#"+converStr(type)+"#"+converStr(date)+"#"+converStr(level)+"#"+converStr(tag);
	}
	
	
	private String converStr(String str) {
		if(str != null && !"".equals(str)) {
			return str;
		}else {
			return "无";
		}
	}
	
}
