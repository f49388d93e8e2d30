/*
 * Records and checks a marker that a package has a good comment for a given day on this device.
 * WriteKey appends a DesUtils-encrypted "package#day#deviceId%" record to a file in the app data
 * directory and to another on external storage. HasGoodComment decrypts the first copy it can read
 * and looks for a record matching all three parts.
 */
package predictor.questions;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileOutputStream;

import predictor.utilies.DesUtils;
import predictor.utilies.LocalFile;

public class GoodCommentValidator {
	
	/**
	 * The app-directory file is used whenever it reads as non-null; the external copy is only a
	 * fallback. The package check is a substring match, while the day must match exactly as text.
	 * Any exception, such as a record with fewer than three '#' fields, ends the scan with false.
	 */
	public static boolean HasGoodComment(String packageName, int day, Context context){
		String appFile = getAppFileName(context);
		String sdFile = getSDFileName(context);
		byte[] fileData = LocalFile.ReadFile(appFile);
		if(fileData==null){
			fileData = LocalFile.ReadFile(sdFile);
			if(fileData == null) return false;
		}
		try {
			DesUtils du = new DesUtils();
			String decryStr = du.decrypt(new String(fileData, "utf-8"));
			decryStr.toCharArray();
			String[] sa = decryStr.split("%");
			for(int i = 0;i<sa.length; i++){
				// Empty pieces produced by splitting on '%' carry no record and are skipped.
				if(sa[i].equals("")) continue;
				String[] saInfo = sa[i].split("#");
				boolean sameName = saInfo[0].contains(packageName);
				boolean sameDay = saInfo[1].equals(String.valueOf(day));
				String deviceId = ((TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE))
						.getDeviceId();
				boolean sameDevice = deviceId.equals(saInfo[2]);
				if(sameName && sameDay && sameDevice) return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static boolean WriteFile(String fileName, byte[] bytes){
		FileOutputStream fos;
		try {
			// Opens in append mode, so each call adds to the end of the file. The method returns
			// false if the file cannot be opened or written, for example when the parent folder is
			// absent.
			fos = new FileOutputStream(fileName, true);
			fos.write(bytes);
			fos.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	//同时写入应用目录和SD卡，读取时任一处可用即可
	public static void WriteKey(String packageName, int day, Context context){
		String appFile = getAppFileName(context);
		String sdFile = getSDFileName(context);
		String key = getKey(packageName, day, context);
		String str = key + "%";
		byte[] bytes = null;
		try {
			DesUtils du = new DesUtils();
			String enc = du.encrypt(str);
			bytes = enc.getBytes("utf-8");
			String decryStr = du.decrypt(enc);
			System.out.println(decryStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Nothing is written if encoding failed, so neither file receives a partial record.
		if(bytes == null){
			return ;
		}else{
			WriteFile(appFile, bytes);
			WriteFile(sdFile, bytes);
		}
	}
	
	public static String getAppFileName(Context context){
		File file = Environment.getDataDirectory();
		// Builds the path by prefixing "/data" to Environment.getDataDirectory(), then appending
		// the package name and "GC".
		String fileName = "/data" + file.getAbsolutePath()+"/"+context.getPackageName()+"/GC";
		return fileName;
	}
	public static String getSDFileName(Context context){
		String fileName = Environment.getExternalStorageDirectory().getPath()+"/Predictor/GC";
		return fileName;
	}
	
	public static String getKey(String packageName, int day, Context context){
		String deviceId = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE))
				.getDeviceId();
		// Fields are joined in the order package#day#deviceId, which HasGoodComment reads back as
		// saInfo[0], [1] and [2].
		String str = packageName + "#" + String.valueOf(day) + "#"+ deviceId ;
		return str;
	}
}
