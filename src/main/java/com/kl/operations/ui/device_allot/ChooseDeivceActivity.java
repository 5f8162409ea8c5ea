/*
 * Lists the devices of one type that the server reports for me, and lets the user tick some of
 * them. Confirming writes the ticked ones into the local DeviceAllotBean table, then finishes. Ids
 * already in the table are skipped on the way in. Afterwards it posts MessageEvent "200" so the
 * allocation screen counts again. The device type arrives as the "deviceTypeCode" extra and is
 * used both for the request and for each inserted row.
 */
package com.kl.operations.ui.device_allot;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.bean.dao.DeviceAllotBean;
import com.kl.operations.greendao.gen.DeviceAllotBeanDao;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_allot.adapter.DeviceChooseAdapter;
import com.kl.operations.ui.device_allot.bean.MyDeviceCount;
import com.kl.operations.utils.DaoSessionManager;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Picks devices of one type ("deviceTypeCode") from my bag for the allocation: the ticked ones go
 * into the allocation table, and the allocation screen is told to count again.
 */
public class ChooseDeivceActivity extends BaseActivity {

    /**
     * Select-all box; its state is read only when it is clicked.
     */
    private CheckBox cbAll;

    /**
     * Backing list shared with the adapter; it is filled in place, so the adapter sees the new
     * rows after notifyDataSetChanged.
     */
    private final List<MyDeviceCount.DataBean.ListBean> list = new ArrayList<>();
    private DeviceChooseAdapter adapter;
    /**
     * Null when the extra is missing; it is then passed as is to the request and into the saved
     * rows.
     */
    private String deviceTypeCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_deivce;
    }

    @Override
    public void initView() {
        deviceTypeCode = getIntent().getStringExtra("deviceTypeCode");
        ((TextView) findViewById(R.id.title)).setText("选择设备");
        cbAll = findViewById(R.id.cb_all);
        RecyclerView recycler = findViewById(R.id.recycler);
        // The three buttons share one handler, which branches on the view id.
        for (int id : new int[]{R.id.back, R.id.cb_all, R.id.bt_sure}) {
            findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        }
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceChooseAdapter(R.layout.item_device_choose, list);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // A row tap flips only that row's tick; the select-all box is left as it was.
                adapter.setItemChecked(position, !adapter.isItemChecked(position));
            }
        });
        // Devices are requested once, when the view is built; there is no refresh or paging here.
        getDevices();
    }

    @SuppressLint("CheckResult")
    private void getDevices() {
        // One request with the fixed arguments "1" and "100"; the adapter shows only what this
        // single answer holds.
        RetrofitClient.getInstance().getApi().getMyDeviceCount(deviceTypeCode, "1", "100")
                .compose(RxScheduler.Flo_io_main())
                .as(this.<MyDeviceCount>bindAutoDispose())
                .subscribe(new Consumer<MyDeviceCount>() {
                    @Override
                    public void accept(MyDeviceCount bean) throws Exception {
                        // Only "000000" fills the list, and it replaces any earlier rows rather
                        // than appending.
                        if ("000000".equals(bean.getCode())) {
                            list.clear();
                            list.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                        } else if ("001009".equals(bean.getCode())) {
                            // "001009" opens the re-login dialog instead of showing a message.
                            ShowDialogUtils.restLoginDialog(ChooseDeivceActivity.this);
                        } else {
                            ToastUtil.showToast(ChooseDeivceActivity.this, bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure, including parse errors, shows the same generic network
                        // toast and leaves the list as it was.
                        ToastUtil.showToast(ChooseDeivceActivity.this, "网络异常");
                    }
                });
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cb_all:
                // The click has already toggled the box, so isChecked is the new state, and every
                // row follows it.
                adapter.checkAll(cbAll.isChecked());
                break;
            case R.id.bt_sure:
                List<MyDeviceCount.DataBean.ListBean> chosen = adapter.getSelectedItem();
                // Confirming with nothing ticked only shows a toast; the table is not touched and
                // the screen stays open.
                if (chosen.isEmpty()) {
                    ToastUtil.showToast(this, "请选择设备");
                    return;
                }
                DeviceAllotBeanDao dao = DaoSessionManager.getInstace().getDaoSession(this).getDeviceAllotBeanDao();
                List<String> entered = new ArrayList<>();
                // The whole table is read first, so the loop below checks against ids from earlier
                // visits, too. Example: the table holds A and the user ticks A and B; only B is
                // inserted.
                for (DeviceAllotBean bean : dao.loadAll()) {
                    entered.add(bean.getDeviceId());
                }
                for (MyDeviceCount.DataBean.ListBean item : chosen) {
                    if (!entered.contains(item.getEquipmentId())) {
                        dao.insert(new DeviceAllotBean(null, item.getEquipmentId(), deviceTypeCode));
                    }
                }
                // Posted only after the inserts, so a subscriber that counts the table sees the
                // new rows.
                EventBus.getDefault().post(new MessageEvent("200"));
                finish();
                break;
            default:
                break;
        }
    }
}
