/*
 * Shows one category of news cards in a pull-to-refresh list and opens a card's URL in AcWebView
 * when it is tapped. After the view is created, it finds the views, sets a vertical layout and
 * wires the refresh gesture. It then creates an EastDataPresenter, attaches a callback and
 * requests data for type. Each success stores the items and builds a fresh adapter, so the click
 * listener is attached again every time. Errors stop the spinner and, with no network, turn the
 * loading label into a retry prompt; the presenter is stopped when the view is destroyed.
 */
package predictor.calendar.ui.east_ad;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.east_ad.service.entity.EastDataBean;
import predictor.calendar.ui.east_ad.service.presenter.EastDataPresenter;
import predictor.calendar.ui.east_ad.service.view.EastDataView;
import predictor.myview.AcWebView;
import predictor.myview.BaseFragment;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;

public class EastFragmentItem extends BaseFragment {

    private SwipeRefreshLayout eastRefresh;
    private RecyclerView eastRecyclerview;
    private EastRecyclerViewAdapter adapter;
    private TextView tvLoading;

    private String type;
    private EastDataPresenter presenter;
    private List<EastDataBean.DataBean> mNormalDataList = new ArrayList<>();

    /**
     * The presenter reports to this callback. It touches views found in initView, so results are
     * expected while the fragment's view exists.
     */
    private EastDataView mDataView = new EastDataView() {
        @Override
        public void onError(String _Message) {
            eastRefresh.setRefreshing(false);
                // The retry text is set only when the network is down, so other errors keep
                // whatever the label already shows.
                if (isNoNet()) {
                    tvLoading.setText(getTips());
                }


        }

        @Override
        public void onSuccess(final EastDataBean _Data) {

            eastRefresh.setRefreshing(false);
            tvLoading.setVisibility(View.GONE);

            // mNormalDataList mirrors the latest result, but the adapter is given _Data.getData()
            // directly rather than this copy.
            mNormalDataList.clear();
            mNormalDataList.addAll(_Data.getData());

            adapter = new EastRecyclerViewAdapter(getActivity(), _Data.getData());
            eastRecyclerview.setAdapter(adapter);
            // Must follow setAdapter, because initClick registers on the adapter just built; the
            // previous adapter is dropped along with its listener.
            initClick();
        }
    };

    /**
     * The same translated tip is both shown and compared in the label's click handler, so both
     * pass through TranslateChar the same way.
     */
    private String getTips() {
      return   MyUtil.TranslateChar("网络未连接，请点击重试", getActivity());
    }

    /**
     * The no-argument constructor leaves type null, and that null is passed as-is to
     * getSearchDatas.
     */
    public EastFragmentItem(){}

    public EastFragmentItem(String type) {
        this.type = type;
    }

    public static int FIRST_AD_POSITION = 3;
    public static int ITEMS_PER_AD = 4;

    private static final String TAG = "ADTag";

    public final static int AD_COUNT = 10;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_east_item_layout, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        presenter.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        init();
        initRefresh();

        // The presenter is built after initView and initRefresh. The refresh and retry handlers
        // read it only when triggered, and by then it is set.
        presenter = new EastDataPresenter(getActivity());
        presenter.onCreate();
        presenter.attachView(mDataView);
        presenter.getSearchDatas(type);
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        eastRecyclerview.setLayoutManager(layoutManager);
    }
    private void initClick() {
        adapter.setItemClickListener(new EastRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EastDataBean.DataBean _Data, int _Position) {
                Intent _Intent = new Intent(getActivity(), AcWebView.class);
                _Intent.putExtra("url", _Data.getUrl());
                _Intent.putExtra("title", _Data.getTitle());
                startActivity(_Intent);
            }
        });
    }


    private void initRefresh() {
        eastRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        eastRefresh.setDistanceToTriggerSync(200);//下拉多少距离开始刷新
        eastRefresh.setColorSchemeColors(getResources().getColor(R.color.red_normal));

        eastRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getSearchDatas(type);
            }
        });

    }

    private void initView(View view) {
        eastRefresh = view.findViewById(R.id.east_refresh);
        eastRecyclerview = view.findViewById(R.id.east_recyclerview);
        tvLoading = view.findViewById(R.id.tv_loading);

        tvLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the label shows the retry tip. With no network it shows a toast
                // instead of requesting; otherwise it asks the presenter for type again.
                if (tvLoading.getText().toString().equalsIgnoreCase(getTips())) {
                    if (isNoNet()) {
                        Toast.makeText(getActivity(), getTips(), Toast.LENGTH_SHORT).show();
                    } else {
                        presenter.getSearchDatas(type);
                    }
                }
            }
        });
    }

    private boolean isNoNet() {
        // A network type of 0 is treated as no connection.
        return NetworkDetectorUtil.getNetworkType(getActivity()) == 0;
    }

}
