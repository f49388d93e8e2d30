/*
 * Holds one table_note row as plain fields, with flags and times kept as strings, and passes it
 * between Android components as a Parcelable. writeToParcel writes the two ints and then the
 * thirteen strings in a fixed order. createFromParcel reads them back in that same order into a
 * bean made by the no-argument constructor, so any field that is added or moved must change in
 * both places.
 */
package predictor.calendar.db.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CalendarNoteDataBean implements Parcelable {
	/**
	 * Filled from the recordId column on reads; beanToValues does not write it.
	 */
	private int id;
	private String tip;
	private String mark;
	private String recordUserID;
	/**
	 * The flag fields hold text such as "0", and the note queries compare them in SQL with 1 or 0.
	 */
	private String isCollect;
	private String isFolder;
	private String isFinish;
	private String isRecycle;
	private String Date;
	private String setUpTime;
	/**
	 * MyNoteDataHelper uses this as the row key for update and delete, so notes with the same
	 * createTime change together.
	 */
	private String createTime;
	private String updateTime;
	private String folderName;
	private String fileType;
	/**
	 * Ascending sort key for the queries that order by orderNum; the no-argument constructor sets
	 * it to -1.
	 */
	private int orderNum;


	/**
	 * Takes the fields in the order dataToList reads them from a cursor, with fileType before
	 * orderNum.
	 */
	public CalendarNoteDataBean(int id, String tip, String mark,
			String recordUserID, String isCollect, String isFolder,
			String isFinish, String isRecycle, String date, String setUpTime,
			String createTime, String updateTime, String folderName,
			String fileType, int orderNum) {
		super();
		this.id = id;
		this.tip = tip;
		this.mark = mark;
		this.recordUserID = recordUserID;
		this.isCollect = isCollect;
		this.isFolder = isFolder;
		this.isFinish = isFinish;
		this.isRecycle = isRecycle;
		Date = date;
		this.setUpTime = setUpTime;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.folderName = folderName;
		this.fileType = fileType;
		this.orderNum = orderNum;
	}

	/**
	 * Defaults for a new note: owner "basicUser", every flag "0", folder and type "basic_Name" and
	 * orderNum -1. The id stays 0, and Date and the three time fields stay null.
	 */
	public CalendarNoteDataBean() {
		this.tip = "";
		this.mark = "";
		this.recordUserID = "basicUser";
		this.isCollect = "0";
		this.isFolder = "0";
		this.isFinish = "0";
		this.isRecycle = "0";
		this.folderName = "basic_Name";
		this.fileType = "basic_Name";
		this.orderNum = -1;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDate() {
		return Date;
	}

	public String getFileType() {
		return fileType;
	}

	public String getFolderName() {
		return folderName;
	}

	public int getId() {
		return id;
	}

	public String getIsCollect() {
		return isCollect;
	}

	public String getIsFinish() {
		return isFinish;
	}

	public String getIsFolder() {
		return isFolder;
	}

	public String getIsRecycle() {
		return isRecycle;
	}

	public String getMark() {
		return mark;
	}

	public int getOrderNum() {
		return orderNum;
	}

	public String getRecordUserID() {
		return recordUserID;
	}

	public String getSetUpTime() {
		return setUpTime;
	}

	public String getTip() {
		return tip;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDate(String date) {
		Date = date;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsCollect(String isCollect) {
		this.isCollect = isCollect;
	}

	public void setIsFinish(String isFinish) {
		this.isFinish = isFinish;
	}

	public void setIsFolder(String isFolder) {
		this.isFolder = isFolder;
	}

	public void setIsRecycle(String isRecycle) {
		this.isRecycle = isRecycle;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}

	public void setRecordUserID(String recordUserID) {
		this.recordUserID = recordUserID;
	}

	public void setSetUpTime(String setUpTime) {
		this.setUpTime = setUpTime;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public static final Creator<CalendarNoteDataBean> CREATOR = new Creator<CalendarNoteDataBean>() {

		@Override
		public CalendarNoteDataBean[] newArray(int size) {
			return new CalendarNoteDataBean[size];
		}

		@Override
		public CalendarNoteDataBean createFromParcel(Parcel source) {
			// Starts from the defaults, but every field is then overwritten from the parcel, so no
			// default survives.
			CalendarNoteDataBean chatMessage = new CalendarNoteDataBean();
			chatMessage.id = source.readInt();
			chatMessage.orderNum = source.readInt();
			chatMessage.tip = source.readString();
			chatMessage.mark = source.readString();
			chatMessage.recordUserID = source.readString();
			chatMessage.isCollect = source.readString();
			chatMessage.isFolder = source.readString();
			chatMessage.isFinish = source.readString();
			chatMessage.isRecycle = source.readString();
			chatMessage.Date = source.readString();
			chatMessage.setUpTime = source.readString();
			chatMessage.createTime = source.readString();
			chatMessage.updateTime = source.readString();
			chatMessage.folderName = source.readString();
			chatMessage.fileType = source.readString();
			return chatMessage;
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The ints go first and the strings after; createFromParcel must read in exactly this
		// order or the values land in the wrong fields.
		dest.writeInt(id);
		dest.writeInt(orderNum);
		dest.writeString(tip);
		dest.writeString(mark);
		dest.writeString(recordUserID);
		dest.writeString(isCollect);
		dest.writeString(isFolder);
		dest.writeString(isFinish);
		dest.writeString(isRecycle);
		dest.writeString(Date);
		dest.writeString(setUpTime);
		dest.writeString(createTime);
		dest.writeString(updateTime);
		dest.writeString(folderName);
		dest.writeString(fileType);

	}
}
