package predictor.ui.imagecheck.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of one cell in the image-check grid (checkimage_grid_child_item).
 */
public class LocalImageView extends ImageView {

	public LocalImageView(Context context) {
		super(context);
	}

	public LocalImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
