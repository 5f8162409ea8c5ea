/*
 * Shows one order's details from a JSON string passed in the launching intent. initView parses it
 * with Gson, writes each field into its TextView with "-" for empty strings, and maps the order
 * state code to a label and colour. Taps on back, the order number and the pay order number reach
 * onViewClicked, which hands them to SingleClickAspect. That aspect's around advice reaches
 * onViewClickedBody through DetailsOrderActivity$AjcClosure1. The click body reads orderid and
 * payid, which only initView sets.
 */
package com.kl.operations.ui.details.details_order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OrderListBean;
import com.kl.operations.ui.details.details_order.contract.DetailsOrderContract;
import com.kl.operations.ui.details.details_order.presenter.DetailsOrderPresenter;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DeviceConvert;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DetailsOrderActivity extends BaseMvpActivity<DetailsOrderPresenter> implements DetailsOrderContract.View {

    //onViewClicked 的切点信息
    private static JoinPoint.StaticPart clickStaticPart;

    @BindView(R.id.back)
    RelativeLayout back;//返回
    @BindView(R.id.tv_id)
    TextView tvId;//订单号
    @BindView(R.id.tv_state)
    TextView tvState;//订单状态
    @BindView(R.id.tv_payid)
    TextView tvPayid;//支付订单号
    @BindView(R.id.tv_lend_time)
    TextView tvLendTime;//借出时间
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;//归还时间
    @BindView(R.id.tv_lend_address)
    TextView tvLendAddress;//租借地点
    @BindView(R.id.tv_return_address)
    TextView tvReturnAddress;//归还地点
    @BindView(R.id.tv_lend_name)
    TextView tvLendName;//租借门店
    @BindView(R.id.tv_return_name)
    TextView tvReturnName;//归还门店
    @BindView(R.id.tv_lend_deviceid)
    TextView tvLendDeviceid;//租借设备编号
    @BindView(R.id.tv_return_deviceid)
    TextView tvReturnDeviceid;//归还设备编号
    @BindView(R.id.tv_lend_houseid)
    TextView tvLendHouseid;//租借仓位号
    @BindView(R.id.tv_return_houseid)
    TextView tvReturnHouseid;//归还仓位号
    @BindView(R.id.tv_charger_id)
    TextView tvChargerId;//充电宝编号
    @BindView(R.id.view_charger_id)
    LinearLayout viewChargerId;//充电宝编号布局
    @BindView(R.id.tv_lend_duration)
    TextView tvLendDuration;//租借时长
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;//租借费用
    @BindView(R.id.view_order_money)
    LinearLayout viewOrderMoney;//租借费用整体布局
    @BindView(R.id.tv_privilege)
    TextView tvPrivilege;//优惠金额
    @BindView(R.id.view_privilege)
    LinearLayout viewPrivilege;//优惠金额布局
    @BindView(R.id.tv_price)
    TextView tvPrice;//租金
    @BindView(R.id.view_share_money)
    LinearLayout viewShareMoney;//租金布局
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;//订单生成时间
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;//支付时间
    @BindView(R.id.view_pay_time)
    LinearLayout viewPayTime;//支付时间布局
    @BindView(R.id.tv_timeout)
    TextView tvTimeOut;//超时时间
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;//开始时间
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;//结束时间

    private String strOrderState;
    /**
     * orderid and payid are set in initView and read by onViewClickedBody when the matching
     * TextView is tapped.
     */
    private String orderid;
    private String payid;
    private Bundle bundle;
    private String strJson;

    static {
        // Runs once at class load, so clickStaticPart exists before the first click builds a join
        // point from it.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("DetailsOrderActivity.java", DetailsOrderActivity.class);
        // Describes execution of the public void onViewClicked(View) method; every click's join
        // point shares this static part.
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.details.details_order.DetailsOrderActivity", "android.view.View", "view", "",
                        "void"), 185);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_order;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void initView() {
        // Requires extras with a "json" string; getExtras returns null when the intent carries
        // none, and bundle.getString would then throw.
        bundle = getIntent().getExtras();

        strJson = bundle.getString("json");//订单详细数据

        OrderListBean.DataBean.ListBean listBean = new Gson().fromJson(strJson, OrderListBean.DataBean.ListBean.class);

        strOrderState = listBean.getOrderstate();

        orderid = listBean.getOrderid();

        payid = listBean.getOrderid().equals("") ? "-" : listBean.getOrderid();

        tvId.setText("【订单号】" + orderid);//订单号

        tvPayid.setText("【支付订单号】" + payid);//支付订单号

        // Each field below follows one rule: an empty string shows "-", and anything else is shown
        // as is. For example, a rentaddress of "" displays "-". The getters are dereferenced with
        // equals, so each must return non-null.
        tvLendTime.setText(listBean.getRenttime().equals("") ? "-" : listBean.getRenttime());//借出日期

        // updatetime is the only field checked for null; both null and "" display "-".
        if (listBean.getUpdatetime()!=null) {
            tvReturnTime.setText(listBean.getUpdatetime().equals("") ? "-" : listBean.getUpdatetime());//归还日期
        }else {
            tvReturnTime.setText("-");
        }

        tvLendAddress.setText(listBean.getRentaddress().equals("") ? "-" : listBean.getRentaddress());//借出地址

        tvReturnAddress.setText(listBean.getReturnaddress().equals("") ? "-" : listBean.getReturnaddress());//归还地址

        tvLendName.setText(listBean.getBusinessname().equals("") ? "-" : listBean.getStoreName());//借出名字

        tvReturnName.setText(listBean.getReturnBusinessname().equals("") ? "-" : listBean.getReturnStoreName());//归还名字

        tvChargerId.setText(listBean.getTermianid().equals("") ? "-" : listBean.getTermianid());//充电宝id

        tvLendDeviceid.setText(listBean.getDeviceid().equals("") ? "-" : listBean.getDeviceid());//借出设备id

        tvReturnDeviceid.setText(listBean.getRentunboxid().equals("") ? "-" : listBean.getRentunboxid());//归还设备id

        tvLendDuration.setText(listBean.getRentHour().equals("") ? "-" : listBean.getRentHour());//借用时长

        // Amounts go through BaseUtils.toYuan before the 元 suffix is added; an empty amount shows
        // "-" without the suffix.
        tvOrderMoney.setText(listBean.getRentprice().equals("") ? "-" : (BaseUtils.toYuan(listBean.getRentprice()) + "元"));//租借费用

        tvPrivilege.setText(listBean.getDiscountprice().equals("") ? "-" : (BaseUtils.toYuan(listBean.getDiscountprice()) + "元"));//优惠金额

        tvCreateTime.setText(listBean.getRenttime().equals("") ? "-" : listBean.getRenttime());//借出日期

        tvPayTime.setText(listBean.getPayTime().equals("") ? "-" : listBean.getPayTime());//支付日期

        tvLendHouseid.setText(listBean.getRentSlot().equals("") ? "-" : listBean.getRentSlot());//借出仓位编号

        tvEndTime.setText(listBean.getOverTimeStr().equals("") ? "-" : listBean.getOverTimeStr());//结束时间

        tvStartTime.setText(listBean.getRenttimeStr().equals("") ? "-" : listBean.getRenttimeStr());//开始时间

        tvReturnHouseid.setText(listBean.getReturnSlot().equals("") ? "-" : listBean.getReturnSlot());//归还仓位编号

        // There is no empty-string check here: the price is always converted and followed by 元/
        // and the unit text that DeviceConvert derives from storePriceType.
        tvPrice.setText(BaseUtils.toYuan(listBean.getStorePrice()) + "元/" + DeviceConvert.storePriceType(listBean.getStorePriceType()));//售价

        //订单状态
        switch (strOrderState) {
            // A null strOrderState makes the switch throw NullPointerException. Codes other than
            // -1, 0, 1 and 2 leave tvState's text and colour as the layout set them; for example,
            // "2" shows 租借超时 in #649AFC.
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
            //租借超时
            case "2":
                tvState.setText("租借超时");
                tvState.setTextColor(Color.parseColor("#649AFC"));
                break;
            default:
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //点击处理本体，由防重复点击切面调用
    static final void onViewClickedBody(DetailsOrderActivity activity, View view, JoinPoint joinPoint) {
        // Static, with the activity passed in, so DetailsOrderActivity$AjcClosure1 can call it.
        // Back closes the screen, and each id row hands its stored value to BaseUtils.copyMothod.
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.tv_id:
                BaseUtils.copyMothod(activity, activity.orderid);
                break;
            case R.id.tv_payid:
                BaseUtils.copyMothod(activity, activity.payid);
                break;
            default:
        }
    }

    @OnClick({R.id.back, R.id.tv_id, R.id.tv_payid})
    public void onViewClicked(View view) {
        try {
            // A new join point is built per click, with this activity as both this and target and
            // the clicked view as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order activity, view, join point must match the indexes 0, 1 and 2 that
            // DetailsOrderActivity$AjcClosure1.run reads.
            Object[] state = {this, view, joinPoint};
            // The aspect's around advice decides whether the closure runs; only then does
            // onViewClickedBody execute.
            aspect.aroundJoinPoint(new DetailsOrderActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect or the body throws, checked or not, leaves unchanged; rethrow's
            // return type only lets this line read as a throw.
            throw rethrow(throwable);
        }
    }

    //不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast performs no check and the original throwable is thrown as is;
        // nothing is ever returned.
        throw (T) thrown;
    }

}
