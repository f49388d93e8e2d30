/*
 * Looks up compatibility entries for zodiac animals, blood types, star signs and name stroke
 * counts. Each table is a static list shared by all callers, filled on first use by an Init method
 * that decodes a raw resource with X.Decode and parses it; every Get method calls its Init first
 * and then scans the list. Because loading happens only while a list is empty, the srcId passed on
 * later calls is ignored.
 */
package predictor.match;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import predictor.constellation.ConstellationResultInfo;
import predictor.constellation.ParseConstellationList;
import predictor.utilies.ChineseStroke;
import predictor.utilies.X;

public class Matcher {
	/** 星座婚配数据列表
	 * 
	 */
	public static List<ConstellationResultInfo> ConstellationResultList = new ArrayList<ConstellationResultInfo>();
	
	/** 属相婚配数据列表
	 * 
	 */
	public static List<AnimalInfo> AnimalResultList = new ArrayList<AnimalInfo>();
	
	/** 血型婚配数据列表
	 * 
	 */
	public static List<BloodInfo> BloodResultList = new ArrayList<BloodInfo>();
	
	/** 星座分析数据列表
	 * 
	 */
	public static List<StarInfo> StarResultList = new ArrayList<StarInfo>();
	
	/** 缘分分数数据列表
	 * 
	 */
	
	public static List<NameInfo> NameResultList = new ArrayList<NameInfo>();
	
	/** 获得属相婚配数据
	 * @param One 为属相中的一个
	 * @param Another 为属相中的一个
	 * @param srcId 数据资源 id
	 * @param context
	 * @return
	 */
	public static AnimalInfo GetAnimalResult(String One, String Another, int srcId, Context context)
	{
		// 读入需要的数据
		InitAnimalData(srcId, context);
		
		// Only the exact order (One, Another) matches; swapped arguments are not tried here,
		// unlike GetBloodResult.
		for(int i = 0; i < AnimalResultList.size(); i++)
		{
			if ( AnimalResultList.get(i).target1.equals(One) && 
					AnimalResultList.get(i).target2.equals(Another))
			{
				return AnimalResultList.get(i);
			}
		}
		
		// With no match the second entry of the table is returned, which throws
		// IndexOutOfBoundsException if the table holds fewer than two entries.
		return AnimalResultList.get(1);
	}
	
	/** 获得血型分析
	 * @param One
	 * @param Another
	 * @param srcId
	 * @param context
	 * @return
	 */
	public static BloodInfo GetBloodResult(String One, String Another, int srcId, Context context)
	{
		// 读入需要的数据
		InitBloodData(srcId, context);
		
		for (int i = 0; i< BloodResultList.size(); i++)
		{
			BloodInfo TmpItem = BloodResultList.get(i);
			boolean bOn = TmpItem.target1.equals(One) && TmpItem.target2.equals(Another);
			boolean bAn = TmpItem.target1.equals(Another) && TmpItem.target2.equals(One);
			
			// Either order of the two values matches, so (A, B) and (B, A) find the same entry;
			// null when neither is present.
			if (bOn || bAn)
			{
				return TmpItem;
			}
		}
		return null;
	}
    
    /** 获得缘分打分的结果
     * @param Name1
     * @param Name2
     * @param srcId
     * @param ctx
     * @return
     */
    public static NameInfo GetNameResult(String Name1, String Name2, int offset, int hcode, int srcId, Context ctx)
    {
    	InitNameData(srcId, ctx);
    	// 分别统计两个名字的笔画数
        int count1 = 0;
        // Strokes of each character are summed per name; offset and hcode are only passed through
        // to ChineseStroke.getStroke.
        for (int i = 0; i < Name1.length(); i++) {
        	count1 += ChineseStroke.getStroke(Name1.charAt(i), offset, hcode, ctx);
        }
        int count2 = 0;
        for (int i = 0; i < Name2.length(); i++) {
        	count2 += ChineseStroke.getStroke(Name2.charAt(i), offset, hcode, ctx);
        }

    	// The stroke difference is reduced modulo the table size, e.g. 20 and 13 strokes with 10
    	// entries give 7; an empty table makes this throw ArithmeticException.
    	int sub = Math.abs(count1 - count2) % NameResultList.size();
    	
    	for(int i = 0; i < NameResultList.size(); i++)
    	{
    		if (NameResultList.get(i).sub == sub)
    		{
    			return NameResultList.get(i);
    		}
    	}
    	
		// null when no entry carries the computed sub value.
		return null;
    }
    
    /** 星座分析
     * @param One
     * @param Another
     * @param srcId
     * @param context
     * @return
     */
    public static StarInfo GetStarResult(String One, String Another, int srcId, Context context)
    {
		// 读入需要的数据
		InitStarData(srcId, context);
		
		for(int i = 0; i < StarResultList.size(); i++)
		{
			// Ordered match as in GetAnimalResult, but null rather than a fallback entry when
			// nothing matches.
			if ( StarResultList.get(i).target1.equals(One) && StarResultList.get(i).target2.equals(Another))
			{
				return StarResultList.get(i);
			}
		}
		
		return null;	
    }
	
    // 属相婚配数据读入
	public static void InitAnimalData(int srcId, Context context)
	{
		if (AnimalResultList.size() == 0)
		{
			AnimalResultList = new ParseAnimalList(X.Decode(
		 			context.getResources().openRawResource(srcId), context)).GetList();
		}	
	}
	
	// 血型分析数据读入
	public static void InitBloodData(int srcId, Context context)
	{
		if (BloodResultList.size() == 0)
		{
			BloodResultList = new ParseBloodList(X.Decode(
			context.getResources().openRawResource(srcId), context)).GetList();
		}	
	}
	
	// 星座婚配数据读入
	public static void InitConstellationData(int srcID, Context context)
	{
		if (ConstellationResultList.size() == 0)
		{
			ConstellationResultList = new ParseConstellationList(X.Decode(
		 			context.getResources().openRawResource(srcID), context)).GetList();
		}	
	}
	

	public static void InitNameData(int srcID, Context context)
	{
		if (NameResultList.size() == 0)
		{
			NameResultList = new ParseNameList(X.Decode(
		 			context.getResources().openRawResource(srcID), context)).GetList();
		}	
	}
	
	public static void InitStarData(int srcID, Context context)
	{
		if (StarResultList.size() == 0)
		{
			StarResultList = new ParseStarList(X.Decode(
		 			context.getResources().openRawResource(srcID), context)).GetList();
		}	
	}
}
