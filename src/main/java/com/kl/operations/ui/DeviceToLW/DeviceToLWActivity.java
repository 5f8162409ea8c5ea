/*
 * Shows the devices returned for a store as a single-choice list and links the chosen one to the
 * device named in the Intent extras. initView reads storeid, deviceid and place, attaches the
 * presenter and requests the list. onSuccess(RelevanceListBean) fills the RecyclerView, and the
 * adapter reports the checked row's device id back into strSelectId. Taps on back and confirm go
 * through onViewClicked, which hands them to SingleClickAspect; the body then either finishes or
 * sends deviceIds plus deviceId to getGroupRelationData. A success code on that reply opens
 * RelevanceSuccessActivity with the place string.
 */
package com.kl.operations.ui.DeviceToLW;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RelevanceListBean;
import com.kl.operations.ui.DeviceToLW.contract.DeviceToLWContract;
import com.kl.operations.ui.DeviceToLW.presenter.DeviceToLWPresenter;
import com.kl.operations.ui.activity.RelevanceSuccessActivity;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *  选择柜机并与当前设备关联
 */

public class DeviceToLWActivity extends BaseMvpActivity<DeviceToLWPresenter> implements DeviceToLWContract.View {
    /**
     * Join-point description of onViewClicked, filled once by initStaticParts from the static
     * initializer and reused for every click.
     */
    private static JoinPoint.StaticPart clickPart = null;

    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.bt_sure)
    TextView btSure;

    @BindView(R.id.otherview)
    OtherView otherview;

    private String strStoreId;

    private String strDeviceId;

    /**
     * Device id of the checked row, written by the adapter callback; it starts empty so confirm
     * shows the 请选择柜机 toast until a row is chosen.
     */
    private String strSelectId = "";

    /**
     * Passed on unchanged to RelevanceSuccessActivity under the key place.
     */
    private String strPlace;

    private DeviceToLWAdp adp;

    private List<RelevanceListBean.DataBean> list;

    /**
     * Progress dialog from showLoadingDialog; closed by hideLoadingDialog and also in onError so a
     * failed request does not leave it open.
     */
    private Dialog dialog;

    static {
        initStaticParts();
    }

    // 为 onViewClicked 建立 AspectJ 连接点描述
    private static void initStaticParts() {
        Factory factory = new Factory("DeviceToLWActivity.java", DeviceToLWActivity.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.DeviceToLW.DeviceToLWActivity",
                        "android.view.View", "view", "", "void"), 148);
    }

    @Override
    public void initView() {
        // getExtras() must be non-null, so the activity has to be started with a Bundle holding
        // storeid, deviceid and place.
        strStoreId = getIntent().getExtras().getString("storeid");
        strDeviceId = getIntent().getExtras().getString("deviceid");
        strPlace = getIntent().getExtras().getString("place");

        // Binds the state holder so OtherView can switch among the loading, content, empty and
        // retry views used below.
        otherview.setHolder(mHolder);

        mPresenter = new DeviceToLWPresenter();
        mPresenter.attachView(this);
        // The retry listener requests the same store id and group value "1", so a retry repeats
        // the first load exactly.
        mPresenter.getData(strStoreId, "1");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strStoreId, "1");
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
        // The retry view's button runs the listener set in initView, which calls getData again.
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(RelevanceListBean bean) {

        // Only code "000000" builds the list; "001009" shows the re-login dialog and any other
        // code toasts the server message, leaving the adapter untouched.
        if (bean.getCode().equals("000000")) {
            list = bean.getData();

            // An empty list still gets an adapter set below; only the state layout switches to the
            // empty view.
            if (list.size() == 0) {
                otherview.showEmptyView();
            }

            recycler.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new DeviceToLWAdp(R.layout.item_device_lose, list);
            recycler.setAdapter(adp);
            //打开加载动画
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Selection takes two steps: the index is stored, then notifyDataSetChanged
                    // rebinds the rows and convert reports the chosen row's device id through the
                    // listener set below. For example, tapping position 2 sets selectItem to 2,
                    // and on rebind row 2 is checked and its deviceId reaches strSelectId.
                    adp.setSelectItem(position);
                    adp.notifyDataSetChanged();
                }
            });
            adp.setItemClickListener6(new DeviceToLWAdp.RecyclerViewOnItemClickListener6() {
                @Override
                public void onItemClickListener6(String strId, int pos) {
                    strSelectId = strId;
                }
            });

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(DeviceToLWActivity.this, bean.getMsg());
        }

    }

    // 点击的实际处理，由 SingleClickAspect 通过 ViewClickClosure 调用
    static final void onViewClickedBody(DeviceToLWActivity activity, View view, JoinPoint point) {
        // Static so the closure can call it with the activity from its state array; only back and
        // bt_sure are handled, and other ids do nothing.
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_sure:
                if (TextUtils.isEmpty(activity.strSelectId)) {
                    ToastUtil.showToast(activity, "请选择柜机");
                } else {
                    // valueList is cleared on every confirm, so only the current selection is
                    // sent.
                    activity.valueList.clear();
                    activity.valueList.add(activity.strSelectId);
                    // The body pairs the key deviceIds with the one-element list and the key
                    // deviceId with the device from the Intent; the OperationBean reply is handled
                    // by onSuccess(OperationBean).
                    activity.mPresenter.getGroupRelationData(MaptoJson.toJsonOne("deviceIds", activity.valueList, "deviceId", activity.strDeviceId));

                }

                break;
        }
    }

    @OnClick({R.id.back, R.id.bt_sure})
    public void onViewClicked(View view) {
        try {
            // Packs this activity and the clicked view into a join point, then gives
            // SingleClickAspect's around advice a closure over activity, view and point; when the
            // advice proceeds, ViewClickClosure.run calls onViewClickedBody.
            JoinPoint point = Factory.makeJP(clickPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new ViewClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, escape unchanged without being
            // declared or wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // On code "000000" the place extra is forwarded to RelevanceSuccessActivity; the other
        // codes are handled as in the list callback.
        if (bean.getCode().equals("000000")) {
            Bundle bundle = new Bundle();
            bundle.putString("place", strPlace);
            toClass1(DeviceToLWActivity.this, RelevanceSuccessActivity.class, bundle);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(DeviceToLWActivity.this, bean.getMsg());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_to_lw;
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(DeviceToLWActivity.this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
