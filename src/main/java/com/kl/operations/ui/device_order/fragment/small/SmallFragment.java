/*
 * Shows one device's details and slot list in a fragment and lets the user act on it, working with
 * SmallFragmentPresenter as its view. initView reads the device id from the arguments, creates and
 * attaches the presenter and asks it for the details. The presenter answers through onSuccess,
 * onError and the loading methods. onSuccess copies the response into fields, and strategy uses
 * them to pick which panels show; normal builds the six- or twelve-slot list for a deployed,
 * online device of the user's own. The bottom menu, the slot pop dialog and the slot checkbox
 * callbacks read those same fields and send restart, pop, mark and recovery requests, whose
 * results come back through the remaining callbacks.
 */
package com.kl.operations.ui.device_order.fragment.small;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigman.wmzx.customcardview.library.CardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.ui.device_manager.Adp12kong;
import com.kl.operations.ui.device_manager.Adp6kong;
import com.kl.operations.ui.device_order.fragment.small.contract.SmallFragmentContract;
import com.kl.operations.ui.device_order.fragment.small.presenter.SmallFragmentPresenter;
import com.kl.operations.ui.firmwareupgrade.FirmwareUpgradeActivity;
import com.kl.operations.ui.supplement_six.SupplementSixActivity;
import com.kl.operations.ui.supplement_twelve.SupplementTwelveActivity;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * The ValidFragment lint check flags fragments that have a constructor taking arguments; this
 * annotation silences it for the String constructor below.
 */
@SuppressLint("ValidFragment")
public class SmallFragment extends BaseMvpFragment<SmallFragmentPresenter> implements SmallFragmentContract.View {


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
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;
    @BindView(R.id.signal12)
    TextView signal12;
    @BindView(R.id.installtime12)
    TextView installtime12;
    @BindView(R.id.devicestate12)
    TextView devicestate12;
    @BindView(R.id.deviceid12)
    TextView deviceid12;
    @BindView(R.id.recycler12_cb)
    RecyclerView recycler12Cb;
    @BindView(R.id.container_12)
    RelativeLayout container12;
    @BindView(R.id.signal6)
    TextView signal6;
    @BindView(R.id.installtime6)
    TextView installtime6;
    @BindView(R.id.devicestate6)
    TextView devicestate6;
    @BindView(R.id.deviceid6)
    TextView deviceid6;
    @BindView(R.id.recycler6_cb)
    RecyclerView recycler6Cb;
    @BindView(R.id.container_6)
    RelativeLayout container6;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;
    @BindView(R.id.recycler12)
    RecyclerView recycler12;
    @BindView(R.id.recycler6)
    RecyclerView recycler6;
    @BindView(R.id.bt_restart)
    TextView btRestart;
    @BindView(R.id.bt_restart12)
    TextView btRestart12;
    /**
     * Empty-state panel. Code here shows it in place of both slot containers, with nullHint
     * holding either the server message or a fixed reason chosen in strategy.
     */
    @BindView(R.id.view_null)
    RelativeLayout viewNull;
    @BindView(R.id.null_hint)
    TextView nullHint;
    /**
     * A single Bundle is reused for every restock launch, so each click overwrites the json and
     * deviceid keys rather than adding to them.
     */
    Bundle bundle = new Bundle();
    /**
     * Starts empty and is replaced by the response's slot list in onSuccess. Adapter positions
     * from showPop and the checkbox callbacks index into it, which lines up because both adapters
     * are built from this list.
     */
    List<RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean> list = new ArrayList<>();
    private Adp6kong adp6;
    private Adp12kong adp12;
    private String strStoreName;
    private String strShanghName;
    private String strAddress;
    private String strTel;
    private String strArea;
    String strDeviceId;
    /**
     * Set only in strategy, for an own, deployed device whose state is 1. It is shown in the slot
     * headers and in the details dialog.
     */
    private String strState;
    /**
     * Starts true and is overwritten by the response. It adds the lost suffix to the device id
     * and, for devices that are not the user's, decides whether the operating entry and the
     * retrieval menu appear.
     */
    boolean lose = true;
    /**
     * isMy and isDeploy come from the response and, together with strDeviceState, choose the
     * branch taken in strategy and showMenu.
     */
    private boolean isMy;
    private boolean isDeploy;
    private String successeMsg;
    /**
     * Holds the progress dialog from showLoadingDialog so that hideLoadingDialog and onError can
     * close it. The menu, pop and details dialogs use their own locals with the same name.
     */
    private Dialog dialog;
    private String strSignal;
    private String strInstallTime;
    String strDeviceState;
    String strDeviceType;
    /**
     * The whole response bean serialized back to JSON by Gson; it is passed under the json key to
     * the restock screens.
     */
    String strJson;
    RecoveDeviceDetailsBean.DataBean data;

