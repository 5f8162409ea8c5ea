/*
 * Lists a store's devices, lets the user select some by checkbox or by scanning a QR code, and
 * submits them as a JSON body together with the device id and screen id. `initView` reads the
 * intent extras and attaches the presenter, which loads the list. `onSuccess(RelevanceListBean)`
 * builds an adapter that shares `isSelect` and hands its selection back into `resultList`. Clicks
 * pass from `onViewClicked` through `SingleClickAspect` and `LWtoDeviceActivity$AjcClosure1` to
 * `handleViewClick`. The scan button requests permissions with code 15; a grant starts the scanner
 * with request code 1, whose result is read in `onActivityResult`. A successful submit opens
 * `RelevanceSuccessActivity` with the place.
 */
package com.kl.operations.ui.lwtodevice;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RelevanceListBean;
import com.kl.operations.ui.activity.RelevanceSuccessActivity;
import com.kl.operations.ui.lwtodevice.contract.LwToDeviceContract;
import com.kl.operations.ui.lwtodevice.presenter.LwToDevicePresenter;
import com.kl.operations.ui.zxing.zxing_deploy.ZXingDeployActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;
import com.orhanobut.logger.Logger;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 物联网关连接设备
 */
public class LWtoDeviceActivity extends BaseMvpActivity<LwToDevicePresenter> implements LwToDeviceContract.View {

