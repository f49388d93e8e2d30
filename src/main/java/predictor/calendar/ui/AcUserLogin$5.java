package predictor.calendar.ui;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;
import predictor.util.ToasUtils;

class AcUserLogin$5
        implements Callback
{
    private static final short[] encodedTable;
    final AcUserLogin this$0;
    final Context val$c;

    /**
     * OkHttp calls exactly one of onFailure or onResponse per enqueued call, on a background
     * thread. Screen updates have to be handed to the main thread, and a response body must be
     * closed.
     */
    AcUserLogin$5(AcUserLogin activity, Context context) {
        this$0 = activity;
        val$c = context;
    }
    
    @Override
    public void onFailure(Call call, IOException exception) {
    }
    
    @Override
    public void onResponse(Call call, Response response)
            throws IOException {
        if (response.isSuccessful()) {
            // 39321: the server's notes as JSON, merged by the activity's handler
            AcUserLogin.access$400(this$0).obtainMessage(39321, response.body().string()).sendToTarget();
        } else {
            AcUserLogin.access$400(this$0).post(new Runnable() {
                @Override
                public void run() {
                    ToasUtils.show(val$c, val$c.getString(R.string.data_error));
                }
            });
        }
        response.body().close();
    }

    static {
        StringUtils.initTable(70);
        encodedTable = new short[] { 2186, 2198, 2198, 2194, 2193, 2264, 2253, 2253, 2198, 2252, 2191, 2183, 2253, 2191, 2189, 2182, 2176, 2203, 2190, 2187, 2199, 760, 693, 691, 751, 759, 758,
        751, 757, 757, 751, 677, 693, 758, 757, 752, 693, 751, 693, 755, 754, 678, 677, 752, 758, 25257, 25783, 22747, 23009 };
    }
}
