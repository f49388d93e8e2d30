/*
 * Fixes the external-storage folder for cached portraits and creates it when Config is first
 * loaded.
 */
package predictor.ui;

import android.os.Environment;

import java.io.File;

public class Config {
    /**
     * 用户头像的缓存目录，以 "/" 结尾
     */
    public static final String PORTAIT_PATH = Environment.getExternalStorageDirectory().getPath() + "/predictor/portrait/";

    static {
        new File(PORTAIT_PATH).mkdirs();
    }
}
