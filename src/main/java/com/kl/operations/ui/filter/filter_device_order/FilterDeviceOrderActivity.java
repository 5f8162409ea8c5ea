/*
 * Order filter screen with an order-id field and two label groups, one for the time range and one
 * for the order state. The last values chosen are kept in SharedPreferences. initView fills the
 * labels, reads the saved keys and maps their codes back to label positions. Label taps only
 * update postime and posstate. Clicks on back, reset and submit go through SingleClickAspect's
 * around advice to onViewClicked_aroundBody0. Submit maps the positions back to codes and date
 * strings, saves them with the order id, sets result code 2 and finishes.
 */
package com.kl.operations.ui.filter.filter_device_order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.donkingliang.labels.LabelsView;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.utils.DateUtils;
import com.kl.operations.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 订单筛选
 */

public class FilterDeviceOrderActivity extends BaseActivity {

    /**
     * Describes the execution of onViewClicked. It is built once in the static initializer and
     * reused to make a new join point on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.order_id)
    EditText orderId;
    private String strOrderId;
    @BindView(R.id.recycler_isRefund)
    LabelsView recyclerTime;
    @BindView(R.id.recycler_state)
    LabelsView recyclerState;
    @BindView(R.id.filter_bt_reset)
    TextView filterBtReset;
    @BindView(R.id.filter_bt_submit)
    TextView filterBtSubmit;
    private List<String> timeList = new ArrayList<>();
    private List<String> stateList = new ArrayList<>();
    /**
     * posstate and postime hold the selected label index, 0 to 4, in each group. Submit saves
     * these indexes, not the LabelsView selection.
     */
    private int posstate;
    private int postime;
    private String strState;
    private String strDays;
    private String strStarTime;
    private String strEndTime;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FilterDeviceOrderActivity.java", FilterDeviceOrderActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.filter.filter_device_order.FilterDeviceOrderActivity", "android.view.View", "view", "", "void"), 160);
    }

    @Override
    public void initView() {
        timeList.add("全部");
        timeList.add("今天");
        timeList.add("近3天");
        timeList.add("近7天");
        timeList.add("近30天");
        stateList.add("全部");
        stateList.add("已完成");
        stateList.add("进行中");
        stateList.add("未支付");
        stateList.add("租借超时");
        recyclerTime.setLabels(timeList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
        recyclerState.setLabels(stateList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });

        // These are the keys the submit branch writes, so reopening the screen shows the last
        // submitted filter.
        strOrderId = SharedPreferencesUtil.getInstance(this).getSP("sorderid");
        strStarTime = SharedPreferencesUtil.getInstance(this).getSP("sstarttime");
        strEndTime = SharedPreferencesUtil.getInstance(this).getSP("sendtime");
        strState = SharedPreferencesUtil.getInstance(this).getSP("sstate");
        strDays = SharedPreferencesUtil.getInstance(this).getSP("sdays");

        orderId.setText(strOrderId);
        // isEmpty covers both a missing value and an empty one. Stored day counts map to positions
        // as "0"→0, "1"→1, "3"→2, "7"→3 and "30"→4. Any other value matches no case, which leaves
        // the selection untouched and postime at its default of 0.
        if (TextUtils.isEmpty(strDays)) {
            recyclerTime.setSelects(0);
            postime = 0;
        } else {
            switch (strDays) {
                case "0":
                    recyclerTime.setSelects(0);
                    postime = 0;
                    break;
                case "1":
                    recyclerTime.setSelects(1);
                    postime = 1;
                    break;
                case "3":
                    recyclerTime.setSelects(2);
                    postime = 2;
                    break;
                case "7":
                    recyclerTime.setSelects(3);
                    postime = 3;
                    break;
                case "30":
                    recyclerTime.setSelects(4);
                    postime = 4;
                    break;
            }
        }
        // State codes map to positions as "5"→0, "0"→1, "1"→2, "-1"→3 and "2"→4. Submit stores ""
        // rather than "5" for position 0, and both read back as position 0.
        if (TextUtils.isEmpty(strState)) {
            recyclerState.setSelects(0);
            posstate = 0;
        } else {
            switch (strState) {
                case "5":
                    recyclerState.setSelects(0);
                    posstate = 0;
                    break;
                case "0":
                    recyclerState.setSelects(1);
                    posstate = 1;
                    break;
                case "1":
                    recyclerState.setSelects(2);
                    posstate = 2;
                    break;
                case "-1":
                    recyclerState.setSelects(3);
                    posstate = 3;
                    break;
                case "2":
                    recyclerState.setSelects(4);
                    posstate = 4;
                    break;
            }
        }

        // A tap only records the index; nothing is saved until submit.
        recyclerTime.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                postime = position;
            }
        });
        recyclerState.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                posstate = position;
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter__order;
    }


    /**
     * Static body that takes the activity as a parameter and reads its private fields through it.
     * It runs only when the advice proceeds through the closure.
     */
    static final void onViewClicked_aroundBody0(FilterDeviceOrderActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;

            case R.id.filter_bt_reset:
                // Reset restores the defaults in the views and in the indexes but writes no
                // preferences, so pressing back afterwards keeps the filter that was saved before.
                activity.recyclerTime.setSelects(0);
                activity.recyclerState.setSelects(0);
                activity.posstate = 0;
                activity.postime = 0;
                activity.orderId.setText("");
                break;

            case R.id.filter_bt_submit:
                String orderid = activity.orderId.getText().toString().trim();

                // Reverses the initView mapping; for example, position 3 saves state "-1".
                switch (activity.posstate) {
                    case 0:
                        SharedPreferencesUtil.getInstance(activity).putSP("sstate", "");
                        break;
                    case 1:
                        SharedPreferencesUtil.getInstance(activity).putSP("sstate", "0");
                        break;
                    case 2:
                        SharedPreferencesUtil.getInstance(activity).putSP("sstate", "1");
                        break;
                    case 3:
                        SharedPreferencesUtil.getInstance(activity).putSP("sstate", "-1");
                        break;
                    case 4:
                        SharedPreferencesUtil.getInstance(activity).putSP("sstate", "2");
                        break;
                }

                // Each range saves a start of getOldDate(days), an end of getOldDate(0) and the
                // day count used for restoring. For example, position 3 saves getOldDate(7),
                // getOldDate(0) and "7". Position 1 uses getOldDate(0) for both dates, and
                // position 0 clears both.
                switch (activity.postime) {
                    case 0:
                        SharedPreferencesUtil.getInstance(activity).putSP("sstarttime", "");
                        SharedPreferencesUtil.getInstance(activity).putSP("sendtime", "");
                        SharedPreferencesUtil.getInstance(activity).putSP("sdays", "0");
                        break;

                    case 1:
                        SharedPreferencesUtil.getInstance(activity).putSP("sstarttime", DateUtils.getOldDate(0));
                        SharedPreferencesUtil.getInstance(activity).putSP("sendtime", DateUtils.getOldDate(0));
                        SharedPreferencesUtil.getInstance(activity).putSP("sdays", "1");
                        break;
                    case 2:
                        SharedPreferencesUtil.getInstance(activity).putSP("sstarttime", DateUtils.getOldDate(3));
                        SharedPreferencesUtil.getInstance(activity).putSP("sendtime", DateUtils.getOldDate(0));
                        SharedPreferencesUtil.getInstance(activity).putSP("sdays", "3");
                        break;
                    case 3:
                        SharedPreferencesUtil.getInstance(activity).putSP("sstarttime", DateUtils.getOldDate(7));
                        SharedPreferencesUtil.getInstance(activity).putSP("sendtime", DateUtils.getOldDate(0));
                        SharedPreferencesUtil.getInstance(activity).putSP("sdays", "7");
                        break;
                    case 4:
                        SharedPreferencesUtil.getInstance(activity).putSP("sstarttime", DateUtils.getOldDate(30));
                        SharedPreferencesUtil.getInstance(activity).putSP("sendtime", DateUtils.getOldDate(0));
                        SharedPreferencesUtil.getInstance(activity).putSP("sdays", "30");
                        break;
                }
                // The trimmed id is saved even when it is empty, which clears any earlier id
                // filter.
                SharedPreferencesUtil.getInstance(activity).putSP("sorderid", orderid);
                // The result intent carries no extras, so the chosen filter travels only through
                // the preferences written above.
                activity.setResult(2, new Intent());
                activity.finish();
                break;
        }
    }

    @OnClick({R.id.back, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        try {
            // Builds the join point with this as both this and target and the clicked view as the
            // argument. It then hands the around advice a closure whose state array must keep the
            // order activity, view, join point, because the closure unpacks it in that order.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new FilterDeviceOrderActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Passes any throwable from the advice on unchanged, checked ones included.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable is thrown as it is. The method never returns; the throw at the call
        // site only satisfies Java's reachability rules.
        throw (T) th;
    }

}
