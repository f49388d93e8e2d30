package predictor.calendar.ui;

import predictor.calendar.permission.PermissionUtils;
import predictor.calendar.vip.NativeLoader;

class AcUserDetail$6
        implements PermissionUtils.onPermissionInterface
{
    private static final short[] encodedChars;

    AcUserDetail$6(AcUserDetail paramAcUserDetail) { this$0 = paramAcUserDetail; }

    /**
     * Receives a single boolean outcome from PermissionUtils; the activity it acts on is the one
     * captured at construction.
     */
    @Override
    public void onCompleted(boolean paramBoolean) {
        if (paramBoolean) {
            AcUserDetail.access$700(this$0);
        }
    }

    static
    {
        NativeLoader.load(280);
        encodedChars = new short[] { 1771, 1783, 1783, 1779, 1776, 1721, 1708, 1708, 1783, 1709, 1774, 1766, 1708, 1774, 1772, 1767, 1761, 1786, 1775, 1770, 1782 };
    }

    final AcUserDetail this$0;

}
