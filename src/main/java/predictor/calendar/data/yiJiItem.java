/*
 * Holds a title and content string pair; the constructor sets both and the setters can replace
 * either one.
 */
package predictor.calendar.data;

public class yiJiItem {
	
	String itemTitle=null;
	String itemContent=null;
	
	public yiJiItem(String title,String content){
		itemTitle=title;
		itemContent=content;
	}
	
	public String getItemContent(){
		return this.itemContent;
	}
	public String getItemTitle(){
		return this.itemTitle;
	}
	public void setItemTitle(String itemTitle){
		this.itemTitle = itemTitle;
	}
	public void setItemContent(String itemContent){
		this.itemContent = itemContent;
	}

}
