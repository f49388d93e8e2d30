package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.vip.NativeLoader;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

class AcUserDetail$3
        implements View.OnClickListener
{
    private static final short[] encodedChars;

    AcUserDetail$3(AcUserDetail paramAcUserDetail) { outer = paramAcUserDetail; }

    /**
     * 退出登录：删掉本地头像、记下未登录、清空记事的用户，回到上一页
     */
    @Override
    public void onClick(View paramView) {
        UserInfo userInfo = AcUserDetail.access$200(outer);
        UserLocal.DeletePortrait(userInfo.User);
        UserLocal.WriteLogin(false, outer);
        PreferenceUtils.getInstance(outer).setUserId("");
        outer.setResult(1);
        outer.finish();
    }

    /**
     * Initializes once per class load: native load first, array second, both before the first
     * click arrives here.
     */
    static
    {
        NativeLoader.load(287);
        encodedChars = new short[] { 1619, 1615, 1615, 1611, 1608, 1537, 1556, 1556, 1615, 1557, 1622, 1630, 1556, 1622, 1620, 1631, 1625, 1602, 1623, 1618, 1614 };
    }

    final AcUserDetail outer;

}
