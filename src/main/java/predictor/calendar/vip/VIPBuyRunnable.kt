/*
 * Casts shareInfo.element unchecked to List<VIPPrice> and passes it to the activity's showPrices.
 */
package predictor.calendar.vip

import kotlin.jvm.internal.Ref

class VIPBuyRunnable(@JvmField val shareInfo: Ref.ObjectRef<*>, @JvmField val activity: VIPBuyActivity) :
    Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        activity.showPrices(shareInfo.element as List<VIPPrice>)
    }
}
