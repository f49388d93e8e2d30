/*
 * Builds one lunar day's lists of suitable (宜) and unsuitable (忌) activities and of good and bad
 * gods by SAX-parsing the stream X.Decode returns for a raw XML resource. The constructor fills
 * the four instance lists, swaps each 宜/忌 entry for its short name, then ranks both with sortList.
 * Ranking goes through getOrder, which reads weights from the static eventList cache that
 * getEventList fills from a second resource on first use. getYiSimple and getJiSimple return one
 * ranked list for a day without building an instance.
 */
package predictor.calendar;

import android.content.Context;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.utilies.X;
import predictor.util.IOUtils;

public class YiJi implements Serializable{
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
	
	/**
	 * Shared by every instance and by the static methods; once it holds entries, the resource id
	 * passed to getEventList no longer matters.
	 */
	private static List<EventInfo> eventList=new ArrayList<EventInfo>();
    
	/**
	 * Appending 月 gives the text the handler compares with each Item's Month attribute; both
	 * fields must be set before ParseYiJI runs. A failed open or decode is only printed, so the
	 * lists may stay empty.
	 */
	public YiJi(String month,String day,int xmlid,int style,Context ctx)
	{
	   //xmlid查询的xml的ID
		diziMonth=month+"月";
		this.chineseDay=day;
		InputStream raw=null;
		InputStream is=null;
		
		try {			
	          raw=ctx.getResources().openRawResource(xmlid);
	          is=X.Decode(raw,ctx);
	          //解析时填充宜忌及吉神煞神列表
	          new ParseYiJI(is);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("错误："+e.getMessage());
		} finally {
			IOUtils.closeQuietly(is);
			IOUtils.closeQuietly(raw);
		}
		for(int i=0;i<this.yiList.size();i++)
		{
			// Each raw name is replaced in place by the shortName of its explanation for this
			// style, the same key eventList entries hold.
			this.yiList.set(i, NameExplainUtils.getYiJiExplain(yiList.get(i),style,ctx).shortName);
		}
		for(int i=0;i<this.jiList.size();i++)
		{
			this.jiList.set(i, NameExplainUtils.getYiJiExplain(jiList.get(i),style,ctx).shortName);
		}
		
		//对宜忌排序
		this.yiList=sortList(this.yiList, style, ctx);
		this.jiList=sortList(this.jiList, style, ctx);
	}
	
	public static List<EventInfo> getEventList(int xmlid,Context ctx)
	{
	  //xmlid查询的xml的ID
	  if(eventList==null||eventList.size()==0)
      {
		 InputStream raw=null;
		 InputStream is=null;
		 // Assigned before parsing because ParseNewYiJI's handler appends straight to
		 // YiJi.eventList.
		 eventList=new ArrayList<EventInfo>(); 
		  try {			
	          raw=ctx.getResources().openRawResource(xmlid);
	          is=X.Decode(raw,ctx);
	          //解析时填充eventList
	          new ParseNewYiJI(is);
		  } catch (Exception e) {
			 e.printStackTrace();
			 System.out.println("错误"+e.getMessage());
		  } finally {
			 IOUtils.closeQuietly(is);
			 IOUtils.closeQuietly(raw);
		  }
      }
	  return eventList;	
	}
	
	/**
	 * 获取简单的忌
	 */
	public static List<String> getJiSimple(String month,String day, int xmlid_sql,int style,Context ctx)
	{
		 month=month+"月";
		 List<String> jiList= new ArrayList<String>();
		 InputStream raw=null;
		 InputStream is=null;
		 try {			
	          raw=ctx.getResources().openRawResource(xmlid_sql);
	          is=X.Decode(raw,ctx);
	          // The third argument is false here and true in getYiSimple; the result is then
	          // mapped to short names like the constructor's.
	          ParseSimpleYiJi parser=new ParseSimpleYiJi(month,day,false,is);
	          
	          jiList=parser.GetList();
	          for(int i=0;i<jiList.size();i++)
	    			jiList.set(i, NameExplainUtils.getYiJiExplain(jiList.get(i),style,ctx).shortName);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("错误"+e.getMessage());
		} finally {
			IOUtils.closeQuietly(is);
			IOUtils.closeQuietly(raw);
		}		
		
         // Runs outside the try, so a failed read still returns a ranked, possibly empty, list.
         jiList=sortList(jiList, style, ctx);
		
		return jiList;
	}
	
	/**
	 * Returns the order of the first cached event whose shortName matches; a name with no entry
	 * gets 100, placing it after every event weighted below 100. A call may trigger the first load
	 * of the cache.
	 */
	public static int getOrder(String shortname,int xmlid,Context ctx)
	{
		List<EventInfo> list=getEventList(xmlid,ctx);
	  for(int i=0;i<list.size();i++)		    	  
	  if(list.get(i).shortName.equals(shortname))
      return list.get(i).order;
      return 100; 	  
	}
	
