/*
 * Loads one store's details through DetailsStorePresenter, fills the screen from the reply and
 * lets the user claim a store that has no BD. initView attaches the presenter before the first
 * getData call, and the state holder's retry button repeats that call after an error. Replies
 * arrive in the two onSuccess overloads. The details reply fills the fields and decides which rows
 * and whether the operation button show; the claim reply either opens MyStoreActivity, asks for a
 * new login or shows the server message. All clicks come through onViewClicked.
 */
package com.kl.operations.ui.details.details_store;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreSeachDetailsBean;
import com.kl.operations.ui.details.details_store.contract.DetailsStoreContract;
import com.kl.operations.ui.details.details_store.presenter.DetailsStorePresenter;
import com.kl.operations.ui.my_store.MyStoreActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DeviceConvert;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

/**
 * A store found by the store search ("id"): its details, its merchant and its BD; a store in the
 * open pool (no BD) can be taken over from the operation button, and then it is one of my stores.
 */
public class DetailsStoreActivity extends BaseMvpActivity<DetailsStorePresenter> implements DetailsStoreContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;
    @BindView(R.id.store_photo)
    ImageView storePhoto;
    @BindView(R.id.store_level)
    TextView store_level;
    @BindView(R.id.tv_bdtel)
    TextView tv_bdtel;
    @BindView(R.id.tv_bdname)
    TextView tvBdname;
    @BindView(R.id.bdname)
    TextView bdname;
    @BindView(R.id.bdtel)
    TextView bdtel;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.install_time)
    TextView installTime;
    @BindView(R.id.isjoin)
    TextView isjoin;
    @BindView(R.id.null_hint)
    TextView nullHint;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.shanghu_linkname)
    TextView shanghuLinkname;
    @BindView(R.id.shanghu_linktype)
    TextView shanghuLinktype;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.store_chain)
    TextView storeChain;
    @BindView(R.id.store_city)
    TextView storeCity;
    @BindView(R.id.store_id)
    TextView storeId;
    @BindView(R.id.store_linkman)
    TextView storeLinkman;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_pay)
    TextView storePay;
    @BindView(R.id.store_price)
    TextView storePrice;
    @BindView(R.id.store_state)
    TextView storeState;
    @BindView(R.id.store_tel)
    TextView storeTel;
    @BindView(R.id.store_time)
    TextView storeTime;
    @BindView(R.id.store_type)
    TextView storeType;
    @BindView(R.id.storemz)
    TextView storemz;
    @BindView(R.id.top_pay)
    TextView topPay;
    @BindView(R.id.view_null)
    RelativeLayout viewNull;
    @BindView(R.id.viewlinkName)
    LinearLayout viewlinkName;
    @BindView(R.id.viewlinkType)
    LinearLayout viewlinkType;

    /**
     * Store id from the intent extras; it is sent with both the details request and the claim
     * request.
     */
    private String id;
    /**
     * Full image address built in onSuccess and reused by the photo preview; it stays null until
     * the details reply has arrived.
     */
    private String strImgUrl;
    /**
     * Only the dialog from the latest showLoadingDialog call is kept, and that is the one
     * hideLoadingDialog closes.
     */
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_store;
    }

    @Override
    public void initView() {
        // getExtras() must not be null here, or this throws before anything is shown.
        id = getIntent().getExtras().getString("id");
        otherview.setHolder(mHolder);
        // attachView runs before getData, so the request has a view to report to.
        mPresenter = new DetailsStorePresenter();
        mPresenter.attachView(this);
        mPresenter.getData(id);
        // Retry reloads with the same id; onError is what shows the retry view.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(id);
            }
        });
    }

    /**
     * showLoading and hideLoading switch the whole OtherView between its loading and content
     * states; the dialog pair below is separate and leaves the content shown.
     */
    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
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
    public void onError(Throwable throwable) {
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(StoreSeachDetailsBean bean) {
        // Only "000000" fills the screen; "001009" opens the re-login dialog, and any other code
        // shows the server's msg and leaves the fields as they were.
        if ("000000".equals(bean.getCode())) {
            StoreSeachDetailsBean.DataBean data = bean.getData();
            storeId.setText(data.getStoreCode());
            storeName.setText(data.getStoreName());
            store_level.setText(data.getStoreLevelStr());
            storeState.setText(DeviceConvert.storeState(data.getStoreSate()));
            storeCity.setText(data.getStoreRegionStr());
            storeAddress.setText(data.getStoreAddress());
            storeType.setText(data.getStoreTypeStr());
            storeChain.setText("1".equals(data.getIsChain()) ? "是" : "否");
            storeTime.setText(data.getStoreStartDate() + "至" + data.getStoreEndDate());
            // Amounts are turned into strings with "" + before BaseUtils.toYuan, so toYuan always
            // gets a string; the price unit after the slash comes from
            // DeviceConvert.storePriceType.
            storePrice.setText(BaseUtils.toYuan("" + data.getStorePrice()) + "元/" + DeviceConvert.storePriceType(data.getStorePriceType()));
            storePay.setText(BaseUtils.toYuan("" + data.getStoreExpense()) + "元/人");
            topPay.setText(BaseUtils.toYuan("" + data.getStoreMaxPrice()) + "元");
            storeLinkman.setText(data.getStorePersonName());
            storeTel.setText(data.getStorePhone());
            storemz.setText(data.getBusinessName());
            shanghuLinkname.setText(data.getSubjectName());
            shanghuLinktype.setText(DeviceConvert.licenseType(data.getLicenseType() + ""));
            // A businessId of 0 means no merchant: the null row with its hint shows and the link
            // name and type rows hide. Any other id does the opposite and clears the hint.
            boolean noMerchant = data.getBusinessId() == 0;
            viewNull.setVisibility(noMerchant ? View.VISIBLE : View.GONE);
            nullHint.setText(noMerchant ? "暂无商户信息" : "");
            viewlinkName.setVisibility(noMerchant ? View.GONE : View.VISIBLE);
            viewlinkType.setVisibility(noMerchant ? View.GONE : View.VISIBLE);
            // A userId of 0 marks a pooled store: the BD name shows a fixed label, the phone stays
            // blank, and only then is layoutOperating visible, so only such a store can be claimed
            // from here.
            boolean pooled = data.getUserId() == 0;
            tvBdname.setText("BD");
            bdname.setText(pooled ? "公海" : data.getName());
            tv_bdtel.setText("BD电话");
            bdtel.setText(pooled ? "" : data.getPhone());
            layoutOperating.setVisibility(pooled ? View.VISIBLE : View.GONE);
            creatTime.setText(data.getCreateTime());
            installTime.setText(data.getDeployTime());
            isjoin.setText("0".equals(data.getShareStatus()) ? "未参与" : "参与");
            // The image path from the reply is appended to the base_url string resource; Glide
            // shows null_img_photo while loading and when the load fails.
            strImgUrl = getString(R.string.base_url) + data.getStoreImage();
            Glide.with(this).load(strImgUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.null_img_photo).error(R.mipmap.null_img_photo))
                    .into(storePhoto);
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // After a successful claim, the screen leaves for MyStoreActivity through
        // toClass_EmptyTop.
        if ("000000".equals(bean.getCode())) {
            ToastUtil.showToast(this, "认领成功");
            toClass_EmptyTop(this, MyStoreActivity.class);
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.layout_operating, R.id.store_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_operating:
                // The claim request is sent only from the dialog's confirm button, and the dialog
                // is dismissed before the request; cancel just dismisses.
                final AlertDialog confirm = new AlertDialog.Builder(this).create();
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
                confirm.setView(dialogView);
                // The title, message and button texts are set after show(), on views found
                // directly in dialogView.
                confirm.show();
                ((TextView) dialogView.findViewById(R.id.tv_title)).setText("认领门店");
                ((TextView) dialogView.findViewById(R.id.content)).setText("您是否认领该门店？");
                TextView yes = dialogView.findViewById(R.id.bt_yes);
                yes.setText("认领");
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm.dismiss();
                        mPresenter.getIntakeData(id);
                    }
                });
                dialogView.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm.dismiss();
                    }
                });
                break;
            case R.id.store_photo:
                // Previews strImgUrl, which is null if the details reply has not arrived yet.
                startActivity(new BGAPhotoPreviewActivity.IntentBuilder(this).saveImgDir(null).previewPhoto(strImgUrl).build());
                break;
            default:
                break;
        }
    }
}
