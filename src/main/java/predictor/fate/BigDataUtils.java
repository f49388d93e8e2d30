/*
 * Clamps a top value to at least MINI_TOP, and picks a gender-matched explanation for a score from
 * a raw resource passed through X.Decode.
 */
package predictor.fate;

import android.content.Context;

import java.util.List;

import predictor.utilies.X;

public class BigDataUtils {
	public static final int MINI_TOP=40;
	public static int getFriendlyTop(int top){
		// Values below 40 become 40, so 25 returns 40 while 55 stays 55.
		if(top<MINI_TOP)
			return MINI_TOP;
		else
			return top;		
	}
	
	public static String getGongBigDataExplain(int joss,boolean isBoy,int xml, Context context){
		List<ParseBigDataExplain.ExplainInfo> list = new ParseBigDataExplain( X.Decode(context.getResources().openRawResource(xml),context)).GetList();
		for (int index = 0; index < list.size(); index++) {
			if (joss>=list.get(index).start && joss<=list.get(index).end) {
				// Entries are scanned in order; the first whose inclusive start to end range holds
				// joss wins if its gender is 2, or 0 for a boy, or 1 for a girl.
				if(list.get(index).gender==2){
					return list.get(index).explain;
				}else if(list.get(index).gender==0 && isBoy){
					return list.get(index).explain;
				}else if(list.get(index).gender==1 && !isBoy){
					return list.get(index).explain;
				}
			}
		}
		return null;		
	}	
}
