/*
 * Shows the user's store figures and a paged list of stores that follows the current filters.
 * Filters are kept as code strings in fields; every picker, the organisation dialog and retry
 * write those fields and then call getData, which starts again at page 1. The presenter answers
 * through the onSuccess overloads. List answers replace or extend two parallel lists: the stores
 * and a per-row flag. A device answer updates the row whose position was stored before the
 * request. A tapped store saves its ids in shared preferences and opens the details screen
 * matching its state code.
 */
package com.kl.operations.ui.my_store;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DictTypeBean;
import com.kl.operations.bean.IsShowBean;
import com.kl.operations.bean.MyBean;
import com.kl.operations.bean.MyStoreChildrenListBean;
import com.kl.operations.bean.MyStoreListBean;
import com.kl.operations.bean.MyStoreNumBerBean;
import com.kl.operations.bean.OrganizationBean;
import com.kl.operations.degin_view.ObservableScrollView;
import com.kl.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity;
import com.kl.operations.ui.details.details_store_sign.StoreDetailsActivity;
import com.kl.operations.ui.details.details_store_wait_deploy.DetailsStoreWaitDeployActivity;
import com.kl.operations.ui.my_store.contract.MyStoreContract;
import com.kl.operations.ui.my_store.presenter.MyStorePresenter;
import com.kl.operations.ui.my_store_serach.MyStoreSearchActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * My stores: their figures, and the stores page by page, filtered by state, region, type, the
 * organisation (a department or a staff member) and sorted; a store opens the details screen of
 * its state, its arrow shows its devices, and the search box opens the store search.
 */
