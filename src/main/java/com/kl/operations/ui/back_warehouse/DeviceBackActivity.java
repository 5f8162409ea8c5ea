/*
 * Screen for returning devices to the warehouse: it loads the returnable device list and the
 * user's storage capacity through the presenter and shows them in a grid and a progress bar. As
 * the user adjusts counts in the adapter, the callback keeps two maps, count by type and count by
 * name, holding only nonzero entries. The submit button is enabled only while at least one type
 * has a nonzero count, and pressing it hands both maps with the incoming ids to SureBackActivity.
 * The server response code selects between showing data, a re-login dialog or a toast.
 */
package com.kl.operations.ui.back_warehouse;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DeviceBackBean;
import com.kl.operations.bean.MyPackNumBean;
import com.kl.operations.degin_view.RecyclerViewSpacesItemDecoration;
import com.kl.operations.ui.back_warehouse.contract.DeviceBackContract;
import com.kl.operations.ui.back_warehouse.presenter.DeviceBackPresenter;
import com.kl.operations.ui.back_warehouse.sure.SureBackActivity;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceBackActivity extends BaseMvpActivity<DeviceBackPresenter> implements DeviceBackContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_no_use)
    TextView tvNoUse;
    @BindView(R.id.progress)
    ProgressBar progress;

    private Bundle bundle;

    private BackHousAdp adp;
    private String strObj, strtype, bdId;

    private List<DeviceBackBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Count per equipment type; holds only types with a nonzero count, so an empty map means
     * nothing is selected.
     */
    private Map<String, Integer> mMap = new HashMap<>();
    /**
     * Count per equipment name, kept in step with mMap so the confirm screen can show names.
     */
    private Map<String, Integer> nameMap = new HashMap<>();

    @Override
    public void initView() {
        // Extras must be present; bdid is the id sent with every list request and passed on at
        // submit.
        bundle = getIntent().getExtras();
        strtype = bundle.getString("type");
        strObj = bundle.getString("obj");
        bdId = bundle.getString("bdid");

        // Submit starts disabled because no counts have been chosen yet.
        btSubmit.setBackgroundResource(R.drawable.frame_btn_cannot);
        btSubmit.setEnabled(false);

        otherview.setHolder(mHolder);

        mPresenter = new DeviceBackPresenter();
        mPresenter.attachView(this);
        // The device list and the capacity figures are requested separately and answered through
        // the two onSuccess overloads.
        mPresenter.getData(bdId, "10");

        mPresenter.getNumData();
        //重试按钮
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry requests only the device list again, with the same arguments as the first
                // load.
                mPresenter.getData(bdId, "10");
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
    }

    @Override
    public void onSuccess(DeviceBackBean bean) {

        // Only the success code builds the grid; 001009 opens the re-login dialog and any other
        // code shows the server message.
        if (bean.getCode().equals("000000")) {

            list = bean.getData().getList();

            // An empty list switches to the empty view but the adapter is still created below.
            if (list.size() == 0) {
                otherview.showEmptyView();
            }

            recycler.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));

            HashMap<String, Integer> map = new HashMap<>();
            map.put("left_decoration", 10);
            map.put("right_decoration", 10);
            recycler.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
            recycler.setNestedScrollingEnabled(false);

            adp = new BackHousAdp(R.layout.item_warehouse, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            // Each count change updates both maps, removes zero entries, then sets the submit
            // state from what remains.
            adp.setHouseBack(new BackHousAdp.HouseBack() {
                @Override
                public void getHouseBack(String type, int num, String name) {
                    mMap.put(type, num);
                    nameMap.put(name, num);
                    try {
                        // Removal goes through the iterator so the entry set can be changed while
                        // walking it without a ConcurrentModificationException.
                        Iterator<Map.Entry<String, Integer>> typeIterator = mMap.entrySet().iterator();
                        while (typeIterator.hasNext()) {
                            Map.Entry<String, Integer> entry = typeIterator.next();

                            // For example, type 3 raised to 2 and lowered back to 0 is removed
                            // here, leaving mMap empty and submit disabled.
                            if (entry.getValue() == 0) {
                                typeIterator.remove();
                            }
                            Logger.d(entry.getKey() + "----" + entry.getValue());
                        }


                        Iterator<Map.Entry<String, Integer>> nameIterator = nameMap.entrySet().iterator();
                        while (nameIterator.hasNext()) {
                            Map.Entry<String, Integer> entry = nameIterator.next();
                            if (entry.getValue() == 0) {
                                nameIterator.remove();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Button state follows mMap only; nameMap is filtered the same way, so both
                    // should be empty together.
                    if (mMap.isEmpty()) {
                        btSubmit.setBackgroundResource(R.drawable.frame_btn_cannot);
                        btSubmit.setEnabled(false);
                    } else {
                        btSubmit.setBackgroundResource(R.drawable.frame_btn_blue);
                        btSubmit.setEnabled(true);
                    }
                }

            });

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(DeviceBackActivity.this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(MyPackNumBean bean) {
        if (bean.getCode().equals("000000")) {
            int total = bean.getData().getBdApplyVolume();
            int freeze = bean.getData().getFreezeVolume();
            int used = bean.getData().getUsedVolume();
            // Frozen and used volume together count as occupied, e.g. total 100, frozen 10, used
            // 30 gives 40 occupied and 60 available.
            int use = freeze + used;

            tvNoUse.setText((total - use) + "可用，");
            tvAll.setText("总容量：" + total);

            // The bar's maximum is the total capacity and its progress the occupied amount, so it
            // shows how full storage is.
            progress.setMax(total);
            progress.setProgress(use);


        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_device_back2;
    }

    @OnClick({R.id.back, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_submit:
                Bundle bundle = new Bundle();
                // HashMap is Serializable, so the maps can travel in the bundle under the keys
                // mmap and namemap.
                bundle.putSerializable("mmap", (Serializable) mMap);
                bundle.putSerializable("namemap", (Serializable) nameMap);
                bundle.putString("bdid", bdId);
                bundle.putString("obj", strObj);
                // Opens the confirm screen with the selection, the bdid and the obj string
                // received by this screen.
                toClass(this, SureBackActivity.class,bundle);
                break;
        }
    }
}
