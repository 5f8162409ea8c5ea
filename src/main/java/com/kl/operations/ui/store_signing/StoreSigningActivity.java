/*
 * Looks up a business by search text, shows its details, and then submits it together with the
 * store id from the intent. Search action 3 on the editor stores the trimmed text and calls
 * getBusinessData, and onSuccess(BusinessBean) fills the detail panel and strShanghuId. Tapping
 * bt_signing sends businessId and storeId as a JSON body: getChangeBusinessData when type is "2",
 * getSignBusinessData otherwise. A "000000" reply then opens SuccessActivity with the store id.
 * Clicks pass through SingleClickAspect before handleViewClicked runs.
 */
package com.kl.operations.ui.store_signing;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.BusinessBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.activity.SuccessActivity;
import com.kl.operations.ui.store_signing.contract.StoreSigningContract;
import com.kl.operations.ui.store_signing.presenter.StoreSigningPresenter;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StoreSigningActivity extends BaseMvpActivity<StoreSigningPresenter> implements StoreSigningContract.View {
    // Static join point for onViewClicked, used by the single-click aspect
    private static JoinPoint.StaticPart onViewClickedPart;
    /**
     * Points at the most recently initialised instance. It is set in initView and not cleared in
     * this class.
     */
    public static StoreSigningActivity instance = null;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_signing)
    TextView btSigning;
    /**
     * The last search text submitted. The retry button sends it again.
     */
    private String content;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.shanghu_id)
    TextView shanghuId;
    @BindView(R.id.shanghu_name)
    TextView shanghuName;
    /**
     * Business id from the last lookup that returned data, or null after a lookup that returned
     * none. It is sent as businessId when signing.
     */
    private String strShanghuId;
    private String strStoreId;
    /**
     * The intent's "type" extra. A value of "2" selects the change request in handleViewClicked.
     */
    private String strtType;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.theme_name)
    TextView themeName;
    @BindView(R.id.theme_type)
    TextView themeType;
    @BindView(R.id.view_noshanghu)
    RelativeLayout viewNoshanghu;

    static {
        // The static part must exist before the first click, so it is built when the class loads.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StoreSigningActivity.java", StoreSigningActivity.class);
        // Describes onViewClicked(View view) returning void, for the join point passed to the
        // aspect. These strings must keep matching the real method.
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.store_signing.StoreSigningActivity",
                        "android.view.View", "view", "", "void"), 153);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_signing;
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void initView() {
        instance = this;
        // The intent must carry extras. type must also be non-null, because handleViewClicked
        // calls equals on it.
        this.strStoreId = getIntent().getExtras().getString("storeid");
        this.strtType = getIntent().getExtras().getString("type");
        BaseUtils.showInput(this.etContent);
        // The base activity's holder supplies otherview's retry button. Retry repeats
        // getBusinessData with the last submitted text.
        this.otherview.setHolder(this.mHolder);
        this.mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                ((StoreSigningPresenter) StoreSigningActivity.this.mPresenter).getBusinessData(StoreSigningActivity.this.content);
            }
        });
        // The presenter is created after the retry listener is registered. This works because the
        // listener reads mPresenter only when it is tapped.
        this.mPresenter = new StoreSigningPresenter();
        ((StoreSigningPresenter) this.mPresenter).attachView(this);
    }

    @Override
    public void showLoading() {
        this.otherview.showLoadingView();
    }

    /**
     * hideLoading switches to the content view, while onError switches to the retry view, so the
     * presenter's call order decides which state remains.
     */
    @Override
    public void hideLoading() {
        this.otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        this.otherview.showRetryView();
    }

    @Override
    public void onSuccess(BusinessBean mBean) {
        // The code picks the outcome. "000000" with data fills the panel. "000000" with null data
        // clears the id, hides the panel and shows the input-error state. "001009" opens
        // restLoginDialog. Any other code shows getMsg() as a toast.
        if (mBean.getCode().equals("000000")) {
            if (mBean.getData() != null) {
                // Concatenating with "" turns whatever type getBusinessId returns into a String.
                this.strShanghuId = mBean.getData().getBusinessId() + "";
                this.viewNoshanghu.setVisibility(View.VISIBLE);
                this.shanghuId.setText("商户ID：" + mBean.getData().getBusinessCode());
                this.shanghuName.setText("商户联系人：" + mBean.getData().getBusinessName());
                TextView textView = this.themeType;
                StringBuilder sb = new StringBuilder();
                sb.append("主体类型：");
                // A shared type of 1 picks the first label; any other value picks the second.
                sb.append(mBean.getData().getBusinessSharedType() == 1 ? "个人" : "企业");
                textView.setText(sb.toString());
                this.themeName.setText("主体名称：" + mBean.getData().getSubjectName());
                this.tel.setText("商户联系方式：" + mBean.getData().getBusinessPhone());
                return;
            }
            // Cleared so a later signing tap cannot reuse an id from an earlier lookup.
            this.strShanghuId = null;
            this.viewNoshanghu.setVisibility(View.GONE);
            this.otherview.showInputError();
        } else if (mBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, mBean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean mBean) {
        if (mBean.getCode().equals("000000")) {
            Bundle bundle = new Bundle();
            bundle.putString("storeid", this.strStoreId);
            toClass1(this, SuccessActivity.class, bundle);
            // finish() removes this screen, so going back from SuccessActivity does not return
            // here.
            finish();
        } else if (mBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, mBean.getMsg());
        }
    }

    @OnEditorAction({R.id.et_content})
    public boolean OnEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only action id 3 is handled. The method returns false in every case, so the action is
        // not reported as consumed.
        if (actionId == 3) {
            BaseUtils.hideInput(this);
            this.content = this.etContent.getText().toString().trim();
            // Text that is empty or only whitespace shows a toast and sends no request; for
            // example, "  " trims to "".
            if (TextUtils.isEmpty(this.content)) {
                ToastUtil.showToast(this, "请输入搜索内容");
            } else {
                this.mPresenter.getBusinessData(this.content);
            }
        }
        return false;
    }

    /**
     * The click body, run from ViewClickedClosure. back finishes the activity, bt_signing builds
     * and sends the request, and any other id does nothing.
     */
    static final void handleViewClicked(StoreSigningActivity activity, View view, JoinPoint point) {
        int id = view.getId();
        if (id != R.id.back) {
            if (id != R.id.bt_signing) {
                return;
            }
            // keyList and valueList pair by position, so adds must stay in step: businessId with
            // strShanghuId, then storeId with strStoreId.
            activity.keyList.add("businessId");
            activity.keyList.add("storeId");
            activity.valueList.add(activity.strShanghuId);
            activity.valueList.add(activity.strStoreId);
            // MaptoJson.toJsonZero turns the paired lists into the RequestBody that the presenter
            // sends.
            RequestBody stringBody = MaptoJson.toJsonZero(activity.keyList, activity.valueList);
            // "2" calls getChangeBusinessData; any other type value calls getSignBusinessData.
            if (activity.strtType.equals("2")) {
                activity.mPresenter.getChangeBusinessData(stringBody);
            } else {
                activity.mPresenter.getSignBusinessData(stringBody);
            }
        } else {
            activity.finish();
        }
    }

    @OnClick({R.id.back, R.id.bt_signing})
    public void onViewClicked(View view) {
        try {
            // Builds the join point with this activity as both this and target and view as the
            // single argument, matching onViewClickedPart.
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // The args order (activity, view, join point) must match the casts in
            // ViewClickedClosure.run.
            aspect.aroundJoinPoint(new ViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Any throwable from the advice is rethrown as is, not wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave a method that declares none. The
        // RuntimeException return type only lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