public class MyStoreActivity extends BaseMvpActivity<MyStorePresenter> implements MyStoreContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.filter_state)
    RelativeLayout filterState;
    @BindView(R.id.filter_city)
    RelativeLayout filterCity;
    @BindView(R.id.filter_type)
    RelativeLayout filterType;
    @BindView(R.id.filter_organization)
    RelativeLayout filterOrganization;
    @BindView(R.id.filter_sort)
    RelativeLayout filterSort;
    @BindView(R.id.tv_store_num)
    TextView tvStoreNum;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_today_price)
    TextView tvTodayPrice;
    @BindView(R.id.tv_yesterday_price)
    TextView tvYesterdayPrice;
    @BindView(R.id.tv_create_order)
    TextView tvCreateOrder;
    @BindView(R.id.tv_success_order)
    TextView tvSuccessOrder;
    @BindView(R.id.tv_today_success_order)
    TextView tvTodaySuccessOrder;
    @BindView(R.id.tv_yesterday_success_order)
    TextView tvYesterdaySuccessOrder;
    @BindView(R.id.tv_today_add_store)
    TextView tvTodayAddStore;
    @BindView(R.id.tv_today_add_device)
    TextView tvTodayAddDevice;
    @BindView(R.id.tv_today_refund)
    TextView tvTodayRefund;
    @BindView(R.id.tv_yesterday_refund)
    TextView tvYesterdayRefund;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.normal_view)
    LinearLayout normalView;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.state_view)
    LinearLayout stateView;
    @BindView(R.id.obser)
    ObservableScrollView obser;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * The state labels and STATE_CODES are parallel: the picker's index is used for both, so
     * adding or moving a label needs the same change in the codes.
     */
    private static final String[] STATES = {"全部", "未签约", "待部署", "已部署"};
    private static final String[] STATE_CODES = {"", "1", "2", "4"};
    /**
     * The index of the chosen label becomes sortCode directly, so the order here defines the codes
     * sent: "0", "1" and "2".
     */
    private static final String[] SORTS = {"默认排序", "按订单量", "按收益"};

    /**
     * list and isList are kept at the same length and order; every path that adds or clears stores
     * does the same to the flags, since the adapter and the child-click handler index both with
     * one position.
     */
    private final List<MyStoreListBean.DataBean.ListBean> list = new ArrayList<>();
    private final List<IsShowBean> isList = new ArrayList<>();
    private MyStoreListAdp adp;
    /**
     * The last page loaded successfully; load-more asks for page + 1 and increases this only once
     * that answer is accepted.
     */
    private int page = 1;
    /**
     * The row whose devices were last requested, read back when the device answer arrives.
     */
    private int pos;
    private String stateCode = "";
    private String cityCode = "";
    private String typeCode = "";
    private String staffId = "";
    private String deptId = "";
    /**
     * Starts as "0", the code of the first sort option, to match the picker's initial selection.
     */
    private String sortCode = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_store;
    }

    @Override
    public void initView() {
        otherview.setHolder(mHolder);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list sits inside the ObservableScrollView, so its own nested scrolling is turned off
        // and the outer view scrolls it with the rest of the page.
        recycler.setNestedScrollingEnabled(false);
        adp = new MyStoreListAdp(R.layout.item_mystore, list);
        recycler.setAdapter(adp);
        adp.openLoadAnimation();
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openStore(view, list.get(position));
            }
        });
        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                // The row's flag is flipped before the devices are requested; the adapter then
                // reads the new flag when the answer arrives.
                isList.get(position).setMore(!isList.get(position).isMore());
                mPresenter.getShowMoreData(list.get(position).getStoreId() + "");
            }
        });
        // The presenter must be attached before getData, which calls it at once; the listeners
        // above only use it later, on clicks.
        mPresenter = new MyStorePresenter();
        mPresenter.attachView(this);
        getData();
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                getData();
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                // The refresh callback repeats the list request of getData for page "1", 10 per
                // page, but leaves the figures alone; the answer arrives in onSuccessFresh, which
                // ends the spinner.
                mPresenter.getMyStoreListDataFresh(stateCode, cityCode, typeCode, "", staffId, deptId, "", "1", "10", sortCode);
            }

            @Override
            public void loadMore() {
                // The page to ask for is computed without changing page; with page at 2, this asks
                // for "3", and page becomes 3 only in onSuccessLoadMore.
                mPresenter.getMyStoreListDataLoadMore(stateCode, cityCode, typeCode, "", staffId, deptId, "", "" + (page + 1), "10", sortCode);
            }
        });
    }

    /** The figures and the first page, for the filters as they stand. */
    private void getData() {
        page = 1;
        // The figures call receives deptId and staffId in a different argument order than the list
        // call below; each matches its own presenter method.
        mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, "", "", deptId, staffId);
        mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, "", staffId, deptId, "", "1", "10", sortCode);
    }

    /** A store opens the screen of its state; the store screens read the store from "sid" / "sbdid". */
    private void openStore(View view, MyStoreListBean.DataBean.ListBean store) {
        // "sid" is written for every store, before the state check.
        SharedPreferencesUtil.getInstance(this).putSP("sid", store.getStoreId() + "");
        // For state "1", the method returns before "sbdid" is written, so that screen gets only
        // "sid".
        if ("1".equals(store.getStoreSate())) {
            toClass(view.getContext(), StoreDetailsActivity.class);
            return;
        }
        SharedPreferencesUtil.getInstance(this).putSP("sbdid", store.getUserId() + "");
        // States "2" and "3" share one screen. Any state other than 1 to 4 opens nothing, though
        // both preference keys are still written.
        if ("2".equals(store.getStoreSate()) || "3".equals(store.getStoreSate())) {
            toClass(view.getContext(), DetailsStoreWaitDeployActivity.class);
        } else if ("4".equals(store.getStoreSate())) {
            toClass(view.getContext(), DetailsStoreDeployedActivity.class);
        }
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
        // One handler serves every request, so it ends both the pull-to-refresh and the load-more
        // spinners, whichever one is running.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(MyStoreListBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(MyStoreListBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final MyStoreListBean bean) {
        refresh.finishLoadMore();
        // On "000000" the page is appended; "001009" opens the login dialog, and any other code
        // shows the server message.
        if ("000000".equals(bean.getCode())) {
            page++;
            list.addAll(bean.getData().getList());
            // One new flag per appended store, set to true as in initData, so isList keeps step
            // with list.
            for (int i = 0; i < bean.getData().getList().size(); i++) {
                IsShowBean show = new IsShowBean();
                show.setMore(true);
                isList.add(show);
            }
            // The adapter is told about the appended rows only after 500 ms, so new rows appear
            // with that delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyDataSetChanged();
                }
            }, 500);
            // An empty page still counts as a success, so page has already been increased when
            // this notice shows.
            if (bean.getData().getList().isEmpty()) {
                ToastUtil.showToast(this, "没有更多数据");
            }
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    private void initData(MyStoreListBean bean) {
        if ("000000".equals(bean.getCode())) {
            // The first page replaces both lists, which keeps positions in list and isList aligned
            // from index 0.
            list.clear();
            isList.clear();
            list.addAll(bean.getData().getList());
            for (int i = 0; i < list.size(); i++) {
                IsShowBean show = new IsShowBean();
                show.setMore(true);
                isList.add(show);
            }
            // Load-more is switched off when the first page is empty, so an empty result cannot be
            // followed by a request for page 2.
            refresh.setCanLoadMore(!list.isEmpty());
            if (list.isEmpty()) {
                otherview.showEmptyView();
            }
            adp.notifyDataSetChanged();
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(MyStoreNumBerBean bean) {
        if ("000000".equals(bean.getCode())) {
            MyStoreNumBerBean.DataBean data = bean.getData();
            tvStoreNum.setText(data.getStoreCount());
            tvDeviceNum.setText(data.getDeviceCount());
            // The two amounts go through BaseUtils.toYuan; the other figures are shown exactly as
            // they arrive.
            tvTodayPrice.setText(BaseUtils.toYuan(data.getTodayRelPay()));
            tvYesterdayPrice.setText(BaseUtils.toYuan(data.getYesterdayRelPay()));
            tvCreateOrder.setText(data.getOrderCount());
            tvSuccessOrder.setText(data.getSuccessCount());
            tvTodaySuccessOrder.setText(data.getTodaySuccessOrder());
            tvYesterdaySuccessOrder.setText(data.getYesterdaySuccessOrder());
            tvTodayAddStore.setText(data.getTodayAddStore());
            tvTodayAddDevice.setText(data.getTodayAddDevice());
            tvTodayRefund.setText(data.getTodayRefund());
            tvYesterdayRefund.setText(data.getYesterdayRefund());
            tvOffline.setText(data.getOfflineDeviceCount());
            tvLeave.setText(data.getIdleDeviceCount());
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    /** A store's devices came: its row opens or closes its device list. */
    @Override
    public void onSuccess(MyStoreChildrenListBean bean) {
        if ("000000".equals(bean.getCode())) {
            // pos was stored by the row's click, so the answer attaches to that row. The adapter
            // also receives isList, so it can read the flag flipped before the request.
            adp.setSelectItem(pos, bean, isList);
            adp.notifyItemChanged(pos);
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    /** Options from a cached dictionary (see the home screen): the names, with "全部" first; codes alike. */
    private void dictOptions(String key, List<String> names, List<String> codes) {
        // Index 0 is always the entry with code "", so picking the first option clears that
        // filter.
        names.add("全部");
        codes.add("");
        // The dictionary is read from the cache on each open. Gson yields null for a missing or
        // empty string, and the checks below then leave only the first entry.
        DictTypeBean dict = new Gson().fromJson(SharedPreferencesUtil.getInstance(this).getSP(key), DictTypeBean.class);
        if (dict != null && dict.getData() != null && !dict.getData().isEmpty()) {
            // Only the first data entry's dicts are used, with names and codes added at the same
            // index.
            for (DictTypeBean.DataBean.DictsBean item : dict.getData().get(0).getDicts()) {
                names.add(item.getPayload().getName());
                codes.add(item.getPayload().getCode());
            }
        }
    }

    /**
     * Receives the chosen index, so each filter can map it to its own code before the shared
     * reload.
     */
    private interface Chosen {
        void choose(int index);
    }

    private void pick(String title, List<String> options, final Chosen chosen) {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The index is turned into a filter code first and getData follows, so the reload
                // already uses the new value.
                chosen.choose(options1);
                getData();
            }
        }).build();
        picker.setNPicker(options, null, null);
        picker.setTitleText(title);
        // The wheel always opens at the first option; the current filter is not preselected.
        picker.setSelectOptions(0);
        picker.show();
    }

    @OnClick({R.id.back, R.id.filter_state, R.id.filter_city, R.id.filter_type, R.id.filter_organization, R.id.filter_sort, R.id.tv_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filter_state:
                // The index picks from STATE_CODES; the third label, index 2, sets stateCode to
                // "2".
                pick("门店状态", java.util.Arrays.asList(STATES), new Chosen() {
                    @Override
                    public void choose(int index) {
                        stateCode = STATE_CODES[index];
                    }
                });
                break;
            case R.id.filter_city: {
                List<String> names = new ArrayList<>();
                final List<String> codes = new ArrayList<>();
                // The region options come from the cache key "dictname"; codes is final so the
                // callback can look up the code by index.
                dictOptions("dictname", names, codes);
                pick("门店区域", names, new Chosen() {
                    @Override
                    public void choose(int index) {
                        cityCode = codes.get(index);
                    }
                });
                break;
            }
            case R.id.filter_type: {
                List<String> names = new ArrayList<>();
                final List<String> codes = new ArrayList<>();
                dictOptions("dicttype", names, codes);
                pick("门店类型", names, new Chosen() {
                    @Override
                    public void choose(int index) {
                        typeCode = codes.get(index);
                    }
                });
                break;
            }
            case R.id.filter_sort:
                pick("排序", java.util.Arrays.asList(SORTS), new Chosen() {
                    @Override
                    public void choose(int index) {
                        sortCode = String.valueOf(index);
                    }
                });
                break;
            case R.id.filter_organization:
                showOrganization();
                break;
            // The search screen receives the state, organisation, region and type filters, but not
            // the sort.
            case R.id.tv_content:
                Intent intent = new Intent(this, MyStoreSearchActivity.class);
                intent.putExtra("stateCode", stateCode);
                intent.putExtra("staffid", staffId);
                intent.putExtra("deptid", deptId);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("typeCode", typeCode);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The organisation filter: the cached tree (see the home screen), a level at a time with its
     * path above; a row chooses that department or staff member, its "下级" button opens it.
     */
    private void showOrganization() {
        // The organisation tree is read from the cache key "organization"; when it is missing or
        // has no data, a notice shows and no dialog opens.
        OrganizationBean tree = new Gson().fromJson(SharedPreferencesUtil.getInstance(this).getSP("organization"), OrganizationBean.class);
        if (tree == null || tree.getData() == null) {
            ToastUtil.showToast(this, "暂无组织架构");
            return;
        }
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_my_organization, null);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width sheet at the bottom as
        // tall as its content.
        dialog.getWindow().setLayout(-1, -2);
        // path runs from the root to the level shown and also feeds the title strip. rows is what
        // the list shows. children holds the departments of that level in the same order as their
        // rows.
        final List<OrganizationBean.DataBean> path = new ArrayList<>();
        final List<MyBean> rows = new ArrayList<>();
        final List<OrganizationBean.DataBean> children = new ArrayList<>();
        final TitleAdp titleAdp = new TitleAdp(R.layout.item_title, path);
        final Adp rowAdp = new Adp(R.layout.item_department, rows);
        RecyclerView titles = view.findViewById(R.id.title_recycler);
        titles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titles.setAdapter(titleAdp);
        RecyclerView orgs = view.findViewById(R.id.org_recycler);
        orgs.setLayoutManager(new LinearLayoutManager(this));
        orgs.setAdapter(rowAdp);
        final Runnable show = new Runnable() {
            @Override
            public void run() {
                // Each redraw rebuilds rows and children from the last node of path, so every
                // change to path must be followed by a call to this runnable.
                OrganizationBean.DataBean node = path.get(path.size() - 1);
                rows.clear();
                children.clear();
                if (node.getChildDeptTreeList() != null) {
                    // Departments are added first and staff after, so a row index below
                    // children.size() is always a department.
                    for (OrganizationBean.DataBean child : node.getChildDeptTreeList()) {
                        MyBean row = new MyBean();
                        row.setName(child.getDeptVo().getDeptName());
                        row.setId(child.getDeptVo().getDeptId());
                        rows.add(row);
                        children.add(child);
                    }
                }
                if (node.getChildStaffList() != null) {
                    for (OrganizationBean.DataBean.ChildStaffListBean staff : node.getChildStaffList()) {
                        MyBean row = new MyBean();
                        row.setName(staff.getStaffName());
                        row.setId(staff.getStaffId());
                        row.setStaff(true);
                        rows.add(row);
                    }
                }
                titleAdp.notifyDataSetChanged();
                rowAdp.notifyDataSetChanged();
            }
        };
        // The root must be in path before the first redraw, which reads the last element.
        path.add(tree.getData());
        show.run();
        titleAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // Trims path to the tapped title: with a path of 3 levels, tapping title 0 leaves
                // only the root.
                while (path.size() > position + 1) {
                    path.remove(path.size() - 1);
                }
                show.run();
            }
        });
        rowAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                // Staff rows fall at or after children.size() and have nothing to open, so their
                // child click is ignored.
                if (position < children.size()) {
                    path.add(children.get(position));
                    show.run();
                }
            }
        });
        rowAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                MyBean row = rows.get(position);
                // Choosing a staff member clears the department filter, and choosing a department
                // clears the staff filter, so at most one is set.
                staffId = row.isStaff() ? row.getId() : "";
                deptId = row.isStaff() ? "" : row.getId();
                dialog.dismiss();
                getData();
            }
        });
        view.findViewById(R.id.tv_org_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reload only runs when an organisation filter was set; otherwise the dialog
                // just closes.
                if (!TextUtils.isEmpty(staffId) || !TextUtils.isEmpty(deptId)) {
                    staffId = "";
                    deptId = "";
                    getData();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
