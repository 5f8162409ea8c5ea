/*
 * Loads one store's record and shows it, and lets the user who owns the store act on it. initView
 * reads the store id ("sid") and the login id ("bdid") from shared preferences, attaches a new
 * StoreDetailsPresenter and requests the store data. The presenter moves the OtherView between its
 * loading, content and retry states through showLoading, hideLoading and onError, and passes the
 * result to onSuccess(StoreBean). The operations layout is shown only to the owner and opens a
 * bottom dialog. From there the user can open the edit screen or the signing screen, or release
 * the store; the release result comes back in onSuccess(OperationBean).
 */
package com.kl.operations.ui.details.details_store_sign;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreBean;
import com.kl.operations.ui.details.details_store_sign.contract.StoreDetailsContract;
import com.kl.operations.ui.details.details_store_sign.presenter.StoreDetailsPresenter;
import com.kl.operations.ui.index.MainActivity;
import com.kl.operations.ui.newstore.NewStoreActivity;
import com.kl.operations.ui.store_signing.StoreSigningActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DeviceConvert;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

public class StoreDetailsActivity extends BaseMvpActivity<StoreDetailsPresenter> implements StoreDetailsContract.View {

    /**
     * Static reference that is reassigned to this activity each time initView runs.
     */
    public static StoreDetailsActivity instance;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;

