/*
 * Same 宜忌 model as YiJi, read from the app's SQLite database instead of XML: the constructor
 * selects YiJiContent rows for a month and day into four lists, and getYiSimple and getJiSimple
 * select one column. Entries keep their stored text, with no short-name mapping. Ranking goes
 * through sortList and getOrder, which read weights from the static eventList cache that
 * getEventList fills from the NewYiJi table on first use.
 */
package predictor.calendar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import predictor.utilies.Utilities;

public class YiJiCopyOf implements Serializable{
	/*
	 * 宜忌信息
	 * 
	 * DiZiMonth	地支月
	 * ChineseDay	农历日期
	 * YiList		宜
	 * JiList		忌
	 * GoodGodList	吉神
	 * BadGodList	煞神
	 */
	
	//地支月
	private String diziMonth;
	private String chineseDay;
	
	private List<String> yiList=new ArrayList<String>();
	private List<String> jiList=new ArrayList<String>();
	private List<String> goodGodList=new ArrayList<String>();
	private List<String> badGodList=new ArrayList<String>();
	
	private static List<EventInfo> eventList=new ArrayList<EventInfo>();
    
	/**
	 * Every matching row appends its #-separated entries, so several rows for one day merge.
	 * Sorting sits inside the try: a NULL column makes split throw, leaving the lists partly
	 * filled and unsorted.
	 */
	public YiJiCopyOf(String month,String day,Context ctx)
	{
		diziMonth=month+"月";
		this.chineseDay=day;
		
		try {		
			//数据库！
			SQLiteDatabase database=Utilities.openDatabase(Utilities.GetDBFullName(ctx),null,16);
			String query= "select Month,Day,Yi,Ji,GoodGod,BadGod from YiJiContent where Month=? and day=?";
			// String.valueOf on a null day binds the text null, compared like any other value.
			Cursor cur=database.rawQuery(query, new String[]{diziMonth,String.valueOf(chineseDay)});
			try {
			
			while(cur.moveToNext())
			{
				String []arr=cur.getString(cur.getColumnIndex("Yi")).split("#");
			    for(int j=0;j<arr.length;j++)
			      {
			      yiList.add(arr[j]);
			      }
			    arr=cur.getString(cur.getColumnIndex("Ji")).split("#");
			    for(int j=0;j<arr.length;j++)
			      {
			      jiList.add(arr[j]);
			      }
			    arr=cur.getString(cur.getColumnIndex("GoodGod")).split("#");
			    for(int j=0;j<arr.length;j++)
			      {
			      goodGodList.add(arr[j]);
			      }
			    arr=cur.getString(cur.getColumnIndex("BadGod")).split("#");
			    for(int j=0;j<arr.length;j++)
			      {
			      badGodList.add(arr[j]);
			      }
			    
			}
			} finally {
			// Closes the cursor and the database even when reading a row fails.
			cur.close();
			Utilities.close(database,Utilities.GetDBFullName(ctx));
			}
			for(int i=0;i<this.yiList.size();i++)
			{
			}
			for(int i=0;i<this.jiList.size();i++)
			{
			}
			
			//对宜忌排序
			this.yiList=sortList(this.yiList,ctx);
			this.jiList=sortList(this.jiList,ctx);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("错误"+e.getMessage());
		}
	}
	
	public static List<EventInfo> getEventList(Context ctx)
	{
	  // Refilled only while empty, so a failed query is retried on the next call; weight becomes
	  // order and a popular value of 1 sets isPopular.
	  if(eventList==null||eventList.size()==0)
      {
		 // Reset before the query so rows go into a new list.
		 eventList=new ArrayList<EventInfo>(); 
		  try {								
			  SQLiteDatabase dl=Utilities.openDatabase(Utilities.GetDBFullName(ctx),null,16);
				Cursor cur=dl.rawQuery("select event,short_name,weight,popular from NewYiJi", null);
				while (cur.moveToNext()) {
					EventInfo ei=new EventInfo();
					ei.event=cur.getString(cur.getColumnIndex("event"));
					ei.shortName=cur.getString(cur.getColumnIndex("short_name"));
					ei.order=cur.getInt(cur.getColumnIndex("weight"));
					ei.isPopular=(cur.getInt(cur.getColumnIndex("popular"))==1?true:false);
					 eventList.add(ei);
				}
				cur.close();
				Utilities.close(dl,Utilities.GetDBFullName(ctx));
		  } catch (Exception e) {
			 e.printStackTrace();
			 System.out.println("错误"+e.getMessage());
		  }
      }
	  return eventList;	
	}
	
