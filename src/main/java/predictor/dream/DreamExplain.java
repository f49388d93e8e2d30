/*
 * Ranks dream entries against a space-separated query. The sentence is split into words, and each
 * word is scored with Utilities.Match against every entry in ConstantData.DreamResultList. Scoring
 * uses the entry's keyword first, and its explanation text only when no keyword matched at all.
 * The matches then go through SortResult, and at most Num of them are returned. Matched entries
 * are the shared list's own objects, so each search overwrites their percent field.
 */
package predictor.dream;

import java.util.ArrayList;
import java.util.List;

import predictor.utilies.ConstantData;
import predictor.utilies.Utilities;

public class DreamExplain {
	
	/**
	 * Selects which field GetSimpleResult matches against: EXPLAIN uses info.explain and KEYWORD
	 * uses info.keyWord.
	 */
	public static final int EXPLAIN=1;
	public static final int KEYWORD=2;
	
	
	private static void Exchange(DreamResultInfo a1,DreamResultInfo a2)
	{
		DreamResultInfo a3=new DreamResultInfo();
	}

	public static String[] GetKeyWordsArray(String Sentence)
	{
		// Splitting on single spaces leaves empty words wherever spaces repeat; trim strips
		// surrounding whitespace but does not remove those empty entries.
		String [] kw=Sentence.split(" ");
		for (int i=0;i<kw.length;i++)
			kw[i]=kw[i].trim();
		return kw;
	}

	public static List<DreamResultInfo> GetResult(String Sentence,int Num)
	{
		String [] ary=GetKeyWordsArray(Sentence);
		List<DreamResultInfo> result=GetSimpleResult(ary,KEYWORD);
		if (result.size()==0)
		{
			result=GetSimpleResult(ary,EXPLAIN);
		}
		SortResult(result);
		return GetTop(result,Num);
	}
	
	private static List<DreamResultInfo> GetSimpleResult(String[] kw,int type)
	{
		List<DreamResultInfo> result=new ArrayList<DreamResultInfo>();
		for (int i=0;i<kw.length;i++)
		{
			String keyword=kw[i];
			for (int j=0;j<ConstantData.DreamResultList.size();j++)
			{
				DreamResultInfo info=ConstantData.DreamResultList.get(j);
				double per=0;
				if (type==KEYWORD)
					per=Utilities.Match(keyword,info.keyWord);
				else
					per=Utilities.Match(keyword,info.explain);
				// A score of zero means no match. The entry's percent is set by its first match in
				// this call and then keeps the highest score seen within the call.
				if (per!=0)
				{
					if (!result.contains(info))
					{
						info.percent=per;
						result.add(info);
					}
					else if (per>info.percent)
						info.percent=per;
				}
			}
		}
		return result;
		
	}

	private static List<DreamResultInfo> GetTop(List<DreamResultInfo> result,int Number)
	{
		List<DreamResultInfo> list=new ArrayList<DreamResultInfo>();
		int n;
		// n is the smaller of the list size and Number. With 7 matches and Number 5, the first 5
		// are copied; a Number of zero or less yields an empty list.
		if (result.size()<=Number)
			n=result.size();
		else
			n=Number;
		for (int i=0;i<n;i++)
		{
			list.add(result.get(i));
		}
		return list;
	}

	private static void SortResult(List<DreamResultInfo> list)
	{
		for (int i=0;i<list.size()-1;i++)
		{
			for (int j=i+1;j<list.size();j++)
			{
				if (list.get(i).percent<list.get(j).percent)
					Exchange(list.get(i),list.get(j));
			}
		}
	}

}
