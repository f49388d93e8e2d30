/*
 * Fetches an answer for a keyword from Baidu's question site and strips its markup. getExplain
 * builds a search URL through MyApp and downloads the page. It takes the first question link with
 * getFirstAnwserLink, then downloads that question, and getFirstExplain extracts the reply text. A
 * failed download, a missing marker or any exception during parsing yields null.
 */
package predictor.dream;

import android.content.Context;
import android.util.Log;

import predictor.utilies.Internet;

public class ParseBaidu {

	public static String getExplain(String Keywords,Context mcx)
	{
		String FirstLink=null;
		String Url=MyApp.getBaiduUrl(Keywords);
		String source=Internet.GetStringFromServer(Url,mcx);
		if (source==null)
			return null;
		FirstLink=getFirstAnwserLink(source);
		if (FirstLink==null)
			return null;
		return getFirstExplain(FirstLink,mcx);
	}
	
	public static String getFirstAnwserLink(String source)
	{
		try {
			// 19 is the length of the marker, so temp starts right after "/question/".
			String temp=source.substring(source.indexOf("<a href=\"/question/")+19);
			String link="question/"+temp.substring(0,temp.indexOf("\">")-1);
			link.replace("&amp;","&");
			// Adding 9 skips "question/", and the id runs up to the first '?'. A link with no '?'
			// makes substring throw, which the catch turns into null.
			return "https://wapiknow.baidu.com/"+"question/"+link.substring(link.indexOf("question/")+9,link.indexOf("?"))+"?bd_page_type=0";
		} catch (Exception e) {
			return null;
		}				
	}

	public static String getFirstExplain(String link,Context mcx)
	{
		String url=link;
		try {
			// The query string is dropped before fetching, so the "?bd_page_type=0" added by
			// getFirstAnwserLink never reaches the server.
			if (url.contains("?"))
				url=url.substring(0,url.indexOf("?"));
			String source=Internet.GetStringFromServer(url,mcx);
			if (source==null)
				return null;
			String temp="";
			// Handles two page layouts: a reply marked with this class string, or otherwise a
			// full-content div.
			if (source.indexOf("w-reply-text js-w-reply-text text-only")!=-1)
			{
				// 38 is the length of the class string; the next line then skips the rest of its
				// opening tag up to '>'.
				temp=source.substring(source.indexOf("w-reply-text js-w-reply-text text-only")+38);
				temp=temp.substring(temp.indexOf(">")+1);
				Log.e("temp",temp);
				int plus=temp.indexOf(">");
				int end=temp.indexOf("<div");
				// Cuts at the first "<div" and also drops the character before it. With no "<div",
				// end is -1 and substring throws, which ends in null.
				temp=temp.substring(0, end-1);
			}
			else
			{
			temp=source.substring(source.indexOf("<div class=\"full-content\">")+("<div class=\"full-content\">").length());
			int end=temp.indexOf("</div>");
			temp=temp.substring(0, end-1);
			}
			String tag="<a";
			// Only the first <a>…</a> span is located, but replace then deletes every identical
			// copy of it.
			if (temp.indexOf(tag)!=-1)
			{
				int begin=temp.indexOf(tag);
				int middle=temp.indexOf("</a>")+4;
				String s2=temp.substring(begin,middle);
				temp=temp.replace(s2,"");
			}
			temp=temp.replace("\r","");
			// Paired breaks are replaced before single ones, so a pair becomes one newline, not
			// two.
			temp=temp.replace("<br /><br />","\n");
			temp=temp.replace("<br /><br/>","\n");
			temp=temp.replace("<br/><br />","\n");
			temp=temp.replace("<br/><br/>","\n");
			temp=temp.replace("<br />","\n");
			temp=temp.replace("<br/>","\n");
			temp=temp.replace("<p>","\n");
			temp=temp.replace("<em>","");
			temp=temp.replace("<strong>","");
			temp=temp.replace("</strong>","");
			temp=temp.replace("</p>","\n");
			temp=temp.replace("</em>","");
			temp=temp.replace("<h2>","");
			temp=temp.replace("</h2>","");
			temp=temp.replace("&#169;","©");
			temp=temp.replace("&nbsp;"," ");

			// "&lt;br&gt;" must go before "&lt;" and "&gt;" to become a newline, and "&amp;" comes
			// later so "&amp;lt;" ends as "&lt;", not "<".
			temp=temp.replace("&lt;br&gt;","\n");
			temp=temp.replace("&lt;","<");
			temp=temp.replace("&gt;",">");
			temp=temp.replace("&amp;","&");
			temp=temp.replace("&quot;","\"");
			temp=temp.replace("&#160;"," ");
			temp=temp.replace("&#47;","/");
			temp=temp.replace("&#128514;","");
			// A single pass, so three newlines in a row become two.
			temp=temp.replace("\n\n","\n");
			// Removes at most one leading and one trailing newline.
			if (temp.startsWith("\n"))
				temp=temp.substring(1);			
			if (temp.endsWith("\n"))
				temp=temp.substring(0, temp.length()-1);
			return temp;
		} catch (Exception e) {
			return null;
		}
	}

	}
