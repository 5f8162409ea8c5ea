/*
 * Lets the user pick a device type, enter a time and a device number, and sends them back to the
 * calling screen as a filter result. The type labels come from dictionary JSON kept in shared
 * preferences. The number can be typed, or filled by scanning a QR code once camera permission is
 * granted. Clicks on the four bound views go to SingleClickAspect, which receives a closure that
 * runs onViewClickedBody. Time and number live in static fields, so they reappear the next time
 * the screen opens until reset clears them.
 */
package com.kl.operations.ui.filter.filter_mypack;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.bean.DictTypeBean;
import com.kl.operations.ui.zxing.zxing_device_manager.ZXingDeviceManagerActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DeviceConvert;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ToastUtil;
import com.orhanobut.logger.Logger;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FilterMyPackActivity extends BaseActivity {

    /**
     * Describes the onViewClicked execution once per class load; each click builds its own join
     * point from it.
     */
    private static final JoinPoint.StaticPart VIEW_CLICKED_PART;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.filter_pack_time)
    EditText filterPackTime;
    @BindView(R.id.filter_pack_num)
    EditText filterPackNum;
    @BindView(R.id.filter_pack_sao)
    TextView filterPackSao;
    @BindView(R.id.labelsView)
    LabelsView labelsView;

    List<String> dialogListData;
    /**
     * Type code sent back on submit; empty means all types, and each new instance starts empty.
     */
    String selectText = "";

    List<DictTypeBean.DataBean.DictsBean> dictsBeans;
    String dictdevicetype;

    /**
     * These are static so the last submitted values outlive this activity; initView puts them back
     * into the fields.
     */
    static String str_filterPackTime = "";
    static String str_filterPackNum = "";

    static {
        Factory factory = new Factory("FilterMyPackActivity.java", FilterMyPackActivity.class);
        VIEW_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.filter.filter_mypack.FilterMyPackActivity", "android.view.View", "view", "",
                        "void"), 76);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_my_pack;
    }

    @Override
    public void initView() {
        title.setText("筛选");
        // Expects stored JSON whose data list has at least one entry, since the first entry's
        // dicts supply the labels; if nothing is stored or the list is empty, the lookups below
        // throw.
        dictdevicetype = SharedPreferencesUtil.getInstance(this).getSP("dictdevicetype");
        DictTypeBean dictTypeBean = new Gson().fromJson(dictdevicetype, DictTypeBean.class);
        dialogListData = new ArrayList<>();
        dictsBeans = dictTypeBean.getData().get(0).getDicts();
        filterPackTime.setText(str_filterPackTime);
        filterPackNum.setText(str_filterPackNum);

        gettype();
    }

    // clicks pass through SingleClickAspect before the body runs
    @OnClick({R.id.back, R.id.filter_pack_sao, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        try {
            // The join point carries this activity as both this and target, with the view as its
            // only argument.
            JoinPoint point = Factory.makeJP(VIEW_CLICKED_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // The body runs only when the aspect invokes the closure's run, which unpacks this
            // array in the same order.
            aspect.aroundJoinPoint(new FilterMyPackActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // sneakyThrow always throws, so any Throwable from the aspect, checked or not,
            // propagates unchanged; the throw keyword only lets this line end the method.
            throw FilterMyPackActivity.<RuntimeException>sneakyThrow(t);
        }
    }

    /**
     * Static so the closure can call it with the activity passed in; view ids not listed in the
     * switch are ignored.
     */
    static void onViewClickedBody(FilterMyPackActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.filter_pack_sao:
                // Request code 11 must match @PermissionGrant(11) and the proxy's case so that a
                // grant reaches requestCameraSuccess.
                MPermissions.requestPermissions(activity, 11, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.filter_bt_reset:
                // Index 0 is the 全部 label that gettype adds first, so reset selects all types,
                // which matches clearing selectText.
                activity.labelsView.setSelects(0);
                activity.selectText = "";
                str_filterPackTime = "";
                str_filterPackNum = "";
                activity.filterPackTime.setText("");
                activity.filterPackNum.setText("");
                break;
            case R.id.filter_bt_submit:
                // Trimmed values are stored in the statics before being sent, so the form reopens
                // with them.
                str_filterPackTime = activity.filterPackTime.getText().toString().trim();
                str_filterPackNum = activity.filterPackNum.getText().toString().trim();
                Intent intent = new Intent();
                // The caller reads the keys type, time and num; type is empty when 全部 or nothing
                // was chosen.
                intent.putExtra("type", activity.selectText);
                intent.putExtra("time", str_filterPackTime);
                intent.putExtra("num", str_filterPackNum);
                activity.setResult(RESULT_OK, intent);
                activity.finish();
                break;
        }
    }

    private void gettype() {
        dialogListData = new ArrayList<>();
        dialogListData.clear();
        // Position 0 is always the all-types label, followed by one code per dict in order; for
        // example, codes A and B give [全部, A, B].
        dialogListData.add("全部");
        for (int i = 0; i < dictsBeans.size(); i++) {
            dialogListData.add(dictsBeans.get(i).getPayload().getCode());
        }
        labelsView.setLabels(dialogListData, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                // Shows display text for each code while the label list keeps the raw codes.
                return DeviceConvert.typeText(data);
            }
        });
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // "全部" means every type (an empty type); another label's text maps back to its code.
                if ("全部".equals(data)) {
                    selectText = "";
                } else {
                    selectText = DeviceConvert.textType(label.getText().toString());
                }
            }
        });

    }

    //相机权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // delegate the permission handling to generated method
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        // The MPermissions call routes the result to the proxy, whose grant handles request code
        // 11, before the base handling runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Reached through the proxy's grant when request code 11 is granted.
     */
    @PermissionGrant(11)
    public void requestCameraSuccess() {
        goCamera();
    }

    private void goCamera() {
        Intent intent = new Intent(this, ZXingDeviceManagerActivity.class);
        // Request code 1 is the one onActivityResult checks for the scan reply.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码返回
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                /**
                 * 返回的二维码信息
                 */
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 means the code was recognised and 2 means decoding failed; other
                // values do nothing.
                if (bundle.getInt("result_type") == 1) {
                    // 识别成功
                    String result = bundle.getString("result_string");
                    try {
                        // The scan text is split at "=": the part before it must equal the
                        // expected prefix, and the part after it is the device id, so "prefix=123"
                        // puts 123 in the number field.
                        String headurl = BaseUtils.subFrontString(result, "=");
                        String deviceId = BaseUtils.subBehindString(result, "=");
                        Logger.d("headurl----" + headurl);
                        if (headurl.equals("https://www.scanhost.example/rent?id")) {
                            bundle.putString("deviceId", deviceId);
                            filterPackNum.setText(deviceId);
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

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
