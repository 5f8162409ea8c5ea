/*
 * Shows one store's deployed devices as a paged list, under a header of income, order and refund
 * totals. Start-up fetches the totals first and only asks the presenter for page 1 of devices once
 * they arrive. The presenter's callbacks then rebuild the list (first load, retry, refresh,
 * filter) or append to it (load more). The device type chosen on the filter screen is kept and
 * reused by every later list request. A bottom dialog opens related screens, and a chat bubble is
 * shown while the screen is visible.
 */
package com.kl.operations.ui.details.details_store_deployed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.HelpWebViewActivity;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DeployedDeviceBean;
import com.kl.operations.bean.DeployedDeviceNumBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.coil_order.CoilOrderActivity;
import com.kl.operations.ui.deploy_tab.DeployTabActivity;
import com.kl.operations.ui.details.details_deployed.DetailsDeployedActivity;
import com.kl.operations.ui.details.details_store_deployed.contract.DetailsStoreDeployedContract;
import com.kl.operations.ui.details.details_store_deployed.presenter.DetailsStoreDeployedPresenter;
import com.kl.operations.ui.device_back_tab.DeviceBackTabActivity;
import com.kl.operations.ui.device_lw.LWActivity;
import com.kl.operations.ui.device_order.DeviceOrderTabActivity;
import com.kl.operations.ui.filter.filter_store_detail.FilterStoreDetailActivity;
import com.kl.operations.ui.store_order.StoreOrderActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.ChatView;
import com.kl.operations.utils.DialogBottomList;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DetailsStoreDeployedActivity extends BaseMvpActivity<DetailsStoreDeployedPresenter>
        implements DetailsStoreDeployedContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    @BindView(R.id.bt_filter)
    TextView btFilter;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * These four strings are filled from shared preferences in initView and sent with the requests
     * that follow.
     */
    private String storeId;
    /**
     * The adapter is built over this same list object, so rows are changed in place with clear and
     * addAll rather than by swapping in a new list.
     */
    private List<DeployedDeviceBean.DataBean.ListBean> list = new ArrayList<>();

    //定义适配器
    private DeoloyedAdp adp;
    //分页
    private int page = 1;
    /**
     * Sent with each list request, and compared with strLoginBdId to decide whether the recycling
     * and deployment options appear in the bottom dialog.
     */
    private String strBDid;
    private String usertype;
    //筛选的设备类型
    private String selectType = "";
    /**
     * One bundle is shared by every navigation from this screen, so keys put by an earlier click
     * stay in it for later ones; for example "source" set for an LW device is still present on the
     * next navigation.
     */
    private Bundle bundle = new Bundle();
    /**
     * Rebuilt each time the bottom dialog opens, and read by click position to find the chosen
     * label.
     */
    private List<String> dialogListData = new ArrayList<>();
    private String strLoginBdId;
    /**
     * Holds the totals shown in the header. It is set only when getOfflineAll gets a success code,
     * and stays null until then.
     */
    DeployedDeviceNumBean deviceNumBean;
    private ChatView chatView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_store_deployed;
    }

    @Override
    public void initView() {
        // The preferences are read before any request starts, because getOfflineAll and the
        // presenter calls send these values.
        storeId = SharedPreferencesUtil.getInstance(this).getSP("sid");
        strBDid = SharedPreferencesUtil.getInstance(this).getSP("sbdid");
        strLoginBdId = SharedPreferencesUtil.getInstance(this).getSP("bdid");
        usertype = SharedPreferencesUtil.getInstance(this).getSP("userType");
        otherview.setHolder(mHolder);
        // The presenter must be attached before getOfflineAll runs, since that call's success
        // handler uses mPresenter.
        mPresenter = new DetailsStoreDeployedPresenter();
        mPresenter.attachView(this);

        // Fetches the totals first; the first device page is requested only from inside its
        // success handler.
        getOfflineAll();
        // Retry requests page 1 directly with the current filter and does not fetch the totals
        // again, so the header keeps whatever totals were loaded before.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getDeployedDeviceData(selectType, storeId, usertype, strBDid, "1", "10");
            }
        });
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Pull-to-refresh resets paging and asks for both the totals and page 1. On
                // success, getOfflineAll also requests page 1 through getDeployedDeviceData.
                page = 1;
                getOfflineAll();
                mPresenter.getDeployedDeviceDataFresh(selectType, storeId, usertype, strBDid, "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDeployedDeviceDataLoadMore(selectType, storeId, usertype, strBDid, "" + (page + 1), "10");
            }
        });

    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // Both indicators are stopped because the failure may come from either a refresh or a load
        // more, and the retry view replaces the content.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(DeployedDeviceBean deployedDeviceBean) {
        // Used for the first load, for retry and for filter results; the refresh variant also
        // stops the pull indicator.
        initData(deployedDeviceBean);
    }

    @Override
    public void onSuccessFresh(DeployedDeviceBean deployedDeviceBean) {
        refreshLayout.finishRefresh();
        initData(deployedDeviceBean);
    }

    @Override
    public void onSuccessLoadMore(DeployedDeviceBean deployedDeviceBean) {
        refreshLayout.finishLoadMore();
        // "000000" is the success code, "001009" brings up the re-login dialog, and any other code
        // only shows the server's message.
        if (deployedDeviceBean.getCode().equals("000000")) {
            page++;
            // The new rows are appended 500 ms later and reported as insertions after the rows
            // already shown, counting the header.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // With one header and 10 rows shown, start is 1 + 10 = 11, so a page of 10
                    // rows is reported as inserted at positions 11 to 20.
                    int start = adp.getHeaderLayoutCount() + list.size();
                    list.addAll(deployedDeviceBean.getData().getList());
                    adp.notifyItemRangeInserted(start, deployedDeviceBean.getData().getList().size());
                }
            }, 500);
            // This check runs straight away, before the delayed append, so an empty page still
            // raises page by one and shows the no-more-data toast.
            if (deployedDeviceBean.getData().getList().size()==0)
            {
                ToastUtil.showToast(DetailsStoreDeployedActivity.this,"没有更多数据");
            }
        } else if (deployedDeviceBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(DetailsStoreDeployedActivity.this);
        } else {
            ToastUtil.showToast(DetailsStoreDeployedActivity.this, deployedDeviceBean.getMsg());
        }
    }

    private void initData(DeployedDeviceBean deployedDeviceBean) {
        // The old adapter is told about the cleared list before anything else, so it never draws
        // rows that were removed. If the code is not a success, the list stays empty.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (deployedDeviceBean.getCode().equals("000000")) {
            list.addAll(deployedDeviceBean.getData().getList());

            // An empty first page shows the empty view and turns off load more. A non-empty page
            // turns load more back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refreshLayout.setCanLoadMore(false);
            } else {
                refreshLayout.setCanLoadMore(true);
            }
            // Every successful load builds a new layout manager, adapter and header view, so
            // listeners and the header come back fresh each time.
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new DeoloyedAdp(R.layout.item_deployed, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

            // The header is inflated with a null parent, so its layout params are set by hand to
            // fill the width before it is added.
            View view = getLayoutInflater().inflate(R.layout.header_store_detail, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adp.addHeaderView(view);
            initHeaderData(view);
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row's device type chooses the screen to open: "3" to "12" open the order
                    // tabs, the three POWER_LW types open LWActivity, and CHARGING_LINE opens the
                    // coil order screen. Any other type does nothing.
                    if (list.get(position).getDeviceType().equals("3") ||
                            list.get(position).getDeviceType().equals("4") ||
                            list.get(position).getDeviceType().equals("5") ||
                            list.get(position).getDeviceType().equals("6") ||
                            list.get(position).getDeviceType().equals("7") ||
                            list.get(position).getDeviceType().equals("8") ||
                            list.get(position).getDeviceType().equals("9") ||
                            list.get(position).getDeviceType().equals("10") ||
                            list.get(position).getDeviceType().equals("11") ||
                            list.get(position).getDeviceType().equals("12")) {
                        bundle.putString("id", list.get(position).getDeviceId());
                        bundle.putString("storeid", storeId);
                        toClass1(view.getContext(), DeviceOrderTabActivity.class, bundle);
                    } else if (list.get(position).getDeviceType().equals("POWER_LW_A") ||
                            list.get(position).getDeviceType().equals("POWER_LW_B_1") ||
                            list.get(position).getDeviceType().equals("POWER_LW_B_2")) {
                        bundle.putString("id", list.get(position).getDeviceId());
                        bundle.putString("source", "details");
                        toClass(view.getContext(), LWActivity.class, bundle);
                    } else if (list.get(position).getDeviceType().equals("CHARGING_LINE")) {
                        bundle.putString("storeid", storeId);
                        bundle.putString("id", list.get(position).getDeviceId());
                        toClass1(view.getContext(), CoilOrderActivity.class, bundle);
                    }
                }
            });

        } else if (deployedDeviceBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(DetailsStoreDeployedActivity.this);
        } else {
            ToastUtil.showToast(DetailsStoreDeployedActivity.this, deployedDeviceBean.getMsg());
        }
    }

    @OnClick({R.id.bt_filter, R.id.layout_operating, R.id.back})
    public void onViewClicked(View view) {
        // Filter opens the filter screen, the operating area opens the bottom dialog, and back
        // closes this screen.
        switch (view.getId()) {
            case R.id.bt_filter:
                // Request code 1 is the code onActivityResult checks for.
                startActivityForResult(new Intent(DetailsStoreDeployedActivity.this, FilterStoreDetailActivity.class), 1);
                break;
            case R.id.layout_operating:
                showBottomDialog();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void initHeaderData(View view) {
        TextView detailAllIncome = (TextView) view.findViewById(R.id.detail_all_income);//总收益
        TextView detailyesterdayIncome = (TextView) view.findViewById(R.id.detail_yesterday_income);//昨日收益
        TextView detailAllOrder = (TextView) view.findViewById(R.id.detail_all_order);//总订单
        TextView detailTodayIncome = (TextView) view.findViewById(R.id.detail_today_income);
        TextView detailTodayOrder = (TextView) view.findViewById(R.id.detail_today_order);
        TextView detailYesterdayOrder = (TextView) view.findViewById(R.id.detail_yesterday_order);
        TextView detailAllRefund = (TextView) view.findViewById(R.id.detail_all_refund);
        TextView detailYesterdayRfund = (TextView) view.findViewById(R.id.detail_yesterday_refund);
        // The views are looked up first, but without totals the method returns early and the
        // header keeps its layout defaults.
        if (deviceNumBean == null) {
            return;
        }
        // Income values go through BaseUtils.toYuan, while the order and refund counts are set as
        // the server returns them.
        detailAllIncome.setText(BaseUtils.toYuan(deviceNumBean.getData().getSumRelPay()));
        detailyesterdayIncome.setText(BaseUtils.toYuan(deviceNumBean.getData().getYesterdayRelPay()));
        detailAllOrder.setText(deviceNumBean.getData().getSuccessOrder());
        detailTodayIncome.setText(BaseUtils.toYuan(deviceNumBean.getData().getTodayRelPay()));
        detailTodayOrder.setText(deviceNumBean.getData().getTodaySuccessOrder());//今日订单数
        detailYesterdayOrder.setText(deviceNumBean.getData().getYesterdaySuccessOrder());
        detailAllRefund.setText(deviceNumBean.getData().getSumRefund());
        detailYesterdayRfund.setText(deviceNumBean.getData().getYesterdayRefund());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply from the filter screen triggers a reload, of the chosen device
        // type. The reload starts at page 1 and sends an empty user type.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                String selectText = bundle.getString("selectText");
                page = 1;
                // Keeping the choice in selectType makes retry, refresh and load more reuse the
                // same filter.
                selectType = selectText;
                mPresenter.getDeployedDeviceData(selectText, storeId, "", strBDid, "1", "10");
            }
        }
    }

    private void showBottomDialog() {
        // Cleared first so that reopening the dialog does not add the labels twice.
        dialogListData.clear();
        dialogListData.add("门店详情");
        dialogListData.add("订单详情");
        // The recycling and deployment options are added only when the logged-in id matches the
        // store's id read from "sbdid".
        if (strLoginBdId.equals(strBDid)) {
            dialogListData.add("设备回收");
            dialogListData.add("设备部署");
        }
        DialogBottomList dialogBottomList = new DialogBottomList(this, dialogListData);
        dialogBottomList.showBottomDialog();
        dialogBottomList.dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The switch matches on the label text, so these case strings must stay identical
                // to the labels added above.
                String strData = dialogListData.get(position);
                switch (strData) {
                    case "门店详情":
                        bundle.putString("storeid", storeId);
                        bundle.putString("source", "list");
                        toClass(DetailsStoreDeployedActivity.this, DetailsDeployedActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "订单详情":
                        bundle.putString("storeid", storeId);
                        toClass(DetailsStoreDeployedActivity.this, StoreOrderActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "设备回收":
                        bundle.putString("storeid", storeId);
                        toClass1(DetailsStoreDeployedActivity.this, DeviceBackTabActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "设备部署":
                        bundle.putString("storeid", storeId);
                        bundle.putString("place", "yi");
                        toClass1(DetailsStoreDeployedActivity.this, DeployTabActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                }
            }
        });

    }

    /**
     * The result is subscribed here without keeping the Disposable, which is why CheckResult is
     * suppressed. A failed totals request goes to onError, which offers the retry view.
     */
    @SuppressLint("CheckResult")
    private void getOfflineAll() {
        RetrofitClient.getInstance()
                .getApi()
                .getDeployedDeviceNumData(storeId, "", usertype, strBDid)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<DeployedDeviceNumBean>() {
                    @Override
                    public void accept(DeployedDeviceNumBean deployedDeviceNumBean) throws Exception {
                        // Any other code stops here without a message, and the device list is not
                        // requested.
                        if ("000000".equals(deployedDeviceNumBean.getCode())) {
                            deviceNumBean = deployedDeviceNumBean;
                            mPresenter.getDeployedDeviceData(selectType, storeId, usertype, strBDid, "1", "10");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new ChatView is made on every resume and destroyed in onStop, so each visible period
        // has exactly one bubble.
        chatView=new ChatView(this);
        chatView.show();
        chatView.setOnItemClickListener(new ChatItemClickListener(DetailsStoreDeployedActivity.this));
    }

    /**
     * Holds the activity explicitly and opens the help web page when the chat bubble is tapped.
     */
    static final class ChatItemClickListener implements ChatView.OnItemClickListener{

        final DetailsStoreDeployedActivity activity;

        ChatItemClickListener(DetailsStoreDeployedActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick() {
            Intent myIntent = new Intent(activity, HelpWebViewActivity.class);
            // The fixed "code" extra is passed to HelpWebViewActivity to pick the help content
            // shown there.
            myIntent.putExtra("code", "JXZ-002");
            activity.startActivity(myIntent);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the ChatView made in onResume; onStop runs only after a resume, so chatView
        // is set by then.
        chatView.destory();
    }
}
