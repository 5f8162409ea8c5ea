/*
 * Shows one charging device's details and management controls from a JSON payload passed in the
 * launching Intent, without fetching it here. initView reads the extras, attaches the presenter
 * and runs initData, which parses the JSON, fills the header text and cached fields, then calls
 * strategy to pick which panels show; normal builds the 6- or 12-slot grid for online devices the
 * user owns. Clicks on back, restart and the operating button go through SingleClickAspect before
 * handleViewClicked dispatches them, and the menu and slot dialogs hand this activity and their
 * dialog to their click listeners. Presenter results arrive in the on*Success callbacks, which
 * share one code scheme: "000000" success, "001009" re-login dialog, anything else shows the
 * server message.
 */
package com.kl.operations.ui.device_manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bigman.wmzx.customcardview.library.CardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.ui.device_manager.contract.DeviceManagerContract;
import com.kl.operations.ui.device_manager.presenter.DeviceManagerPresenter;
import com.kl.operations.utils.DeviceConvert;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeviceManagerActivity extends BaseMvpActivity<DeviceManagerPresenter> implements DeviceManagerContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.shanghu_name)
    TextView shanghuName;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.bd)
    TextView bd;
    @BindView(R.id.view_bd)
    CardView viewBd;
    @BindView(R.id.null_hint)
    TextView nullHint;
    @BindView(R.id.view_null)
    RelativeLayout viewNull;
    @BindView(R.id.bt_restart)
    TextView btRestart;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.signal6)
    TextView signal6;
    @BindView(R.id.installtime6)
    TextView installtime6;
    @BindView(R.id.devicestate6)
    TextView devicestate6;
    @BindView(R.id.container_6)
    RelativeLayout container6;
    @BindView(R.id.recycler6)
    RecyclerView recycler6;
    @BindView(R.id.recycler6_cb)
    RecyclerView recycler6Cb;
    @BindView(R.id.deviceid12)
    TextView deviceid12;
    @BindView(R.id.signal12)
    TextView signal12;
    @BindView(R.id.installtime12)
    TextView installtime12;
    @BindView(R.id.devicestate12)
    TextView devicestate12;
    @BindView(R.id.container_12)
    RelativeLayout container12;
    @BindView(R.id.recycler12)
    RecyclerView recycler12;
    @BindView(R.id.recycler12_cb)
    RecyclerView recycler12Cb;
    @BindView(R.id.bt_restart12)
    TextView btRestart12;
    @BindView(R.id.deviceid6)
    TextView deviceid6;

    /**
     * strDeviceId comes from the Intent and goes with every restart and slot-mark request;
     * strDeviceType "6" or "12" picks the grid in normal, and strDeviceState "1" means online in
     * strategy and showMenu.
     */
    String strDeviceId, strDeviceType, strDeviceState;
    /**
     * Cached copies read later by showDetails and normal; strState is assigned only in strategy's
     * online branch, so it stays null otherwise and the state lines then show empty text.
     */
    private String strShanghName, strStoreName, strAddress, strTel, strArea, strSignal, strInstallTime, strState;
    /**
     * Starts true but is overwritten from the payload on a success code; it appends the lost
     * suffix to the id and, for devices that are not the user's, keeps the operating button and
     * retrieval menu available.
     */
    boolean lose = true;
    /**
     * Both stay false unless the success branch of initData sets them.
     */
    private boolean isDeploy, isMy;
    /**
     * Assigned before the code check, so it holds the payload's data even for error codes;
     * showDetails reads user type, name and mobile from it.
     */
    RecoveDeviceDetailsBean.DataBean data;
    Bundle bundle = new Bundle();
    /**
     * Holds the progress dialog from showLoadingDialog so hideLoadingDialog and onError close the
     * same instance; the menu dialogs use locals instead.
     */
    private Dialog dialog;
    private Adp6kong adp6;
    private Adp12kong adp12;
    /**
     * Slot rows shared by both adapters, the mark callbacks and showPop; the callbacks mutate the
     * same objects the adapters display, and showPop indexes it by adapter position.
     */
    List<RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean> list = new ArrayList<>();
    String strJson;
    private String successeMsg;

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(RecoveDeviceDetailsBean bean) {

    }

    @Override
    public void initView() {
        // getExtras() is null when no extras were passed, so the launcher must supply both
        // "deviceId" and "json" or this line throws NullPointerException.
        strDeviceId = getIntent().getExtras().getString("deviceId");
        strJson = getIntent().getExtras().getString("json");
        // The presenter is attached before initData because the callbacks wired in normal call
        // mPresenter.
        mPresenter = new DeviceManagerPresenter();
        mPresenter.attachView(this);
        initData();
    }


    private void initData() {
        Gson mGson = new Gson();
        // A null strJson makes fromJson return null, so the next line throws.
        RecoveDeviceDetailsBean bean = mGson.fromJson(strJson, RecoveDeviceDetailsBean.class);
        data = bean.getData();
        // "000000" fills everything and runs strategy, "001009" opens the re-login dialog, and any
        // other code hides both grids and the operating button and shows the server message in the
        // empty view.
        if (bean.getCode().equals("000000")) {
            RecoveDeviceDetailsBean.DataBean data = bean.getData();
            deviceId.setText("设备编号：" + data.getDeviceId());
            deviceType.setText("设备类型：" + data.getDeviceType() + "槽设备");
            shanghuName.setText("商户主体名称：" + data.getBusinessName());
            storeName.setText("门店名称：" + data.getStoreName());
            area.setText("所在地区：" + data.getRegionCodeStr());
            address.setText("详细地址：" + data.getAddress());
            bd.setText("联系方式：" + data.getConcatPhone());
            // The slot list replaces the initial empty list only here, so on any other code list
            // stays empty.
            list = data.getSlotInfoVos();
            lose = data.isIsLose();
            strDeviceType = data.getDeviceType();
            strDeviceState = data.getStatus();
            strSignal = data.getSignal() + "";
            strInstallTime = data.getInstallTime();
            strStoreName = data.getStoreName();
            strShanghName = data.getBusinessName();
            strAddress = data.getAddress();
            strTel = data.getConcatPhone();
            strArea = data.getRegionCodeStr();
            isMy = data.isIsMyEquipment();
            isDeploy = data.isDeploy();
            successeMsg = bean.getMsg();
            // A lost device gets the suffix 已遗失 ("lost") after its id, overwriting the id text set
            // above.
            if (lose) {
                deviceId.setText("设备编号：" + data.getDeviceId() + "已遗失");
            } else {
                deviceId.setText("设备编号：" + data.getDeviceId());
            }
            // Replaces the raw "N槽设备" type text set earlier with DeviceConvert.typeText's
            // rendering.
            deviceType.setText("设备类型：" + DeviceConvert.typeText(data.getDeviceType()));
            shanghuName.setText("商户主体名称：" + data.getBusinessName());
            storeName.setText("门店名称：" + data.getStoreName());
            area.setText("所在地区：" + data.getRegionCodeStr());
            address.setText("详细地址：" + data.getAddress());
            // User type "1" labels the contact as BD; any other value, including null, labels it
            // as agent (代理), and "1".equals keeps a null type from throwing.
            if ("1".equals(data.getUserType())) {
                bd.setText("BD：" + data.getName() + "  " + data.getMobile());
            } else
                bd.setText("代理：" + data.getName() + "  " + data.getMobile());
            // Must run after the fields above are set, since it reads isMy, isDeploy,
            // strDeviceState and lose.
            strategy();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            container6.setVisibility(View.GONE);
            container12.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
            nullHint.setText(bean.getMsg());
            layoutOperating.setVisibility(View.GONE);
        }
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
        // Switches the state layout to its retry view and also closes any progress dialog left
        // open by the failed request.
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);
    }

    /**
     * Result of a slot eject request; success toasts that the power bank was ejected.
     */
    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(DeviceManagerActivity.this, "成功弹出充电宝");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else
            ToastUtil.showToast(this, bean.getMsg());
    }

    /**
     * Result of getMarkSlotData from the slot checkbox callbacks; this method does not touch list,
     * so the status code set locally before the request stays as set whatever the result.
     */
    @Override
    public void onSignSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(DeviceManagerActivity.this, "标记成功");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else
            ToastUtil.showToast(this, bean.getMsg());
    }

    @Override
    public void onBackSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(DeviceManagerActivity.this, "设备回收成功");
            // A successful recovery closes this screen.
            finish();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else
            ToastUtil.showToast(this, bean.getMsg());
    }

    @Override
    public void onRestartSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(DeviceManagerActivity.this, "正在重启");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else
            ToastUtil.showToast(this, bean.getMsg());
    }

    @Override
    public void showLoadingDialog() {
        // Kept in the field so hideLoadingDialog and onError close this instance.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    /**
     * The four conditions are mutually exclusive and cover every isMy/isDeploy/state combination,
     * so exactly one branch runs. Example: isMy true, isDeploy true, state "0" hides both grids,
     * shows the offline hint and leaves the operating button as it was.
     */
    private void strategy() {
        // Only this branch sets strState and builds the slot grid through normal.
        if (isMy && isDeploy && "1".equals(strDeviceState)) {
            strState = "设备状态：在线";
            normal();

        }
        if (isMy && !isDeploy) {//我的设备未部署
            container12.setVisibility(View.GONE);
            container6.setVisibility(View.GONE);
            layoutOperating.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
            nullHint.setText("设备未部署无法操作");
        }
        if (isMy && isDeploy && !"1".equals(strDeviceState)) {
            container12.setVisibility(View.GONE);
            container6.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
            nullHint.setText("设备离线，无法查询设备情况");
        }
        // For devices that are not the user's, the contact card shows and the operating button
        // appears only when the device is lost.
        if (!isMy) {
            container12.setVisibility(View.GONE);
            container6.setVisibility(View.GONE);
            viewBd.setVisibility(View.VISIBLE);
            if (lose) {
                layoutOperating.setVisibility(View.VISIBLE);
            } else
                layoutOperating.setVisibility(View.GONE);
        }
    }

    /**
     * Static description of onViewClicked's execution, built once in the static block and reused
     * for every click's join point.
     */
    private static final JoinPoint.StaticPart joinPoint;

    static {
        Factory factory = new Factory("DeviceManagerActivity.java", DeviceManagerActivity.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.device_manager.DeviceManagerActivity", "android.view.View", "view", "", "void"), 624);
    }

    /**
     * Click body run by the aspect through the closure. Both restart ids send the same restart
     * request for strDeviceId, and layout_operating opens the action menu.
     */
    static final void handleViewClicked(DeviceManagerActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_restart:
                activity.mPresenter.getRestartData(activity.strDeviceId);
                break;
            case R.id.bt_restart12:
                activity.mPresenter.getRestartData(activity.strDeviceId);
                break;
            case R.id.layout_operating:
                activity.showMenu();
                break;
            default:
                break;
        }
    }

    /**
     * Packs this, the view and a fresh join point into the closure and hands it to
     * SingleClickAspect.aroundJoinPoint; handleViewClicked runs only when that advice invokes the
     * closure.
     */
    @OnClick({R.id.back, R.id.bt_restart, R.id.bt_restart12, R.id.layout_operating})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.aroundJoinPoint(new DeviceManagerActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves unchanged, since onViewClicked
            // declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown; the throw before
        // each call exists only so the calling method type-checks, and control never returns.
        throw (T) thrown;
    }

    /**
     * 拿到布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_device_manager;
    }


    /**
     * Builds a new bottom-sheet menu on each call with recover, supplement, upgrade and details
     * actions; which ones show depends on isMy, isDeploy, strDeviceState and lose.
     */
    private void showMenu() {
        //绑定布局
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_device_manager, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        //设置显示动画，从底部向上
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //设置窗口宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView tvBack = view.findViewById(R.id.tv_back);
        TextView tvSup = view.findViewById(R.id.tv_supplement);
        TextView tvUpgrade = view.findViewById(R.id.tv_upgrade);
        TextView tvDetails = view.findViewById(R.id.tv_details);
        if (isMy) {
            if (isDeploy) {
                layoutOperating.setVisibility(View.VISIBLE);
                // Owned, deployed but offline devices relabel recovery as abnormal recovery (异常回收)
                // and show details while hiding supplement and upgrade; online ones keep the
                // layout's own labels.
                if (!strDeviceState.equals("1")) {//判断在线还是离线
                    tvBack.setText("异常回收");
                    tvDetails.setText("设备信息");
                    tvDetails.setVisibility(View.VISIBLE);
                    tvSup.setVisibility(View.GONE);
                    tvUpgrade.setVisibility(View.GONE);
                }
            } else {
                layoutOperating.setVisibility(View.GONE);
            }
        } else {
            // Lost devices of other users offer only retrieval (设备找回); when not lost the operating
            // button is hidden, but the menu already shown keeps its layout defaults.
            if (lose) {
                tvBack.setText("设备找回");
                tvSup.setVisibility(View.GONE);
                tvUpgrade.setVisibility(View.GONE);
                tvDetails.setVisibility(View.GONE);
            } else {
                layoutOperating.setVisibility(View.GONE);
            }
        }

        tvBack.setOnClickListener(new RecoverItemListener(this, dialog));
        tvSup.setOnClickListener(new SupplementItemListener(this, dialog));
        // Runs after every branch, so the supplement action is hidden in every case.
        tvSup.setVisibility(View.GONE);
        tvUpgrade.setOnClickListener(new UpgradeItemListener(this, dialog));
        tvDetails.setOnClickListener(new DetailsItemListener(this, dialog));
    }

    /**
     * Package-private, so DetailsItemListener can call it.
     */
    final void showDetails() {
        //绑定布局
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        // Builds a new details sheet from the cached fields; the type line shows raw strDeviceType
        // rather than DeviceConvert's text, and the state line is empty unless strategy took its
        // online branch.
        View view = View.inflate(this, R.layout.dialog_device_details, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        //设置显示动画，从底部向上
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //设置窗口宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView tvId = view.findViewById(R.id.device_id);
        TextView tvType = view.findViewById(R.id.device_type);
        TextView tvShanghu = view.findViewById(R.id.shanghu_name);
        TextView tvStore = view.findViewById(R.id.store_name);
        TextView tvAddress = view.findViewById(R.id.address);
        TextView tvTel = view.findViewById(R.id.tel);
        TextView tvState = view.findViewById(R.id.device_state);
        TextView tvArea = view.findViewById(R.id.area);
        tvId.setText("设备编号：" + strDeviceId);
        tvType.setText("设备类型：" + strDeviceType);
        tvShanghu.setText("商户名称：" + strShanghName);
        tvStore.setText("门店名称：" + strStoreName);
        tvArea.setText("所在地区：" + strArea);
        tvAddress.setText("详细地址：" + strAddress);
        if ("1".equals(data.getUserType())) {
            tvTel.setText("BD：" + data.getName() + "  " + data.getMobile());
        } else
            tvTel.setText("代理：" + data.getName() + "  " + data.getMobile());
        tvState.setText(strState);
        view.findViewById(R.id.iv_cancel).setOnClickListener(new DetailsCancelListener(this, dialog));

    }



    /**
     * pos is an adapter position used directly as an index into list, which matches because both
     * adapters are built over this same list instance.
     */
    private void showPop(int pos) {
        //绑定布局
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_pop, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        //设置显示动画，从底部向上
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //设置窗口宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView turminalid = view.findViewById(R.id.terminer_id);
        // Shows the slot's terminal id under the label 小宝编号.
        turminalid.setText("小宝编号：" + list.get(pos).getTerminalId());
        view.findViewById(R.id.iv_cancel).setOnClickListener(new PopCancelListener(this, dialog));
        // The eject listener gets the slot position and the dialog.
        view.findViewById(R.id.bt_pop).setOnClickListener(new PopSlotListener(this, pos, dialog));
    }

    /**
     * Package-private, so RecoverItemListener can open it. Touching outside does not close it,
     * so only yes or no ends the dialog.
     */
    final void dialogSure() {
        // Built fresh on each call, as a confirmation for recovering the device.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        dialog.setView(view);

        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
        TextView content = view.findViewById(R.id.content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView btYes = view.findViewById(R.id.bt_yes);
        tvTitle.setText("确认回收");
        content.setText("您是否确认回收该设备？");
        btYes.setText("确认");
        btYes.setOnClickListener(new RecoverConfirmListener(this, dialog));
        view.findViewById(R.id.bt_no).setOnClickListener(new RecoverCancelListener(this, dialog));
    }

    /**
     * Type "6" builds a single horizontal row; type "12" builds a horizontal grid with 6 rows, so
     * 12 slots fill 2 columns. Any other type builds no grid and shows neither container.
     */
    private void normal() {
        if ("6".equals(strDeviceType)) {
            container6.setVisibility(View.VISIBLE);
            container12.setVisibility(View.GONE);
            recycler6.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recycler6.setNestedScrollingEnabled(false);
            adp6 = new Adp6kong(R.layout.item_devicemanage_6, list);
            recycler6.setAdapter(adp6);
            adp6.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Sets the selection and redraws the whole list so the previous highlight
                    // clears before the slot dialog opens.
                    adp6.setSelectItem(position);
                    adp6.notifyDataSetChanged();
                    showPop(position);
                }
            });
            // Toggles a slot's mark: status "1" or "3" becomes "2" and sends flag "2"; "4" becomes
            // "5" with flag "1"; "5" becomes "4" with flag "2"; anything else, including "2",
            // becomes "1" with flag "1". Example: a slot at "4" tapped twice goes to "5" then back
            // to "4". A null status code throws here.
            adp6.setOnCbClickListener(new Adp6kong.deviceCallBack() {
                @Override
                public void onCallBack(int pos) {
                    if (list.get(pos).getStatusCode().equals("1") || list.get(pos).getStatusCode().equals("3")) {
                        list.get(pos).setStatusCode("2");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(pos).getSlot() + "", "2");
                    } else if (list.get(pos).getStatusCode().equals("4")) {
                        list.get(pos).setStatusCode("5");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(pos).getSlot() + "", "1");

                    } else if (list.get(pos).getStatusCode().equals("5")) {
                        list.get(pos).setStatusCode("4");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(pos).getSlot() + "", "2");

                    } else {
                        list.get(pos).setStatusCode("1");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(pos).getSlot() + "", "1");

                    }
                }
            });
            deviceid6.setText("设备编号：" + strDeviceId);
            signal6.setText("信号：" + strSignal);
            installtime6.setText("部署时间：" + strInstallTime);
            devicestate6.setText(strState);
        } else if ("12".equals(strDeviceType)) {
            container6.setVisibility(View.GONE);
            container12.setVisibility(View.VISIBLE);
            // Span count 6 with horizontal orientation means 6 rows filled column by column.
            recycler12.setLayoutManager(new GridLayoutManager(this, 6, LinearLayoutManager.HORIZONTAL, false));
            recycler12.setNestedScrollingEnabled(false);
            adp12 = new Adp12kong(R.layout.item_devicemanage_12, list);
            recycler12.setAdapter(adp12);
            adp12.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    adp12.setSelectItem(position);
                    adp12.notifyDataSetChanged();
                    showPop(position);
                }
            });
            // Same status and flag table as the 6-slot callback, over the same list.
            adp12.setOnCbClickListener(new Adp12kong.deviceCallBack() {
                @Override
                public void onCallBack(int pos) {
                    if (list.get(pos).getStatusCode().equals("1") || list.get(pos).getStatusCode().equals("3")) {
                        list.get(pos).setStatusCode("2");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(pos).getSlot() + "", "2");
                    } else if (list.get(pos).getStatusCode().equals("4")) {
                        list.get(pos).setStatusCode("5");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(pos).getSlot() + "", "1");

                    } else if (list.get(pos).getStatusCode().equals("5")) {
                        list.get(pos).setStatusCode("4");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(pos).getSlot() + "", "2");

                    } else {
                        list.get(pos).setStatusCode("1");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(pos).getSlot() + "", "1");

                    }
                }
            });
        }
        // The 12-slot header is filled for every device type because it sits outside the if chain,
        // while the 6-slot header is filled only in the "6" branch.
        deviceid12.setText("设备编号：" + strDeviceId);
        signal12.setText("信号：" + strSignal);
        installtime12.setText("部署时间：" + strInstallTime);
        devicestate12.setText(strState);

    }


}
