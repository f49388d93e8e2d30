/*
 * Builds and posts a daily-luck notification for one member from a background thread. show picks
 * that member's luck data, makes a pending intent that opens AcDailyLuck, and passes a platform or
 * compat builder to setNotification according to API level. setNotification parses age-banded text
 * from a raw XML resource through getDescription and picks the highest-scoring attribute that has
 * text in the band matching the member's age. It then fills the builder's content text, title and
 * a ring-shaped large icon drawn by getCircleIcon.
 */
package predictor.calendar.ui.dailyluck;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Notification.Builder;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckData.DailyLuckInfo;
import predictor.calendar.ui.dailyluck.DailyLuckData.Member;
import predictor.myview.CircleProgress;
import predictor.myview.LineProgress;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class DailyLuckNotification {
	/**
	 * One age band read from the raw XML: inclusive bounds startAge..endAge and, per attribute
	 * type, the male and female candidate texts.
	 */
	public static class Description{
		public int startAge;
		public int endAge;
		/**
		 * Keyed by each Item's Type attribute; a repeated Type in one band replaces the earlier
		 * entry, since HashMap.put overwrites.
		 */
		public Map<String,Item> map = new HashMap<String, DailyLuckNotification.Description.Item>();
		public static class Item{
			public String male[];
			public String female[];
			/**
			 * Each string is split on '#', so "a#b" gives {"a","b"} and text with no '#' gives one
			 * element. A missing XML attribute arrives as null and split throws, which the parse
			 * handler catches, so that Item is dropped.
			 */
			public Item(String male,String female) {
				this.male = male.split("#");
				this.female = female.split("#");
			}
		}
	}
	/**
	 * The view must already be measured, because its measured width and height set the bitmap
	 * size.
	 */
	private static Bitmap convertViewToBitmap(View view){
		 Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888); 
		view.draw(new Canvas(bitmap));		 
		return bitmap;
	}
	/**
	 * Compares calendar years only, so someone born on 31 Dec 2000 counts as 20 on 1 Jan 2020. The
	 * result is clamped to 0..1000, so a future birthday gives 0.
	 */
	private static int getAge(Date birthday){
		Calendar calendar = Calendar.getInstance();
	    calendar.setTime(new Date());
	    int now = calendar.get(Calendar.YEAR);   	    
	    calendar.setTime(birthday);
	    int birth = calendar.get(Calendar.YEAR);
	    int age = now - birth;
	    if(age < 0)age = 0;
	    if(age > 1000)age = 1000;
	    return age;
	}
	/**
	 * Draws a CircleProgress with a total of 100, so amount reads as a share of 100; for example,
	 * 80 fills 80% of the ring. Sizes are given in dp and converted to px. Any exception while
	 * drawing falls back to the icon_jili drawable.
	 */
	public static Bitmap getCircleIcon(Context context,String category,int categoryColor,float amount,int diameterDp,int backgroundColor,int categaryTextColor,int ringBackgroundColor,boolean isHaveShadow){
		try {
			int diameterPx = DisplayUtil.dip2px(context, diameterDp);
			CircleProgress circleProgress = new CircleProgress(context, diameterPx, diameterPx);
			circleProgress.setTotal(100.0f);
			circleProgress.setForeColor(categoryColor);
			circleProgress.setAmount(amount);
			circleProgress.setText(MyUtil.TranslateChar(category, context));
			circleProgress.setBackgroundColor(backgroundColor);
			circleProgress.setTextColor(categaryTextColor);
			// The value is used as the alpha of a light grey ring and is raised to at least 75. A
			// negative int such as 0xfff0f0f0, which setNotification passes, therefore becomes 75.
			if(ringBackgroundColor < 75)ringBackgroundColor = 75;
			circleProgress.setProgressBackground(Color.argb(ringBackgroundColor, 240, 240, 240));
			if(isHaveShadow)circleProgress.setShadowLayer(1, 1, 1, Color.BLACK);			
			
			Bitmap bitmap = Bitmap.createBitmap(diameterPx, diameterPx, Bitmap.Config.ARGB_8888);			
			circleProgress.draw(new Canvas(bitmap));			
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_jili);
	}
	/**
	 * Works like getCircleIcon but draws a horizontal LineProgress of widthDp by heightDp, with no
	 * ring background, and has the same fallback drawable.
	 */
	public static Bitmap getLineIcon(Context context,String category,int categoryColor,float amount,int widthDp,int heightDp,int backgroundColor,int categaryTextColor,boolean isHaveShadow){
		try {
			int widthPx = DisplayUtil.dip2px(context, widthDp);
			int heightPx = DisplayUtil.dip2px(context, heightDp);
			LineProgress lineProgress = new LineProgress(context, widthPx, heightPx);
			lineProgress.setTotal(100.0f);
			lineProgress.setProgressColor(categoryColor);
			lineProgress.setAmount(amount);
			lineProgress.setText(MyUtil.TranslateChar(category, context));
			lineProgress.setTextColor(categaryTextColor);
			if(isHaveShadow)lineProgress.setShadowLayer(1, 1, 1, Color.BLACK);			
			
			Bitmap bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);			
			lineProgress.draw(new Canvas(bitmap));			
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_jili);
	}
	/**
	 * Re-parses the raw resource on every call. Each Age element appends a new band, and each
	 * later Item element attaches to the band opened most recently. If parsing fails partway, the
	 * bands read so far are still returned, so the list may be empty.
	 */
	private static List<Description> getDescription(final Context context){
		final List<Description> list = new ArrayList<Description>();
		try (InputStream inputStream = context.getResources().openRawResource(R.raw.today_short_report)) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			parser.parse(inputStream,new DefaultHandler(){
				private Description description;
				@Override
				public void startElement(String uri, String localName,String qName, Attributes attributes) throws SAXException {
					super.startElement(uri, localName, qName, attributes);
					try {
						if(localName.equalsIgnoreCase("Age")){
							description = new Description();
							list.add(description);
							// The band is added to the list before its bounds are parsed, so a bad
							// Start or End value leaves a band with bounds 0..0, or with only
							// startAge set.
							description.startAge = Integer.parseInt(attributes.getValue("Start").trim());
							description.endAge = Integer.parseInt(attributes.getValue("End").trim());
						}
						// An Item that appears before any Age has no band to attach to; the
						// resulting exception is caught and the Item is skipped.
						if(localName.equalsIgnoreCase("Item")){
							description.map.put(attributes.getValue("Type"), new DailyLuckNotification.Description.Item(attributes.getValue("Male"),attributes.getValue("Female")));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	/**
	 * Takes the first band whose inclusive range contains the member's age. Within it, it picks
	 * the map key that matches an AcDailyLuck.attribute name case-insensitively and has the
	 * highest grade. Only grades above 0 qualify, because bestScore starts at 0. If no band
	 * matches, the builder is left unchanged.
	 */
	@SuppressLint("NewApi") 
	@SuppressWarnings("deprecation")
	private static final synchronized void setNotification(Context context,DailyLuckInfo item,Builder builder,String memberName){		
		List<Description> list = getDescription(context);
		int age = getAge(item.birthday);
		for(Description description : list){
			if(age >= description.startAge && age <= description.endAge){
				Description.Item currentItem = null;
				String computeName = null;
				float bestScore = 0.0f;
				int computeColor = 0;
				Iterator<Map.Entry<String, Description.Item>> iter = description.map.entrySet().iterator();
				while(iter.hasNext()){
					Map.Entry<String, Description.Item> entry = iter.next();
					String key = entry.getKey();
					for(AcDailyLuck.attribute attribute : AcDailyLuck.attribute.values()){
						if(key.toLowerCase(Locale.getDefault()).equals(attribute.name().toLowerCase(Locale.getDefault()))){
							// The grade is read through intValue, so the icon amount is always a
							// whole number.
							float score = item.gradeMap.get(attribute.name()).intValue();
							// The comparison is strict, so on equal grades the entry met first
							// keeps its place, and HashMap iteration order does not follow XML
							// order.
							if(score > bestScore){
								computeName = attribute.text;
								computeColor = attribute.color;
								currentItem = entry.getValue();
								bestScore = score;
							}
						}
					}
				}
				String contentText = "";
				if(item.gender == 1){
					// Gender 1 selects the male texts and any other value selects the female
					// texts. nextInt(length) picks each index with equal chance; three texts give
					// 0, 1 or 2.
					contentText = currentItem.male[new Random().nextInt(currentItem.male.length)];
				}else {
					contentText = currentItem.female[new Random().nextInt(currentItem.female.length)];
				}			
				builder.setContentText(MyUtil.TranslateChar(contentText, context));
				
				// Draws a 60 dp ring whose fill is bestScore out of 100, in the chosen attribute's
				// colour.
				Bitmap icon = getCircleIcon(context, computeName, computeColor, bestScore, 60, Color.WHITE, 0xff404040, 0xfff0f0f0, false);
				builder.setLargeIcon(icon);
				
				// Counts members who have push enabled; with one member or none, the title leaves
				// out the member name.
				int userNumber = 0;
				List<Member> list1 = DailyLuckData.getDefaultUserAll(context);
				for(Member member : list1){
					if(member.isPush)userNumber ++;
				}
				if(userNumber <= 1)
					builder.setContentTitle(MyUtil.TranslateChar("\u4eca\u65e5" + computeName + "\u6700\u4f73", context));
				else 
					builder.setContentTitle(MyUtil.TranslateChar("\u4eca\u65e5" + computeName + "\u6700\u4f73" + "(" + memberName + ")", context));
				
				// Stops at the first matching band, so any later band that overlaps it in the XML
				// is never used.
				break;
			}
		}	
	}
	/**
	 * Does the same selection and filling as the platform-builder overload, for the
	 * NotificationCompat builder that show uses below API 26.
	 */
	@SuppressWarnings("deprecation")
	private static final synchronized void setNotification(Context context,DailyLuckInfo item,NotificationCompat.Builder builder,String memberName){		
		List<Description> list = getDescription(context);
		int age = getAge(item.birthday);
		for(Description description : list){
			if(age >= description.startAge && age <= description.endAge){
				Description.Item currentItem = null;
				String computeName = null;
				float bestScore = 0.0f;
				int computeColor = 0;
				Iterator<Map.Entry<String, Description.Item>> iter = description.map.entrySet().iterator();
				while(iter.hasNext()){
					Map.Entry<String, Description.Item> entry = iter.next();
					String key = entry.getKey();
					for(AcDailyLuck.attribute attribute : AcDailyLuck.attribute.values()){
						if(key.toLowerCase(Locale.getDefault()).equals(attribute.name().toLowerCase(Locale.getDefault()))){
							float score = item.gradeMap.get(attribute.name()).intValue();
							if(score > bestScore){
								computeName = attribute.text;
								computeColor = attribute.color;
								currentItem = entry.getValue();
								bestScore = score;
							}
						}
					}
				}
				String contentText = "";
				if(item.gender == 1){
					contentText = currentItem.male[new Random().nextInt(currentItem.male.length)];
				}else {
					contentText = currentItem.female[new Random().nextInt(currentItem.female.length)];
				}			
				builder.setContentText(MyUtil.TranslateChar(contentText, context));
				
				Bitmap icon = getCircleIcon(context, computeName, computeColor, bestScore, 60, Color.WHITE, 0xff404040, 0xfff0f0f0, false);
				builder.setLargeIcon(icon);
				
				int userNumber = 0;
				List<Member> list1 = DailyLuckData.getDefaultUserAll(context);
				for(Member member : list1){
					if(member.isPush)userNumber ++;
				}
				if(userNumber <= 1)
					builder.setContentTitle(MyUtil.TranslateChar("\u4eca\u65e5" + computeName + "\u6700\u4f73", context));
				else 
					builder.setContentTitle(MyUtil.TranslateChar("\u4eca\u65e5" + computeName + "\u6700\u4f73" + "(" + memberName + ")", context));
				
				break;
			}
		}	
	}
	/**
	 * The class lock is held only while the thread is created and started. The work in run happens
	 * after the lock is released, but both setNotification overloads are static synchronized, so
	 * builds still run one at a time.
	 */
	public static final  void show(Context context,Member member){  
		synchronized (DailyLuckNotification.class) {
			new Thread(new Runnable() {
				@SuppressLint("NewApi") 
				@SuppressWarnings("deprecation")
				@Override
				public void run() {
					DailyLuckInfo item = null;		 
					// A member with a null or empty id uses the first entry of the default data
					// instead of its own record.
					if(member.id != null && !member.id.equals("")){
						item = member.getTodayDailyLuck(context);
					}else {
						item = DailyLuckData.getDefaultData(context).get(0);
					}					
					 
					Intent intent = new Intent(context, AcDailyLuck.class);
					intent.putExtra("memberID", member.id);
					// Taking the request code from nanoTime keeps the PendingIntents for different
					// members apart, so each one carries its own memberID extra. FLAG_IMMUTABLE is
					// used on S and above, and FLAG_UPDATE_CURRENT below.
					PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int)System.nanoTime(), intent,
									android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);																
					NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
					// API 26 and above need a channel. Creating a channel that already exists does
					// not reset the importance the user has chosen.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
						NotificationChannel channel = new NotificationChannel("predictor_calendar_dailyluck", "\u6bcf\u65e5\u8fd0\u52bf", NotificationManager.IMPORTANCE_HIGH);
						nm.createNotificationChannel(channel);
						Builder builder = new Notification.Builder(context,"predictor_calendar_dailyluck")
				 				.setContentIntent(contentPendingIntent)
				 				.setTicker(MyUtil.TranslateChar("\u6bcf\u65e5\u8fd0\u52bf", context))	 		        
				 		        .setWhen(System.currentTimeMillis())			 		        
				 		        .setAutoCancel(true)
				 		        .setOngoing(false)
				 		        .setDefaults(Notification.DEFAULT_ALL);
						setNotification(context, item, builder, member.name);
						// Set before build, because the platform rejects a notification that has
						// no small icon.
						builder.setSmallIcon(R.drawable.icon_jili);						
						
						Notification notification = builder.build();	    	        
				        // Because the id also comes from nanoTime, each call posts a separate
				        // notification instead of replacing the previous one.
				        nm.notify((int)System.nanoTime(),notification);
					}else {						
						// Below API 26 the channel id is ignored, and defaults and ticker control
						// the alert instead.
						NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"predictor_calendar_dailyluck")
								.setContentIntent(contentPendingIntent)
								.setTicker(MyUtil.TranslateChar("\u6bcf\u65e5\u8fd0\u52bf", context))
								.setWhen(System.currentTimeMillis())
								.setAutoCancel(true)
								.setOngoing(false)
								.setDefaults(Notification.DEFAULT_ALL)
								.setSmallIcon(R.drawable.icon_jili);
						setNotification(context, item, builder, member.name);
						Notification notification = builder.build();	    	        
				        nm.notify((int)System.nanoTime(),notification);
					}				
				}
			}).start();		
		}
    }
}
