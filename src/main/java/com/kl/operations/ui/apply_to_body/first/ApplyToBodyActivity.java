/*
 * Reads bdid, type and obj from the extras, asks the presenter for the stock list, and calls its
 * getData. The stock answer fills a two-column grid of WareHousAdp cards, whose count changes come
 * back through getHouseBack. A MyPackNumBean answer fills the usage bar and its labels. Submitting
 * bundles the non-zero counts, keyed once by type code and once by type name, together with the
 * three extras, and opens ApplySureActivity.
 */
package com.kl.operations.ui.apply_to_body.first;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.MyPackNumBean;
import com.kl.operations.bean.RepertoryBean;
import com.kl.operations.degin_view.RecyclerViewSpacesItemDecoration;
import com.kl.operations.ui.apply_to_body.first.contract.ApplyToBodyContract;
import com.kl.operations.ui.apply_to_body.first.presenter.ApplyToBodyPresenter;
import com.kl.operations.ui.apply_to_body.seconde.ApplySureActivity;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Claims devices: shows the stock of the chosen BD, supervisor or warehouse ("bdid", with the
 * claim "type"), lets a count be picked per device type, and passes the picked counts on for
 * confirmation; submit is enabled only while some count is not zero.
 */
public class ApplyToBodyActivity extends BaseMvpActivity<ApplyToBodyPresenter> implements ApplyToBodyContract.View, WareHousAdp.HouseBack {

    private RecyclerView recycler;
    private OtherView otherview;
    private TextView btSubmit;
    private TextView tvAll;
    private TextView tvNoUse;
    private ProgressBar progress;

    private String strType;
    private String strObj;
    private String bdId;
    /**
     * Maps a type code to its picked count. Zero counts are removed, so an empty map means nothing
     * is picked.
     */
    private final Map<String, Integer> mMap = new HashMap<>();
    /**
     * Holds the same counts keyed by the type's name, kept in step with mMap.
     */
    private final Map<String, Integer> nameMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_to_body;
    }

    @Override
    public void initView() {
        recycler = findViewById(R.id.recycler);
        otherview = findViewById(R.id.otherview);
        btSubmit = findViewById(R.id.bt_submit);
        tvAll = findViewById(R.id.tv_all);
        tvNoUse = findViewById(R.id.tv_no_use);
        progress = findViewById(R.id.progress);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.back).setOnClickListener(click);
        btSubmit.setOnClickListener(click);

        // The extras are read without a null check, so the starter must always pass a bundle.
        Bundle bundle = getIntent().getExtras();
        strType = bundle.getString("type");
        strObj = bundle.getString("obj");
        bdId = bundle.getString("bdid");
        // Starts disabled, since no count is picked until the adapter reports one.
        setSubmit(false);
        otherview.setHolder(mHolder);
        mPresenter = new ApplyToBodyPresenter();
        // The view must be attached before the requests below, whose answers come back to this
        // activity.
        mPresenter.attachView(this);
        mPresenter.getRepertoryData(bdId, strType);
        mPresenter.getData();
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry repeats only the stock request.
                mPresenter.getRepertoryData(bdId, strType);
            }
        });
    }

    private void setSubmit(boolean enabled) {
        btSubmit.setBackgroundResource(enabled ? R.drawable.frame_btn_blue : R.drawable.frame_btn_cannot);
        btSubmit.setEnabled(enabled);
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
    }

    @Override
    public void onSuccess(RepertoryBean bean) {
        // 000000 is handled as success, 001009 opens the re-login dialog, and any other code shows
        // msg as a toast; the other onSuccess splits the same way.
        if ("000000".equals(bean.getCode())) {
            List<RepertoryBean.DataBean.ListBean> list = bean.getData().getList();
            // A null list becomes empty so the adapter always gets a list.
            if (list == null) {
                list = new ArrayList<>();
            }
            // The grid is still set up after the empty view is shown.
            if (list.isEmpty()) {
                otherview.showEmptyView();
            }
            recycler.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
            HashMap<String, Integer> map = new HashMap<>();
            map.put("left_decoration", 10);
            map.put("right_decoration", 10);
            // Puts 10 px on each side of every card, so the two columns sit 20 px apart.
            recycler.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
            WareHousAdp adp = new WareHousAdp(R.layout.item_warehouse, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            // Registers this activity for count changes from the cards.
            adp.setHouseBack(this);
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(MyPackNumBean bean) {
        if ("000000".equals(bean.getCode())) {
            int total = bean.getData().getBdApplyVolume();
            // Used capacity is frozen plus used. For example, total 100, frozen 20 and used 30
            // give use 50, the label 50可用, and a bar half full.
            int use = bean.getData().getFreezeVolume() + bean.getData().getUsedVolume();
            tvNoUse.setText((total - use) + "可用，");
            tvAll.setText("总容量：" + total);
            progress.setMax(total);
            progress.setProgress(use);
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    /** A count changed: keeps the non-zero counts by type code and by type name. */
    @Override
    public void getHouseBack(String type, int goodsNum, String goodsType) {
        // Both maps take the new count first and then lose every zero entry; removing through the
        // iterator avoids a ConcurrentModificationException. For example, setting type A to 2
        // enables submit, and setting it back to 0 empties the maps and disables submit again.
        mMap.put(type, goodsNum);
        nameMap.put(goodsType, goodsNum);
        for (Iterator<Map.Entry<String, Integer>> it = mMap.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue() == 0) {
                it.remove();
            }
        }
        for (Iterator<Map.Entry<String, Integer>> it = nameMap.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue() == 0) {
                it.remove();
            }
        }
        // Only mMap decides the button state.
        setSubmit(!mMap.isEmpty());
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_submit:
                Bundle bundle = new Bundle();
                // The fields hold HashMaps, so the cast to Serializable succeeds.
                bundle.putSerializable("mmap", (Serializable) mMap);
                bundle.putSerializable("namemap", (Serializable) nameMap);
                bundle.putString("bdid", bdId);
                bundle.putString("type", strType);
                bundle.putString("obj", strObj);
                toClass(this, ApplySureActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
