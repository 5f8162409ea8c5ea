/*
 * Hosts a ScannerView in the layout's container and asks the presenter about the device behind
 * each code it reads. onSuceess then either stores the device in the local DeviceAllotBean table
 * and announces it on EventBus, or shows why the backend refused it. The presenter is attached in
 * initView before the scanner can report. Both the back button and the back key go through
 * backToAllot, so the way out depends on the "fromact" extra.
 */
package com.kl.operations.ui.zxing.zxing_allote;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.kl.device.ScannerView;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.AllotDeviceInfoBean;
import com.kl.operations.bean.dao.DeviceAllotBean;
import com.kl.operations.greendao.gen.DeviceAllotBeanDao;
import com.kl.operations.ui.device_allot.DeviceAllotActivity;
import com.kl.operations.ui.device_allot.MessageEvent;
import com.kl.operations.ui.zxing.zxing_allote.contract.ZXingAllotContract;
import com.kl.operations.ui.zxing.zxing_allote.presenter.ZXingAllotPresenter;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DaoSessionManager;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;


/**
 * Adds devices to the allocation by scanning them one after another: each code is checked with
 * the backend (a lost device is refused) and kept in the allocation table; back leads to the
 * allocation screen.
 */
public class ZXingAllotActivity extends BaseMvpActivity<ZXingAllotPresenter> implements ZXingAllotContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing;
    }

    @Override
    public void initView() {
        mPresenter = new ZXingAllotPresenter();
        mPresenter.attachView(this);
        ScannerView scanner = new ScannerView(this);
        scanner.setOnScanListener(new ScannerView.OnScanListener() {
            @Override
            public void onScan(String text) {
                // Codes without "=" are refused here and never reach the backend; a null text
                // counts as wrong too.
                if (text == null || !text.contains("=")) {
                    ToastUtil.showToast(ZXingAllotActivity.this, "请扫描正确二维码");
                    return;
                }
                // Only the part that subBehindString takes from the code is looked up, with true
                // as the second argument.
                mPresenter.getDeviceInfo(BaseUtils.subBehindString(text, "="), true);
            }
        });
        ((FrameLayout) findViewById(R.id.fl_my_container)).addView(scanner);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToAllot();
            }
        });
    }

    @Override
    public void onSuceess(AllotDeviceInfoBean bean) {
        if ("000000".equals(bean.getCode())) {
            DeviceAllotBeanDao dao = DaoSessionManager.getInstace().getDaoSession(this).getDeviceAllotBeanDao();
            String deviceId = bean.getData().getDeviceId();
            // Each success reads the whole table and compares ids exactly. Scanning a device that
            // is already entered shows a notice and changes nothing.
            for (DeviceAllotBean entered : dao.loadAll()) {
                if (entered.getDeviceId().equals(deviceId)) {
                    ToastUtil.showToast(this, "该设备已录入");
                    return;
                }
            }
            // A null key lets greenDAO assign the row's id on insert; the device type is stored
            // with it.
            dao.insert(new DeviceAllotBean(null, deviceId, bean.getData().getDeviceType()));
            // MessageEvent "200" is posted only after a new row is written. Duplicates, refusals
            // and network errors post nothing.
            EventBus.getDefault().post(new MessageEvent("200"));
            ToastUtil.showToast(this, "录入成功");
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable e) {
        // Every failure shows the same toast whatever the cause, and the activity stays open.
        ToastUtil.showToast(this, "网络异常");
    }

    /**
     * Opened from the allocation screen ("fromact" 2), which closed itself before the scan, back
     * opens it again; opened from the to-allocate tab ("fromact" 1), back returns there.
     */
    private void backToAllot() {
        // A missing "fromact" extra is null, so it takes the reopening branch just as "2" does.
        if (!"1".equals(getIntent().getStringExtra("fromact"))) {
            toClass(this, DeviceAllotActivity.class);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed after backToAllot so the default handling does not finish the
        // activity a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToAllot();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
