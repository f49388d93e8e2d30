package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.NativeBridge;

class AcSettingClickListener implements View.OnClickListener {
    private static final short[] short_;
    final AcSetting setting;
    /**
     * index is not final, but no Java code here reassigns it after construction.
     */
    private int index;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(270);
        short_ = new short[]{2536, 2548, 2548, 2544, 2547, 2490, 2479, 2479, 2548, 2478, 2541, 2533, 2479, 2541, 2543,
                2532, 2530, 2553, 2540, 2537, 2549};
    }

    /**
     * The constructor is public, but the class is package-private, so only this package can call
     * it.
     */
    public AcSettingClickListener(AcSetting setting, int index){
        this.setting=setting;
        this.index=index;
    }

    @Override
    public native void onClick(View v);
}
