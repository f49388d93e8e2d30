package predictor.calendar.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.vip.DismissHelper;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.StringUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;

/**
 * Wraps one MyDialog whose content view is built by getNewFunctionDescribeView. Its width is 300 dp and its height
 * wraps the content.
 */
public class NewAddFuction {
    private MyDialog dialog = null;

    private Context context;
    private NewAddFuction newAddFuction = null;

    public NewAddFuction(Context context) {
        this.context = context;
        this.dialog = new MyDialog(context);
        // toPx returns 0, not a pixel value, when checkReady() is not positive.
        int width = toPx(context, 300.0F);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, -2);
        setContentView(getDialogField(this), createDescribeView(this, context), params);
        // The dismiss listener is attached to the Dialog held by MyDialog, not to MyDialog itself.
        DismissHelper.setDismissListener(getDialog(getDialogField(this)), new DialogInterface.OnDismissListener() {
            private static final short[] keyTable;

            /**
             * Once closed, the describe is not shown again for this version.
             */
            @Override
            public void onDismiss(DialogInterface dialog) {
                ShareConfig.showNewFunctionDescribe(getContext(NewAddFuction.this));
            }

            static {
                StringUtils.loadNative(232);
                keyTable = new short[]{3125, 3113, 3113, 3117, 3118, 3175, 3186, 3186, 3113, 3187, 3120, 3128, 3186, 3120, 3122, 3129, 3135, 3108, 3121, 3124, 3112};
            }
        });
    }

    static Context getContext(NewAddFuction fuction) {
        return fuction.context;
    }

    static MyDialog getMyDialog(NewAddFuction fuction) {
        return fuction.dialog;
    }

    public static int toPx(Object context, float dp) {
        return TabViewHelper.checkReady() <= 0 ?
                0 :
                DisplayUtil.dip2px((Context) context, dp);
    }

    public static MyDialog getDialogField(Object obj) {
        // Returns null when checkFlag() is negative.
        return DialogUtils2.checkFlag() >= 0 ? (((NewAddFuction) obj).dialog) : null;
    }

    public static void setContentView(Object obj, Object dialogs, Object params) {
        // The content is set only while checkState() is negative. Otherwise the dialog keeps no
        // content view.
        if (TabViewUtil.checkState() < 0 ) {
            ((MyDialog) obj).setContentView((View) dialogs, (ViewGroup.LayoutParams) params);
        }
    }

    public static View createDescribeView(Object obj, Object context) {
        // Returns null instead of building the view when getXorMask() is not positive.
        return FeatureGates.getXorMask() <= 0 ?
                null :
                (((NewAddFuction) obj).getNewFunctionDescribeView((Context) context));
    }

    private static final short[] keyTable;

    static {
        StringUtils.loadNative(6);
        keyTable = new short[]{479, 451, 451, 455, 452, 397, 408, 408, 451, 409, 474, 466, 408, 474, 472, 467, 469, 462, 475, 478, 450};
    }

    private View getNewFunctionDescribeView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_function_describe, null);
        ((TextView) view.findViewById(R.id.tvNewContent)).setText(MyUtil.TranslateChar(context.getString(R.string.what_news), context));
        view.findViewById(R.id.tvOk).setOnClickListener(new OkClickListener(this));
        return view;
    }


    public static Dialog getDialog(Object obj) {
        // Returns null when getXorKey() is negative.
        return StringUtils.getXorKey() >= 0 ? ((MyDialog) obj).getDialog() : null;
    }

    public NewAddFuction getNewAddFuction() {
        if (newAddFuction == null) {
            newAddFuction = new NewAddFuction(context);
        }
        return newAddFuction;
    }

    public String getVersion() {
        return AppGetData.getVersionName(context);
    }

    /**
     * Shows the describe when show is true, and otherwise only while this version's describe has
     * not been closed yet.
     */
    public void showNewDescribe(boolean show) {
        if (show || !ShareConfig.hasShowNewFunctionDescribe(context)) {
            dialog.show();
        }
    }

    /**
     * Click listener that keeps its NewAddFuction in outer. Its handling is native.
     */
    static class OkClickListener implements View.OnClickListener {
        final NewAddFuction outer;

        OkClickListener(NewAddFuction newAddFuction) {
            this.outer = newAddFuction;
        }

        private static final short[] keyTable;

        static {
            StringUtils.loadNative(237);
            keyTable = new short[]{2537, 2549, 2549, 2545, 2546, 2491, 2478, 2478, 2549, 2479, 2540, 2532, 2478, 2540, 2542, 2533, 2531, 2552, 2541, 2536, 2548};
        }

        @Override
        public void onClick(View dialog) {
            NewAddFuction.getMyDialog(outer).dismiss();
        }
    }
}
