/*
 * Lets the user pick a warehouse from a list the presenter fetches, then forwards the choice to
 * one of two follow-up screens. initView reads the "type" and "from" extras, attaches the
 * presenter and starts the first load; pull-to-refresh and the retry button reload the list. Both
 * load paths end in initData, which checks the response code and rebuilds the adapter. The back
 * button closes the screen through SingleClickAspect, using a join point prepared once when the
 * class loads.
 */
package com.kl.operations.ui.choose_warehouse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.WaerHouseBean;
import com.kl.operations.ui.apply_to_body.first.ApplyToBodyActivity;
import com.kl.operations.ui.back_warehouse.DeviceBackActivity;
import com.kl.operations.ui.choose_warehouse.contract.ChooseWaerHouseContract;
import com.kl.operations.ui.choose_warehouse.presenter.ChooseWaerHousePresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChooseWaerHouseActivity extends BaseMvpActivity<ChooseWaerHousePresenter> implements ChooseWaerHouseContract.View {
    /**
     * Built once in the static initializer and reused by every back click to create its join
     * point.
     */
    private static JoinPoint.StaticPart viewClickedStaticPart = null;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    private HouseAdp adp;
    /**
     * One Bundle serves every row tap; each tap overwrites the same three keys before launching
     * the next screen.
     */
    private Bundle bundle = new Bundle();
    private String type;
    private String strFrom;
    /**
     * Holds the latest response's rows; the click listener reads from it by position, so it must
     * stay the adapter's data.
     */
    private List<WaerHouseBean.DataBean> list;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory;
        viewClickedStaticPart = (factory = new Factory("ChooseWaerHouseActivity.java", ChooseWaerHouseActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                "com.kl.operations.ui.choose_warehouse.ChooseWaerHouseActivity", "", "", "", "void"), 144);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_waer_house;
    }

    @Override
    public void initView() {
        // "type" is only passed through to the next screen, while "from" decides which screen a
        // tap opens.
        type = getIntent().getExtras().getString("type");
        strFrom = getIntent().getExtras().getString("from");
        otherview.setHolder(mHolder);
        mPresenter = new ChooseWaerHousePresenter();
        mPresenter.attachView(this);
        mPresenter.getData();
        // The retry button repeats the initial getData load, not the pull-refresh path.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData();
            }
        });
        // Only pull-down refresh is used, so the loadMore callback stays empty.
        refresh.setCanLoadMore(false);
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                mPresenter.getDataFresh();
            }

            @Override
            public void loadMore() {

            }
        });
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    /**
     * Ending the loading state means switching the state layout back to its content view.
     */
    @Override
    public void hideLoading() {
        otherview.showContentView();
    }


    @Override
    public void onError(Throwable th) {
        // Shows the retry view and also stops any running pull-refresh indicator.
        otherview.showRetryView();
        refresh.finishRefresh();
    }

    @Override
    public void onSuccess(WaerHouseBean data) {
        initData(data);
    }

    @Override
    public void onSuccessFresh(WaerHouseBean data) {
        // Only this path stops the indicator; the first load's onSuccess leaves it alone.
        refresh.finishRefresh();
        initData(data);
    }

    private void initData(WaerHouseBean data) {
        // "000000" fills the list, "001009" opens the re-login dialog, and any other code shows
        // the server message as a toast.
        if (data.getCode().equals("000000")) {
            list = data.getData();
            // An empty list shows the empty view but still falls through and builds an adapter
            // with no rows.
            if (list.size()==0){
                otherview.showEmptyView();
            }
            // The layout manager, adapter and click listener are rebuilt on every response, so a
            // refresh replaces the old ones entirely.
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new HouseAdp(R.layout.item_choose_city,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A "from" of "sl" opens ApplyToBodyActivity and "th" opens
                    // DeviceBackActivity, each with type, the storage id as text under "bdid" and
                    // the storage name under "obj"; any other value ignores the tap.
                    if ("sl".equals(strFrom)) {
                        bundle.putString("type", type);
                        bundle.putString("bdid", "" + list.get(position).getStorageId());
                        bundle.putString("obj", list.get(position).getStorageName());
                        toClass(view.getContext(), ApplyToBodyActivity.class, bundle);
                    } else if ("th".equals(strFrom)) {
                        bundle.putString("type", type);
                        bundle.putString("bdid", "" + list.get(position).getStorageId());
                        bundle.putString("obj", list.get(position).getStorageName());
                        toClass(view.getContext(), DeviceBackActivity.class, bundle);
                    }
                }
            });
        } else if (data.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }else {
            ToastUtil.showToast(this,data.getMsg());
        }

    }

    /**
     * Holds the actual work of the back click; it is reached only through the closure, once the
     * aspect lets the click proceed.
     */
    static final void onViewClickedBody(ChooseWaerHouseActivity activity, JoinPoint point) {
        activity.finish();
    }

    // The click is routed through SingleClickAspect, which filters repeated clicks.
    @OnClick(R.id.back)
    public void onViewClicked() {
        try {
            // Builds this click's join point from the static part prepared at class load.
            JoinPoint point = Factory.makeJP(viewClickedStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            // The closure stores the activity and the join point in that order, and
            // OnViewClickedClosure.run unpacks them by index.
            aspect.aroundJoinPoint(new OnViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the inferred unchecked type rethrows any Throwable from the aspect unchanged,
     * checked or not, without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
