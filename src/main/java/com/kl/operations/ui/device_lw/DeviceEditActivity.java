/*
 * Edits the list of devices tied to the id from the jiguiId extra. The starting list, store id,
 * device type and advance value come from Intent extras, and the rows are shown in a RecyclerView
 * where a row child click removes that row. The scan button asks for camera permission and opens
 * ZXingDeviceManagerActivity; onActivityResult then passes a matching code to getInfo, which adds
 * the device only if its store matches storeId. Confirm sends every listed id with jiguild and the
 * advance text through relevance and closes the screen on success.
 */
package com.kl.operations.ui.device_lw;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.degin_view.SwipeItemLayout;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_lw.adapter.DeviceEditAdapter;
import com.kl.operations.ui.zxing.zxing_device_manager.ZXingDeviceManagerActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ToastUtil;
import com.orhanobut.logger.Logger;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * CheckResult is suppressed because getInfo and relevance discard the Disposable returned by
 * subscribe.
 */
@SuppressLint("CheckResult")
public class DeviceEditActivity extends BaseActivity {

    /**
     * Describes onViewClicked for SingleClickAspect. It is built once in the static initializer,
     * so each click only creates a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.edit_list)
    RecyclerView editList;
    @BindView(R.id.et_advance)
    EditText etAdvance;

    /**
     * This is the list the adapter displays, so every add or remove here is followed by an adapter
     * notify.
     */
    private List<DeviceManageDeviceBean.DataBean.DeviceBagVosBean> list;

    DeviceEditAdapter deviceEditAdapter;

    /**
     * Points at the most recently added entry; each accepted scan replaces it with a new bean.
     */
    DeviceManageDeviceBean.DataBean.DeviceBagVosBean deviceBagVosBean;

