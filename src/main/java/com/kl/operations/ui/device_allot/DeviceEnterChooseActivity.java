/*
 * Shows device types with their counts for batch entry. initView sets the title and an empty list,
 * then getNum requests the counts for the stored applyid and, when the response code equals
 * "000000", replaces the list and builds the RecyclerView adapter in setData. Tapping a row opens
 * ChooseDeivceActivity with that row's deviceTypeCode and closes this screen. The back button's
 * handler builds a join point from the static part made at class load and hands a closure to
 * SingleClickAspect; when the aspect runs that closure, performOnViewClicked finishes the
 * activity.
 */
package com.kl.operations.ui.device_allot;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_allot.adapter.DeviceEnterAdapter;
import com.kl.operations.ui.device_allot.bean.DeviceNumBean;
import com.kl.operations.utils.SharedPreferencesUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 批量录入
 */
public class DeviceEnterChooseActivity extends BaseActivity {

    /**
     * Built once in the static initializer; onViewClicked reads it to make each join point, so
     * initJoinPoints must have run before any click.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;

    @BindView(R.id.title)
    TextView title;
    DeviceEnterAdapter deviceEnterAdapter;
    @BindView(R.id.enter_list)
    RecyclerView enterList;
    List<DeviceNumBean.DataBean> list;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DeviceEnterChooseActivity.java", DeviceEnterChooseActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.device_allot.DeviceEnterChooseActivity", "", "", "", "void"), 90);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_enter_choose;
    }

    @Override
    public void initView() {
        title.setText("批量录入");
        // Keeps list non-null until getNum's response replaces it; no adapter is attached until
        // then.
        list = new ArrayList<>();
        getNum();

    }

    private void setData() {
        enterList.setLayoutManager(new LinearLayoutManager(this));
        deviceEnterAdapter = new DeviceEnterAdapter(R.layout.item_device_enter, list);
        enterList.setAdapter(deviceEnterAdapter);
        deviceEnterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DeviceEnterChooseActivity.this, ChooseDeivceActivity.class);
                // position indexes the same list object given to the adapter, so tapping the third
                // row on screen sends the third entry's type code.
                intent.putExtra("deviceTypeCode", list.get(position).getDeviceTypeCode());
                startActivity(intent);
                // Finishing removes this screen from the back stack, so leaving
                // ChooseDeivceActivity does not return here.
                finish();

            }
        });
    }


    @SuppressLint("CheckResult")
    private void getNum() {
        // The request's only argument is the applyid value read from shared preferences; the
        // stream passes through Flo_io_main before subscribe, so both callbacks run where
        // RxScheduler places them.
        RetrofitClient.getInstance().getApi().getDeviceNumBean(SharedPreferencesUtil.getInstance(DeviceEnterChooseActivity.this).getSP("applyid"))
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<DeviceNumBean>() {
                    @Override
                    public void accept(DeviceNumBean deviceCount) throws Exception {
                        // Any other code leaves the empty list and no adapter, so the screen shows
                        // no rows.
                        if ("000000".equals(deviceCount.getCode())) {
                            list = deviceCount.getData();
                            setData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    /**
     * Body of the back click, reached through the closure's run rather than called directly by
     * onViewClicked.
     */
    static final void performOnViewClicked(DeviceEnterChooseActivity activity, JoinPoint point) {
        activity.finish();
    }

    // The click is passed through SingleClickAspect before the body runs.
    @OnClick(R.id.back)
    public void onViewClicked() {
        try {
            // The join point names this activity as both this and target, with no arguments.
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            // The closure's state holds this activity and the join point as state[0] and state[1],
            // the order its run method reads them in.
            aspect.aroundJoinPoint(new DeviceEnterChooseActivity$OnViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the unchecked type variable lets any Throwable from the aspect, checked or not,
     * escape unwrapped; the RuntimeException return type lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
