package predictor.floatbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of item buttons of the ray menu (arc_menu_ray_menu's item_layout).
 */
public class RayLayout extends LinearLayout {

    public RayLayout(Context context) {
        super(context);
    }

    public RayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
