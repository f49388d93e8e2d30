/*
 * Mutable holder for one reminder date and its text. isLunar is also readable and writable as an
 * int, with 1 for true and 0 for false; setIsLunar treats any value other than 1 as false.
 */
package predictor.calendar.dockets;

import java.util.Date;

public class NotifyDate {
	public Date date;
	public boolean isLunar;
	public String tip;
	public Date startDate;
	public String Id;
	public int mode;

	public int kind;

	public NotifyDate() {
		isLunar = false;
	}
	public int getIsLunar(){
		if (isLunar){
			return 1;
		}else{
			return 0;
		}
	}
	public void setIsLunar(int b){
		isLunar = b==1;
	}
}
