/*
 * Shows the list of passed adjustments in a pull-to-refresh RecyclerView, asking PassedPresenter
 * for status "2" in pages of ten. The first load and retry use getData, pull-down uses
 * getDataFresh, and pull-up asks for page+1 through getDataLoadMore. Results come back through the
 * View callbacks: initData rebuilds the list and adapter, and onSuccessLoadMore appends to the
 * same list. The page field counts the pages already shown and is reset to 1 on retry and refresh.
 * Clicks on the three bound views go through SingleClickAspect before reaching
 * onClick_aroundBody0.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.passed;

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
import com.kl.operations.bean.AutiPriceBean;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.passed.contract.PassedContract;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.passed.presenter.PassedPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *已通过
 */
public class PassedFragment extends BaseMvpFragment<PassedPresenter> implements  PassedContract.View {

    /**
     * Static description of the onClick execution join point, filled once when the class loads and
     * reused for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;


    /**
     * Handed to each adapter built in initData; it is cleared on every full load and appended to
     * on load-more, so it must stay the same instance.
     */
    private List<AutiPriceBean.DataBean.ListBean> list = new ArrayList<>();
    private PassedAdapter adp;
    /**
     * Number of the last page shown; it starts at 1 because every full load requests page "1".
     */
    private int page = 1;

    static {
        ajc$preClinit();
    }

    //点击切面的连接点描述
    private static void ajc$preClinit() {
        Factory factory;
        // Describes the execution of onClick(View v) with a void return; SingleClickAspect
        // receives this description through the join point.
        ajc$tjp_0 = (factory = new Factory("PassedFragment.java", PassedFragment.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.kl.operations.ui.my_approval_center.adjustment.fragment.passed.PassedFragment",
                "android.view.View", "v", "", "void"), 153);
    }


    @Override
    protected void initView(View view) {

        // Set before the first request so the state view can switch states as soon as loading
        // starts.
        otherview.setHolder(mHolder);

        mPresenter = new PassedPresenter();
        mPresenter.attachView(this);
        //获取数据
        mPresenter.getData("2","1","10");

        //给页面设置重试监听
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts over from page 1, matching the fixed "1" sent in the request.
                page = 1;
                mPresenter.getData("2","1","10");
            }
        });

        //实现上啦刷新下拉加载功能
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2","1","10");
            }

            // A failed or non-success response leaves page unchanged, so the next pull-up asks for
            // the same page again.
            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("2",""+(page+1),"10");
            }
        });

    }

    //调加载框
    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }
    //调加载框

    @Override
    public void hideLoading() {
        // Leaving the loading state means switching to the content view; initData may then switch
        // again to the empty view.
        otherview.showContentView();
    }

    //调失败返回
    @Override
    public void onError(Throwable e) {
        // Any request error shows the retry view and stops both the refresh and the load-more
        // animation, because all three list requests share this error path.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    //调成功返回
    @Override
    public void onSuccess(AutiPriceBean loginBean) {
        //处理数据
        initData(loginBean);
    }

    @Override
    public void onSuccessFresh(AutiPriceBean loginBean) {
        //刷新动画关闭
        refresh.finishRefresh();
        //处理数据
        initData(loginBean);
    }

    @Override
    public void onSuccessLoadMore(AutiPriceBean loginBean) {
        //加载更多动画关闭
        refresh.finishLoadMore();
        //填充数据
        if (loginBean.getCode().equals("000000") ){
            // page rises right away on success, before the delayed append. For example, with page
            // 1 a pull-up asks for "2", and success sets page to 2.
            page++;
            //更新数据源
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 500 ms the new rows are added to the same list instance the adapter
                    // holds, and the adapter is told exactly which rows were inserted.
                    int start = list.size();
                    list.addAll(loginBean.getData().getList());
                    adp.notifyItemRangeInserted(start,loginBean.getData().getList().size());
                }
            },500);

            // An empty page still counts as success: page is still raised, only a toast is shown,
            // and load-more stays enabled.
            if (loginBean.getData().getList().size() == 0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }

        }else if (loginBean.getCode().equals("001009")){
            // Code "001009" opens the dialog from ShowDialogUtils.restLoginDialog; any other code
            // shows the server message as a toast.
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),loginBean.getMsg());
        }
    }

    /**
     * 处理数据
     * @param loginBean
     */
    private void initData(AutiPriceBean loginBean) {
        //清除数据源
        list.clear();
        //填充数据
        if (loginBean.getCode().equals("000000") ){
            // On success the list holds only this page's rows, and load-more is enabled only when
            // the page has at least one row.
            list.addAll(loginBean.getData().getList());
            //数据量为空时,页面的显示
            if (list.size() == 0){
                otherview.showEmptyView();
                //空时不能加载更多
                refresh.setCanLoadMore(false);
            }else {
                //不为空,可以加载更多
                refresh.setCanLoadMore(true);
            }
            //recyclerview初始化
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            //禁用嵌套滚动
            recycler.setNestedScrollingEnabled(false);
            // A new adapter is created on every successful full load and bound to the same list;
            // onSuccessLoadMore notifies whichever adapter was set last.
            adp = new PassedAdapter(R.layout.item_not_approved_adjustment,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

        }else if (loginBean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),loginBean.getMsg());
        }
    }


    //点击事件的实际处理
    static final void onClick_aroundBody0(PassedFragment fragment, View view, JoinPoint point) {
        // Every branch is empty, so a click does nothing even when the aspect lets it through.
        switch (view.getId()) {
            case R.id.recycler:
                break;
            case R.id.refresh_layout:
                break;
            case R.id.otherview:
                break;
        }
    }

    //经防重复点击切面转发
    @OnClick({R.id.recycler, R.id.refresh_layout, R.id.otherview})
    public void onClick(View view) {
        try {
            // Builds a join point for this call and hands a closure around onClick_aroundBody0 to
            // SingleClickAspect's around advice, which decides whether the body runs.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new PassedFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice is rethrown unchanged through rethrow$, which lets
            // checked exceptions pass without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_passed;
    }

    /**
     * Casts to the inferred type T so the throw counts as unchecked; the return type only lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
