/*
 * Compares the devices entered for an allotment with the quantities an application asked for, and
 * submits them. initView reads the application JSON and id from shared preferences and fills a
 * grid of requested counts per type. It loads entered devices from a greenDAO table into a
 * swipeable list and a grid of per-type counts. A row child click or an EventBus message "200"
 * reloads the table and recounts. Submit sends every row's type and id to the presenter, and a
 * success code clears the table; leaving with entries asks first because confirming clears the
 * table.
 */
package com.kl.operations.ui.device_allot;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.dao.DeviceAllotBean;
import com.kl.operations.degin_view.SwipeItemLayout;
import com.kl.operations.greendao.gen.DaoSession;
import com.kl.operations.greendao.gen.DeviceAllotBeanDao;
import com.kl.operations.ui.activity.AllotSuccessActivity;
import com.kl.operations.ui.device_allot.adapter.FeipeiAdapter;
import com.kl.operations.ui.device_allot.adapter.YiFeipeiAdapter;
import com.kl.operations.ui.device_allot.bean.EnterBean;
import com.kl.operations.ui.device_allot.contract.DeviceAllotContract;
import com.kl.operations.ui.device_allot.presenter.DeviceAllotPresenter;
import com.kl.operations.ui.zxing.zxing_allote.ZXingAllotActivity;
import com.kl.operations.utils.DaoSessionManager;
import com.kl.operations.utils.DeviceConvert;
import com.kl.operations.utils.DialogBottomList;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceAllotActivity extends BaseMvpActivity<DeviceAllotPresenter> implements DeviceAllotContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_sure)
    TextView btSure;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.daiList)
    RecyclerView daiListview;
    @BindView(R.id.yiListview)
    RecyclerView yiListview;
    @BindView(R.id.yi_bao)
    TextView yiBao;
    @BindView(R.id.yi_6kou)
    TextView yi6kou;
    @BindView(R.id.yi_12kou)
    TextView yi12kou;


    /**
     * applyid goes with every submit; strJson holds the application entry that setdaiAdapter
     * parses into requested counts.
     */
    private String applyid;
    private Dialog dialog;
    /**
     * Mirrors the greenDAO table. initNum swaps this reference for a new loadAll result, so any
     * adapter built on the old object goes stale; that is why initNum ends by rebuilding the
     * device adapter.
     */
    private List<DeviceAllotBean> list = new ArrayList<>();
    private List<DeviceAllotBean> listnum = new ArrayList<>();
    DeviceAllotBeanDao deviceAllotBeanDao;
    FeipeiAdapter feipeiAdapter;
    YiFeipeiAdapter yifeipeiAdapter;
    private DaoSession daoSession;
    private DeviceAllotAdp adp;
    private String strJson;

    /**
     * Order matters here. daoSession must be set before initNum, which reads the table, fills
     * yiList and builds the device list adapter. setyiAdapter runs after initNum, but it wraps the
     * same yiList object, so the counts already in it show. The EventBus registration pairs with
     * the unregister in onDestroy.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        list.clear();
        yiList.clear();
        daiList.clear();
        // Both values are re-read from preferences on each initView; they are not refreshed while
        // the screen stays open.
        strJson = SharedPreferencesUtil.getInstance(DeviceAllotActivity.this).getSP("DeviceAllotActivity");
        applyid = SharedPreferencesUtil.getInstance(DeviceAllotActivity.this).getSP("applyid");
        otherView.setHolder(mHolder);
        daoSession = DaoSessionManager.getInstace().getDaoSession(this);
        initNum();
        mPresenter = new DeviceAllotPresenter();
        mPresenter.attachView(this);

        setdaiAdapter();
        setyiAdapter();

    }


    /**
     * Makes a new adapter over the current list reference on each call. A child click on a row
     * removes that row from the table and from list, then recounts everything.
     */
    private void setDeviceAdapter() {
        adp = new DeviceAllotAdp(R.layout.item_device_allot, list);
        recycler.setLayoutManager(new LinearLayoutManager(DeviceAllotActivity.this, LinearLayoutManager.VERTICAL, false));
        recycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recycler.setAdapter(adp);
        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is taken at position before list.remove shifts the later rows down, so
                // the right row is deleted from the table.
                deviceAllotBeanDao.delete(list.get(position));
                list.remove(position);
                adapter.notifyItemRemoved(position);
                // updateNum reloads list from the table and replaces this adapter, so the
                // notifyItemRemoved above acts only on the adapter being dropped. It also
                // refreshes the counts grid.
                updateNum();
                if (list.size() == 0) {
                    otherView.showEmptyView();
                } else {
                    otherView.showContentView();
                }
            }
        });
    }

    /**
     * Parses strJson as one application entry and makes a label "type count" for each type whose
     * requested count is nonzero, in a fixed order. Example: 6-slot 2, 12-slot 0, power bank 5
     * gives ["6仓充电柜 2", "充电宝 5"].
     */
    private void setdaiAdapter() {
        //申请过后的机器数量
        AuditDeviceApplyBean.DataBean.ListBean auditeviceApply = new Gson()
                .fromJson(strJson, AuditDeviceApplyBean.DataBean.ListBean.class);
        // Clearing first means a repeated call rebuilds the labels instead of appending
        // duplicates.
        daiList.clear();
        if (auditeviceApply.getApply6DeviceCount() != 0) {
            daiList.add("6仓充电柜 " + auditeviceApply.getApply6DeviceCount());
        }
        if (auditeviceApply.getApply12DeviceCount() != 0) {
            daiList.add("12仓充电柜 " + auditeviceApply.getApply12DeviceCount());
        }
        if (auditeviceApply.getApply3DeviceCount() != 0) {
            daiList.add("3仓充电柜 " + auditeviceApply.getApply3DeviceCount());
        }
        if (auditeviceApply.getApply4DeviceCount() != 0) {
            daiList.add("4仓充电柜 " + auditeviceApply.getApply4DeviceCount());
        }
        if (auditeviceApply.getApply5DeviceCount() != 0) {
            daiList.add("5仓充电柜 " + auditeviceApply.getApply5DeviceCount());
        }
        if (auditeviceApply.getApply7DeviceCount() != 0) {
            daiList.add("7仓充电柜 " + auditeviceApply.getApply7DeviceCount());
        }
        if (auditeviceApply.getApply8DeviceCount() != 0) {
            daiList.add("8仓充电柜 " + auditeviceApply.getApply8DeviceCount());
        }
        if (auditeviceApply.getApply9DeviceCount() != 0) {
            daiList.add("9仓充电柜 " + auditeviceApply.getApply9DeviceCount());
        }
        if (auditeviceApply.getApply10DeviceCount() != 0) {
            daiList.add("10仓充电柜 " + auditeviceApply.getApply10DeviceCount());
        }
        if (auditeviceApply.getApply11DeviceCount() != 0) {
            daiList.add("11仓充电柜 " + auditeviceApply.getApply11DeviceCount());
        }
        if (auditeviceApply.getApplyPowerLwACount() != 0) {
            daiList.add("A型组合充电机箱 " + auditeviceApply.getApplyPowerLwACount());
        }
        if (auditeviceApply.getApplyChargingLineCount() != 0) {
            daiList.add("充电线 " + auditeviceApply.getApplyChargingLineCount());
        }
        // getApplyPowerLwBTwo is labelled as the C type and getApplyPowerLwBOne as the B type.
        // initNum matches these same display names, so the two grids line up by label.
        if (auditeviceApply.getApplyPowerLwBTwo() != 0) {
            daiList.add("C型组合充电机箱 " + auditeviceApply.getApplyPowerLwBTwo());
        }
        if (auditeviceApply.getApplyPowerLwBOne() != 0) {
            daiList.add("B型组合充电机箱 " + auditeviceApply.getApplyPowerLwBOne());
        }
        if (auditeviceApply.getApplyTerminalCount() != 0) {
            daiList.add("充电宝 " + auditeviceApply.getApplyTerminalCount());
        }
        // Each call makes a new adapter and a new 3-column grid layout.
        feipeiAdapter = new FeipeiAdapter(R.layout.item_fenpei_tv, daiList);
        daiListview.setLayoutManager(new GridLayoutManager(this, 3));
        daiListview.setAdapter(feipeiAdapter);
    }

    /**
     * Field initializers run at construction, so both lists exist before initView uses them even
     * though they are declared below it. daiList holds requested-count labels; yiList holds
     * entered counts per type.
     */
    List<String> daiList = new ArrayList<>();
    List<EnterBean> yiList = new ArrayList<>();

    /**
     * The adapter keeps the yiList object itself. initNum only clears and refills that object and
     * never reassigns it, so notifyDataSetChanged in updateNum is enough to refresh this grid.
     */
    private void setyiAdapter() {
        yifeipeiAdapter = new YiFeipeiAdapter(R.layout.item_fenpei_tv, yiList);
        yiListview.setLayoutManager(new GridLayoutManager(this, 3));
        yiListview.setAdapter(yifeipeiAdapter);
    }

    /**
     * Called after a row delete and on EventBus message "200". yifeipeiAdapter must already exist,
     * so this must not run before initView has finished.
     */
    private void updateNum() {
        initNum();
        yifeipeiAdapter.notifyDataSetChanged();
    }

    // Reloads the entered devices and counts them per device type
    private void initNum() {
        // This clears the object the current device adapter still holds, just before list is
        // pointed at a fresh load.
        list.clear();
        yiList.clear();
        // The DAO field set here is also used by the row delete, onSuceess and the back dialog, so
        // initNum must have run before any of them.
        deviceAllotBeanDao = daoSession.getDeviceAllotBeanDao();
        list = deviceAllotBeanDao.loadAll();

        // An empty table shows the empty view; any row switches back to the content view.
        if (list.size() == 0) {
            otherView.showEmptyView();
        } else {
            otherView.showContentView();
        }

        // There is one bean per type, but only types whose count ends up nonzero are added to
        // yiList.
        EnterBean beanLw12 = new EnterBean();
        EnterBean beanLw6 = new EnterBean();
        EnterBean beanLwA = new EnterBean();
        EnterBean beanLwB = new EnterBean();
        EnterBean beanLwC = new EnterBean();
        EnterBean beanChanging_line = new EnterBean();
        EnterBean beanTerminal = new EnterBean();

        EnterBean beanLw12_3 = new EnterBean();
        EnterBean beanLw12_4 = new EnterBean();
        EnterBean beanLw12_5 = new EnterBean();
        EnterBean beanLw12_7 = new EnterBean();
        EnterBean beanLw12_8 = new EnterBean();
        EnterBean beanLw12_9 = new EnterBean();
        EnterBean beanLw12_10 = new EnterBean();
        EnterBean beanLw12_11 = new EnterBean();
        int yi12 = 0;
        int yi6 = 0;
        int yiA = 0;
        int yiB = 0;
        int yiC = 0;
        int changingLine = 0;
        int terminal = 0;
        int yi12_3 = 0;
        int yi12_4 = 0;
        int yi12_5 = 0;
        int yi12_7 = 0;
        int yi12_8 = 0;
        int yi12_9 = 0;
        int yi12_10 = 0;
        int yi12_11 = 0;
        // Each row's type code becomes a display name through DeviceConvert.typeText and is
        // compared with every label. A name matching none of them is not counted anywhere.
        // Example: rows for 6-slot, 6-slot and a charging cable give yi6 = 2 and changingLine = 1.
        for (int i = 0; i < list.size(); i++) {
            String device = DeviceConvert.typeText(list.get(i).getDeviceType());

            if ("6仓充电柜".equals(device)) {
                yi6++;
            }
            if ("12仓充电柜".equals(device)) {
                yi12++;
            }
            if ("3仓充电柜".equals(device)) {
                yi12_3++;
            }
            if ("4仓充电柜".equals(device)) {
                yi12_4++;

            }
            if ("5仓充电柜".equals(device)) {
                yi12_5++;

            }
            if ("7仓充电柜".equals(device)) {
                yi12_7++;

            }
            if ("8仓充电柜".equals(device)) {
                yi12_8++;
            }
            if ("9仓充电柜".equals(device)) {
                yi12_9++;
            }
            if ("10仓充电柜".equals(device)) {
                yi12_10++;
            }
            if ("11仓充电柜".equals(device)) {
                yi12_11++;
            }
            if ("A型组合充电机箱".equals(device)) {
                yiA++;
            }
            if ("B型组合充电机箱".equals(device)) {
                yiB++;
            }
            if ("C型组合充电机箱".equals(device)) {
                yiC++;
            }
            if ("充电线".equals(device)) {
                changingLine++;
            }
            if ("充电宝".equals(device)) {
                terminal++;
            }
        }
        // Entries go into yiList in this fixed order: 3, 4, 5, 7, 8, 9, 10 and 11 slots, then 6
        // and 12 slots, A, B, C, cable, power bank. The example above gives [6仓充电柜 2, 充电线 1].
        if (yi12_3 != 0) {
            beanLw12_3.setKey("3仓充电柜");
            beanLw12_3.setNum(String.valueOf(yi12_3));
            yiList.add(beanLw12_3);
        }
        if (yi12_4 != 0) {
            beanLw12_4.setKey("4仓充电柜");
            beanLw12_4.setNum(String.valueOf(yi12_4));
            yiList.add(beanLw12_4);
        }
        if (yi12_5 != 0) {
            beanLw12_5.setKey("5仓充电柜");
            beanLw12_5.setNum(String.valueOf(yi12_5));
            yiList.add(beanLw12_5);
        }
        if (yi12_7 != 0) {
            beanLw12_7.setKey("7仓充电柜");
            beanLw12_7.setNum(String.valueOf(yi12_7));
            yiList.add(beanLw12_7);
        }

        if (yi12_8 != 0) {
            beanLw12_8.setKey("8仓充电柜");
            beanLw12_8.setNum(String.valueOf(yi12_8));
            yiList.add(beanLw12_8);
        }
        if (yi12_9 != 0) {
            beanLw12_9.setKey("9仓充电柜");
            beanLw12_9.setNum(String.valueOf(yi12_9));
            yiList.add(beanLw12_9);
        }
        if (yi12_10 != 0) {
            beanLw12_10.setKey("10仓充电柜");
            beanLw12_10.setNum(String.valueOf(yi12_10));
            yiList.add(beanLw12_10);
        }
        if (yi12_11 != 0) {
            beanLw12_11.setKey("11仓充电柜");
            beanLw12_11.setNum(String.valueOf(yi12_11));
            yiList.add(beanLw12_11);
        }

        if (yi6 != 0) {
            beanLw6.setKey("6仓充电柜");
            beanLw6.setNum(String.valueOf(yi6));
            yiList.add(beanLw6);
        }
        if (yi12 != 0) {
            beanLw12.setKey("12仓充电柜");
            beanLw12.setNum(String.valueOf(yi12));
            yiList.add(beanLw12);
        }
        if (yiA != 0) {
            beanLwA.setKey("A型组合充电机箱");
            beanLwA.setNum(String.valueOf(yiA));
            yiList.add(beanLwA);
        }
        if (yiB != 0) {
            beanLwB.setKey("B型组合充电机箱");
            beanLwB.setNum(String.valueOf(yiB));
            yiList.add(beanLwB);
        }
        if (yiC != 0) {
            beanLwC.setKey("C型组合充电机箱");
            beanLwC.setNum(String.valueOf(yiC));
            yiList.add(beanLwC);
        }
        if (changingLine != 0) {
            beanChanging_line.setKey("充电线");
            beanChanging_line.setNum(String.valueOf(changingLine));
            yiList.add(beanChanging_line);
        }
        if (terminal != 0) {
            beanTerminal.setKey("充电宝");
            beanTerminal.setNum(String.valueOf(terminal));
            yiList.add(beanTerminal);
        }

        // list was reassigned above, so the device list needs a new adapter built on the new
        // object.
        setDeviceAdapter();
    }

    /**
     * The progress dialog is kept in the dialog field, so that hideLoading or onError can close
     * it.
     */
    @Override
    public void showLoading() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    /**
     * A failed request only closes the progress dialog; no message is shown.
     */
    @Override
    public void onError(Throwable e) {
        DialogUtils.closeDialog(dialog);
    }

    /**
     * "000000" opens AllotSuccessActivity, clears the table and finishes. "001009" opens the
     * re-login dialog. Any other code shows the reply's msg as a toast, and the entered devices
     * are kept.
     */
    @Override
    public void onSuceess(OperationBean baseBean) {
        if (baseBean.getCode().equals("000000")) {
            toClass1(DeviceAllotActivity.this, AllotSuccessActivity.class);
            // Emptying the table after a success means the next visit starts with no entered
            // devices.
            deviceAllotBeanDao.deleteAll();
            finish();
        } else if (baseBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(DeviceAllotActivity.this);
        } else {
            ToastUtil.showToast(DeviceAllotActivity.this, baseBean.getMsg());
        }
    }

    /**
     * Confirms leaving while devices are entered. The local dialog hides the progress dialog field
     * inside this method. 返回 clears the whole table and finishes; the other button only closes the
     * dialog.
     */
    private void myDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        dialog.setView(view);
        // A touch outside cannot close the dialog, so the user has to choose one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView bt_yes = (TextView) view.findViewById(R.id.bt_yes);

        tv_title.setText("确认返回");
        content.setText("返回后已录入设备将清空,\n是否确认返回？");
        bt_yes.setText("返回");

        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                dialog.dismiss();
                deviceAllotBeanDao.deleteAll();
                DeviceAllotActivity.this.finish();
            }
        });

        view.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so updateNum can touch views. Any message other than "200" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(MessageEvent event) {
        if ("200".equals(event.getMessage())) {
            updateNum();
        }
    }

    /**
     * MPermissions passes the result to the permission proxy; a grant for request code 12 ends in
     * requestCameraSuccess_12.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs once the camera and storage permissions are granted for code 12. It passes fromact "2"
     * to ZXingAllotActivity and finishes this screen. The table is not cleared here, so entered
     * devices remain.
     */
    @PermissionGrant(12)
    public void requestCameraSuccess_12() {
        Bundle bundle = new Bundle();
        bundle.putString("fromact", "2");
        toClass(this, ZXingAllotActivity.class, bundle);
        finish();
    }

    /**
     * Back follows the same check as the back button: with entries it shows the confirm dialog,
     * otherwise it finishes. It returns true for every key, so other keys are consumed as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (list.size() != 0) {
                myDialog();
            } else {
                finish();
            }
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_allot;
    }

    /**
     * Holds the bottom sheet's options. The item click switches on the label text, so the labels
     * added here must match the case strings exactly.
     */
    private List<String> dialogListData = new ArrayList<>();

    private void showBottomDialog() {
        dialogListData.clear();
        dialogListData.add("批量导入");
        dialogListData.add("扫码导入");
        DialogBottomList dialogBottomList = new DialogBottomList(this, dialogListData);
        dialogBottomList.showBottomDialog();
        dialogBottomList.dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (dialogListData.get(position)) {
                    case "批量导入":
                        dialogBottomList.dialog.dismiss();
                        toClass1(DeviceAllotActivity.this, DeviceEnterChooseActivity.class);
                        break;
                    case "扫码导入":
                        // Uses code 12, the code the permission proxy and @PermissionGrant(12)
                        // respond to. The sheet is closed right after the request is made,
                        // whatever its outcome.
                        MPermissions.requestPermissions(DeviceAllotActivity.this, 12,
                                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                        dialogBottomList.dialog.dismiss();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.layout_operating, R.id.bt_sure})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sure:
                // Each submit sends the devices now in the table. Type i pairs with id i.
                keyList.clear();
                valueList.clear();
                for (DeviceAllotBean item : list) {
                    keyList.add(item.getDeviceType());
                    valueList.add(item.getDeviceId());
                }
                // MaptoJson.toJsonFour builds the body from the two parallel lists, and the reply
                // arrives in onSuceess. An empty table still sends the request, with empty lists.
                mPresenter.getData(applyid, MaptoJson.toJsonFour(keyList, valueList));
                break;
            case R.id.back:
                if (list.size() != 0) {
                    myDialog();
                } else {
                    finish();
                }
                break;
            // Opens the import choice: batch entry or scanning, and scanning first asks for
            // permissions.
            case R.id.layout_operating:
                showBottomDialog();
                break;
            default:
        }
    }
}
