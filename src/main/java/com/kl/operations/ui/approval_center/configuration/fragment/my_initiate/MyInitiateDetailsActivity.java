/*
 * Shows the details of one application whose id arrives in the intent extra "applyid". initView
 * asks the presenter for data, and the presenter answers through showLoading, hideLoading, onError
 * and onSuccess. onSuccess fills the text fields, loads images with Glide and stores their full
 * URLs on the instance. Clicks go through onClick, which hands a ClickClosure to
 * SingleClickAspect, and the actual actions sit in the static _wovenClick. Those actions read the
 * stored URLs and applyId, so an image preview only has a real URL after a successful onSuccess.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.my_initiate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kl.operations.R;
import com.kl.operations.WebViewActivity;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.BusinessDetailsBean;
import com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.contract.MyInitiateDetailsContract;
import com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.presenter.MyInitiateDetailsPresenter;
import com.kl.operations.ui.approve_divide_tab.ApproveDivideTabActivity;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyInitiateDetailsActivity extends BaseMvpActivity<MyInitiateDetailsPresenter> implements MyInitiateDetailsContract.View {

    /**
     * Built once in the static block and shared by every click; each onClick pairs it with the
     * current view to make a new JoinPoint.
     */
    private static final JoinPoint.StaticPart clickStaticPart;

    static {
        Factory factory = new Factory("MyInitiateDetailsActivity.java", MyInitiateDetailsActivity.class);
        // Describes onClick as a public void method with one View parameter named v, mirroring the
        // real onClick below, so a change to that method's signature means a change here too.
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.MyInitiateDetailsActivity",
                        "android.view.View", "v", "", "void"), 163);
    }

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_bd)
    TextView tv_bd;
    @BindView(R.id.tv_merchant_name)
    TextView tv_merchant_name;
    @BindView(R.id.tv_merchant_id)
    TextView tv_merchant_id;
    @BindView(R.id.tv_merchant_tel)
    TextView tv_merchant_tel;
    @BindView(R.id.tv_main_name)
    TextView tv_main_name;
    @BindView(R.id.tv_main_type)
    TextView tv_main_type;
    @BindView(R.id.tv_proportion)
    TextView tv_proportion;
    @BindView(R.id.image_msg)
    ImageView image_msg;
    @BindView(R.id.image_id_card_positive)
    ImageView image_id_card_positive;
    @BindView(R.id.image_id_card_anti)
    ImageView image_id_card_anti;
    @BindView(R.id.image_business_business)
    ImageView image_business_business;
    @BindView(R.id.layout_operating)
    RelativeLayout layout_operating;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tvzheng)
    TextView tvzheng;
    @BindView(R.id.tvfan)
    TextView tvfan;

    /**
     * Full image URLs from the last successful onSuccess, reused by the preview clicks so they
     * open the same images that are shown; they stay null until such a load, and the two ID card
     * URLs are only set for typeCode "1".
     */
    private String strZhengUrl ,strFanUrl ,strYingyeUrl;


    /**
     * One bundle reused on every layout_operating click; the same two keys are overwritten each
     * time.
     */
    private Bundle bundle =new Bundle();
    /**
     * Read from the launching intent and used for the first request, every retry and the
     * layout_operating hand-off.
     */
    private String applyId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_initiate_details;
    }

    @Override
    public void initView() {
        // Requires the starting intent to carry extras that include an applyid string.
        applyId =getIntent().getExtras().getString("applyid");
        // The holder set here is the same one whose retry listener is registered below.
        otherview.setHolder(mHolder);
        // The presenter is created and attached before getData, so that its results can reach this
        // view's callbacks.
        mPresenter =new MyInitiateDetailsPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(applyId);
        // Retry repeats the same request with the stored applyId and resets nothing else.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(applyId);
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

    /**
     * A failed request swaps the state layout to its retry view, whose button calls getData again.
     */
    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(BusinessDetailsBean businessDetailsBean) {

        // Only code "000000" fills the screen; "001009" opens the re-login dialog, and any other
        // code shows the server message as a toast, leaving the fields unchanged.
        if (businessDetailsBean.getCode().equals("000000")){

           BusinessDetailsBean.DataBean data = businessDetailsBean.getData();

            tv_bd.setText(data.getBdName());
            tvExplain.setText(data.getExplain());
            tv_merchant_name.setText(data.getName());
            // Concatenating with "" hands setText a String whatever type getCode returns.
            tv_merchant_id.setText(data.getCode()+"");
            tv_merchant_tel.setText(data.getContactPhone());
            tv_main_name.setText(data.getSubjectName());
            // typeCode "1" picks the first label and any other value the second; the same test
            // below decides whether the ID card images appear.
            tv_main_type.setText(data.getTypeCode().equals("1")?"个人":"企业");
            // The share ratio gets a percent sign appended, so 30 is shown as "30%".
            tv_proportion.setText((data.getShareRatio()+"%"));
            //图片
            //如果主体类型是个人的话，图片
            if (data.getTypeCode().equals("1")){
                image_id_card_positive.setVisibility(View.VISIBLE);
                image_id_card_anti.setVisibility(View.VISIBLE);
                tvzheng.setVisibility(View.VISIBLE);
                tvfan.setVisibility(View.VISIBLE);
                // Each image URL is a fixed host prefix plus the relative path from the data; the
                // full string is kept for the preview click.
                strZhengUrl = "https://www.merchant-host.example/"+data.getIdCardFrontUrl();
                // Glide rounds the corners with a 10 px radius, caches on disk and shows the
                // placeholder image both while loading and on error.
                Glide.with(this)
                        .load(strZhengUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.null_img_photo)
                                .error(R.mipmap.null_img_photo))
                        .into(image_id_card_positive);
                strFanUrl = "https://www.merchant-host.example/"+data.getIdCardCounterUrl();
                Glide.with(this)
                        .load(strFanUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.null_img_photo)
                                .error(R.mipmap.null_img_photo))
                        .into(image_id_card_anti);
            }else {
                // For other subject types the ID card images and their captions are hidden, so
                // their preview clicks cannot fire, and the ID card URLs keep any earlier value.
                image_id_card_positive.setVisibility(View.GONE);
                image_id_card_anti.setVisibility(View.GONE);
                tvzheng.setVisibility(View.GONE);
                tvfan.setVisibility(View.GONE);
            }

            // The business licence image is loaded for every subject type.
            strYingyeUrl = "https://www.merchant-host.example/"+data.getBusinessLicenseUrl();
            Glide.with(this)
                    .load(strYingyeUrl)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.null_img_photo)
                            .error(R.mipmap.null_img_photo))
                    .into(image_business_business);


        }else if (businessDetailsBean.getCode().equals("001009")){
            // This code only opens the re-login dialog and fills no fields.
            ShowDialogUtils.restLoginDialog(MyInitiateDetailsActivity.this);
        }else {
            ToastUtil.showToast(MyInitiateDetailsActivity.this,businessDetailsBean.getMsg());
        }

    }

    /**
     * Holds the click actions and is reached only through ClickClosure.run, once SingleClickAspect
     * proceeds. Because it is static, every field is reached through the activity parameter. Ids
     * not listed do nothing, and the join point goes unused.
     */
    static final void _wovenClick(MyInitiateDetailsActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.image_msg:
                activity.toClass1(activity, WebViewActivity.class);
                break;
            case R.id.image_id_card_positive:
                // Previews the URL saved by onSuccess with saveImgDir(null); before any successful
                // load that URL is null.
                BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(activity)
                        .saveImgDir(null);
                builder.previewPhoto(activity.strZhengUrl);
                activity.startActivity(builder.build());
                break;
            case R.id.image_id_card_anti:
                BGAPhotoPreviewActivity.IntentBuilder builder_fan = new BGAPhotoPreviewActivity.IntentBuilder(activity)
                        .saveImgDir(null);
                builder_fan.previewPhoto(activity.strFanUrl);
                activity.startActivity(builder_fan.build());
                break;
            case R.id.image_business_business:
                BGAPhotoPreviewActivity.IntentBuilder builder_yingye = new BGAPhotoPreviewActivity.IntentBuilder(activity)
                        .saveImgDir(null);
                builder_yingye.previewPhoto(activity.strYingyeUrl);
                activity.startActivity(builder_yingye.build());
                break;
            case R.id.layout_operating:
                // Passes the application id and the form value "faqi" to ApproveDivideTabActivity
                // in the shared bundle.
                activity.bundle.putString("applyid",activity.applyId);
                activity.bundle.putString("form","faqi");
                activity.toClass1(activity, ApproveDivideTabActivity.class,activity.bundle);
                break;
        }
    }

    /**
     * Bound to the six clickable views. The body does no work itself: it packs this activity, the
     * view and a new JoinPoint for SingleClickAspect's around advice, so the switch in _wovenClick
     * runs only if that advice proceeds.
     */
    @OnClick({R.id.back, R.id.image_msg, R.id.image_id_card_positive, R.id.image_id_card_anti, R.id.image_business_business, R.id.layout_operating})
    public void onClick(View view) {
        try {
            // A new join point for each click, with this activity as both this and target and the
            // clicked view as the argument.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            // the click body runs through SingleClickAspect
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new ClickClosure(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, is rethrown as it is rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Throws its argument under the unchecked type T, so checked exceptions escape without a
     * throws clause. The RuntimeException return type only lets callers write throw rethrow(...),
     * and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
