/*
 * Shows the passed max-price applications as a paged list with pull-to-refresh and load-more.
 * initView attaches a PassedPresenter and requests page 1 with status "2" and size 10. Initial
 * loads and retries come back in onSuccess, pulls in onSuccessFresh and load-more in
 * onSuccessLoadMore, all sharing the list and the page counter. initData replaces the list and
 * builds a new adapter, while load-more appends through the existing one, so it relies on an
 * earlier successful initData. Clicks on the three bound views pass through SingleClickAspect.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.passed;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.AutiDeviceMaxBean;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.passed.contract.PassedContract;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.passed.presenter.PassedPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PassedFragment extends BaseMvpFragment<PassedPresenter> implements PassedContract.View {

    /**
     * Set once by the static initializer, so every click reuses the same description.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;


    /**
     * Passed to each new adapter: initData clears and refills it, and load-more appends to it.
     */
    private List<AutiDeviceMaxBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Null until the first successful initData; replaced by a new adapter on each later successful
     * initial load or refresh.
     */
    private PassedAdapter adp;
    /**
     * 1-based page index. It is reset to 1 on retry and refresh, and incremented when a
     * load-more request succeeds.
     */
    private int page = 1;

    static {
        initStaticParts();
    }

    // Describes onClick(View) as a join point for SingleClickAspect.
    private static void initStaticParts() {
        Factory factory = new Factory("PassedFragment.java", PassedFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.my_approval_center.maxprice.fragment.passed.PassedFragment", "android.view.View",
                        "v", "", "void"), 153);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_passed;
    }

    @Override
    protected void initView(View view) {
        // Connects the state layout to mHolder, whose retry listener is registered below.
        otherview.setHolder(mHolder);
        mPresenter = new PassedPresenter();
        // Attached before the first request so the presenter has a view to report to.
        mPresenter.attachView(this);
        mPresenter.getData("2", page + "", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // A retry starts over from page 1 on the initial-load path, so its result lands in
                // onSuccess and replaces the list.
                page = 1;
                mPresenter.getData("2", page + "", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A refresh also restarts at page 1; onSuccessFresh ends the refresh animation
                // before rebuilding the list.
                page = 1;
                mPresenter.getDataFresh("2", page + "", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested. The counter only advances once that page arrives
                // with a success code.
                mPresenter.getDataLoadMore("2", (page + 1) + "", "10");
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
        // One handler serves all three request kinds: it shows the retry view and ends both
        // refresh and load-more, so whichever gesture is active stops.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }


    @Override
    public void onSuccess(AutiDeviceMaxBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(AutiDeviceMaxBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(AutiDeviceMaxBean bean) {
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")) {
            // Example: after the first page, page is 1; load-more asks for 2, and on this code
            // page becomes 2, so the next load-more asks for 3. On any other code page stays the
            // same and that page is asked for again.
            page++;
            // An empty page is still appended; a size of 0 only triggers the toast below.
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            // A further notify is delayed by 500 ms and only covers the range starting at 0 with
            // the new page's size. The appended rows are announced by the notify above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyItemRangeChanged(0, bean.getData().getList().size());
                }
            }, 500);
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            // Code "001009" opens ShowDialogUtils.restLoginDialog and leaves the list as it is.
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }


    private void initData(AutiDeviceMaxBean bean) {
        // Clearing and notifying first means that on an error code the screen shows no rows
        // instead of the previous ones.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns load-more off; a non-empty one
            // turns it back on, since an earlier empty result may have disabled it.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            // Every successful load sets a new layout manager and a new adapter over the same
            // list, replacing the previous adapter.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new PassedAdapter(R.layout.item_not_approved_adjustment, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    /**
     * Called by the closure once SingleClickAspect lets the click through; it only reads the view
     * id.
     */
    static final void onClickAroundBody(PassedFragment fragment, View view, JoinPoint point) {
        view.getId();
    }

    // Runs the click body through SingleClickAspect to suppress repeated clicks.
    @OnClick({R.id.refresh_layout, R.id.recycler, R.id.otherview})
    public void onClick(View view) {
        try {
            // Builds the join point for this call and packs fragment, view and join point into the
            // closure state, in the order PassedFragmentOnClickClosure unpacks them.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new PassedFragmentOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Any Throwable from the aspect, checked ones included, is rethrown unchanged without
            // being declared.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