    public SmallFragment() {
        // Delegates with a null id, so the arguments built in the other constructor then carry a
        // null strDeviceId.
        this(null);
    }

    public SmallFragment(String strDeviceId) {
        this.strDeviceId = strDeviceId;
        // Kept as arguments too, so that a fragment the system makes again after a restart has them.
        Bundle arguments = new Bundle();
        arguments.putString("strDeviceId", strDeviceId);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_small;
    }

    @Override
    protected void initView(View view) {
        // The id is read from the arguments rather than the field, because the field stays null
        // when the fragment is built through the no-argument constructor.
        strDeviceId = getArguments().getString("strDeviceId");
        otherview.setHolder(mHolder);
        // The presenter is attached before the first getData call because results are delivered
        // back through this view; the empty second argument is sent on every load.
        mPresenter = new SmallFragmentPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(strDeviceId, "");
        // Retry from the error view repeats the same request with the same id.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strDeviceId, "");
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
        // Besides switching to the retry view, this closes any progress dialog, so a failed action
        // request does not leave the spinner showing.
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(RecoveDeviceDetailsBean bean) {
        // The branch that fills the screen is 000000. Code 001009 opens the re-login dialog. Any
        // other code hides both slot panels and the operating entry and shows the server message
        // in the empty view.
        if (bean.getCode().equals("000000")) {
            strJson = new Gson().toJson(bean);
            data = bean.getData();
            deviceId.setText("设备编号：" + data.getDeviceId());
            deviceType.setText("设备类型：" + data.getDeviceType() + "槽设备");
            shanghuName.setText("商户主体名称：" + data.getBusinessName());
            storeName.setText("门店名称：" + data.getStoreName());
            area.setText("所在地区：" + data.getRegionCodeStr());
            address.setText("详细地址：" + data.getAddress());
            bd.setText("联系方式：" + data.getConcatPhone());
            // The fields below keep the response values for strategy, normal, showMenu and the
            // dialogs. Those run later and read only these fields, not data.
            list = data.getSlotInfoVos();
            lose = data.isIsLose();
            strDeviceType = data.getDeviceType();
            strDeviceState = data.getStatus();
            // Concatenating with an empty string turns the signal value into text for the header
            // labels.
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
            // The device id line is written again, with the lost suffix when lose is true,
            // replacing the text set above. The lines after it set the same texts as before.
            if (lose)
                deviceId.setText("设备编号：" + data.getDeviceId() + "已遗失");
            else
                deviceId.setText("设备编号：" + data.getDeviceId());
            deviceType.setText("设备类型：" + data.getDeviceType() + "槽设备");
            shanghuName.setText("商户主体名称：" + data.getBusinessName());
            storeName.setText("门店名称：" + data.getStoreName());
            area.setText("所在地区：" + data.getRegionCodeStr());
            address.setText("详细地址：" + data.getAddress());
            // A user type of 1 labels the contact as BD. Any other value takes the agent label,
            // null included because the literal is the receiver. Either way this replaces the
            // phone-only text set above.
            if ("1".equals(data.getUserType()))
                bd.setText("BD：" + data.getName() + "  " + data.getMobile());
            else
                bd.setText("代理：" + data.getName() + "  " + data.getMobile());
            // Must run after the fields above are assigned, since strategy and normal read only
            // those fields.
            strategy();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            container6.setVisibility(View.GONE);
            container12.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
            nullHint.setText(bean.getMsg());
            layoutOperating.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            // The success toast says a power bank was popped; this callback serves the pop request
            // sent from showPop.
            ToastUtil.showToast(getActivity(), "成功弹出充电宝");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void onSignSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(getActivity(), "标记成功");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void onBackSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(getActivity(), "设备回收成功");
            // A successful recovery closes the hosting activity, so no further callback here
            // touches the screen.
            getActivity().finish();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void onRestartSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(getActivity(), "正在重启");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(getActivity());
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }


    /**
     * Both restart buttons, one in each slot panel, send the same restart request for the current
     * device id.
     */
    @OnClick({R.id.layout_operating, R.id.bt_restart, R.id.bt_restart12})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_operating:
                showMenu();
                break;
            case R.id.bt_restart12:
            case R.id.bt_restart:
                mPresenter.getRestartData(strDeviceId);
                break;
        }
    }