    /**
     * Holds the last scanned device id. It is set before getInfo, which reads it both for the
     * request and for the new entry.
     */
    String devceld = "";
    /**
     * Value of the jiguiId extra, sent as deviceId on confirm.
     */
    String jiguild ="";
    /**
     * Starts from the advance extra, is overwritten by the field text on confirm, and is sent as
     * screenId.
     */
    String advan ="";
    String devicetype ="";
    /**
     * Compared as a string with the scanned device's store id in getInfo.
     */
    String storeId="";

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DeviceEditActivity.java", DeviceEditActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.device_lw.DeviceEditActivity",
                        "android.view.View", "view", "", "void"), 107);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_edit;
    }

    @Override
    public void initView() {
        // right_tv becomes the confirm button handled in onViewClicked_aroundBody0.
        title.setText("机柜关联设备");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("确认");
        list = new ArrayList<>();
        devicelist = new ArrayList<>();
        deviceBagVosBean = new DeviceManageDeviceBean.DataBean.DeviceBagVosBean();
        jiguild = getIntent().getStringExtra("jiguiId");
        advan =  getIntent().getStringExtra("advance");
        devicetype=getIntent().getStringExtra("devicetype");
        storeId=getIntent().getStringExtra("storeId");
        etAdvance.setText(advan);
        // Only POWER_LW_A shows the advance field. For other types the field is hidden, but its
        // text is still read on confirm and sent as screenId.
        if(!"POWER_LW_A".equals(devicetype)){
            etAdvance.setVisibility(View.GONE);
        }

        // Without a list extra the screen starts from the empty list made above, so scans and
        // confirm still work on a non-null list.
        if (null != getIntent().getSerializableExtra("list")) {
            list = (List<DeviceManageDeviceBean.DataBean.DeviceBagVosBean>) getIntent().getSerializableExtra("list");
        }
        setAdapter();
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        deviceEditAdapter = new DeviceEditAdapter(R.layout.item_device_edit, list);
        editList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        editList.setLayoutManager(linearLayoutManager);
        editList.setAdapter(deviceEditAdapter);
        deviceEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the row whose child was clicked from list, then notifies only that
                // position so the other rows keep their places.
                list.remove(position);
                adapter.notifyItemRemoved(position);

            }
        });
    }

    /**
     * Holds the actual back, confirm and scan handling. It is static and takes the activity as a
     * parameter so the closure can call it.
     */
    static final void onViewClicked_aroundBody0(DeviceEditActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.right_tv:
                // Re-read at confirm time so that edits made to the field after launch are what
                // relevance sends.
                activity.advan= activity.etAdvance.getText().toString().trim();
                activity.relevance();

                break;
            case R.id.saoyisao:
                //动态权限申请
                MPermissions.requestPermissions(activity, 11, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
                break;

        }
    }

    @OnClick({R.id.back, R.id.right_tv, R.id.saoyisao})
    public void onViewClicked(View view) {
        // The click is routed through SingleClickAspect, which filters repeated clicks
        try {
            // The join point comes from the static part prepared in ajc$preClinit. The closure
            // then carries this, view and the join point into the aspect, which decides whether
            // onViewClicked_aroundBody0 runs.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new DeviceEditActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect, checked ones included, is passed on unchanged without
            // wrapping.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions handles the result first, so a grant for code 11 reaches
        // requestCameraSuccess through the permission proxy.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(11)
    public void requestCameraSuccess() {
        goCamera();
    }

    private void goCamera() {
        Intent intent1 = new Intent(this, ZXingDeviceManagerActivity.class);
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent1, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's request code 1 with result code 1 is handled; any other result,
        // including a cancelled scan, is ignored.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the scanned text in result_string, type 2 is only logged,
                // and any other value does nothing.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    try {
                        // headurl and deviceid are both taken from the text with '=' as the
                        // separator, and deviceid is used only when headurl equals the fixed
                        // address. An exception from either call shows the same wrong-code toast.
                        String headurl = BaseUtils.subFrontString(result, "=");
                        String deviceid = BaseUtils.subBehindString(result, "=");
                        Logger.d("headurl----"+headurl);
                        if (headurl.equals("https://www.rental.example/rent?id")  ) {
                            devceld = deviceid;
                            getInfo();

                        } else {
                            ToastUtil.showToast(DeviceEditActivity.this, "请扫描正确二维码");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(DeviceEditActivity.this, "请扫描正确二维码");
                    }

                } else if (bundle.getInt("result_type") == 2) {
                    Logger.d( "解析失败" );
                }

            }
        }
    }

    @SuppressLint("CheckResult")
    private void getInfo() {
        RetrofitClient.getInstance().getApi().getDeviceDataDetail(devceld, storeId).compose(RxScheduler.<RecoveDeviceDetailsBean>Flo_io_main()).subscribe(new Consumer<RecoveDeviceDetailsBean>() {
            @Override
            public void accept(@NonNull final RecoveDeviceDetailsBean recoveDeviceDetailsBean) throws Exception {
                // Only code "000000" counts as success; any other code shows the server's msg and
                // adds nothing.
                if ("000000".equals(recoveDeviceDetailsBean.getCode())) {
                    // getStoreId is turned into a string before the comparison; if it is numeric,
                    // for example 25, it matches the extra "25". A device from another store is
                    // refused with a toast.
                    if (storeId.equals(String.valueOf(recoveDeviceDetailsBean.getData().getStoreId()))) {
                        // A new bean is made for each scan, so each list row is its own object
                        // rather than sharing the previous one.
                        deviceBagVosBean = new DeviceManageDeviceBean.DataBean.DeviceBagVosBean();
                        deviceBagVosBean.setDeviceId(devceld);
                        deviceBagVosBean.setTypeCode(recoveDeviceDetailsBean.getData().getDeviceType());
                        list.add(deviceBagVosBean);
                        deviceEditAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(DeviceEditActivity.this, "非当前门店设备，不能操作");
                    }


                } else {
                    ToastUtil.showToast(DeviceEditActivity.this, recoveDeviceDetailsBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Ids sent on confirm, rebuilt from list on every relevance call.
     */
    private List<String> devicelist ;

    private void relevance() {
        // Cleared first so a second confirm, for example after a failed request, sends each id
        // once rather than again on top of the earlier ones.
        devicelist.clear();
        for (int i=0;i<list.size();i++){
            devicelist.add(list.get(i).getDeviceId());
        }
        // MaptoJson builds the body from three pairs: deviceIds with every listed id, deviceId
        // with jiguild, and screenId with advan. An empty list still calls the API.
        RetrofitClient.getInstance().getApi().getGroupRelationData(MaptoJson.toJsonOne_1("deviceIds",devicelist,"deviceId",jiguild,"screenId",advan)).compose(RxScheduler.<OperationBean>Flo_io_main())
                .subscribe(new Consumer<OperationBean>() {
                               @Override
                               public void accept(OperationBean operationBean) throws Exception {
                                   // The server's msg is shown for every reply. The screen closes
                                   // only on code "000000" and otherwise stays open for another
                                   // try.
                                   ToastUtil.showToast(DeviceEditActivity.this, operationBean.getMsg());
                                   if ("000000".equals(operationBean.getCode())) {
                                       finish();
                                   }
                               }
                           }


                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        }
                );
    }

    /**
     * The unchecked cast to the type parameter lets a checked throwable be thrown without being
     * declared. The RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
