/*
 * Shows one apply or return record. initView reads a JSON item, a source tag and a type from the
 * launching intent's extras, fills the header labels, target text and date, and lists fifteen
 * device-count rows in a RecyclerView. The source tag decides whether the reason row or the
 * view-devices button appears. Clicks on back and that button go through onViewClicked, which
 * passes SingleClickAspect a closure over onViewClicked_aroundBody0. The button opens
 * LookDeviceActivity with the target type and apply id saved by initView.
 */
package com.kl.operations.ui.details.details_approval;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.ApplyDeviceApplyBean;
import com.kl.operations.bean.ApplySureBean;
import com.kl.operations.ui.details.details_approval.contract.DetailsApprovalContract;
import com.kl.operations.ui.details.details_approval.presenter.DetailsApprovalPresenter;
import com.kl.operations.ui.look_device.LookDeviceActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DetailsApprovalActivity extends BaseMvpActivity<DetailsApprovalPresenter> implements DetailsApprovalContract.View {

    /**
     * Static description of the onViewClicked execution, built once in the static block and shared
     * by the JoinPoint made on every click.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DetailsApprovalActivity.java", DetailsApprovalActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.details.details_approval.DetailsApprovalActivity", "android.view.View", "view",
                        "", "void"), 217);
    }

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.apply_type)
    TextView applyType;
    @BindView(R.id.apply_name)
    TextView applyName;
    @BindView(R.id.tv_obj)
    TextView tvObj;
    @BindView(R.id.obj)
    TextView obj;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.bt_look)
    TextView btLook;
    @BindView(R.id.view_reason)
    RelativeLayout viewReason;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    private DetailsApprovalAdp adp;

    /**
     * Rows for the adapter; initView only appends to it, so each call adds another fifteen rows to
     * whatever is already there.
     */
    private List<ApplySureBean> list = new ArrayList<>();

    //item的数据对象
    private String strJson;
    private  String strFrom;
    //是否是退回
    private   String strType;
    /**
     * Saved from the parsed record for the view-devices click; both stay null until initView has
     * run.
     */
    private  String applyTargetType;
    private  String applyId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_approval;

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        // getExtras must be non-null. A missing json, from or type extra comes back as null, and
        // from must be present because equals is later called on it.
        strJson = getIntent().getExtras().getString("json");
        strFrom = getIntent().getExtras().getString("from");
        strType = getIntent().getExtras().getString("type");
        //传值是退回
        if(strType !=null && strType.equals("2")){
            tvTitle.setText("退回信息");
            tvTitle1.setText("退回设备");
            tvApply.setText("退回方式");
            tvObj.setText("退回对象");
            tvTime.setText("退回时间");
        }
        Logger.d("strjson==============" + strJson);
        // The record must have a non-null target, since both getApplyTargetType calls dereference
        // it; a null type would also make the string switch below throw.
        ApplyDeviceApplyBean.DataBean.ListBean bean = new Gson().fromJson(strJson, ApplyDeviceApplyBean.DataBean.ListBean.class);
        applyTargetType = bean.getTarget().getApplyTargetType();
        applyId = bean.getApplyId();
        String strObj = "";
        String baseStr = "";
        // Types 1, 2, 11 and 12 show the name and phone joined with no separator (name A and phone
        // 123 give A123). Types 3 and 10 show the name only. Any other type leaves both texts
        // empty.
        switch (bean.getTarget().getApplyTargetType()) {
            case "1":
                strObj = "向BD申领";
                baseStr = bean.getTarget().getName() + bean.getTarget().getConcatPhone();
                break;
            case "2":

                strObj = "向主管申领";
                baseStr = bean.getTarget().getName() + bean.getTarget().getConcatPhone();
                break;
            case "3":
                strObj = "向仓库申领";
                baseStr = bean.getTarget().getName();
                break;
            case "10":
                strObj = "设备退回";
                baseStr = bean.getTarget().getName();
                break;
            case "11":
                strObj = "向上级代理申领";
                baseStr = bean.getTarget().getName() + bean.getTarget().getConcatPhone();
                break;
            case "12":
                strObj = "向上级代理退回";
                baseStr = bean.getTarget().getName() + bean.getTarget().getConcatPhone();
                break;
            default:
                break;
        }
        applyType.setText(strObj);
        applyName.setText(bean.getApplyUserame());
        obj.setText(baseStr);
        time.setText(bean.getApplyDate());
        // The yjj tag adds the reason row and the yfp tag adds the view-devices button; any other
        // tag shows neither.
        if (strFrom.equals("yjj")) {
            viewReason.setVisibility(View.VISIBLE);
            tvReason.setText(bean.getReason());
        }

        if (strFrom.equals("yfp")) {
            btLook.setVisibility(View.VISIBLE);
        }

        // Each row pairs a device-kind label with its count from the record; the B and C box rows
        // take the BOne and BTwo counts.
        ApplySureBean applySure = new ApplySureBean();
        applySure.setType("6仓充电柜");
        applySure.setNum(bean.getApply6DeviceCount());
        ApplySureBean applySure1 = new ApplySureBean();
        applySure1.setType("12仓充电柜");
        applySure1.setNum(bean.getApply12DeviceCount());
        ApplySureBean applySure2 = new ApplySureBean();
        applySure2.setType("充电线");
        applySure2.setNum(bean.getApplyChargingLineCount());
        ApplySureBean applySure3 = new ApplySureBean();
        applySure3.setType("充电宝");
        applySure3.setNum(bean.getApplyTerminalCount());
        ApplySureBean applySure4 = new ApplySureBean();
        applySure4.setType("A型组合充电机箱");
        applySure4.setNum(bean.getApplyPowerLwACount());
        ApplySureBean applySure5 = new ApplySureBean();
        applySure5.setType("B型组合充电机箱");
        applySure5.setNum(bean.getApplyPowerLwBOne());
        ApplySureBean applySure6 = new ApplySureBean();
        applySure6.setType("C型组合充电机箱");
        applySure6.setNum(bean.getApplyPowerLwBTwo());
        ApplySureBean applySure7 = new ApplySureBean();
        applySure7.setType("3仓充电柜");
        applySure7.setNum(bean.getApply3DeviceCount());
        ApplySureBean applySure8 = new ApplySureBean();
        applySure8.setType("4仓充电柜");
        applySure8.setNum(bean.getApply4DeviceCount());
        ApplySureBean applySure9 = new ApplySureBean();
        applySure9.setType("5仓充电柜");
        applySure9.setNum(bean.getApply5DeviceCount());
        ApplySureBean applySure10 = new ApplySureBean();
        applySure10.setType("7仓充电柜");
        applySure10.setNum(bean.getApply7DeviceCount());
        ApplySureBean applySure11 = new ApplySureBean();
        applySure11.setType("8仓充电柜");
        applySure11.setNum(bean.getApply8DeviceCount());
        ApplySureBean applySure12 = new ApplySureBean();
        applySure12.setType("9仓充电柜");
        applySure12.setNum(bean.getApply9DeviceCount());
        ApplySureBean applySure13 = new ApplySureBean();
        applySure13.setType("10仓充电柜");
        applySure13.setNum(bean.getApply10DeviceCount());
        ApplySureBean applySure14 = new ApplySureBean();
        applySure14.setType("11仓充电柜");
        applySure14.setNum(bean.getApply11DeviceCount());

        // Display order: the 3- to 11-slot cabinets other than 6 come first, followed by the 6-
        // and 12-slot cabinets, cable, power bank, and the A, B and C boxes.
        list.add(applySure7);
        list.add(applySure8);
        list.add(applySure9);
        list.add(applySure10);
        list.add(applySure11);
        list.add(applySure12);
        list.add(applySure13);
        list.add(applySure14);

        list.add(applySure);
        list.add(applySure1);
        list.add(applySure2);
        list.add(applySure3);
        list.add(applySure4);
        list.add(applySure5);
        list.add(applySure6);
        recycler.setLayoutManager(new LinearLayoutManager(DetailsApprovalActivity.this, LinearLayoutManager.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        adp = new DetailsApprovalAdp(R.layout.item_apply_sure, list);
        recycler.setAdapter(adp);
        adp.openLoadAnimation();


    }

    /**
     * Reused on each view-devices click; the type and id keys are overwritten every time before
     * navigating.
     */
    private Bundle bundle = new Bundle();

    /**
     * Click body that runs once SingleClickAspect lets the click through; the join point is not
     * used, and views other than back and the button do nothing.
     */
    static final void onViewClicked_aroundBody0(DetailsApprovalActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_look:  //查看设备信息
               // Sends the target type and apply id saved in initView; if initView has not run,
               // both values are null.
               activity.bundle.putString("type",activity.applyTargetType);
               activity.bundle.putString("id",activity.applyId);
                activity.toClass(activity, LookDeviceActivity.class,activity.bundle);
                break;
        }
    }

    @OnClick({R.id.back, R.id.bt_look})
    public void onViewClicked(View view) {
        //点击经 SingleClickAspect 处理后再执行
        try {
            // The state array order (activity, view, point) must match the indexes
            // DetailsApprovalActivity$AjcClosure1.run reads back.
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new DetailsApprovalActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or the click body threw, checked or not, without
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged and callers need not
     * declare it; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