    /**
     * Builds a new bottom-anchored menu dialog on each tap, with the same window gravity,
     * animation and full-width layout used by the details and pop dialogs.
     */
    private void showMenu() {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_device_manager, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);
        dialog.show();
        TextView tv_back = view.findViewById(R.id.tv_back);
        TextView tv_supplement = view.findViewById(R.id.tv_supplement);
        TextView tv_upgrade = view.findViewById(R.id.tv_upgrade);
        TextView tv_details = view.findViewById(R.id.tv_details);

        // For an own, deployed device the operating entry is shown, and if the state is not 1 the
        // menu shrinks to a single entry relabelled as abnormal recovery. An own, undeployed
        // device hides the entry. For a device that is not the user's, lose turns the first entry
        // into device retrieval with the rest hidden; otherwise the entry is hidden. All of this
        // runs after the dialog is already showing.
        if (isMy) {
            if (isDeploy) {
                layoutOperating.setVisibility(View.VISIBLE);
                if (!strDeviceState.equals("1")) {
                    tv_back.setText("异常回收");
                    tv_supplement.setVisibility(View.GONE);
                    tv_upgrade.setVisibility(View.GONE);
                    tv_details.setVisibility(View.GONE);
                }
            } else {
                layoutOperating.setVisibility(View.GONE);
            }
        } else {
            if (lose) {
                tv_back.setText("设备找回");
                tv_supplement.setVisibility(View.GONE);
                tv_upgrade.setVisibility(View.GONE);
                tv_details.setVisibility(View.GONE);
            } else {
                layoutOperating.setVisibility(View.GONE);
            }
        }

