/*
 * Shows the details of one order. initView reads a JSON string from the launching intent's extras
 * under "json", parses it with Gson into a ListBean, and fills the bound text views. Empty fields
 * show "-", and amounts are converted by BaseUtils.toYuan. Clicks on back and on the order id go
 * to onViewClicked, which wraps each click in a join point and a closure for SingleClickAspect;
 * that closure then calls performViewClick, which finishes the activity or copies the order id.
 * The bean field is shared between initView and performViewClick, so a tap on tv_id relies on
 * initView having run.
 */
package com.kl.operations.ui.details.details_order_line;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.bean.OrderListBean;
import com.kl.operations.utils.BaseUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DetailsOrderLineActivity extends BaseActivity {

    /**
     * Static description of onViewClicked's execution, built once in initJoinPoints and reused to
     * make every click's join point.
     */
    private static JoinPoint.StaticPart viewClickedPart;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_lend_time)
    TextView tvLendTime;
    @BindView(R.id.tv_lend_address)
    TextView tvLendAddress;
    @BindView(R.id.tv_lend_name)
    TextView tvLendName;
    @BindView(R.id.tv_lend_deviceid)
    TextView tvLendDeviceid;
    @BindView(R.id.combo)
    TextView combo;
    @BindView(R.id.combo_during)
    TextView comboDuring;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_back_money)
    TextView tvBackMoney;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    private Bundle bundle;
    private String strJson;
    private String strOrderState;
    /**
     * Parsed order, set in initView and read by performViewClick when the id is tapped.
     */
    OrderListBean.DataBean.ListBean bean;

    static {
        initJoinPoints();
    }

    /**
     * Runs from the static initializer, so viewClickedPart exists before any click; the signature
     * strings describe a public void onViewClicked(View view).
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DetailsOrderLineActivity.java", DetailsOrderLineActivity.class);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.details.details_order_line.DetailsOrderLineActivity", "android.view.View", "view",
                        "", "void"), 114);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_order_line;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // Precondition: the launching intent carries extras with the order JSON under the key
        // "json".
        bundle = getIntent().getExtras();
        strJson = bundle.getString("json");
        bean = new Gson().fromJson(strJson, OrderListBean.DataBean.ListBean.class);
        strOrderState = bean.getOrderstate();
        tvId.setText("【订单号】" + bean.getOrderid());
        // Each text field shows "-" when its value is the empty string; otherwise it shows the
        // value unchanged.
        tvLendTime.setText(bean.getRenttime().equals("")?"-":bean.getRenttime());
        tvLendAddress.setText(bean.getRentaddress().equals("")?"-":bean.getRentaddress());
        tvLendName.setText(bean.getBusinessname().equals("")?"-":bean.getBusinessname());
        tvLendDeviceid.setText(bean.getDeviceid().equals("")?"-":bean.getDeviceid());

        // Amounts go through BaseUtils.toYuan and get the 元 suffix, while an empty amount shows
        // "-" and is never converted.
        tvPayMoney.setText(bean.getRealPayment().equals("")?"-":(BaseUtils.toYuan(bean.getRealPayment())+"元"));
        tvCreateTime.setText(bean.getRenttime().equals("")?"-":bean.getRenttime());
        tvPayTime.setText(bean.getPayTime().equals("")?"-":bean.getPayTime());
        tvPrice.setText(bean.getStorePrice().equals("")?"-":(BaseUtils.toYuan(bean.getStorePrice())+"元"));
        tvRealPay.setText(bean.getRealPayment().equals("")?"-":(BaseUtils.toYuan(bean.getRealPayment())+"元"));
        tvBackMoney.setText(bean.getRefundMoney().equals("")?"-":(BaseUtils.toYuan(bean.getRefundMoney())+"元"));

        // These two fields have no empty-string fallback, so an empty value shows as blank text.
        combo.setText(bean.getCharginglineMeal());
        comboDuring.setText(bean.getCharginglineDuration());

        // Maps state "-1", "0", "1" and "2" to unpaid, completed, in progress and rental overtime,
        // each with its own colour; any other code leaves tvState as the layout set it.
        switch (strOrderState) {
            case "-1":
                tvState.setText("未支付");
                tvState.setTextColor(Color.parseColor("#FD6861"));
                break;
            case "0":
                tvState.setText("已完成");
                tvState.setTextColor(Color.parseColor("#363636"));
                break;
            case "1":
                tvState.setText("进行中");
                tvState.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                tvState.setText("租借超时");
                tvState.setTextColor(Color.parseColor("#649AFC"));
                break;
        }
    }

    /**
     * Does the real click handling and is reached only through the closure's run. Back finishes
     * the activity and tv_id copies the order id through BaseUtils.copyMothod; any other id does
     * nothing.
     */
    static final void performViewClick(DetailsOrderLineActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.tv_id:
                BaseUtils.copyMothod(activity, activity.bean.getOrderid());
                break;

        }
    }

    // Routes the click through SingleClickAspect, which filters repeated taps
    @OnClick({R.id.back, R.id.tv_id})
    public void onViewClicked(View view) {
        try {
            // Builds this click's join point from the shared static part, with this as both the
            // executing object and the target, and the view as the argument.
            JoinPoint point = Factory.makeJP(viewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order here (activity, view, join point) must match the indexes that the
            // closure's run reads.
            Object[] state = {this, view, point};
            // Because only the closure's run calls performViewClick, the click is handled only if
            // the aspect proceeds with the closure.
            aspect.aroundJoinPoint(new DetailsOrderLineActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything the aspect throws propagates unchanged, checked throwables included,
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the inferred type T lets a checked Throwable escape without a throws clause. The
     * method always throws, so its RuntimeException return is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
