/*
 * A RelativeLayout that reads the system status_bar_height dimension once at construction. The
 * use_type attribute then picks the layout: type 0, the default, measures the view exactly that
 * tall, and type 1 measures normally with that height added as top padding. Any other value gets
 * normal measuring and no extra padding.
 */
package predictor.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import predictor.calendar.R

class StatusBarHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var statusBarHeight = 0


    private var type = 0

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {

        // Looked up by name in the framework package; an id of zero means the platform does not
        // define it, so the height falls back to 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        //设置StatusBarHeightView的高度为状态栏的高度
        statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        if (null != attrs) {

            val ta = context.obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView)
            type = ta.getInt(R.styleable.StatusBarHeightView_use_type, 0)

            ta.recycle()
        }

        //类型为1时在顶部留出状态栏高度的内边距
        if (type == 1) {
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (type == 0) {
            setMeasuredDimension(
                View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                statusBarHeight
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