	/**
	 * 获取简单的忌
	 */
	public static List<String> getJiSimple(String month,String day,Context ctx)
	{
		 month=month+"月";
		 List<String> jiList= new ArrayList<String>();
		 try {			
			 SQLiteDatabase database=Utilities.openDatabase(Utilities.GetDBFullName(ctx),null,16);
			 String query= "select Ji from YiJiContent where Month=? and day=?";
				Cursor cur=database.rawQuery(query, new String[]{month,String.valueOf(day)});
				try {
				while(cur.moveToNext())
				{
					String []arr=cur.getString(cur.getColumnIndex("Ji")).split("#");
				    for(int j=0;j<arr.length;j++)
				      {
				      jiList.add(arr[j]);
				      }			    
				    
				}
				} finally {
				cur.close();
				Utilities.close(database,Utilities.GetDBFullName(ctx));
				}
				for(int i=0;i<jiList.size();i++)
				{
				}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("错误"+e.getMessage());
		}		
		
		// Outside the try, so a failed query still returns a sorted, possibly empty, list.
		return sortList(jiList,ctx);
	}
	
	/**
	 * The first matching short name wins; an unknown name ranks as 100, after every weight below
	 * 100.
	 */
	public static int getOrder(String shortname,Context ctx)
	{
		List<EventInfo> list=getEventList(ctx);
	  for(int i=0;i<list.size();i++)		    	  
	  if(list.get(i).shortName.equals(shortname))
      return list.get(i).order;
      return 100; 	  
	}
	
	public static List<String> getYiSimple(String month,String day,Context ctx)
	{
		 month=month+"月";
		 List<String> yiList= new ArrayList<String>();
		 try {			
			 SQLiteDatabase database=Utilities.openDatabase(Utilities.GetDBFullName(ctx),null,16);
			 String query= "select Yi from YiJiContent where Month=? and day=?";
				Cursor cur=database.rawQuery(query, new String[]{month,String.valueOf(day)});
				try {
				while(cur.moveToNext())
				{
					String []arr=cur.getString(cur.getColumnIndex("Yi")).split("#");
				    for(int j=0;j<arr.length;j++)
				      {
				    	yiList.add(arr[j]);
				      }			    
				    
				}
				} finally {
				cur.close();
				Utilities.close(database,Utilities.GetDBFullName(ctx));
				}
	          
	    	  for(int i=0;i<yiList.size();i++)
	    	  {
	    	  }
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("错误"+e.getMessage());
		}	
		return sortList(yiList,ctx);
	}
	
	/**
	 * In-place exchange sort by getOrder, as in YiJi: orders 30, 10, 20 become 10, 30, 20 after
	 * i=0 and 10, 20, 30 after i=1. Each comparison scans the cached events twice, and equal
	 * orders may end up reordered.
	 */
	public static List<String> sortList(List<String> origlist,Context ctx)
	{
		//按order从小到大交换排序
		int i,j;
		for(i=0;i<origlist.size()-1;i++)
		{
			j=i+1;
			for(;j<origlist.size();j++)
			{
				if(getOrder(origlist.get(j),ctx)<getOrder(origlist.get(i),ctx))
				{	
					String temp=origlist.get(j);
					origlist.set(j, origlist.get(i));
					origlist.set(i, temp);
				}
			}
		}
		return origlist;
	}
	
	public List<String> getBadGodList() {
		return badGodList;
	}

	public List<String> getGoodGodList() {
		return goodGodList;
	}

	public List<String> getJiList() {
		return jiList;
	}

	public List<String> getYiList() {
		return yiList;
	}
	
	//宜忌类，宜忌具体信息，专用，包含事件，缩写，人气，排序
		 public static class EventInfo implements Comparable<EventInfo>{
			    public String event;  
			    public String shortName;
			    public boolean isPopular;
			    public int order;  
				@Override
				public int compareTo(EventInfo another) {
					return this.order-another.order;
				}
		    }
}
