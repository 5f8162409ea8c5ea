/*
 * Shows a confirmation screen for a claim request. It reads two maps and several strings from the
 * launching Intent, lists one row per entry of the name map, and shows the user's name and phone
 * from SharedPreferences. The confirm button turns the other map's keys and values, the target id
 * and the type into JSON and sends them through ApplySurePresenter. The response code then chooses
 * between opening ApplySuccessActivity, a re-login dialog or a toast.
 */
package com.kl.operations.ui.apply_to_body.seconde;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.ApplySureBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.activity.ApplySuccessActivity;
import com.kl.operations.ui.apply_to_body.seconde.contract.ApplySureContract;
import com.kl.operations.ui.apply_to_body.seconde.presenter.ApplySurePresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApplySureActivity extends BaseMvpActivity<ApplySurePresenter> implements ApplySureContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.bt_sure)
    TextView btSure;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.obj)
    TextView obj;

    /**
     * Filled in initView from the Intent extras and shared preferences; suserid and stype are used
     * again when the confirm request is built.
     */
    private String sname, stel, stype, suserid, strObj;
    private ApplySureAdp adp;
    private List<ApplySureBean> list = new ArrayList<>();
    /**
     * Holds only the last row created in initView; each row in list is a separate instance.
     */
    private ApplySureBean bean;
    private Dialog dialog;

    @Override
    public void initView() {
        Bundle traBundle = getIntent().getExtras();
        // mmap supplies the payload of the confirm request, and namemap supplies the rows shown in
        // the list.
        Map<String, Integer> map = (Map<String, Integer>) traBundle.get("mmap");
        Map<String, Integer> namemap = (Map<String, Integer>) traBundle.get("namemap");

        for (Map.Entry<String, Integer> entry : namemap.entrySet()) {
            bean = new ApplySureBean();
            bean.setType(entry.getKey());
            bean.setNum(entry.getValue());
            list.add(bean);
        }

        // Keys and values are added in the same iteration, so index i of keyList matches index i
        // of valueList; each value becomes a string, e.g. 3 becomes "3".
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            keyList.add(entry.getKey());
            valueList.add(entry.getValue() + "");
        }

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        adp = new ApplySureAdp(R.layout.item_apply_sure, list);
        recycler.setAdapter(adp);
        adp.openLoadAnimation();
        suserid = getIntent().getExtras().getString("bdid");
        stype = getIntent().getExtras().getString("type");
        strObj = getIntent().getExtras().getString("obj");
        // Picks the label for the request type; any value other than "1", "2" or "3" leaves the
        // label as the layout set it.
        switch (stype) {
            case "1":
                type.setText("向BD申领");
                break;
            case "2":
                type.setText("向主管申领");
                break;
            case "3":
                type.setText("向仓库申领");
                break;
        }
        sname = SharedPreferencesUtil.getInstance(this).getSP("username");
        stel = SharedPreferencesUtil.getInstance(this).getSP("tel");
        name.setText(sname);
        tel.setText(stel);
        obj.setText(strObj);

        // The presenter is created and attached only after the views are filled.
        mPresenter = new ApplySurePresenter();
        mPresenter.attachView(this);
    }

    /**
     * Left empty; this screen shows progress with the dialog managed by showLoadingDialog and
     * hideLoadingDialog.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable e) {
        // Only closes the progress dialog; no message is shown for the failure.
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // Code "000000" opens ApplySuccessActivity, "001009" shows the re-login dialog, and any
        // other code shows the bean's message as a toast.
        if (bean.getCode().equals("000000")) {
            toClass1(this, ApplySuccessActivity.class);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_sure;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.back, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_sure:
                // Sends the paired key and value lists with the target id and type; MaptoJson
                // builds the request body from them.
                mPresenter.getLingqu(MaptoJson.toJson(keyList, valueList, suserid, stype));
                break;
        }
    }
}
