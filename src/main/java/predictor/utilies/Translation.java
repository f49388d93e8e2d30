/*
 * Converts Chinese text between traditional and simplified characters one char at a time, using
 * two static maps shared by all callers. InitDictionary must run first: it opens two raw
 * resources, and formMap pairs the i-th char of the simplified text with the i-th char of the
 * traditional text. getDictionary reads each resource as GBK text with line breaks dropped.
 * ToSimple and ToTradition copy their input into a StringBuffer and let translate replace each
 * mapped char, leaving all other chars as they are.
 */
package predictor.utilies;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import predictor.util.IOUtils;

public class Translation
{
	private static HashMap<Character, Character> fan2Jian = new HashMap<Character, Character>();
	public static HashMap<Character, Character> jian2Fan = new HashMap<Character, Character>();

	public static void InitDictionary(int idFan, int idSimple, Context context)
	{
		// Once both maps hold entries, later calls return without opening the resources again.
		if(fan2Jian.size() != 0 && jian2Fan.size() != 0)
			return;
		InputStream fanStream = context.getResources().openRawResource(idFan);
		try {
			InputStream jianStream = context.getResources().openRawResource(idSimple);
			try {
				formMap(fanStream, jianStream);
			} finally {
				IOUtils.closeQuietly(jianStream);
			}
		} finally {
			IOUtils.closeQuietly(fanStream);
		}
		
	}
	/**
	 * Any exception is caught and st comes back unchanged, so a null input returns null.
	 */
	public static String ToSimple(String st){
		try {
			StringBuffer res = new StringBuffer(st);
			translate(res, "fan2Jian");
			return res.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return st;
		}
	}
	
	public static String ToTradition(String st){
		try {
			StringBuffer res = new StringBuffer(st);
			translate(res, "jian2Fan");
			return res.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return st;
		}
	}
	
	/**
	 * 转换字典
	 */
	public static void formMap(InputStream inputStreamFan, InputStream inputStreamJian) {
		StringBuffer jian = getDictionary(inputStreamJian);
		StringBuffer fan = getDictionary(inputStreamFan);
		// The loop follows the simplified text's length, so the traditional text must be at least
		// as long or charAt throws. A char that appears twice keeps its last pairing.
		int len = jian.length();
		for (int i = 0; i < len; i++) {
			Character simple = jian.charAt(i);
			Character tradition = fan.charAt(i);
			fan2Jian.put(tradition, simple);
			jian2Fan.put(simple, tradition);
		}

	}

	/**
	 * 获取字典文件内容
	 */
	public static StringBuffer getDictionary(InputStream inputStream) {
		String line = "";
		StringBuffer res = new StringBuffer();
		try {
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(inputStream, "gbk"));
			// Lines are joined with no separator, so a char's position counts only dictionary
			// chars; this keeps the two files aligned by index. A read error keeps whatever was
			// read before it.
			do {
				line = reader.readLine();
				if (line != null) {
					res.append(line);
				}
			} while (line != null);
		} catch (Exception e) {
			e.printStackTrace();
	
		}
		return res;
	}

	private static void translate(StringBuffer st, String type){
		int len = st.length();
		// Any type other than "fan2Jian" uses jian2Fan.
		if(type.equals("fan2Jian")){
			Character ch;
			for (int i = 0; i < len; i++) {
				ch = st.charAt(i);
				if (Translation.fan2Jian.containsKey(ch)) {
					st.setCharAt(i, Translation.fan2Jian.get(ch));
				}
			}
		}else{
			Character ch;
			for (int i = 0; i < len; i++) {
				ch = st.charAt(i);
				if (Translation.jian2Fan.containsKey(ch)) {
					st.setCharAt(i, Translation.jian2Fan.get(ch));
				}
			}
		}
		
	}
}
