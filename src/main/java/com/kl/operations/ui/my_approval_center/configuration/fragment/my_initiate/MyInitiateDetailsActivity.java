/*
 * Shows the details of one application, fetched by an apply id taken from the launching intent.
 * initView attaches a presenter and starts the fetch, and the presenter then drives the loading,
 * content and retry states through the view callbacks. onSuccess fills text fields and three Glide
 * images when the response code is "000000". Clicks on back and on the operating row go through
 * SingleClickAspect via a closure before reaching onClick_aroundBody0.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.my_initiate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.BusinessDetailsBean;
import com.kl.operations.ui.approve_divide_tab.ApproveDivideTabActivity;
import com.kl.operations.ui.my_approval_center.configuration.fragment.my_initiate.contract.MyInitiateDetailsContract;
import com.kl.operations.ui.my_approval_center.configuration.fragment.my_initiate.presenter.MyInitiateDetailsPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyInitiateDetailsActivity extends BaseMvpActivity<MyInitiateDetailsPresenter> implements MyInitiateDetailsContract.View {
    /**
     * Static join-point descriptor for onClick, built once in the static initializer and reused by
     * every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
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

    /**
     * Kept after initView so the retry listener and the operating-row click can reuse the same id.
     */
    private String applyId;

    /**
     * One bundle is reused across clicks; putString overwrites the same key, so repeated taps send
     * the current id each time.
     */
    private Bundle bundle=new Bundle();

    static {
        ajc$preClinit();
    }

    /**
     * Describes onClick as a public method taking one View and returning void, so the aspect can
     * inspect the intercepted method.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MyInitiateDetailsActivity.java", MyInitiateDetailsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.my_approval_center.configuration.fragment.my_initiate.MyInitiateDetailsActivity",
                        "android.view.View", "v", "", "void"), 136);
    }

    @Override
    public void initView() {
        // Reads the id under the key "applyid", the same key that is later forwarded to
        // ApproveDivideTabActivity.
        this.applyId=getIntent().getExtras().getString("applyid");
        // Hands the retry/loading holder to the state layout so showLoadingView, showContentView
        // and showRetryView have something to switch.
        otherview.setHolder(mHolder);
        // The presenter must be attached before getData so that its callbacks reach this view.
        mPresenter=new MyInitiateDetailsPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(applyId);
        // Retry repeats the same fetch with the stored id, and the presenter again drives the view
        // through loading and then success or error.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(applyId);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_initiate_details;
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
        // Any failure swaps the content for the retry view, whose button calls getData again.
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(BusinessDetailsBean bean) {
        // Code "000000" fills the screen, code "001009" opens ShowDialogUtils.restLoginDialog, and
        // any other code shows the response message as a toast.
        if (bean.getCode().equals("000000")){
            BusinessDetailsBean.DataBean dataBean=bean.getData();
            tv_bd.setText(dataBean.getBdName());
            tv_merchant_name.setText(dataBean.getName());
            // Appending "" turns the id into a String whatever getId returns, so setText shows the
            // value itself.
            tv_merchant_id.setText(dataBean.getId()+"");
            tv_merchant_tel.setText(dataBean.getContactPhone());
            tv_main_name.setText(dataBean.getSubjectName());
            // Type code "1" is shown as 个人 (individual), and every other code, including unknown
            // ones, is shown as 企业 (enterprise).
            if (dataBean.getTypeCode().equals("1")){
                tv_main_type.setText("个人");
            }else{
                tv_main_type.setText("企业");
            }

            // Appends a percent sign to the raw ratio, so 30 is shown as "30%".
            tv_proportion.setText(dataBean.getShareRatio()+"%");
            // All three images use the same options: the relative path from the bean is appended
            // to a fixed base URL, corners are rounded with radius 10, all results are
            // disk-cached, and null_img_photo is shown while loading and on failure. The counter
            // URL goes into image_id_card_anti.
            Glide.with(this)
                    .load("https://www.images.example/" + dataBean.getIdCardCounterUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.null_img_photo)
                            .error(R.mipmap.null_img_photo))
                    .into(image_id_card_anti);

            Glide.with(this)
                    .load("https://www.images.example/" + dataBean.getIdCardFrontUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.null_img_photo)
                            .error(R.mipmap.null_img_photo))
                    .into(image_id_card_positive);

            Glide.with(this)
                    .load("https://www.images.example/" + dataBean.getBusinessLicenseUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.null_img_photo)
                            .error(R.mipmap.null_img_photo))
                    .into(image_business_business);


        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }else {
            ToastUtil.showToast(this,bean.getMsg());
        }
    }

    // Click body, invoked through SingleClickAspect by MyInitiateDetailsActivity$AjcClosure1
    static final void onClick_aroundBody0(MyInitiateDetailsActivity activity, View view, JoinPoint joinPoint) {
        // Clicks on ids other than these two fall through without effect.
        switch (view.getId()){
            case R.id.back:
                activity.finish();
                break;
            case R.id.layout_operating:
                activity.bundle.putString("applyid",activity.applyId);
                // Passes the shared bundle carrying "applyid" to the next screen.
                activity.toClass1(activity,ApproveDivideTabActivity.class,activity.bundle);
                break;
        }
    }

    /**
     * Butter Knife calls this method. It wraps the real body in a closure and gives it to
     * SingleClickAspect's around advice, and that advice decides whether the body runs.
     */
    @OnClick({R.id.back,R.id.layout_operating
    })
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The state order is the one AjcClosure1.run reads back by index.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new MyInitiateDetailsActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throws any Throwable from the advice or the body again as it is, without wrapping
            // it.
            throw rethrow$(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. Because of
     * erasure the cast does nothing at runtime, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
