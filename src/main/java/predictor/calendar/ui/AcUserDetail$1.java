package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.NativeLoader;

class AcUserDetail$1
        implements View.OnClickListener
{
    private static final short[] encodedChars;

    AcUserDetail$1(AcUserDetail paramAcUserDetail) { outer = paramAcUserDetail; }

    @Override
    public void onClick(View paramView) {
        // 返回：有改动先问是否保存
        if (outer.IsChange()) {
            outer.ShowConfirmDialog();
        } else {
            outer.finish();
        }
    }

    static
    {
        // Runs once at class initialization, so the load is done before this listener's first
        // onClick is dispatched.
        NativeLoader.load(284);
        encodedChars = new short[] { 2287, 2291, 2291, 2295, 2292, 2237, 2216, 2216, 2291, 2217, 2282, 2274, 2216, 2282, 2280, 2275, 2277, 2302, 2283, 2286, 2290 };
    }

    final AcUserDetail outer;

}
