/*
 * Searches stores by typed text and shows the results in a paged, pull-to-refresh list; a row can
 * open a detail screen or expand to show child data. Filters arrive as intent extras in initView.
 * A keyboard search or a pull-down restarts at page 1, the retry button reloads the current page,
 * and pull-up requests the next page. Full results rebuild the list and the adapter in initData,
 * load-more results are appended, and errors show the retry view and undo a pending page step. The
 * back button is passed through SingleClickAspect before the activity finishes.
 */
package com.kl.operations.ui.my_store_serach;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.kl.operations.bean.IsShowBean;
import com.kl.operations.bean.MyStoreChildrenListBean;
import com.kl.operations.bean.MyStoreListBean;
import com.kl.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity;
import com.kl.operations.ui.details.details_store_sign.StoreDetailsActivity;
import com.kl.operations.ui.details.details_store_wait_deploy.DetailsStoreWaitDeployActivity;
import com.kl.operations.ui.my_store.MyStoreListAdp;
import com.kl.operations.ui.my_store_serach.contract.MyStoreSearchContract;
import com.kl.operations.ui.my_store_serach.presenter.MyStoreSearchPresenter;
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

public class MyStoreSearchActivity extends BaseMvpActivity<MyStoreSearchPresenter> implements MyStoreSearchContract.View{

