/*
 * Static wrappers over Android: one reports the device's SDK level, the other runs a Runnable on a
 * view's next animation frame.
 */
package predictor.ui.imagecheck.tool;

import android.os.Build;
import android.view.View;

public class SDK16 {

	/**
	 * 获得安卓系统SDK版本
	 */
	public static int getAndroidSDKVersion() {  
        return Build.VERSION.SDK_INT;  
     }

	/**
	 * 安卓系统16需要调用的方法
	 */
	public  static void postOnAnimation(View view,Runnable runnable){
		// View.postOnAnimation exists only from API level 16.
		view.postOnAnimation(runnable);
	}

}
