/*
 * Loads one business district's details by the intent's "id" and shows its merchant, subject,
 * share ratio and document images. The presenter calls back into onSuccess, which fills the views
 * and keeps the data and three full image URLs. Later clicks reuse these values for photo preview
 * and for the operation sheet. The sheet's first item passes the current values in a Bundle to
 * DivideFirstActivity, and the second opens DivideTabActivity with the id. The retry button of the
 * state layout repeats the same load.
 */
package com.kl.operations.ui.divided_into.divided_into_details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kl.operations.R;
import com.kl.operations.WebViewActivity;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.BusinessDetailsBean;
import com.kl.operations.ui.divide_deploy.divide_first.DivideFirstActivity;
import com.kl.operations.ui.divide_tab.DivideTabActivity;
import com.kl.operations.ui.divided_into.divided_into_details.contract.DivdedIntoDetailsContract;
import com.kl.operations.ui.divided_into.divided_into_details.presenter.DivdedIntoDetailsPresenter;
import com.kl.operations.utils.DialogBottomList;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

/**
 * A business district ("id"): its merchant, subject, share ratio and papers; from the operation
 * button its profit-sharing is changed (DivideFirstActivity) or its stores are shown.
 */
public class DivdedIntoDetailsActivity extends BaseMvpActivity<DivdedIntoDetailsPresenter> implements DivdedIntoDetailsContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.layout_operating)
    RelativeLayout layout_operating;
    @BindView(R.id.image_business_business)
    ImageView image_business_business;
    @BindView(R.id.image_id_card_anti)
    ImageView image_id_card_anti;
    @BindView(R.id.image_id_card_positive)
    ImageView image_id_card_positive;
    @BindView(R.id.image_msg)
    ImageView image_msg;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.tv_bd)
    TextView tv_bd;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_main_name)
    TextView tv_main_name;
    @BindView(R.id.tv_main_type)
    TextView tv_main_type;
    @BindView(R.id.tv_merchant_id)
    TextView tv_merchant_id;
    @BindView(R.id.tv_merchant_name)
    TextView tv_merchant_name;
    @BindView(R.id.tv_merchant_tel)
    TextView tv_merchant_tel;
    @BindView(R.id.tv_proportion)
    TextView tv_proportion;
    @BindView(R.id.tvfan)
    TextView tvfan;
    @BindView(R.id.tvzheng)
    TextView tvzheng;

    private String id;
    /**
     * Null until a load succeeds; the operation button checks it before opening the sheet.
     */
    private BusinessDetailsBean.DataBean data;
    /**
     * Full URLs of the id card front and back and of the business licence, built from the base URL
     * plus the server's relative path; null until a load succeeds.
     */
    private String strZhengUrl;
    private String strFanUrl;
    private String strYingyeUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_divded_into_details;
    }

    @Override
    public void initView() {
        // Requires intent extras that carry "id"; the same id is reused for retry.
        id = getIntent().getExtras().getString("id");
        otherview.setHolder(mHolder);
        mPresenter = new DivdedIntoDetailsPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(id);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(id);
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
    public void onError(Throwable throwable) {
        otherview.showRetryView();
    }

    /**
     * Shows the same placeholder image while loading and when the load fails.
     */
    private void photo(String url, ImageView into) {
        Glide.with(this).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.null_img_photo).error(R.mipmap.null_img_photo))
                .into(into);
    }

    @Override
    public void onSuccess(BusinessDetailsBean bean) {
        // Code 000000 fills the screen, 001009 opens the re-login dialog, and any other code shows
        // the server's message.
        if ("000000".equals(bean.getCode())) {
            data = bean.getData();
            tv_bd.setText(data.getBdName());
            tvExplain.setText(data.getExplain());
            tv_merchant_name.setText(data.getName());
            tv_merchant_id.setText(data.getCode() + "");
            tv_merchant_tel.setText(data.getContactPhone());
            tv_main_name.setText(data.getSubjectName());
            // Type code "1" means a person: the label is 个人 and the id card images are shown. Any
            // other code is labelled 企业 and the four card views are hidden.
            boolean person = "1".equals(data.getTypeCode());
            tv_main_type.setText(person ? "个人" : "企业");
            tv_proportion.setText(data.getShareRatio() + "%");
            // Image paths from the server are relative and get the base_url string resource put in
            // front; for example, "a.jpg" becomes base_url followed by "a.jpg".
            String host = getString(R.string.base_url);
            int cards = person ? View.VISIBLE : View.GONE;
            image_id_card_positive.setVisibility(cards);
            image_id_card_anti.setVisibility(cards);
            tvzheng.setVisibility(cards);
            tvfan.setVisibility(cards);
            // The URLs are built even when the card views are hidden, so each preview has a value
            // once a load succeeds.
            strZhengUrl = host + data.getIdCardFrontUrl();
            strFanUrl = host + data.getIdCardCounterUrl();
            strYingyeUrl = host + data.getBusinessLicenseUrl();
            if (person) {
                photo(strZhengUrl, image_id_card_positive);
                photo(strFanUrl, image_id_card_anti);
            }
            // The licence image loads for both subject types.
            photo(strYingyeUrl, image_business_business);
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    private void preview(String url) {
        // Opens a preview of the single image with no save directory given.
        startActivity(new BGAPhotoPreviewActivity.IntentBuilder(this).saveImgDir(null).previewPhoto(url).build());
    }

    /** The operation sheet: change the profit-sharing, or look at the district's stores. */
    private void showOperations() {
        final List<String> items = new ArrayList<>();
        items.add("修改分成");
        items.add("门店列表");
        final DialogBottomList sheet = new DialogBottomList(this, items);
        sheet.showBottomDialog();
        sheet.dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The sheet closes before either screen opens.
                sheet.dialog.dismiss();
                Bundle bundle = new Bundle();
                if (position == 0) {
                    // Passes the raw relative image paths, not the full URLs, with the other
                    // values the next steps need; the type code is turned back into the text 个人 or
                    // 企业.
                    bundle.putString("id", data.getId());
                    bundle.putString("bd", data.getBdName());
                    bundle.putString("shanghuid", data.getBusinessId());
                    bundle.putString("shanghuname", data.getName());
                    bundle.putString("tel", data.getContactPhone());
                    bundle.putString("zhutiname", data.getSubjectName());
                    bundle.putString("zhutitype", "1".equals(data.getTypeCode()) ? "个人" : "企业");
                    bundle.putString("fencheng", data.getShareRatio());
                    bundle.putString("cardzheng", data.getIdCardFrontUrl());
                    bundle.putString("cardfan", data.getIdCardCounterUrl());
                    bundle.putString("yingye", data.getBusinessLicenseUrl());
                    bundle.putString("code", data.getCode());
                    toClass(DivdedIntoDetailsActivity.this, DivideFirstActivity.class, bundle);
                } else {
                    bundle.putString("id", data.getId());
                    toClass(DivdedIntoDetailsActivity.this, DivideTabActivity.class, bundle);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.layout_operating, R.id.image_id_card_positive, R.id.image_id_card_anti, R.id.image_business_business, R.id.image_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_operating:
                // Taps are ignored until details have loaded, since the sheet reads from data.
                if (data != null) {
                    showOperations();
                }
                break;
            case R.id.image_id_card_positive:
                // Each image opens a full-screen preview of its own stored URL.
                preview(strZhengUrl);
                break;
            case R.id.image_id_card_anti:
                preview(strFanUrl);
                break;
            case R.id.image_business_business:
                preview(strYingyeUrl);
                break;
            case R.id.image_msg:
                // Opens WebViewActivity without extras.
                toClass1(this, WebViewActivity.class);
                break;
            default:
                break;
        }
    }
}