	public static List<String> getYiSimple(String month,String day, int xmlid_sql,int style,Context ctx)
	{
		 month=month+"月";
		 List<String> yiList= new ArrayList<String>();
		 InputStream raw=null;
		 InputStream is=null;
		 try {			
	          raw=ctx.getResources().openRawResource(xmlid_sql);
	          is=X.Decode(raw, ctx);
	          ParseSimpleYiJi parser=new ParseSimpleYiJi(month,day,true,is);
	          yiList=parser.GetList();
	    	  for(int i=0;i<yiList.size();i++)
	    	   yiList.set(i, NameExplainUtils.getYiJiExplain(yiList.get(i),style,ctx).shortName);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("错误"+e.getMessage());
		} finally {
			IOUtils.closeQuietly(is);
			IOUtils.closeQuietly(raw);
		}	
		return sortList(yiList, style,ctx);
	}
	
	/**
	 * Exchange sort in place, returning the same list: each position i is compared with every
	 * later j and swapped when j's order is smaller. Orders 30, 10, 20 become 10, 30, 20 after
	 * i=0, then 10, 20, 30 after i=1. Equal orders can end up reordered, and zero or one item is
	 * left untouched.
	 */
	public static List<String> sortList(List<String> origlist,int style,Context ctx)
	{
		//按order从小到大交换排序
		int i,j;
		for(i=0;i<origlist.size()-1;i++)
		{
			j=i+1;
			for(;j<origlist.size();j++)
			{
				if(getOrder(origlist.get(j), style, ctx)<getOrder(origlist.get(i), style, ctx))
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

	/**
	 * Non-static so its handler can read diziMonth and chineseDay and append to the enclosing
	 * instance's lists; parse errors are printed and swallowed here, never reaching the
	 * constructor's catch.
	 */
	public class ParseYiJI
	{
		public ParseYiJI(InputStream is)
		{		
			try {
		        //创建一个解析xml的工厂对象   
		        SAXParserFactory spf = SAXParserFactory.newInstance();  
		        //解析xml   
		        SAXParser parser = spf.newSAXParser();       
		        //得到解析后的内容 这里的参数ourHandler为上面的自定义类,所以要实例化   
		        EventHandler ourHandler=new EventHandler();
		        parser.parse(is,ourHandler);   
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
		
		class EventHandler extends DefaultHandler
		{
			public void startElement(String uri,String localName, String qName,Attributes attributes)throws SAXException
			{
				// Both names are checked because a parser that is not namespace-aware may leave
				// localName empty and report the tag only in qName.
				if(localName.equalsIgnoreCase("Item")||qName.equalsIgnoreCase("Item"))   
				  { 
					String month = attributes.getValue("Month");  
					String day = attributes.getValue("Day"); 
					// Every Item with the same Month and Day is appended, so duplicates add
					// entries. Each attribute is split on #: a#b gives a and b, and trailing empty
					// pieces are dropped.
					if(diziMonth.equals(month)&&chineseDay.equals(day))
					{
					    String []arr=attributes.getValue("Yi").split("#");
					    for(int j=0;j<arr.length;j++)
					    	YiJi.this.yiList.add(arr[j]);
					    arr=attributes.getValue("Ji").split("#");
					    for(int j=0;j<arr.length;j++)
					    	YiJi.this.jiList.add(arr[j]);
					    arr=attributes.getValue("GoodGod").split("#");
					    for(int j=0;j<arr.length;j++)
					    	YiJi.this.goodGodList.add(arr[j]);
					    arr=attributes.getValue("BadGod").split("#");
					    for(int j=0;j<arr.length;j++)
					    	YiJi.this.badGodList.add(arr[j]);
					}
				   }   
				 super.startElement(uri, localName, qName, attributes);
			  }
		  }
		}
	
	
	//新的宜忌
	public static class ParseNewYiJI
	{
		public ParseNewYiJI(InputStream is)
		{		
			try {
		        //创建一个解析xml的工厂对象   
		        SAXParserFactory spf = SAXParserFactory.newInstance();  
		        //解析xml   
		        SAXParser parser = spf.newSAXParser();       
		        //得到解析后的内容 这里的参数ourHandler为上面的自定义类,所以要实例化   
		        EventHandler ourHandler=new EventHandler(); 
		        parser.parse(is,ourHandler);   
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
		
		class EventHandler extends DefaultHandler
		{
			public void startElement(String uri,String localName, String qName,Attributes attributes)throws SAXException
			{
				if(localName.equalsIgnoreCase("Item")||qName.equalsIgnoreCase("Item"))   
				  { 
					EventInfo ei=new EventInfo();   
				    ei.event=attributes.getValue("Event");
				    ei.shortName=attributes.getValue("ShortName");
				    // A missing Popular or a non-numeric Weight throws out of parse; the catch
				    // then keeps the items already added.
				    ei.isPopular=attributes.getValue("Popular").equals("1")?true:false;
				    ei.order=Integer.parseInt(attributes.getValue("Weight"));
				    YiJi.eventList.add(ei);
				   }   
				 super.startElement(uri, localName, qName, attributes);
			  }
		  }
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
