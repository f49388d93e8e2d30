/*
 * Persists app state in two SharedPreferences files. An options file holds a first-run flag and a
 * gender code. A history file holds chat messages keyed by their list index. SaveHistory writes
 * each ChatInfo as its Who code, a '#' and its text, and ReadHistory parses these back, uses each
 * key as the id and orders the messages with Sort. Every write ends with commit, which stores
 * synchronously.
 */
package predictor.dream;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.ArrayList;
import java.util.List;

public class History {

	private final static String FILE_OPTION="file_option";
	private final static String KEY_FIRST="key_first";
	private final static String FILE_HISTORY="file_history";
	private final static String TAG="#";
	private static final String KEY_GENDER = "key_gender";
	public static final int MALE = 1;
	public static final int FEMALE = 2;

	public static void ClearHistory(Context mcx)
	{
		// Clears only the history file; the first-run flag and gender in the options file are
		// kept.
		SharedPreferences settings = mcx.getSharedPreferences(FILE_HISTORY,Context.MODE_PRIVATE);
		Editor ed=settings.edit();
		ed.clear();
		ed.commit();
	}
	
	public static boolean IsFirst(Context mcx)
	{
		SharedPreferences settings = mcx.getSharedPreferences(FILE_OPTION,Context.MODE_PRIVATE);
		// Defaults to 1 when the key was never written, so a fresh install reads as a first run
		// until SaveFirst stores 0.
		int first=settings.getInt(KEY_FIRST, 1);
		return (first==1)?true:false;
	}

	public static int ReadGender(Context mcx)
	{
		SharedPreferences settings = mcx.getSharedPreferences(FILE_OPTION,Context.MODE_PRIVATE);
		// Returns MALE when no gender has been saved.
		return settings.getInt(KEY_GENDER, MALE);	
	}
	
	public static List<ChatInfo> ReadHistory(Context mcx)
	{
		SharedPreferences settings = mcx.getSharedPreferences(FILE_HISTORY,Context.MODE_PRIVATE);
		List<ChatInfo> list=new ArrayList<ChatInfo>();
		Object [] keySet=settings.getAll().keySet().toArray();
		Integer [] keyPrimitive=new Integer[keySet.length];
		for (int i=0;i<keySet.length;i++)
		{
			// Every key in the history file must parse as an integer, or parseInt throws
			// NumberFormatException.
			keyPrimitive[i]=Integer.parseInt(keySet[i].toString());
			String ss=settings.getString(keySet[i].toString(),"");
			// Only the first two pieces are used, so "1#a#b" gives Who 1 and Text "a". A stored
			// "1#" splits to one piece, and s2[1] throws.
			String [] s2=ss.split(TAG);
			ChatInfo info=new ChatInfo();
			info.Who=Integer.parseInt(s2[0]);
			info.Text=s2[0+1];
			info.State=5;
			info.id=Integer.parseInt(keySet[i].toString());
			list.add(info);
		}
		Sort(list);
		return list;
	}
	
	public static void SaveFirst(Context mcx)
	{
		SharedPreferences settings = mcx.getSharedPreferences(FILE_OPTION,Context.MODE_PRIVATE);
		Editor ed=settings.edit();
		ed.putInt(KEY_FIRST, 0);
		ed.commit();
	}

	public static void SaveGender(int gender,Context mcx)
	{
		SharedPreferences settings = mcx.getSharedPreferences(FILE_OPTION,Context.MODE_PRIVATE);
		Editor ed=settings.edit();
		ed.putInt(KEY_GENDER, gender);
		ed.commit();
	}
	
	
	public static void SaveHistory(List<ChatInfo> list,Context mcx)
	{
		SharedPreferences settings = mcx.getSharedPreferences(FILE_HISTORY,Context.MODE_PRIVATE);
		Editor ed=settings.edit();
		for (int i=0;i<list.size();i++)
		{
			// Keys are the indexes 0 to size-1. Entries from an earlier, longer save stay in the
			// file unless ClearHistory runs first.
			ed.putString(String.valueOf(i), list.get(i).Who+TAG+list.get(i).Text);
		}
		ed.commit();
	}

	public static List<ChatInfo> Sort(List<ChatInfo> list)
	{
		// Sorts in place by ascending id, swapping whenever a later entry has a smaller id, and
		// returns the same list. ReadHistory needs this because getAll gives its keys in no fixed
		// order.
		for (int i=0;i<list.size();i++)
		{
			for (int j=i;j<list.size();j++)
			{
				if (list.get(j).id<list.get(i).id)
				{
					ChatInfo info=list.get(j);
					list.set(j,list.get(i));
					list.set(i,info);
				}
			}
		}
		return list;
	}
}
