/*
 * Shows the details of one approval application. The id and state come from the launching Intent,
 * the presenter fetches the record, and its View callbacks switch the state layout between
 * loading, content and retry views and fill in the merchant fields and images. Clicks on the bound
 * views go through SingleClickAspect, which receives onClick_aroundBody0 wrapped in a closure.
 * That body finishes the screen, opens the operation sheet, opens a web page or previews the image
 * URLs saved by onSuccess. The operation sheet and the follow-up dialogs give each button a
 * listener object together with the dialog it sits in.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kl.operations.R;
import com.kl.operations.WebViewActivity;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.AuditDeviceBusinessDetailsBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.my_approval_center.configuration.contract.MyConfigurationContract;
import com.kl.operations.ui.my_approval_center.configuration.presenter.MyConfigurationPresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyConfigurationActivity extends BaseMvpActivity<MyConfigurationPresenter> implements MyConfigurationContract.View {
    /**
     * Static join point describing onClick(View). The static initializer fills it once at class
     * load, so it is set before any click builds a JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.tv_merchant_name)
    TextView tv_merchant_name;
    @BindView(R.id.tv_merchant_id)
    TextView tv_merchant_id;
    @BindView(R.id.tv_merchant_tel)
    TextView tv_merchant_tel;

    @BindView(R.id.tv_bd)
    TextView tv_bd;
    @BindView(R.id.tv_explain)
    TextView tvExplain;

    @BindView(R.id.tv_main_name)
    TextView tv_main_name;
    @BindView(R.id.tv_main_type)
    TextView tv_main_type;

    @BindView(R.id.image_id_card_positive)
    ImageView image_id_card_positive;

    @BindView(R.id.tvzheng)
    TextView tvzheng;
    @BindView(R.id.tvfan)
    TextView tvfan;

    @BindView(R.id.tv_proportion)
    TextView tv_proportion;

    @BindView(R.id.image_id_card_anti)
    ImageView image_id_card_anti;
    @BindView(R.id.image_business_business)
    ImageView image_business_business;
    @BindView(R.id.image_msg)
    ImageView image_msg;
    @BindView(R.id.layout_operating)
    RelativeLayout layout_operating;

    /**
     * The three image URLs are kept after loading so the click body can preview the same
     * addresses. The two ID card URLs are assigned only when typeCode is "1".
     */
    private String strYingyeUrl;
    private String strFanUrl;
    private String strZhengUrl;
    String applyId;
    /**
     * Value of the "state" extra, read later by showBottomDialog to decide whether the approval
     * entry is visible.
     */
    private String strState;

    private Dialog dialog;
    /**
     * Shared bundle reused by StoresSheetListener; putString overwrites the same keys on each use.
     */
    Bundle bundle = new Bundle();

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The Factory records this source file and class. makeSJP then pairs "method-execution"
        // with a signature for public void onClick(View v) returning void.
        Factory factory = new Factory("MyConfigurationActivity.java", MyConfigurationActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity", "android.view.View", "v", "", "void"), 198);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_configuration;
    }

    @Override
    public void initView() {

        // Both extras are read once. applyId is reused unchanged by the retry listener, so a retry
        // requests the same record.
        applyId = getIntent().getExtras().getString("applyid");
        strState = getIntent().getExtras().getString("state");
        // The holder must be attached before getData starts, because the presenter's first
        // callback may already switch the state view.
        otherview.setHolder(mHolder);
        mPresenter = new MyConfigurationPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(applyId);
        // The retry button of the error view calls getData again with the stored id. No other
        // state is reset.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(applyId);
            }
        });
    }

    @Override
    public void showLoading() {
        // The state layout shows its loading page; hideLoading below swaps it back to the content
        // page.
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // Besides showing the retry page, it closes whatever progress dialog showLoadingDialog
        // last stored, so a failed request leaves no spinner open.
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(AuditDeviceBusinessDetailsBean auditDeviceBusinessDetailsBean) {

        // Only code "000000" fills the screen. "001009" opens the re-login dialog, and any other
        // code shows the server's msg as a toast.
        if (auditDeviceBusinessDetailsBean.getCode().equals("000000")) {

            AuditDeviceBusinessDetailsBean.DataBean dataBean = auditDeviceBusinessDetailsBean.getData();

            //商户信息
            tv_bd.setText(dataBean.getBdName());
            tvExplain.setText(dataBean.getExplain());
            tv_merchant_name.setText(dataBean.getName());
            // Concatenating with "" turns the value into a String, so the CharSequence overload of
            // setText is used. For example 1024 is shown as "1024".
            tv_merchant_id.setText(dataBean.getCode() + "");
            tv_merchant_tel.setText(dataBean.getContactPhone());
            tv_main_name.setText(dataBean.getSubjectName());
            // typeCode "1" shows the first label. Every other value, including an unexpected one,
            // shows the second.
            tv_main_type.setText(dataBean.getTypeCode().equals("1")? "个人": "企业");
            // The ratio is shown with a percent sign appended, e.g. 30 becomes "30%".
            tv_proportion.setText(dataBean.getShareRatio() + "%");

            // For typeCode "1" both ID card images and their captions are shown and loaded.
            // Otherwise all four views are hidden, so those images are not on screen to be tapped.
            if (dataBean.getTypeCode().equals("1")) {
                image_id_card_positive.setVisibility(View.VISIBLE);
                image_id_card_anti.setVisibility(View.VISIBLE);
                tvzheng.setVisibility(View.VISIBLE);
                tvfan.setVisibility(View.VISIBLE);

                strZhengUrl = "https://www.app-host.example/" + dataBean.getIdCardFrontUrl();
                RequestBuilder<Drawable> zheng=Glide.with(this).load(strZhengUrl);
                RequestOptions requestOptions=new RequestOptions();
                // Each image is loaded with 10-pixel rounded corners and DiskCacheStrategy.ALL.
                // The same mipmap serves as placeholder while loading and as the error image if
                // the load fails.
                zheng.apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.null_img_photo).error(R.mipmap.null_img_photo)).into(image_id_card_positive);

                strFanUrl = "https://www.app-host.example/" + dataBean.getIdCardCounterUrl();
                RequestBuilder<Drawable> fan=Glide.with(this).load(strFanUrl);
                RequestOptions requestOptions1=new RequestOptions();
                fan.apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.null_img_photo).error(R.mipmap.null_img_photo)).into(image_id_card_anti);

            } else {
                image_id_card_positive.setVisibility(View.GONE);
                image_id_card_anti.setVisibility(View.GONE);
                tvzheng.setVisibility(View.GONE);
                tvfan.setVisibility(View.GONE);
            }

            // The business licence image is loaded for every subject type, outside the typeCode
            // branch.
            strYingyeUrl = "https://www.app-host.example/" + dataBean.getBusinessLicenseUrl();
            RequestBuilder<Drawable> requestBuilder1 = Glide.with(MyConfigurationActivity.this).load(strYingyeUrl);
            RequestOptions requestOptions1 = new RequestOptions();
            requestBuilder1.apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.null_img_photo).error(R.mipmap.null_img_photo)).into(image_business_business);

        } else if (auditDeviceBusinessDetailsBean.getCode().equals("001009")) {

            ShowDialogUtils.restLoginDialog(this);
        } else {

            ToastUtil.showToast(MyConfigurationActivity.this, auditDeviceBusinessDetailsBean.getMsg());
        }
    }

    @Override
    public void showLoadingDialog() {
        // Keeps the reference in the field so hideLoadingDialog and onError can close it. A second
        // call replaces the reference to the first dialog.
        dialog = DialogUtils.showDialog_progressbar(MyConfigurationActivity.this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean operationBean) {

        // The success and generic branches both toast msg. Only "001009" behaves differently and
        // opens the re-login dialog.
        if (operationBean.getCode().equals("000000")) {
            ToastUtil.showToast(this, operationBean.getMsg());
        } else if (operationBean.getCode().equals("001009")) {

            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(MyConfigurationActivity.this, operationBean.getMsg());
        }
    }

    /**
     * Static click body that receives the activity explicitly. It runs only when the around advice
     * proceeds with the closure built in onClick. Each image case previews the URL stored by
     * onSuccess, with saveImgDir(null).
     */
    static final void onClick_aroundBody0(MyConfigurationActivity activity, View v, JoinPoint point) {

        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.layout_operating:

                // Opens the bottom operation sheet; what it offers depends on strState.
                activity.showBottomDialog();


                break;


            case R.id.image_msg:

                // Starts WebViewActivity through the base class helper toClass1.
                activity.toClass1(activity, WebViewActivity.class);
                break;

            case R.id.image_id_card_positive:

                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder1 = new BGAPhotoPreviewActivity.IntentBuilder(
                        activity)
                        .saveImgDir(null);
                photoPreviewIntentBuilder1.previewPhoto(activity.strZhengUrl);


                activity.startActivity(photoPreviewIntentBuilder1.build());

                break;
            case R.id.image_id_card_anti:


                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(
                        activity)
                        .saveImgDir(null);
                photoPreviewIntentBuilder.previewPhoto(activity.strFanUrl);
                activity.startActivity(photoPreviewIntentBuilder.build());


                break;


            case R.id.image_business_business:



                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder2 = new BGAPhotoPreviewActivity.IntentBuilder(
                        activity)
                        .saveImgDir(null);
                photoPreviewIntentBuilder2.previewPhoto(activity.strYingyeUrl);
                activity.startActivity(photoPreviewIntentBuilder2.build());
                break;


        }
    }

    //点击经 SingleClickAspect 包装后再执行
    @OnClick({R.id.back, R.id.image_msg, R.id.image_id_card_positive, R.id.image_id_card_anti, R.id.image_business_business, R.id.layout_operating})
    public void onClick(View v) {
        try {
            // Builds the runtime JoinPoint from the static part, with this as both this and target
            // and v as the argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            // The closure gets {this, v, point}, the slot order
            // MyConfigurationActivity$AjcClosure1.run reads back. The aspect's around advice then
            // decides whether the click body runs.
            SingleClickAspect.aspectOf().aroundJoinPoint(new MyConfigurationActivity$AjcClosure1(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    /*操作选项弹窗*/
    private void showBottomDialog() {
        // The dialog is local to this call and passed to each listener, so every listener works
        // with the sheet it was attached to.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //填充对话框的布局
        View inflate = View.inflate(this, R.layout.dialog_choose_approval, null);

        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Attributes are changed on the window and written back with setAttributes before show.
        // The sheet appears at the bottom, full width and as tall as its content.
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置窗口高度为包裹内容
        lp.height = ActionBar.LayoutParams.WRAP_CONTENT;
        //设置窗口宽度为充满全屏
        lp.width = ActionBar.LayoutParams.MATCH_PARENT;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        //显示对话框
        dialog.show();

        //state 为 "0" 时隐藏审批按钮
        TextView tv_high_seas = (TextView) dialog.findViewById(R.id.tv_high_seas);
        // "0" hides the approval entry and "1" shows it. Any other value leaves the visibility set
        // in the layout.
        if (strState.equals("0")) {

            tv_high_seas.setVisibility(View.GONE);
        }

        else if(strState.equals("1"))
        {
            tv_high_seas.setVisibility(View.VISIBLE);
        }

        // The listener is attached even when the view is hidden, so it only fires while the entry
        // is visible.
        tv_high_seas.setOnClickListener(new ApprovalSheetListener(this, dialog));
        dialog.findViewById(R.id.tv_signing_store).setOnClickListener(new StoresSheetListener(this, dialog));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new ActionSheetCancelListener(this, dialog));
    }

    /*弹窗通过或拒绝*/
    final void showBottomApprovalDialog() {
        // Same bottom-sheet setup as showBottomDialog, but with the operating layout. Its three
        // view ids are reused for pass, reject and cancel.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //填充对话框的布局
        View inflate = View.inflate(this, R.layout.dialog_choose_approval_operating, null);

        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置窗口高度为包裹内容
        lp.height = ActionBar.LayoutParams.WRAP_CONTENT;
        //设置窗口宽度为充满全屏
        lp.width = ActionBar.LayoutParams.MATCH_PARENT;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        //显示对话框
        dialog.show();

        // The ids keep the names from the first sheet; here tv_high_seas means pass and
        // tv_signing_store means reject.
        dialog.findViewById(R.id.tv_high_seas).setOnClickListener(new PassSheetListener(this, dialog));
        dialog.findViewById(R.id.tv_signing_store).setOnClickListener(new RejectSheetListener(this, dialog));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new ApprovalSheetCancelListener(this, dialog));
    }

    /*拒绝审核原因*/
    final void dialogCreate() {
        // Dialog asking for the rejection reason. Touches outside do not dismiss it, so it is
        // closed through its own buttons.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();

        //设置布局样式
        final View view = getLayoutInflater().inflate(R.layout.dialog_reason, null);
        dialog.setView(view);

        // Set before show so the dialog can never be dismissed by an outside touch.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final EditText content = (EditText) view.findViewById(R.id.et_content);
        final TextView tv_words = (TextView) view.findViewById(R.id.tv_words);

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the counter text changes, e.g. 12 characters give "12/50". The field's
                // content is not changed here.
                int len = s.length();
                tv_words.setText(len + "/" + 50);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //TextView提交文本
        view.findViewById(R.id.tv_sure).setOnClickListener(new RejectReasonSubmitListener(this, content, dialog));
        // The submit listener receives the EditText itself, so it reads the text at the moment of
        // the click.
        view.findViewById(R.id.iv_cancel).setOnClickListener(new RejectReasonCancelListener(this, dialog));
    }

    /*通过弹窗*/
    private void dialogPass() {
        // Confirmation dialog built from the shared sign-sure layout. Title, message and confirm
        // label are set in code, so the layout can be reused for other prompts.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();

        //设置布局样式
        final View view = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        //TextView对话框信息
        TextView tvContent = (TextView) view.findViewById(R.id.content);
        //TextView标题文本
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        //TextView通过文本
        TextView tvYes = (TextView) view.findViewById(R.id.bt_yes);


        tvTitle.setText("确认通过");
        tvContent.setText("您是否通过该商户的调价申请？");
        tvYes.setText("通过");

        // Confirm and cancel each get a listener holding this dialog, and outside touches are
        // disabled, so closing it is left to those two handlers.
        tvYes.setOnClickListener(new PassConfirmListener(this, dialog));
        view.findViewById(R.id.bt_no).setOnClickListener(new PassCancelListener(this, dialog));
    }

    /**
     * Type erasure turns the cast to T into no cast at runtime. This lets a checked Throwable
     * leave onClick without a throws clause. The RuntimeException return type only allows callers
     * to write throw rethrow(...); the method itself always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
