/*
 * Builds HeartLieInfo records from saved .aac recordings and deletes them. Each record's fields
 * come from the file name, read as "<count>Paid<3-char id><flag char><epoch millis>.aac", plus the
 * playback length that MediaPlayer reports. getBaseData takes paths from the SqlDBUtils table and
 * parses each one through getList; fileToList does the same for every matching file in a folder.
 * All access goes through one lazily created instance.
 */
package predictor.calendar.ui.heart.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;

import com.greendaodemo.gen.DBRecordModelDao;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.ui.heart.model.DBRecordModel;
import predictor.calendar.ui.heart.model.HeartLieInfo;

public class HeartLieRecordUtil {

	private static HeartLieRecordUtil utils;
	/**
	 * Counts records parsed by fileToList across all calls on the shared instance.
	 */
	int postion = 0;
	private HeartLieRecordUtil() {
	}

	public static HeartLieRecordUtil getInstance() {
		if (utils == null) {
			synchronized (HeartLieRecordUtil.class) {
				if (utils == null) {
					utils = new HeartLieRecordUtil();
				}
			}
		}
		return utils;
	}

	/**
	 * Uses the app's own music folder on external storage when storage is mounted, otherwise the
	 * system download cache directory.
	 */
	public String getSDPath() {
		String sdDir = "";
		boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);// 判断sd卡是否存在
		if (sdCardExist) {
			sdDir = AcApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath();
		} else {
			File rootDir = Environment.getDownloadCacheDirectory();
			sdDir = rootDir.toString();
		}
		return sdDir;
	}

	private ArrayList<HeartLieInfo> getAlbumPhotoPath(String filePath) {
		File albumfile = new File(filePath);
		// The folder is created first, so a missing folder gives an empty list.
		if (!albumfile.exists()) {
			albumfile.mkdirs();
		}
		return fileToList(albumfile);
	}

	private ArrayList<HeartLieInfo> fileToList(File f) {
		ArrayList<HeartLieInfo> ll = new ArrayList<HeartLieInfo>();
		File[] files = f.listFiles();
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			String name = file.getName();
			if (!file.isDirectory()) {
				if (file.toString().endsWith(".aac")) {
					// Directories, files not ending in .aac and names starting with "NoPay_" are
					// all skipped.
					if (!name.toString().startsWith("NoPay_")) {
						String imgurl = file.getAbsolutePath();
						HeartLieInfo heartInfo = new HeartLieInfo();
						// Example: "12Paid0071<millis>.aac" splits at the first dot and at "Paid"
						// into "12" and "0071<millis>". That gives count 12, id "007", flag '1'
						// (true) and a timestamp from index 4 on. A name without "Paid" or with a
						// non-numeric count throws and ends the whole scan.
						String[] temp = name.split("\\.")[0].split("Paid");
						heartInfo.setCheckHeartCount(Integer.parseInt(temp[0]));
						String paid = temp[1];
						heartInfo.setHeartLieID(paid.substring(0, 3));
						if (paid.substring(3, 4).equals("0")) {
							heartInfo.setTrueth(false);
						} else {
							heartInfo.setTrueth(true);
						}
						long timeStapm = Long.parseLong(paid.substring(4));
						// Both patterns format in the device's default time zone.
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");

						heartInfo.setFileDate(sdf.format(timeStapm));
						heartInfo.setHour(sdf2.format(timeStapm));
						heartInfo.setFilePath(imgurl);
						MediaPlayer player = new MediaPlayer();
						try {
							player.setDataSource(imgurl);
							long secondSize = player.getDuration();
							// Duration in milliseconds as the player reports it; on IOException
							// the length stays 0 and the record is still added.
							heartInfo.setFileLenth(secondSize);
							player.release();
						} catch (IOException e) {
							e.printStackTrace();
						}

						ll.add(heartInfo);
						postion++;
					}
				}
			}
		}
		return ll;
	}

	/**
	 * 删除选中记录
	 */
	public void deleteRecord(HeartLieInfo heartLieInfo) {
		// Deletes the file only if it exists and is a regular file; the database row for the path
		// is not touched here.
		String path = heartLieInfo.getFilePath();
		File f = new File(path);
		if (f.exists() && f.isFile()) {
			f.delete();
		}
	}

	private ArrayList<HeartLieInfo> getList(String filePath, ArrayList<HeartLieInfo> ll) {
		// Takes the last "/" segment as the file name, then parses it the same way fileToList
		// does.
		String[] strs = filePath.split("/");
		String name = strs[strs.length - 1];
		String imgurl = filePath;
		HeartLieInfo heartInfo = new HeartLieInfo();
		strs = name.split("\\.")[0].split("Paid");
		heartInfo.setCheckHeartCount(Integer.parseInt(strs[0]));
		String paid = strs[1];
		heartInfo.setHeartLieID(paid.substring(0, 3));
		if (paid.substring(3, 4).equals("0")) {
			heartInfo.setTrueth(false);
		} else {
			heartInfo.setTrueth(true);
		}
		long timeStapm = Long.parseLong(paid.substring(4));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");

		heartInfo.setFileDate(sdf.format(timeStapm));
		heartInfo.setHour(sdf2.format(timeStapm));
		heartInfo.setFilePath(imgurl);
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(filePath);
			// prepare() lets the player read the file before getDuration. The finally block
			// releases the player even when reading fails, leaving the length at 0.
			player.prepare();
			long secondSize = player.getDuration();
			heartInfo.setFileLenth(secondSize);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			player.release();
		}

		// Appends to and returns the caller's list, so records accumulate across calls that pass
		// the same list.
		ll.add(heartInfo);
		return ll;
	}

	public ArrayList<HeartLieInfo> getBaseData(ArrayList<HeartLieInfo> gvlist, Context ct, Activity at) {
		DBRecordModelDao dbRecordModel = SqlDBUtils.getInstance().createDB(ct);
		List<DBRecordModel> listFilepath = SqlDBUtils.getInstance().query(dbRecordModel);
		// Walks the query result from last to first, so records are appended in the reverse of the
		// order the query returns.
		for (int i = listFilepath.size() - 1; i >= 0; i--) {
			String path = listFilepath.get(i).getPath();
			gvlist = getList(path, gvlist);
		}
		return gvlist;
	}

}