    //onViewClicked 的切点静态信息（AspectJ 织入生成）
    private static JoinPoint.StaticPart onViewClickedStaticPart;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.normal_view)
    LinearLayout normalView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Rows shown by the adapter. initData replaces its contents and onSuccessLoadMore appends to
     * it, and item and child clicks index it by adapter position.
     */
    private List<MyStoreListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Page number, starting at 1, sent as text with each list request; loadMore raises it and the
     * error paths lower it again.
     */
    private int page = 1;
    private MyStoreListAdp adp;
    /**
     * Row of the most recent child click; the child-list reply is applied to this row.
     */
    private int pos = 0;

    /**
     * Expand flags by row position, handed to the adapter in setSelectItem; refresh and keyboard
     * search clear it, initData does not.
     */
    private List<IsShowBean> isList = new ArrayList<>();

    /**
     * True while a load-more request is pending, so a failure can step the page back.
     */
    private boolean loadingMore = false;

    String stateCode = "";//业务状态

    private String staffid = "";//员工id
    private String deptid = "";//部门id
    private String cityCode = "";//城市区号
    private String typeCode = "";//门店类型
    /**
     * content changes only on a keyboard search, so refresh, retry and load-more reuse the last
     * searched text.
     */
    private String content = "";//查询内容

    static {
        // Runs once when the class loads, so the static join-point part exists before any back
        // click.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("MyStoreSearchActivity.java", MyStoreSearchActivity.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.my_store_serach.MyStoreSearchActivity", "", "", "", "void"), 263);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_store_search;
    }

    @Override
    public void initView() {

        // The keyboard opens on the search box at once. No list request is made here, so the list
        // stays empty until a search or a pull-down.
        BaseUtils.showInput(etContent);

        // getStringExtra returns null for a missing extra, and that null replaces the empty-string
        // default.
        stateCode = getIntent().getStringExtra("stateCode");
        staffid = getIntent().getStringExtra("staffid");
        deptid = getIntent().getStringExtra("deptid");
        cityCode = getIntent().getStringExtra("cityCode");
        typeCode = getIntent().getStringExtra("typeCode");

        // The presenter is created and attached before any listener below can call it.
        mPresenter = new MyStoreSearchPresenter();
        mPresenter.attachView(this);

        otherview.setHolder(mHolder);
        // Retry calls getData, which reloads with the current page and filters rather than page 1.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                getData();
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The expand flags are cleared together with the page reset, so they match the
                // list that initData is about to rebuild.
                isList.clear();
                page = 1;
                getData();
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request and is rolled back if the request
                // fails.
                ++page;
                loadingMore = true;
                // Example: after the first page this sends "2" with the same filters; if it fails,
                // onError sets page back to 1, so the next pull asks for "2" again.
                mPresenter.getMyStoreListDataLoadMore(stateCode, cityCode, typeCode, content, staffid, deptid, "", page + "", "10", "0");
            }
        });
    }



    /**
     * 初始化数据
     */
    private void getData() {
        // Sends the filters, the search text and the page as text, followed by a fixed "10", an
        // empty string and "0"; retry and refresh both use it.
        mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, content, staffid, deptid, "", page + "", "10", "0");
    }

    /**
     * No loading indicator is used here; the refresh layout's own indicators are ended in the
     * result callbacks instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }




    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
        // Both finish calls run, so whichever gesture started the failed request is ended.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // Only a pending load-more moves the page back; a failed first load or refresh leaves it
        // alone. Example: a failed request for page 3 sets page to 2.
        if (loadingMore) {
            loadingMore = false;
            --page;
        }

    }

    @Override
    public void onSuccess(final MyStoreListBean bean) {

        // Plain and refresh results both rebuild the whole list from this bean.
        refresh.finishRefresh();
        initData(bean);

    }

    @Override
    public void onSuccessFresh(final MyStoreListBean bean) {

        refresh.finishRefresh();
        initData(bean);


    }

    @Override
    public void onSuccessLoadMore(final MyStoreListBean bean) {

        refresh.finishLoadMore();
        // The flag is cleared first, so a later onError does not roll the page back a second time
        // for this request.
        loadingMore = false;
        // Any code other than "000000", the re-login code included, undoes the page step taken in
        // loadMore.
        if (!bean.getCode().equals("000000")) {
            --page;
        }

        if (bean.getCode().equals("000000")) {
            // Rows are appended to the list the current adapter shows, so adp must already exist
            // from an earlier successful initData.
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();

            for (int i = 0; i < bean.getData().getList().size(); i++) {
                IsShowBean bean1 = new IsShowBean();
                bean1.setMore(true);
                isList.add(bean1);
            }
            // After 500 ms the first n rows are redrawn, where n is the number of rows just
            // received; 10 new rows redraw positions 0 to 9.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyItemRangeChanged(0, bean.getData().getList().size());
                }
            }, 500);

            // An empty page still counts as success, so page is not stepped back; the toast tells
            // the user the list has ended.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(this, "没有更多数据");
            }

        } else if (bean.getCode().equals("001009")) {
            // Code "001009" opens the re-login dialog; any other code shows the server message as
            // a toast.
            ShowDialogUtils.restLoginDialog(this);
        } else {

            ToastUtil.showToast(this, bean.getMsg());
        }

    }

    /**
     * 获取门店显示子布局
     *
     * @param bean
     */
    @Override
    public void onSuccess(MyStoreChildrenListBean bean) {

        // The adapter gets the reply together with the expand flags for row pos, but that row is
        // redrawn only when the reply carries data.
        adp.setSelectItem(pos, bean, isList);
        if (bean.getData() != null) {
            adp.notifyItemRangeChanged(pos, 1);
        }

    }

    /**
     * 数据填充到适配器
     *
     * @param bean
     */
    private void initData(MyStoreListBean bean) {
        // The old rows are cleared and the current adapter is told before the code is checked, so
        // a failed or re-login response also leaves an empty list.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());

            for (int i = 0; i < list.size(); i++) {
                IsShowBean bean1 = new IsShowBean();
                bean1.setMore(true);
                isList.add(bean1);
            }

            // An empty result shows the empty view and turns load-more off; any rows turn it back
            // on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }

            // A new layout manager and a new adapter are set on every successful load, replacing
            // the earlier adapter along with its listeners.
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);

            adp = new MyStoreListAdp(R.layout.item_mystore, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The store id is saved under "sid" on every click, even for a state that
                    // opens no screen.
                    SharedPreferencesUtil.getInstance(MyStoreSearchActivity.this).putSP("sid", list.get(position).getStoreId() + "");
                    // State "1" opens StoreDetailsActivity, "2" and "3" open
                    // DetailsStoreWaitDeployActivity, and "4" opens DetailsStoreDeployedActivity;
                    // states 2 to 4 also save the row's user id under "sbdid".
                    switch (list.get(position).getStoreSate()) {

                        case "1":
                            toClass(view.getContext(), StoreDetailsActivity.class);
                            break;

                        case "2":
                            SharedPreferencesUtil.getInstance(MyStoreSearchActivity.this).putSP("sbdid", list.get(position).getUserId() + "");
                            toClass(view.getContext(), DetailsStoreWaitDeployActivity.class);
                            break;


                        case "3":
                            SharedPreferencesUtil.getInstance(MyStoreSearchActivity.this).putSP("sbdid", list.get(position).getUserId() + "");
                            toClass(view.getContext(), DetailsStoreWaitDeployActivity.class);
                            break;


                        case "4":
                            SharedPreferencesUtil.getInstance(MyStoreSearchActivity.this).putSP("sbdid", list.get(position).getUserId() + "");
                            toClass(view.getContext(), DetailsStoreDeployedActivity.class);
                            break;

                        default:

                            break;
                    }

                }
            });


            for (int i = 0; i < list.size(); i++) {
                IsShowBean bean1 = new IsShowBean();
                bean1.setMore(true);
                isList.add(bean1);
            }


            adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // pos is set before the request so that onSuccess(MyStoreChildrenListBean)
                    // applies the reply to this row; the row's expand flag is flipped at the same
                    // time.
                    pos = position;

                    if (isList.get(position).isMore()) {
                        isList.get(position).setMore(false);
                    } else {
                        isList.get(position).setMore(true);
                    }

                    mPresenter.getShowMoreData(list.get(position).getStoreId() + "");

                }
            });


        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {

            ToastUtil.showToast(this, bean.getMsg());
        }
    }


    /**
     * onViewClicked 的原方法体，由防重复点击切面回调
     */
    static final void _OnViewClicked_body(MyStoreSearchActivity activity, JoinPoint point) {
        activity.finish();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        try {
            // The join point is built from the static part made in preClinit and this instance.
            // state holds the activity at index 0 and the point at index 1, the order
            // OnViewClickedClosure.run reads them back in. SingleClickAspect.aroundJoinPoint
            // receives the closure, so the aspect decides whether _OnViewClicked_body runs.
            JoinPoint point = Factory.makeJP(onViewClickedStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new OnViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect, checked or not, is rethrown as is instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }


    @OnEditorAction(R.id.et_content)
    public boolean OnEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the search action starts a query; other editor actions do nothing. false is
        // returned in every case, so the event is never reported as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //隐藏键盘
            BaseUtils.hideInput(MyStoreSearchActivity.this);
            //开始搜索

            content = etContent.getText().toString().trim();
            // A keyboard search clears the state filter and the expand flags and restarts from
            // page 1.
            stateCode = "";
            page = 1;
            isList.clear();
            // The literal "1" matches the page that was just reset.
            mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, content, staffid, deptid, "", "1", "10", "0");

        }


        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
