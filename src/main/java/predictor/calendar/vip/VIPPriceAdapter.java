package predictor.calendar.vip;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.DecodeHelper;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.ui.DecryptUtils;
import predictor.util.DisplayUtil;

public class VIPPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnClickListener listener;
    private List<VIPPrice> prices;
    private int itemWidth;
    private int clickPosition;

    private static final short[] ENCODED_TEXT;

    static {
        StringUtils.register(32);
        ENCODED_TEXT = new short[]{
                31828,
                21633,
                21970,
                18815
        };
    }

    public VIPPriceAdapter(Context context, List<VIPPrice> prices) {
        this.context = context;
        this.prices = prices;
        // Screen width minus three 90dp items, split into four equal gaps. Example: 1080px wide at
        // density 3 gives about (1080 - 270 * 3) / 4 = 67px. context must be an Activity, or the
        // cast throws.
        itemWidth = (widthOf(getDisplaySize((Activity) context))
                - dipToPx(context, 90)* 3)/ 4;
    }

    /**
     * Returns 0 unless TabViewHelper.getState() is positive. When it is positive, size must be a
     * non-null DisplayUtil.Size, because width is read from it.
     */
    public static int widthOf(Object size) {
        if (TabViewHelper.getState() > 0) {
            return ((DisplayUtil.Size) size).width;
        }
        return 0;
    }

    public static int dipToPx(Object context, float dp) {
        int flag = DecryptUtils.getXorKey();
        if (flag >= 0) {
            return DisplayUtil.dip2px((Context) context, dp);
        }
        return 0;
    }

    /**
     * Returns null whenever DecodeHelper.resolveFlag() is positive. widthOf then throws if its own
     * gate is open.
     */
    public static DisplayUtil.Size getDisplaySize(Object activity) {
        int r = DecodeHelper.resolveFlag();
        if (r <= 0) {
            return DisplayUtil.getDisplaySize((Activity) activity);
        }
        return null;
    }

    static native int access$7200(VIPPriceAdapter adapter);

    static native int access$8000(VIPPriceAdapter adapter, int value);

    static native List access$14200(VIPPriceAdapter adapter);

    static native OnClickListener access$14300(VIPPriceAdapter adapter);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public native PriceViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    public native void onBindViewHolder(PriceViewHolder holder, int position);

    public native VIPPrice _᩺ۡܶ();

    public native void setOnClickListener(OnClickListener listener);

    /**
     * Receives the VIPPrice of the tapped item.
     */
    interface OnClickListener{
        void onClick(VIPPrice entity);
    }
}