        //回收
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view4) {
                // State 0 sends the recovery request with true straight away, and a lost device
                // sends it with false straight away. Any other case asks first through dialogSure,
                // which sends false on confirm. Example: state 1 and not lost opens the
                // confirmation and closes this menu.
                if (strDeviceState.equals("0")) {
                    mPresenter.getDeviceBack(strDeviceId, true);
                } else if (lose) {
                    mPresenter.getDeviceBack(strDeviceId, false);
                } else {
                    dialogSure();
                    dialog.dismiss();
                }
            }
        });

        //补货
        tv_supplement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view4) {
                // The restock screens receive the full response JSON and the device id through the
                // shared bundle.
                bundle.putString("json", strJson);
                bundle.putString("deviceid", strDeviceId);
                // Type 6 opens the six-slot restock screen and type 12 the twelve-slot one. Other
                // types open nothing, but the menu still closes.
                if (strDeviceType.equals("6"))
                    toClass(view4.getContext(), SupplementSixActivity.class, bundle);
                else if (strDeviceType.equals("12"))
                    toClass(view4.getContext(), SupplementTwelveActivity.class, bundle);
                dialog.dismiss();
            }
        });
        // This runs after the listener is set, so the restock entry is hidden every time this menu
        // is shown.
        tv_supplement.setVisibility(View.GONE);

        //固件升级
        tv_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view4) {
                // The upgrade screen is opened without extras, so the device id is not passed to
                // it here.
                toClass(view4.getContext(), FirmwareUpgradeActivity.class);
                dialog.dismiss();
            }
        });

        //查看详情
        tv_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDetails();
                dialog.dismiss();
            }
        });
    }

    /**
     * @description 设备详情
     */
    final void showDetails() {
        // Builds the dialog from the cached string fields, so it shows the values from the last
        // response that reached the success branch.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_device_details, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);
        dialog.show();
        TextView tv_id = view.findViewById(R.id.device_id);
        TextView tv_type = view.findViewById(R.id.device_type);
        TextView tv_shanghu = view.findViewById(R.id.shanghu_name);
        TextView tv_store = view.findViewById(R.id.store_name);
        TextView tv_area = view.findViewById(R.id.area);
        TextView tv_address = view.findViewById(R.id.address);
        TextView tv_tel = view.findViewById(R.id.tel);
        TextView tv_state = view.findViewById(R.id.device_state);
        tv_id.setText("设备编号：" + strDeviceId);
        tv_type.setText("设备类型：" + strDeviceType + "仓充电柜");
        tv_shanghu.setText("商户名称：" + strShanghName);
        tv_store.setText("门店名称：" + strStoreName);
        tv_area.setText("所在地区：" + strArea);
        tv_address.setText("详细地址：" + strAddress);
        tv_tel.setText("联系方式：" + strTel);
        // Shows the status text prepared by strategy.
        tv_state.setText(strState);
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * @param i 小宝位置
     * @description 小宝弹窗，显示小宝编号并可弹出小宝
     */
    private void showPop(final int i) {
        // i is an adapter position and indexes list directly, so list must still be the list the
        // adapter was built from.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_pop, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);
        dialog.show();
        TextView tv_pop = view.findViewById(R.id.terminer_id);
        tv_pop.setText("小宝编号：" + list.get(i).getTerminalId());
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.bt_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pop request carries the item's slot value, not the position, built by
                // MaptoJson.toJsonTwo under the key slot. For example, position 0 holding slot 3
                // asks for slot 3.
                mPresenter.getPopData(strDeviceId, MaptoJson.toJsonTwo("slot", list.get(i).getSlot() + ""));
                dialog.dismiss();
            }
        });
    }


    /**
     *弹开弹窗
     */
    final void dialogSure() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        dialog.setView(view);
        // Touching outside does not dismiss this dialog, so only the confirm and cancel buttons
        // close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_content = view.findViewById(R.id.content);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_yes = view.findViewById(R.id.bt_yes);
        tv_title.setText("确认回收");
        tv_content.setText("您是否确认回收该设备？");
        tv_yes.setText("确认");
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation always sends the recovery request with false, like the lost-device
                // path in the menu.
                mPresenter.getDeviceBack(strDeviceId, false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * @description 进入判断策略
     */
    private void strategy() {
        // The first three checks apply only to the user's own devices and are mutually exclusive,
        // by deployment and by whether the state is 1. Only the online case reaches normal and
        // sets strState.
        if (isMy && isDeploy && "1".equals(strDeviceState)) {
            strState = "设备状态：在线";
            normal();
        }
        if (isMy && !isDeploy) {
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
        // For other users' devices the slot panels are hidden and the contact card is shown. The
        // operating entry appears only when the device is marked lost, which leads to the
        // retrieval menu.
        if (!isMy) {
            container12.setVisibility(View.GONE);
            container6.setVisibility(View.GONE);
            viewBd.setVisibility(View.VISIBLE);
            if (lose)
                layoutOperating.setVisibility(View.VISIBLE);
            else
                layoutOperating.setVisibility(View.GONE);
        }
    }

    /**
     * @description 显示设备状态
     */
    private void normal() {
        // Types 3 to 6 use the six-slot layout and types 7 to 12 the twelve-slot grid. Any other
        // type shows neither container.
        if ("3".equals(strDeviceType) || "4".equals(strDeviceType) || "5".equals(strDeviceType) || "6".equals(strDeviceType)) {
            container6.setVisibility(View.VISIBLE);
            container12.setVisibility(View.GONE);
            // A horizontal linear list lays the slots out in a single row; nested scrolling is
            // turned off so the strip does not take part in nested scrolling with its parent.
            recycler6.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recycler6.setNestedScrollingEnabled(false);
            adp6 = new Adp6kong(R.layout.item_devicemanage_6, list);
            recycler6.setAdapter(adp6);
            adp6.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marks the tapped slot as selected and rebinds the whole list, then opens the
                    // pop dialog for that position.
                    adp6.setSelectItem(position);
                    adp6.notifyDataSetChanged();
                    showPop(position);
                }
            });
            adp6.setOnCbClickListener(new Adp6kong.deviceCallBack() {
                @Override
                public void onCallBack(int xbpos) {
                    // Toggles the slot's status in place and sends the matching mark: 1 or 3
                    // becomes 2 and sends 2; 4 becomes 5 and sends 1; 5 becomes 4 and sends 2; any
                    // other value becomes 1 and sends 1. So repeated taps move 1 to 2 to 1, and 4
                    // to 5 to 4.
                    if (list.get(xbpos).getStatusCode().equals("1") || list.get(xbpos).getStatusCode().equals("3")) {
                        list.get(xbpos).setStatusCode("2");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(xbpos).getSlot() + "", "2");
                    } else if (list.get(xbpos).getStatusCode().equals("4")) {
                        list.get(xbpos).setStatusCode("5");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(xbpos).getSlot() + "", "1");
                    } else if (list.get(xbpos).getStatusCode().equals("5")) {
                        list.get(xbpos).setStatusCode("4");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(xbpos).getSlot() + "", "2");
                    } else {
                        list.get(xbpos).setStatusCode("1");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(xbpos).getSlot() + "", "1");
                    }
                }
            });
            deviceid6.setText("设备编号：" + strDeviceId);
            signal6.setText("信号：" + strSignal);
            installtime6.setText("安装时间：" + strInstallTime);
            devicestate6.setText(strState);
        } else if ("7".equals(strDeviceType) || "8".equals(strDeviceType) || "9".equals(strDeviceType) || "10".equals(strDeviceType) || "11".equals(strDeviceType) || "12".equals(strDeviceType)) {
            container6.setVisibility(View.GONE);
            container12.setVisibility(View.VISIBLE);
            // With a horizontal GridLayoutManager, the span count of 6 means six rows, filled
            // column by column; twelve slots fill two columns.
            recycler12.setLayoutManager(new GridLayoutManager(getActivity(), 6, LinearLayoutManager.HORIZONTAL, false));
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
            adp12.setOnCbClickListener(new Adp12kong.deviceCallBack() {
                @Override
                public void onCallBack(int xbpos) {
                    // Uses the same status toggle and mark values as the six-slot callback above.
                    if (list.get(xbpos).getStatusCode().equals("1") || list.get(xbpos).getStatusCode().equals("3")) {
                        list.get(xbpos).setStatusCode("2");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(xbpos).getSlot() + "", "2");
                    } else if (list.get(xbpos).getStatusCode().equals("4")) {
                        list.get(xbpos).setStatusCode("5");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(xbpos).getSlot() + "", "1");
                    } else if (list.get(xbpos).getStatusCode().equals("5")) {
                        list.get(xbpos).setStatusCode("4");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(xbpos).getSlot() + "", "2");
                    } else {
                        list.get(xbpos).setStatusCode("1");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(xbpos).getSlot() + "", "1");
                    }
                }
            });
        }
        // These lines sit after the if and else, so the twelve-slot header texts are set for every
        // device type that reaches normal, including types 3 to 6.
        deviceid12.setText("设备编号：" + strDeviceId);
        signal12.setText("信号：" + strSignal);
        installtime12.setText("安装时间：" + strInstallTime);
        devicestate12.setText(strState);
    }
}
