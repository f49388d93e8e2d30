/*
 * Carries the fields of one push message and loads its images. getImageBitmap looks in a static
 * URL-keyed bitmap cache shared by all instances, then in a file under the app's files directory,
 * and finally downloads the URL into that file before decoding it. Entries in the cache are never
 * removed in this class.
 */
package predictor.calendar.push;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import predictor.util.IOUtils;
import predictor.util.MD5;

public class PushMessage implements Serializable{
	public static final String WEB = "WEB";
	public static final String APP_DOWNLOAD_LENIENCY = "APP_DOWNLOAD_LENIENCY";
	public static final String APP_DOWNLOAD_STRICT = "APP_DOWNLOAD_STRICT";;

	private static final long serialVersionUID = 1L;
	private static final Map<String ,Bitmap> imageBitmapMap = new HashMap<>();

	public String content;
	public String type;
	public String url;
	public String packageName;
	public String message;
	public boolean wifi;
	public int days;
	public String[] img;
	public String title;
	public String icon;
	public String introduce;


	public PushMessage(String s)
	{

	}

	private static File getImageFile(Context context,String url)
	{
		// Creates the pushImage folder on first use so the download below has a place to write.
		File dir = new File(context.getFilesDir(),"/pushImage");
		if(!dir.exists())
			dir.mkdirs();
		// Naming the file by the MD5 of the URL maps each URL to one fixed file, so a later call
		// finds the earlier download.
		return new File(dir, MD5.getMD5(url));
	}

	public Bitmap getImageBitmap(Context context,String url) {
		 Bitmap image = imageBitmapMap.get(url);
		if(image == null)
		{
			File imageFile = getImageFile(context,url);
			if(imageFile.exists())
			{
				image = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
			}
			else
			{
				IOUtils.getWebFile(url,imageFile);
				// The download may leave no file, in which case image stays null.
				if(imageFile.exists())
				{
					image = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
				}
					
			}
			
			// Only successful decodes are cached, so a URL whose download or decode failed is
			// tried again on the next call.
			if(image != null)
			{
				imageBitmapMap.put(url, image);
			}
		}
		return image;
	}



}
