package predictor.calendar.ui;

import predictor.calendar.vip.NativeBridge;

class TabFindThread extends Thread {
    private static final short[] short_;
    final TabFindFragment fragment;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(298);
        short_ = new short[]{909, 913, 913, 917, 918, 991, 970, 970, 913, 971, 904, 896, 970, 904, 906, 897, 903, 924,
                905, 908, 912};
    }

    TabFindThread(TabFindFragment fragment){
        this.fragment=fragment;
    }

    /**
     * The body runs on the new thread only through start(). Calling run() directly executes it on
     * the caller's thread.
     */
    @Override
    public native void run();
}
