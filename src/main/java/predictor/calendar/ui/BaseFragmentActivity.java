/*
 * Holds a helper that keeps a view's content clear of the system bar at the bottom by padding the
 * view each time window insets are applied.
 */
package predictor.calendar.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * 带 Fragment 的页面的基类
 */
public class BaseFragmentActivity extends FragmentActivity {

    /*
     * 为底部导航栏留出内边距
     */
    public void windowInsetsCompat(final View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Left, top and right padding are reset to 0 on every call. The insets are
                // returned unconsumed, so other views still get them.
                view.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
    }
}
