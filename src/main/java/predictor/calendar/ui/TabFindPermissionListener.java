package predictor.calendar.ui;

import predictor.calendar.permission.PermissionUtils;
import predictor.calendar.vip.NativeBridge;

class TabFindPermissionListener implements PermissionUtils.onPermissionInterface {
    private static final short[] short_;
    final TabFindFragment fragment;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(246);
        short_ = new short[]{799, 771, 771, 775, 772, 845, 856, 856, 771, 857, 794, 786, 856, 794, 792, 787, 789, 782,
                795, 798, 770};
    }

    TabFindPermissionListener(TabFindFragment fragment){
        this.fragment=fragment;
    }

    /**
     * bl is the only value passed in. The fragment reference is the only other state this method
     * can reach: the tool that waits for the permission opens once it is granted.
     */
    @Override
    public void onCompleted(boolean bl) {
        if (bl) {
            fragment.startTool(fragment.permissionTool);
        }
    }
}
