/*
 * Collects order filters from a screen with an order-number field, two label groups for status and
 * refund state, and start and end date fields, and returns them to the caller. Taps on the bound
 * views go through onViewClicked into SingleClickAspect, whose around advice runs doOnViewClicked
 * via OnViewClickedClosure. Reset clears the widgets and the saved filter preferences. Submit
 * reads the widgets, maps the chosen label texts to codes with state and isRefund, writes
 * everything to both an Intent and SharedPreferences, sets result code 1 and finishes. The date
 * fields open a TimePickerView held in pvCustomTime, whose buttons PickerLayoutListener wires up.
 */
package com.kl.operations.ui.filter.filter_order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.donkingliang.labels.LabelsView;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DateUtils;
import com.kl.operations.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：订单筛选
 */
public class FilterOrderActivity extends BaseActivity {
    /**
     * Static description of onViewClicked's execution, filled by the static initializer and used
     * to build a join point on every tap.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.order_id)
    EditText orderId;
    @BindView(R.id.recycler_isRefund)
    LabelsView recyclerIsRefund;
    @BindView(R.id.recycler_state)
    LabelsView recyclerState;
    @BindView(R.id.filter_bt_reset)
    TextView   filterBtReset;
    @BindView(R.id.filter_bt_submit)
    TextView   filterBtSubmit;
    @BindView(R.id.start_time)
    TextView   startTime;
    @BindView(R.id.end_time)
    TextView   endTime;

    /**
     * Package-private so the picker's confirm and cancel listeners can reach it through
     * PickerLayoutListener.activity; each date-field tap replaces it with a new picker.
     */
    TimePickerView         pvCustomTime;
    //用于存放数据
    private Intent         intent;
    /**
     * Status label texts; a label's position in its group is its index here, which setlistener
     * relies on.
     */
    private List<String>   stateList    = new ArrayList<>();
    private List<String>   isRefundlist = new ArrayList<>();
    private String         orderNum     = "";
    private String         startTimes   = "";
    private String         endTimes     = "";
    /**
     * Text of the last tapped status label, "全部" until one is tapped or after reset; state() turns
     * it into a code on submit.
     */
    private String         orderStatus  = "全部";
    /**
     * Same for the refund labels, converted by isRefund().
     */
    private String         orderRefund  = "全部";

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FilterOrderActivity.java", FilterOrderActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.filter.filter_order.FilterOrderActivity", "android.view.View", "view", "", "void"), 159);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter__order;
    }

    @Override
    public void initView() {
        // The fields still hold their initial empty strings here, so opening the screen blanks all
        // five saved filter preferences before the labels are set up.
        SharedPreferencesUtil.getInstance(this).putSP("starttime", startTimes);
        SharedPreferencesUtil.getInstance(this).putSP("endtime", endTimes);
        SharedPreferencesUtil.getInstance(this).putSP("orderid", orderNum);
        SharedPreferencesUtil.getInstance(this).putSP("state", "");
        SharedPreferencesUtil.getInstance(this).putSP("isRefund", "");
        setdata();
        setlistener();
    }

    //添加数据
    private void setdata() {
        // Each text is inserted at the index its label will have, so list position and label
        // position agree.
        stateList.add(0, "全部");
        stateList.add(1, "已完成");
        stateList.add(2, "进行中");
        stateList.add(3, "未支付");
        stateList.add(4, "已购买");
        isRefundlist.add(0, "全部");
        isRefundlist.add(1, "未退款");
        isRefundlist.add(2, "部分退款");
        isRefundlist.add(3, "全部退款");
        //设置数据给标签
        recyclerIsRefund.setLabels(isRefundlist, new LabelsView.LabelTextProvider<String>() {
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
    }

    //监听事件
    private void setlistener() {
        //标签点击事件
        recyclerIsRefund.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // position indexes the same list given to setLabels, so this stores the tapped
                // label's text.
                orderRefund = isRefundlist.get(position);
            }
        });
        recyclerState.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                orderStatus = stateList.get(position);
            }
        });
    }

    //时间选择
    private void initCustomTimePickerStart(final TextView textView) {
        BaseUtils.hideInput(this);
        // A new picker is built on every call and replaces pvCustomTime; the chosen date is
        // formatted by DateUtils.getTodayDateTime into whichever TextView was passed, so one
        // builder serves both date fields, and setType's six flags show the year, month and day
        // wheels and hide hour, minute and second.
        pvCustomTime = new TimePickerBuilder(FilterOrderActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(DateUtils.getTodayDateTime(date));
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new PickerLayoutListener(this))
                .setContentTextSize(18).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40).isCenterLabel(false)
                .setDividerColor(0xff24ad9d).build();
        pvCustomTime.show();
    }

    @OnClick({R.id.back, R.id.filter_bt_reset, R.id.filter_bt_submit, R.id.start_time, R.id.end_time})
    public void onViewClicked(View view) {
        try {
            // The order this, view, join point must match the casts in OnViewClickedClosure.run.
            Object[] state = new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)};
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new OnViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes on whatever the aspect throws, unwrapped.
            throw rethrow(throwable);
        }
    }

    // Body of onViewClicked, run by SingleClickAspect through OnViewClickedClosure
    static final void doOnViewClicked(FilterOrderActivity activity, View view, JoinPoint point) {
        // Dispatches by the tapped view's id; any id other than these five does nothing.
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.filter_bt_reset:
                // Position 0 of each group is "全部", matching the field values set on the next
                // lines.
                activity.recyclerIsRefund.setSelects(0);
                activity.recyclerState.setSelects(0);
                activity.orderStatus = "全部";
                activity.orderRefund = "全部";
                activity.orderId.setText("");
                activity.startTime.setText("");
                activity.endTime.setText("");
                activity.startTime.setHint("请选择开始时间");
                activity.endTime.setHint("请选择结束时间");
                // Clears the same five preference keys that submit writes.
                SharedPreferencesUtil.getInstance(activity).putSP("starttime", "");
                SharedPreferencesUtil.getInstance(activity).putSP("endtime", "");
                SharedPreferencesUtil.getInstance(activity).putSP("orderid", "");
                SharedPreferencesUtil.getInstance(activity).putSP("state", "");
                SharedPreferencesUtil.getInstance(activity).putSP("isRefund", "");
                break;
            case R.id.filter_bt_submit:
                // The text fields are read fresh here, so orderNum, startTimes and endTimes change
                // only when submit runs.
                activity.orderNum = activity.orderId.getText().toString().trim();
                activity.startTimes = activity.startTime.getText().toString().trim();
                activity.endTimes = activity.endTime.getText().toString().trim();
                // The Intent must exist before state() and isRefund() run, since both put their
                // codes into it as extras.
                activity.intent = new Intent();
                activity.intent.putExtra("starttime", activity.startTimes);
                activity.intent.putExtra("endtime", activity.endTimes);
                activity.intent.putExtra("orderid", activity.orderNum);
                SharedPreferencesUtil.getInstance(activity).putSP("starttime", activity.startTimes);
                SharedPreferencesUtil.getInstance(activity).putSP("endtime", activity.endTimes);
                SharedPreferencesUtil.getInstance(activity).putSP("orderid", activity.orderNum);
                // The preference gets the same code the Intent receives; for example orderStatus
                // "未支付" is stored as "-1".
                SharedPreferencesUtil.getInstance(activity).putSP("state", activity.state(activity.orderStatus));
                SharedPreferencesUtil.getInstance(activity).putSP("isRefund", activity.isRefund(activity.orderRefund));
                // Result code 1 returns the starttime, endtime, orderid, state and isRefund extras
                // to the caller.
                activity.setResult(1, activity.intent);
                activity.finish();
                break;
            case R.id.start_time:
                activity.initCustomTimePickerStart(activity.startTime);
                break;
            case R.id.end_time:
                activity.initCustomTimePickerStart(activity.endTime);
                break;
        }
    }

    /**
     * Maps a status label text to its code, e.g. "已完成" to "0" and "全部" to "", puts a matched code
     * into intent under "state" and returns it; unknown text returns "" and adds no extra, and
     * intent must be non-null.
     */
    private String state(String state) {
        String s;
        switch (state) {
            case "全部":
                state = "";
                intent.putExtra("state", state);
                break;
            case "已完成":
                state = "0";
                intent.putExtra("state", state);
                break;
            case "进行中":
                state = "1";
                intent.putExtra("state", state);
                break;
            case "未支付":
                state = "-1";
                intent.putExtra("state", state);
                break;
            case "已购买":
                state = "2";
                intent.putExtra("state", state);
                break;
            default:
                state = "";
                break;
        }
        s = state;
        return s;
    }

    /**
     * Same scheme for refund labels: "未退款" gives "0", "部分退款" "1", "全部退款" "2" and "全部" "", stored
     * under "isRefund".
     */
    private String isRefund(String state) {
        String s;
        switch (state) {
            case "全部":
                state = "";
                intent.putExtra("isRefund", state);
                break;
            case "未退款":
                state = "0";
                intent.putExtra("isRefund", state);
                break;
            case "部分退款":
                state = "1";
                intent.putExtra("isRefund", state);
                break;
            case "全部退款":
                state = "2";
                intent.putExtra("isRefund", state);
                break;
            default:
                state = "";
                break;
        }
        s = state;
        return s;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