    // join point of onViewClicked, handed to the single-click aspect
    private static JoinPoint.StaticPart ajc$tjp_0;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_sure)
    TextView btSure;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt_sao)
    TextView btSao;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Ids sent on confirm. Each checkbox change replaces this with the adapter's list, and scans
     * append to whichever list it holds at the time.
     */
    private List<String> resultList = new ArrayList<>();
    private LwToDeviceAdp adp;
    private String strStoreId;
    private String strDeviceId;
    private String strScreenId;
    private Dialog dialog;
    /**
     * Rows from the last successful load; index i here matches index i of `isSelect`.
     */
    private List<RelevanceListBean.DataBean> list;
    /**
     * One flag per row, shared by reference with the adapter, so checkbox changes and scan matches
     * update the same list that `convert` reads.
     */
    private List<Boolean> isSelect = new ArrayList<>();
    private String strPlace;

    static {
        // Builds the static join point before any click can reach `onViewClicked`.
        ajc$preClinit();
    }

    /**
     * Describes `onViewClicked(View)` as a method-execution join point, which each click turns
     * into a full `JoinPoint` for the aspect.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LWtoDeviceActivity.java", LWtoDeviceActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.lwtodevice.LWtoDeviceActivity",
                        "android.view.View", "view", "", "void"), 161);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lw_to_device;
    }

    @Override
    public void initView() {
        // `getExtras()` returns null when the intent carries no extras, so this screen needs a
        // bundle with these keys.
        strStoreId = getIntent().getExtras().getString("storeid");
        strDeviceId = getIntent().getExtras().getString("deviceid");
        strScreenId =getIntent().getExtras().getString("strScreenId");
        strPlace = getIntent().getExtras().getString("place");
        strScreenId = getIntent().getExtras().getString("strScreenId");
        // The holder from the base class must be set before `showLoadingView` and the other state
        // views are used.
        otherview.setHolder(mHolder);
        mPresenter = new LwToDevicePresenter();
        mPresenter.attachView(this);
        // Loads the device list with type "0"; the retry button below repeats the same call.
        mPresenter.getData(strStoreId, "0");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strStoreId, "0");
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
        // Any load or submit failure switches to the retry view and closes the progress dialog if
        // one was shown.
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(RelevanceListBean bean) {
        // "000000" builds the list, "001009" opens the re-login dialog, and any other code shows
        // the server's message.
        if (bean.getCode().equals("000000")) {
            list = bean.getData();
            // Appends one unchecked flag per row; `convert` reads `isSelect.get(position)`, so its
            // size must be at least the row count.
            for (RelevanceListBean.DataBean bean1 : list) {
                isSelect.add(false);
            }
            // An empty result shows the empty view, but the adapter below is still created.
            if (list.size() == 0) {
                otherview.showEmptyView();
            }
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            //禁止滑动 v包含滑动布局
            recycler.setNestedScrollingEnabled(false);
            adp = new LwToDeviceAdp(R.layout.item_device_lose, list, isSelect);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            // The adapter passes its own selection list, so after the first checkbox change
            // `resultList` is that same object.
            adp.setItemClickListener(new LwToDeviceAdp.RecyclerViewOnItemClickListener() {
                @Override
                public void onItemClickListener(List<String> setlectList, int position) {
                    resultList = setlectList;
                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(LWtoDeviceActivity.this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // On success the result screen opens with the place taken from the extras.
        if (bean.getCode().equals("000000")) {
            Bundle bundle = new Bundle();
            bundle.putString("place", strPlace);
            toClass1(this, RelevanceSuccessActivity.class, bundle);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(LWtoDeviceActivity.this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void showLoadingDialog() {
        // Kept in a field so `hideLoadingDialog` and `onError` can close it.
        dialog = DialogUtils.showDialog_progressbar(LWtoDeviceActivity.this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    /**
     * Static and given the activity explicitly because the closure calls it; the join point is not
     * used here.
     */
    static final void handleViewClick(LWtoDeviceActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_sure:
                // Confirming with nothing selected only shows a toast and sends nothing.
                if (activity.resultList.size() == 0) {
                    ToastUtil.showToast(activity, "请选择设备");
                } else {
                    // Produces a body like
                    // {"deviceId":"D1","deviceIds":["A","B"],"screenId":"S1"}; key order depends
                    // on the `HashMap`.
                    activity.mPresenter.getGroupRelationData(toJson("deviceId", activity.strDeviceId, "deviceIds", activity.resultList,"screenId",activity.strScreenId));
                }
                break;
            case R.id.bt_sao:
                // Code 15 must match `@PermissionGrant(15)` and the proxy's case for the grant to
                // reach `requestCameraSuccess`.
                MPermissions.requestPermissions(activity, 15, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    @OnClick({R.id.bt_sao, R.id.bt_sure, R.id.back})
    public void onViewClicked(View v) {
        try {
            // This instance serves as both this and target, with the clicked view as the only
            // argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            // the click runs through the single-click aspect, which drops repeated taps
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the casts in the closure: activity, view, join point.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new LWtoDeviceActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown inside the aspect or the click propagates unchanged.
            throw rethrow$(throwable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions turns the result into calls on the generated proxy, which starts the camera
        // on a grant of 15.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(15)
    public void requestCameraSuccess() {
        goCamera();
    }

    private void goCamera() {
        Intent intentPhoto = new Intent(this, ZXingDeployActivity.class);
        // Request code 1 is the one `onActivityResult` checks, together with result code 1.
        startActivityForResult(intentPhoto, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            //处理扫描结果
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Type 1 carries the scanned text, type 2 is only logged, and any other value is
                // ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Logger.d("扫码结果：" + result);
                    try {
                        // The text is split at "=": the front must equal the fixed prefix below,
                        // and the rest is the id fragment, e.g. "<prefix>=ABC" gives "ABC".
                        String scanNumber = BaseUtils.subFrontString(result, "=");
                        String substring = BaseUtils.subBehindString(result, "=");
                        if (scanNumber.equals("https://www.scan-rental.example/rent?id")) {
                            for (int i = 0; i < list.size(); i++) {
                                // Matching uses `contains`, so a fragment "12" selects both "A123"
                                // and "B012".
                                if (list.get(i).getDeviceId().contains(substring)) {
                                    resultList.add(list.get(i).getDeviceId());
                                    isSelect.set(i, true);
                                    // Rebinding shows the new flag; `convert` sets it with the
                                    // listener detached, so the adapter callback is not called.
                                    adp.notifyItemChanged(i);
                                }
                            }
                        } else {
                            ToastUtil.showToast(this, "请扫描正确二维码");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(this, "请扫描正确二维码");
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Logger.d("解析失败");
                }
            }
        }
    }

    /**
     * Puts three entries in a map and serialises them with Gson into an application/json body; by
     * default Gson leaves out entries whose value is null.
     */
    public static RequestBody toJson(String key1, String value1, String key2, List<String> list, String key3, String value3) {
        Map map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, list);
        map.put(key3, value3);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        return body;
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown without
     * wrapping; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
