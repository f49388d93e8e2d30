package predictor.calendar.vip

import kotlin.jvm.internal.Ref

/**
 * JvmField exposes both constructor values as plain fields to Java callers.
 */
class VIPBuyRunnable(@JvmField val shareInfo: Ref.ObjectRef<*>, @JvmField val activity: VIPBuyActivity) :
    Runnable {
    override fun run() {}
}
