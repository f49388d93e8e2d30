// Stand-in for BlurView's BlurAlgorithm: blurs a bitmap in place.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap with the given radius (in pixels of the bitmap) and returns it. */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
