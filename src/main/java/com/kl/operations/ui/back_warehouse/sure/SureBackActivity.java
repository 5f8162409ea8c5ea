/*
 * Builds a confirmation screen from intent extras. A map from names to counts becomes the list
 * rows, and a second map is split into parallel key and value lists. The user's name and phone
 * number come from SharedPreferences. Confirming sends those lists, together with the bdid and
 * type extras, through MaptoJson.toJsonFive to SureBackPresenter. The resulting OperationBean
 * either opens ApplySuccessActivity, shows a re-login dialog, or shows its message as a toast.
 * Clicks on both bound views go through an AspectJ join point and ViewClickedClosure before
 * handleViewClicked acts.
 */
package com.kl.operations.ui.back_warehouse.sure;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.ApplySureBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.activity.ApplySuccessActivity;
import com.kl.operations.ui.back_warehouse.sure.contract.SureBackContract;
import com.kl.operations.ui.back_warehouse.sure.presenter.SureBackPresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SureBackActivity extends BaseMvpActivity<SureBackPresenter> implements SureBackContract.View {

    /**
     * Describes the execution of onViewClicked; it is built once in the static block and reused
     * for every click.
     */
    private static JoinPoint.StaticPart viewClickedPart;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.bt_sure)
    TextView btSure;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private List<ApplySureBean> list = new ArrayList<>();
    private ApplySureBean bean;
    private BackSureAdp adp;
    private String sname, stel, suserid;
    private Dialog dialog;
    @BindView(R.id.obj)
    TextView obj;
    private String strObj;
    private String stype;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SureBackActivity.java", SureBackActivity.class);
        // Builds the static part that aspects see through the join point: a method execution of
        // onViewClicked(View) that returns void.
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.back_warehouse.sure.SureBackActivity",
                        "android.view.View", "view", "", "void"), 121);
    }

    @Override
    public void initView() {

        // Requires the intent to carry extras holding both mmap and namemap; without them, the
        // loops below throw a NullPointerException.
        Map<Object, Object> map = (Map) getIntent().getExtras().get("mmap");
        Map<String, Integer> namemap = (Map) getIntent().getExtras().get("namemap");
        // Creates one row per namemap entry, in the map's iteration order; for example, an entry
        // with key A and value 2 yields a row showing A and "2台".
        for (Map.Entry<String, Integer> entry : namemap.entrySet()) {
            // A new bean is made on each pass, so each row is a separate object even though the
            // field is reused.
            bean = new ApplySureBean();
            bean.setType(entry.getKey());
            bean.setNum(entry.getValue());
            list.add(bean);
        }
        // Each key and its value land at the same index in the two lists. Values become strings by
        // concatenation, so a null value is stored as "null".
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            ((List) keyList).add(entry.getKey());
            valueList.add(entry.getValue() + "");
        }

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        // The adapter is given the list filled above.
        adp = new BackSureAdp(R.layout.item_apply_sure, list);
        recycler.setAdapter(adp);
        adp.openLoadAnimation();
        // These three extras are read after the adapter is set up; suserid and stype are only used
        // when the confirm button is clicked.
        suserid = getIntent().getExtras().getString("bdid");
        stype = getIntent().getExtras().getString("type");
        strObj = getIntent().getExtras().getString("obj");

        sname = SharedPreferencesUtil.getInstance(SureBackActivity.this).getSP("username");
        stel = SharedPreferencesUtil.getInstance(SureBackActivity.this).getSP("tel");
        name.setText(sname);
        tel.setText(stel);
        obj.setText(strObj);

        // The presenter is attached at the end of initView, so its callbacks can reach this view.
        mPresenter = new SureBackPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {
        // Each call stores a new dialog, and hideLoading closes whichever dialog was stored last.
        dialog = DialogUtils.showDialog_progressbar(SureBackActivity.this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        // Errors only close the dialog; no message is shown.
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean operationBean) {

        // "000000" leads to the success screen and "001009" to the re-login dialog; any other code
        // shows the bean's message.
        if (operationBean.getCode().equals("000000")) {
            toClass1(SureBackActivity.this, ApplySuccessActivity.class);
        } else if (operationBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(SureBackActivity.this);
        } else {
            ToastUtil.showToast(SureBackActivity.this, operationBean.getMsg());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sure_back;
    }

    /**
     * Does the actual click handling once the aspect lets the click through. The back view closes
     * the screen, and bt_sure submits the collected data.
     */
    static final void handleViewClicked(SureBackActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_sure:
                // Encodes the key list, the value list, the bdid extra and the type extra into one
                // JSON string for the request.
                activity.mPresenter.getBack(MaptoJson.toJsonFive(activity.keyList, activity.valueList, activity.suserid, activity.stype));
                break;
        }
    }

    // Clicks go through SingleClickAspect, which filters out repeated taps before handleViewClicked runs.
    @OnClick({R.id.back, R.id.bt_sure})
    public void onViewClicked(View view) {
        try {
            // The state array's order (activity, view, join point) must match the order in which
            // ViewClickedClosure unpacks it.
            JoinPoint point = Factory.makeJP(viewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The aspect decides whether to proceed; if it does, the closure calls
            // handleViewClicked.
            aspect.aroundJoinPoint(new ViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // Anything thrown by the aspect or the handler leaves unchanged, including checked
            // throwables.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is and the compiler
        // requires no throws clause.
        throw (T) thrown;
    }
}
