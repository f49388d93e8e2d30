/*
 * Shows a short toast with the given context and text.
 */
package predictor.util;

import android.content.Context;
import android.widget.Toast;

public class ToasUtils {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
