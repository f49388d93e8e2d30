/*
 * Gives every page two fields that point at itself and a title bar on request. context and
 * activity are filled in onCreate. getTitleBar first looks for a view with id tb_titleBarView. If
 * none is found, addTitleBar wraps the current content under a new bar and gives that bar the same
 * id, so a later call finds it instead of wrapping the content again. Both methods act on views
 * already set, so call them after setContentView.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import predictor.calendar.R;
import predictor.myview.TitleBarView;

/**
 * 大部分页面的基类：在 BaseFragmentActivity 之上提供标题栏，以及 context/activity 两个字段
 */
public class BaseActivity extends BaseFragmentActivity {
    /**
     * 状态栏是否透明、内容是否画到状态栏下面。本应用的窗口保留系统状态栏，所以为 false：
     * 截图和标题栏都不需要再让出状态栏的高度。
     */
    public static boolean isImmersive = false;

    /**
     * Both are null until onCreate runs, so a subclass can use them only after calling
     * super.onCreate.
     */
    protected Context context;
    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
    }

    /**
     * 页面的标题栏：布局里有 id 为 tb_titleBarView 的标题栏就用它，否则在内容顶部加上一个
     */
    public TitleBarView getTitleBar() {
        View view = findViewById(R.id.tb_titleBarView);
        // instanceof is false for null too, so a missing view and a view of another type both lead
        // to a new bar being added.
        if (view instanceof TitleBarView) {
            return (TitleBarView) view;
        }
        return addTitleBar(new TitleBarView(this));
    }

    /**
     * 把标题栏放在页面内容的上方，内容占满其余高度
     */
    protected <T extends View> T addTitleBar(T titleBar) {
        titleBar.setId(R.id.tb_titleBarView);
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Index 0 is removed each time because removal shifts the rest down. Each moved child gets
        // height 0 and weight 1, so one child fills the space under the bar and several split it
        // equally.
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            root.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        // root becomes the only child of content and fills it.
        content.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return titleBar;
    }
}
