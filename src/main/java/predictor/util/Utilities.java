/*
 * Manages an app-private SQLite file whose first sixteen bytes are overwritten while it is closed.
 * openDatabase puts the header back before opening, and close zeroes it after closing, so the two
 * calls should be used as a pair. The file lives in the app data directory under a name built from
 * the version code. CopyDB fills it from raw resources when it is missing or small, after
 * DeleteOther has removed files left by other versions.
 */
package predictor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class Utilities {
	/**
	 * 修改数据库文件前十六字节 或恢复
	 * @param Recover 为true时写回SQLite文件头，否则清零
	 * @param DBFullName
	 */
	public static void ChangDB(boolean Recover,String DBFullName){
		RandomAccessFile uRAF = null;
		try {
			// Mode rw creates the file if it is absent, and the write at position zero replaces
			// only the first 16 bytes. Errors are printed rather than thrown, so callers cannot
			// tell whether the header changed.
			uRAF = new RandomAccessFile(DBFullName, "rw");
			byte[] uBuffer;
			if (Recover) {
				uBuffer = new byte[]{
						0x53,
						0x51,
						0x4C,
						0x69,
						0x74,
						0x65,
						0x20,
						0x66,
						0x6F,
						0x72,
						0x6D,
						0x61,
						0x74,
						0x20,
						0x33,
						0x00
				};
			} else {
				uBuffer = new byte[16];
			}
			uRAF.write(uBuffer, 0, uBuffer.length);

		}catch (Exception vException){
			System.out.println("问题呢:"+vException.getMessage());
			vException.printStackTrace();
		}finally {
			if(uRAF!=null){
				try {
					uRAF.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 复制数据库到内部文件
	 * @param DefaultCode
	 * @param context
	 */
	public static void CopyDB(int[] DefaultCode, Context context) {
		CopyDB(GetInsideFileName(context), DefaultCode, context);
	}

	/****
	 * 复制数据库
	 * @param DBFullName
	 * @param DefaultCode
	 * @param context
	 * @return
	 */
	private static boolean CopyDB( String DBFullName,int[] DefaultCode, Context context) {
		// Returns true without copying when the file exists and is longer than 1000 bytes;
		// anything shorter is treated as missing or partial and rebuilt from scratch.
		File file = new File(DBFullName);
		try {
			if (file.exists() && file.length()>1000) {
				return true;
			} else {
				String path = DBFullName.substring(0,
						DBFullName.lastIndexOf("/") + 1);
				new File(path).mkdirs();
				//删除非本版本生成的数据库
				DeleteOther(path, context);

				InputStream inputSteam = null;
				FileOutputStream fs = new FileOutputStream(file);
				int byteread = 0;
				byte[] buffer ;
				try {
				// Resources are appended into one stream in array order, so DefaultCode must list
				// the pieces of the database in sequence. An empty array leaves an empty file and
				// still returns true.
				for (int i = 0; i < DefaultCode.length; i++) {
					inputSteam =	context.getResources().openRawResource(DefaultCode[i]);
					buffer = new byte[1024];
					while ((byteread = inputSteam.read(buffer)) > 0) {
						fs.write(buffer, 0, byteread);
					}
					fs.flush();
					inputSteam.close();
					inputSteam = null;
				}
				} finally {
					try {
						if (inputSteam != null) {
							inputSteam.close();
						}
					} finally {
						fs.close();
					}
				}
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			String ErrorMessage = DBFullName + "复制数据库失败:" + e.getMessage();
			System.out.println(ErrorMessage);
			// Removing the partial file on failure means the next call copies again instead of
			// keeping a truncated file that may pass the size check.
			file.delete();
			return false;
		}
	}
	
	
	/**
	 * 删除目录下非当前版本的数据库文件
	 * @param path
	 * @param context
	 */
	public static void DeleteOther(String path,  Context context){
		File uFileDir=new File(path);
		 System.out.println("删除目录下内容"+path);
		File[]files= uFileDir.listFiles();
		// Any regular file whose name contains one is removed unless it equals the current name.
		// For example, with version code 12, one12 stays and one11 is deleted.
		String CurrentName="one"+ GetVersionCode(context);
		for (int i = 0; i < files.length; i++) {
			if(files[i].isFile()&&files[i].getName().contains("one")&&!files[i].getName().equals(CurrentName)){
				files[i].delete();
			}
		}
	}
	/**
	 * 获取数据库全路径名称
	 * @param context
	 * @return
	 */
	public static String GetDBFullName(Context context) {
		return GetInsideFileName(context);
	}

	/**
	 * 获取内部文件全称
	 * @param context
	 * @return
	 */
	private static String GetInsideFileName(Context context) {
		String uPath = GetInsidePath(context);
		//更新时切换不用的数据库
		String uInsideFileName = uPath + "one"+ GetVersionCode(context);

		return uInsideFileName;
	}

	/**
	 * 获取内部文件夹名称
	 * @param context
	 * @return
	 */
	private static String GetInsidePath( Context context) {
		String packageName = context.getPackageName();
		// On a device this is "/data/data/<package>/", the app's own data directory; the application
		// info names that directory on any host.
		return context.getApplicationInfo().dataDir + "/" ;
	}

	/**
	 * 获取当前版本代码
	 * @param context
	 * @return
	 */
	public static int GetVersionCode( Context context) {
		// Stays -1 when the package lookup fails, which then yields the file name one-1.
		int currentVersionCode = -1;
		String packageName = context.getPackageName();
		//获取packagemanager的实例
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(packageName,PackageManager.GET_CONFIGURATIONS);
			currentVersionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return currentVersionCode;
	}
	/**
	 * 获取当前版本名称
	 * @param context
	 * @return
	 */
	public static String GetVersionName( Context context) {
		String currentVersionName =  "3.0";
		String packageName = context.getPackageName();
		//获取packagemanager的实例
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(packageName,PackageManager.GET_CONFIGURATIONS);
			currentVersionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return currentVersionName;
	}
	
	public static void close(SQLiteDatabase sqLiteDatabase,String dbFullName){
		// Closes the connection first, then zeroes the header, so the file sits on disk without a
		// valid header between uses.
		sqLiteDatabase.close();
		ChangDB(false, dbFullName);
	}

	public static SQLiteDatabase openDatabase(String DBFullName,SQLiteDatabase.CursorFactory factory, int flags){
		SQLiteDatabase database = null;
		// Makes up to four attempts, each restoring the header first and sleeping 200 ms after a
		// failure. After the fourth failure, one last open runs outside the try, so its exception
		// reaches the caller instead of a null return.
		for(int i=0;i<4;i++){
			try {
				ChangDB(true, DBFullName);
				database=SQLiteDatabase.openDatabase(DBFullName, factory, flags);
				return database;
			}catch (Exception e){
				try {
					Thread.sleep(200);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				if (i == 3) {
					ChangDB(true, DBFullName);
					database = SQLiteDatabase.openDatabase(DBFullName, factory, flags);
				}
			}
		}
		return database;
	}
}
