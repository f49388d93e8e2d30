package predictor.calendar.ui;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;
import predictor.util.ToasUtils;

class AcUserRegist$4 implements Callback {
    private static final short[] ENCODED_STRINGS;
    final AcUserRegist regist;
    final Context context;

    static {
        StringUtils.initClass(150);
        ENCODED_STRINGS = new short[]{869, 889, 889, 893, 894, 823, 802, 802, 889, 803, 864, 872, 802, 864, 866, 873, 879, 884,
                865, 868, 888, 1355, 1372, 1280, 1302, 1372, 1350, 1344, 1348, 1349, 1302, 1372, 1372, 1350, 1301, 1286,
                1349, 1286, 1345, 1286, 1286, 1350, 1344, 1347, 1347, 24923, 26437, 23337, 23059};
    }

    AcUserRegist$4(AcUserRegist acUserRegist, Context context) {
        regist = acUserRegist;
        this.context = context;
    }

    /**
     * OkHttp calls onFailure or onResponse on its own worker thread, not the main thread. Exactly
     * one of them runs per call, so view changes must be handed to the main thread.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        AcUserRegist.access$700(regist).post(new Runnable() {
            @Override
            public void run() {
                ToasUtils.show(context, context.getString(R.string.data_error));
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // 39321: the server's notes as JSON, merged by the activity's handler
            AcUserRegist.access$700(regist).obtainMessage(39321, response.body().string()).sendToTarget();
        } else {
            AcUserRegist.access$700(regist).post(new Runnable() {
                @Override
                public void run() {
                    ToasUtils.show(context, context.getString(R.string.data_error));
                }
            });
        }
        response.body().close();
    }
}