    @BindView(R.id.tv_store_id)
    TextView tvStoreId;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_suozai_diqu)
    TextView tvSuozaiDiqu;
    @BindView(R.id.tv_store_area)
    TextView tvStoreArea;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_store_type)
    TextView tvStoreType;
    @BindView(R.id.tv_store_chain)
    TextView tvStoreChain;
    @BindView(R.id.tv_store_time)
    TextView tvStoreTime;
    @BindView(R.id.tv_store_price)
    TextView tvStorePrice;
    @BindView(R.id.tv_store_photo)
    ImageView tvStorePhoto;
    @BindView(R.id.tv_store_contact)
    TextView tvStoreContact;
    @BindView(R.id.tv_store_contact_tel)
    TextView tvStoreContactTel;
    @BindView(R.id.tv_store_bd_name)
    TextView tvStoreBdName;
    @BindView(R.id.tv_store_bd_tel)
    TextView tvStoreBdTel;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.install_time)
    TextView installTime;
    @BindView(R.id.isjoin)
    TextView isjoin;
    @BindView(R.id.tv_store_state)
    TextView tvStoreState;
    @BindView(R.id.store_linkman)
    TextView storeLinkman;
    @BindView(R.id.store_pay)
    TextView storePay;
    @BindView(R.id.top_pay)
    TextView topPay;


    /**
     * Store id from preferences; the first load, retries, the release request and the signing
     * screen all use it.
     */
    String id;
    private String strImgUrl;
    private String strBdid;
    /**
     * Gson JSON of the last loaded DataBean; the edit screen receives it under the "data" key.
     */
    String strJson;
    /**
     * Logged-in user id, compared with the store's userId to decide whether the operations layout
     * is visible.
     */
    private String strLoginBdId;

    /**
     * One Bundle is shared by both navigation choices in the dialog, so keys added by one choice
     * are still present when the other is chosen later.
     */
    Bundle bundle = new Bundle();

    @Override
    public int getLayoutId() {

        return R.layout.activity_store_details;
    }

    @Override
    public void initView() {

        instance = this;

        id = SharedPreferencesUtil.getInstance(this).getSP("sid");
        strLoginBdId = SharedPreferencesUtil.getInstance(this).getSP("bdid");
        // The holder must be attached before any state change, because the retry listener below is
        // registered on that same holder.
        otherview.setHolder(mHolder);
        // The presenter is created and attached before the first request so its callbacks reach
        // this view.
        mPresenter = new StoreDetailsPresenter();
        mPresenter.attachView(this);

        // Retry sends the same request with the same id as the first load.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {

                mPresenter.getStoreData(id);
            }
        });

        mPresenter.getStoreData(id);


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

        otherview.showRetryView();
    }

    @Override
    public void onSuccess(StoreBean bean) {

        StoreBean.DataBean data = bean.getData();
        //保存json数据
        strJson = new Gson().toJson(data);

        // Three outcomes: "000000" fills the fields, "001009" shows the re-login dialog, and any
        // other code shows the server message as a toast.
        if (bean.getCode().equals("000000")) {

            tvStoreId.setText(data.getStoreCode());
            tvStoreName.setText(data.getStoreName());
            strBdid = data.getUserId();
            // equals returns false for a null login id, so in that case the operations layout is
            // hidden.
            if (strBdid.equals(strLoginBdId)) {
                layoutOperating.setVisibility(View.VISIBLE);
            } else {
                layoutOperating.setVisibility(View.GONE);
            }
            tvStoreArea.setText(data.getStoreRegionStr());
            tvStoreAddress.setText(data.getStoreAddress());
            tvStoreType.setText(data.getStoreTypeStr());
            // Only the last character is checked: "1" or "11" shows 是, while "0" shows 否.
            tvStoreChain.setText(data.getIsChain().endsWith("1") ? "是" : "否");
            tvStoreTime.setText(data.getStoreStartDate() + "至" + data.getStoreEndDate());
            // Price and expense are concatenated into strings before BaseUtils.toYuan formats
            // them; each result then gets its unit suffix.
            tvStorePrice.setText(BaseUtils.toYuan("" + data.getStorePrice()) + "元/小时");
            storePay.setText(BaseUtils.toYuan("" + bean.getData().getStoreExpense()) + "元/人");//人均消费
            // The stored image path is appended to a fixed base URL. The result is kept for the
            // full-screen preview on tap.
            strImgUrl = "https://www.operations.example/" + bean.getData().getStoreImage();
            // Corners are rounded with a 10-pixel radius and all cache layers are kept. The same
            // placeholder covers both loading and failure.
            Glide.with(this).load(strImgUrl).apply(RequestOptions
                    .bitmapTransform(new RoundedCorners(10))//圆角处理
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.null_img_photo)
                    .error(R.mipmap.null_img_photo)).into(tvStorePhoto);
            tvStoreContact.setText(data.getStorePersonStr());
            tvStoreContactTel.setText(data.getStorePhone());
            tvStoreBdName.setText(data.getName());
            tvStoreBdTel.setText(data.getPhone());
            creatTime.setText(data.getCreateTime());
            installTime.setText(data.getUpdateTime());
            isjoin.setText(data.getShareStatus().equals("0") ? "未参与" : "参与");
            BaseUtils.mCall(tvStoreBdTel, StoreDetailsActivity.this);
            BaseUtils.mCall(tvStoreContactTel, StoreDetailsActivity.this);
            // DeviceConvert.storeState turns the state value into the text shown here.
            tvStoreState.setText(DeviceConvert.storeState(data.getStoreSate()));
            storeLinkman.setText(data.getStorePersonName());
            topPay.setText(BaseUtils.toYuan("" + data.getStoreMaxPrice()) + "元");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {

            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {

        // When the release succeeds, a toast confirms it and toClass_Empty moves to MainActivity.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(this, "抛入公海成功");
            toClass_Empty(this, MainActivity.class);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());

        }
    }

    /**
     * Back closes the screen, the operations layout opens the dialog, and tapping the photo opens
     * a zoomable preview.
     */
    @OnClick({R.id.back, R.id.layout_operating, R.id.tv_store_photo})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_operating:
                showBottomDialog();
                break;
            case R.id.tv_store_photo:
                //放大预览图片
                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this)
                        .saveImgDir(null); // 不设置保存目录
                // Preview uses strImgUrl, which onSuccess(StoreBean) sets only after a successful
                // load.
                photoPreviewIntentBuilder.previewPhoto(strImgUrl);
                startActivity(photoPreviewIntentBuilder.build());
                break;
            default:
                break;
        }
    }

    /**
     * Builds a bottom sheet with four choices. Each choice dismisses the dialog after doing its
     * action.
     */
    private void showBottomDialog() {

        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_choose_operating, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
        // full-width sheet anchored to the screen bottom.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // This view is found through the inflated view, while the others are found through the
        // dialog. Both search the same content tree set just above.
        TextView tv_update_info = (TextView) view.findViewById(R.id.tv_update_info);//信息更新
        tv_update_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The edit screen gets the saved JSON of the current record instead of fetching it
                // again.
                bundle.putString("data", strJson);
                toClass(v.getContext(), NewStoreActivity.class, bundle);
                dialog.dismiss();
            }
        });

        View tv_high_seas = dialog.findViewById(R.id.tv_high_seas);//放入公海
        tv_high_seas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the release request; the reply is handled by onSuccess(OperationBean),
                // which returns to MainActivity on success.
                mPresenter.getCancleData(id);
                dialog.dismiss();
            }
        });
        View tv_signing_store = dialog.findViewById(R.id.tv_signing_store);//门店签约
        tv_signing_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The signing screen gets the store id and an origin type.
                bundle.putString("storeid", id);
                bundle.putString("type", "1");//1 表示来自门店详情
                toClass(StoreDetailsActivity.this, StoreSigningActivity.class, bundle);
                dialog.dismiss();
            }
        });

        // Cancel only closes the dialog and leaves the activity unchanged.
        View tv_cancel = dialog.findViewById(R.id.tv_cancel);//取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }


}
