/*
 * Shows a searchable, paged list of business entries through a presenter, ten rows per request.
 * The first load, retry, search and pull-to-refresh all ask for page 1, and their results reach
 * initData, which refills the shared list and builds a fresh adapter. Load more appends the next
 * page to the same list, and page counts how far the list has been loaded. The result code
 * "000000" means success, "001009" opens a re-login dialog, and any other code shows the server
 * message. Clicks on the back button reach handleBackClick only after passing through
 * SingleClickAspect.
 */
package com.kl.operations.ui.divided_into.divided_into;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import cn.leo.click.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.BusinessListBean;
import com.kl.operations.ui.divided_into.divided_into.contract.DividedIntoContract;
import com.kl.operations.ui.divided_into.divided_into.presenter.DividedIntoPresenter;
import com.kl.operations.ui.divided_into.divided_into_details.DivdedIntoDetailsActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DividedIntoActivity extends BaseMvpActivity<DividedIntoPresenter> implements DividedIntoContract.View {

    /**
     * This is set once in the static block, before any instance exists, so every onClick can build
     * its join point from it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @Override
    public int getLayoutId() {
        return R.layout.activity_divided_into;
    }

    /**
     * These are the rows the adapter shows. They are replaced on each page-1 success and extended
     * on each load-more success.
     */
    private List<BusinessListBean.DataBean.ListBean> list=new ArrayList<>();
    private DivdedIntoAdapter adp;
    /**
     * This is the last page number loaded. It is 1-based, and every path that asks for page 1
     * resets it to 1.
     */
    private int page=1;
    /**
     * One bundle is reused for every item click, so each click overwrites the previous id and
     * state.
     */
    private Bundle bundle=new Bundle();
    private String strPhone="";
    private String businessName="";

    static {
        initJoinPoints();
    }

    // Describes onClick for SingleClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("DividedIntoActivity.java", DividedIntoActivity.class);
        // Builds the static description of onClick(View) that is passed to the aspect with every
        // click.
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.kl.operations.ui.divided_into.divided_into.DividedIntoActivity", "android.view.View", "v", "",
                "void"), 191);
    }

    @Override
    public void initView() {
        // The holder must be attached before the presenter calls any of the show*View methods
        // below.
        otherview.setHolder(mHolder);
        mPresenter=new DividedIntoPresenter();
        mPresenter.attachView(this);
        // The first request is always page 1 with ten rows, using the current phone and name
        // filters.
        mPresenter.getData(strPhone,businessName,"1","10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Resetting page here means a later load more asks for page 2.
                page=1;
                mPresenter.getData(strPhone,businessName,"1","10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page=1;
                // A pull-down refresh has its own presenter path, so onSuccessFresh can end the
                // refresh gesture.
                mPresenter.getDataFresh(strPhone,businessName,"1","10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore(strPhone,businessName,(page+1)+"","10");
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
        otherview.showRetryView();
        // Both gestures are finished on error so neither indicator keeps spinning.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(BusinessListBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(BusinessListBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final BusinessListBean bean) {
        refresh.finishLoadMore();
        // On a failure code, page is unchanged, so the next load more requests the same page
        // again.
        if (bean.getCode().equals("000000")) {
            page++;
            // The index of the first new row is captured before the append. For example, with 10
            // rows shown it is 10.
            final int start=list.size();
            list.addAll(bean.getData().getList());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Notifies the appended range; for 10 rows already shown plus 10 new, it
                    // covers rows 10 to 19.
                    if (adp != null) {
                        adp.notifyItemRangeInserted(start,bean.getData().getList().size());
                    }
                }
            }, 500);
            // An empty page leaves the list as it was and only tells the user there is no more
            // data.
            if(bean.getData().getList().size()==0){
                ToastUtil.showToast(this,"没有更多数据");
            }
        } else{
            if (bean.getCode().equals("001009")) {
                ShowDialogUtils.restLoginDialog(this);
            } else {
                ToastUtil.showToast(this, bean.getMsg());
            }
        }
    }

    private void initData(BusinessListBean bean) {
        // Cleared only after a success code, so a failed first load or refresh keeps the shown rows.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty result shows the empty view and stops load more until a later non-empty
            // load.
            if(list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else{
                refresh.setCanLoadMore(true);
            }
            // The layout manager, adapter and item listener are rebuilt on every successful page-1
            // load, which replaces any adapter set before.
            recycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            adp=new DivdedIntoAdapter(R.layout.item_divided_into,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    // The id and status are stored as strings so the details screen receives them
                    // under the keys "id" and "state".
                    bundle.putString("id",list.get(position).getId()+"");
                    bundle.putString("state",list.get(position).getStatusCode()+"");
                    // The user id goes to shared preferences under a fixed key, overwriting the
                    // one from any earlier click.
                    SharedPreferencesUtil.getInstance(DividedIntoActivity.this).putSP("UserId_dividedinfoActivity",list.get(position).getUserId()+"");
                    toClass(DividedIntoActivity.this,DivdedIntoDetailsActivity.class,bundle);
                }
            });
        } else{
            if (bean.getCode().equals("001009")) {
                ShowDialogUtils.restLoginDialog(this);
            } else {
                ToastUtil.showToast(this, bean.getMsg());
            }
        }

    }

    @OnEditorAction(R.id.et_content)
    public boolean OnEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a new name search; returning false leaves the
        // event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            BaseUtils.hideInput(this);
            businessName=et_content.getText().toString().trim();
            page=1;
            mPresenter.getData(strPhone,businessName,"1","10");
        }
        return false;
    }

    /**
     * Clicks on both the back button and the search field arrive here, but only the back button
     * closes the screen.
     */
    static final void handleBackClick(DividedIntoActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.back) {
            activity.finish();
        }
    }

    // Click handling runs through SingleClickAspect, which suppresses repeated clicks
    @OnClick({R.id.back,R.id.et_content})
    public void onClick(View view){
        try {
            // The join point carries this activity and the clicked view; args packs the same
            // values in the order the closure unpacks them.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The aspect receives the closure and decides whether to run it, and so whether
            // handleBackClick is reached.
            aspect.aroundJoinPoint(new DividedIntoActivityOnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything thrown by the aspect is rethrown as is, checked exceptions included,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
