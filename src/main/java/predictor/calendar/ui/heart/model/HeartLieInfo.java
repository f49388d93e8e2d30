/*
 * Serializable holder for one saved record. HeartLieRecordUtil fills it from an .aac file name and
 * the file's playback length; the class parses nothing itself.
 */
package predictor.calendar.ui.heart.model;

import java.io.Serializable;

/**
 * 记录中每一条记录的信息
 */
public class HeartLieInfo implements Serializable{
	/**
	 * Formatted as yyyy-MM-dd from the millisecond timestamp in the file name; Hour holds the
	 * matching HH:mm.
	 */
	private String FileDate;
	private String Hour;
	/**
	 * Set from MediaPlayer.getDuration, so it holds milliseconds rather than a byte size.
	 */
	private long FileLenth;
	private String FilePath;
	/**
	 * 测试心跳次数
	 */
	private int CheckHeartCount;
	/**
	 * The three characters right after "Paid" in the file name.
	 */
	private String HeartLieID;
	/**
	 * False when the fourth character after "Paid" is '0', true for any other character.
	 */
	private boolean IsTrueth;
	public HeartLieInfo() {
		super();
	}


	public HeartLieInfo(String fileDate,String hour, long fileLenth, String filePath, int checkHeartCount,
			String heartLieID, boolean isTrueth) {
		FileDate = fileDate;
		Hour = hour;
		FileLenth = fileLenth;
		FilePath = filePath;
		CheckHeartCount = checkHeartCount;
		HeartLieID = heartLieID;
		IsTrueth = isTrueth;
	}
	public int getCheckHeartCount() {
		return CheckHeartCount;
	}
	public String getFileDate() {
		return FileDate;
	}
	public long getFileLenth() {
		return FileLenth;
	}
	public String getFilePath() {
		return FilePath;
	}
	public String getHeartLieID() {
		return HeartLieID;
	}
	public String getHour() {
		return Hour;
	}
	public boolean isTrueth() {
		return IsTrueth;
	}
	public void setCheckHeartCount(int checkHeartCount) {
		CheckHeartCount = checkHeartCount;
	}
	public void setFileDate(String fileDate) {
		FileDate = fileDate;
	}
	public void setFileLenth(long fileLenth) {
		FileLenth = fileLenth;
	}
	public void setFilePath(String filePath) {
		FilePath = filePath;
	}
	public void setHeartLieID(String heartLieID) {
		HeartLieID = heartLieID;
	}
	public void setHour(String hour) {
		Hour = hour;
	}
	public void setTrueth(boolean isTrueth) {
		IsTrueth = isTrueth;
	}
	
}
