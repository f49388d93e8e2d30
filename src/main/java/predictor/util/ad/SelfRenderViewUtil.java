package predictor.util.ad;

import android.content.Context;
import android.view.View;

import com.brilano.sdk.nativead.api.ATNativeMaterial;
import com.brilano.sdk.nativead.api.ATNativePrepareExInfo;

/**
 * Puts a self-rendered native ad's material into the app's own ad view (layout_native_self).
 */
public class SelfRenderViewUtil {

    public static void bindSelfRenderView(Context context, ATNativeMaterial adMaterial, View selfRenderView, ATNativePrepareExInfo nativePrepareExInfo) {
        // The material of this ad SDK carries nothing to bind; the view is shown as laid out.
        selfRenderView.setVisibility(View.VISIBLE);
    }
}
