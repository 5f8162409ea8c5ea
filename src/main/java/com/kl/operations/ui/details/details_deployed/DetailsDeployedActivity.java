/*
 * Shows one deployed store and the operations that can be done on it. initView reads the store id
 * and source from the intent and attaches a DetailsDeployedPresenter. onResume and the retry
 * button ask the presenter for the store, and onSuccess(StoreBean) fills the views and caches ids,
 * prices and a JSON copy in package-visible fields. Header clicks and bottom-dialog entries go
 * through SingleClickAspect to static handlers. Those handlers read the cached fields and then
 * either open other screens with the shared bundle or open the price dialogs, whose confirm
 * listeners send changes to the presenter.
 */
package com.kl.operations.ui.details.details_deployed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DictPriceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreBean;
import com.kl.operations.ui.details.details_deployed.contract.DetailsDeployedContract;
import com.kl.operations.ui.details.details_deployed.presenter.DetailsDeployedPresenter;
import com.kl.operations.ui.divided_into.divided_into_details.DivdedIntoDetailsActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DeviceConvert;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 已部署门店详情
 */
public class DetailsDeployedActivity extends BaseMvpActivity<DetailsDeployedPresenter> implements DetailsDeployedContract.View {

    /**
     * Static description of the onViewClicked execution. It is created once in the static
     * initializer and used for every join point onViewClicked builds.
     */
    private static JoinPoint.StaticPart viewClickedPart;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.store_photo)
    ImageView storePhoto;
    @BindView(R.id.store_state)
    TextView storeState;
    @BindView(R.id.store_id)
    TextView storeId;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_level)
    TextView storeLevel;
    @BindView(R.id.store_city)
    TextView storeCity;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.store_type)
    TextView storeType;
    @BindView(R.id.store_chain)
    TextView storeChain;
    @BindView(R.id.install_time)
    TextView installTime;
    @BindView(R.id.store_price)
    TextView storePrice;
    @BindView(R.id.store_pay)
    TextView storePay;
    @BindView(R.id.store_time)
    TextView storeTime;
    @BindView(R.id.shanghu_name)
    TextView shanghuName;
    @BindView(R.id.shanghu_tel)
    TextView shanghuTel;
    @BindView(R.id.shanghu_linkman)
    TextView shanghuLinkman;
    @BindView(R.id.store_bdname)
    TextView storeBdname;
    @BindView(R.id.store_bdtel)
    TextView storeBdtel;
    @BindView(R.id.shanghu_linkname)
    TextView shanghuLinkname;
    @BindView(R.id.shanghu_linktype)
    TextView shanghuLinktype;
    @BindView(R.id.store_tel)
    TextView storeTel;
    @BindView(R.id.shanghu_fencheng)
    TextView shanghuFencheng;
    @BindView(R.id.store_linkman)
    TextView storeLinkman;
    @BindView(R.id.top_pay)
    TextView topPay;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.isjoin)
    TextView isjoin;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;

    private List<DictPriceBean.DataBean.DictsBean> priceList;
    /**
     * Value stored under "bdid" in shared preferences, read in initView. showBottomDialog compares
     * it with strBdid to choose which entry to show.
     */
    private String strLoginBdId;
    /**
     * User id of the loaded store, set by a successful onSuccess(StoreBean). It stays null until
     * the first successful load.
     */
    private String strBdid;
    /**
     * These fields are package-private so the listener classes in this package can read them and
     * overwrite some of them. The sure listeners replace strMaxPrice and strPrice with the typed
     * text before sending it.
     */
    String strMaxPrice;
    String businessId;
    String userId;
    String strStoreId;
    String strPrice;
    /**
     * URL built in onSuccess and reused by the store_photo preview. It is null until a store has
     * loaded.
     */
    private String strImgUrl;
    private String strPriceType;
    /**
     * Intent extra "source". The value "details" hides the operating entry.
     */
    private String strSource;
    private String strPay;

    /**
     * One Bundle shared by the navigation listeners. Each click adds its keys to it, so keys put
     * by earlier clicks stay and travel with later navigations unless they are overwritten.
     */
    Bundle bundle = new Bundle();
    /**
     * Gson JSON of the last response's data. UpdateInfoClickListener passes it as "data" to
     * NewStoreActivity.
     */
    String strJson;
    /**
     * Sent as storePriceType by PriceSureListener. The only values ever assigned to it in this
     * class are "15", "30" and "60".
     */
    String priceType = "60";

    static {
        // Runs once when the class loads, so viewClickedPart is ready before any click reaches
        // onViewClicked.
        initStaticParts();
    }

    /**
     * Describes the execution of onViewClicked(View view) returning void; the aspect sees this
     * through the join point's static part.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("DetailsDeployedActivity.java", DetailsDeployedActivity.class);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.details.details_deployed.DetailsDeployedActivity", "android.view.View", "view",
                        "", "void"), 459);
    }

    @Override
    public void initView() {
        // The "storeid" extra becomes strStoreId, which every later request and navigation uses.
        strStoreId = getIntent().getExtras().getString("storeid");
        strSource = getIntent().getExtras().getString("source");
        strLoginBdId = SharedPreferencesUtil.getInstance(this).getSP("bdid");
        // Gives otherView the holder's views, so showLoading, hideLoading and onError can switch
        // between the loading, content and retry states.
        otherView.setHolder(mHolder);
        // mPresenter is assigned here, and onResume, retry and the sure listeners all depend on
        // this assignment.
        mPresenter = new DetailsDeployedPresenter();
        mPresenter.attachView(this);

        // Retry reloads the same strStoreId and does not read the intent again.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getStoreDetailsData(strStoreId);
            }
        });

        // The constant comes first in the comparison, so a missing source extra (null) simply
        // leaves the operating entry visible.
        if("details".equals(strSource)){
            layoutOperating.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The store is reloaded on every resume. That covers the first display and every return
        // from a screen opened here, so edits made there show up.
        mPresenter.getStoreDetailsData(strStoreId);
    }

    @Override
    public void showLoading() {
        otherView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherView.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // Any failure the presenter reports replaces the content with the retry view. The retry
        // listener set in initView then reloads the store.
        otherView.showRetryView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(StoreBean bean) {
        StoreBean.DataBean data = bean.getData();
        // strJson is taken before the code is checked, so it holds the data of the last response
        // whatever its code.
        strJson = new Gson().toJson(data);
        // "000000" is the success code, and only then are views filled and cached fields updated.
        // "001009" opens the re-login dialog, and any other code shows the server message.
        if (bean.getCode().equals("000000")) {
            strBdid = data.getUserId();
            storeId.setText(bean.getData().getStoreCode());
            // BaseUtils.toYuan turns the numeric price into yuan text. strPrice keeps that bare
            // text so dialogUpdatePrice can pre-fill it, and the label appends the price unit.
            strPrice = BaseUtils.toYuan(data.getStorePrice() + "");
            strPriceType = data.getStorePriceTypeStr();

            strPay = BaseUtils.toYuan(data.getStoreExpense() + "") + "元/人";

            storeName.setText(data.getStoreName());
            storeLevel.setText(data.getStoreLevelStr());
            // businessId and userId are later read by LookStoreClickListener and by the card_store
            // entry.
            businessId = data.getBusinessId();
            userId = data.getUserId();
            storeCity.setText(data.getStoreRegionStr());
            storeAddress.setText(data.getStoreAddress());

            storeType.setText(data.getStoreTypeStr());
            // Only the string "1" shows 是; any other value shows 否.
            storeChain.setText(data.getIsChain().equals("1") ? "是" : "否");
            storeTime.setText(data.getStoreStartDate() + "至" + data.getStoreEndDate());
            storePrice.setText(strPrice + "元/" + DeviceConvert.storePriceType(data.getStorePriceType()));
            storePay.setText(strPay);

            // The stored image name is appended to a fixed host. The same URL is kept for the
            // full-screen preview.
            strImgUrl = "https://images.shop-host.example/" + bean.getData().getStoreImage();
            // Glide draws the photo with rounded corners of radius 10, caches all variants on
            // disk, and shows null_img_photo while loading and on failure.
            Glide.with(this)
                    .load(strImgUrl)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.null_img_photo)
                            .error(R.mipmap.null_img_photo))
                    .into(storePhoto);
            storeLinkman.setText(data.getStorePersonStr());
            shanghuTel.setText(data.getStorePhone());
            storeBdname.setText(data.getName());
            storeBdtel.setText(data.getPhone());
            shanghuLinkman.setText(data.getBusinessName());
            shanghuLinkname.setText(data.getSubjectName());
            shanghuLinktype.setText(DeviceConvert.licenseType(data.getLicenseType()));
            storeTel.setText(data.getBusinessPhone());
            // The reward is shown as given with % appended; for example, 15 becomes "15%".
            shanghuFencheng.setText(data.getBusinessReward() + "%");
            creatTime.setText(data.getCreateTime());
            installTime.setText(data.getDeployTime());
            // "0" shows 未参与; any other share status shows 参与.
            isjoin.setText(data.getShareStatus().equals("0") ? "未参与" : "参与");
            // strMaxPrice keeps the displayed amount in yuan, as strPrice does; the max price
            // dialog sends it back through BaseUtils.toFen.
            strMaxPrice = BaseUtils.toYuan(data.getStoreMaxPrice() + "");
            topPay.setText(strMaxPrice + "元");
            BaseUtils.mCall(shanghuTel, this);//呼叫商户电话
            BaseUtils.mCall(storeBdtel, this);//呼叫BD电话号码
            BaseUtils.mCall(storeTel, this);
            storeState.setText(DeviceConvert.storeState(data.getStoreSate()));
            shanghuName.setText(data.getStorePersonName());
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // Result of a price or max-price change. It only shows a toast, so the displayed prices
        // change only on the next getStoreDetailsData call.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(this, "提交成功");
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_deployed;
    }

    /**
     * Body of onViewClicked, reached through ViewClickedClosure once the advice proceeds; the join
     * point argument is not read. It dispatches on the view id, and ids outside the four cases do
     * nothing.
     */
    static final void handleViewClicked(DetailsDeployedActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.store_photo:
                // Previews the single URL cached by onSuccess.
                BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(activity)
                        .saveImgDir(null);
                builder.previewPhoto(activity.strImgUrl);
                activity.startActivity(builder.build());
                break;
            case R.id.layout_operating:
                activity.showBottomDialog();
                break;
            // card_store uses a fresh Bundle rather than the shared field, so only "id" and an
            // empty "state" are passed.
            case R.id.card_store: {
                Bundle bundle = new Bundle();
                bundle.putString("id", activity.businessId + "");
                bundle.putString("state", "");
                activity.toClass(activity, DivdedIntoDetailsActivity.class, bundle);
            }
            break;
        }

    }

    /**
     * Butter Knife binds these four ids here. The click body lives in handleViewClicked: this
     * method only builds the join point and the state {activity, view, join point}, which
     * ViewClickedClosure unpacks in that same order.
     */
    @OnClick({R.id.back, R.id.layout_operating, R.id.card_store, R.id.store_photo})
    public void onViewClicked(View view) {
        // The click body runs through SingleClickAspect
        try {
            JoinPoint point = Factory.makeJP(viewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new ViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice throws unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast lets any Throwable, including checked ones, leave this method as it is. The
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a new bottom sheet from dialog_details_deployed on each operating click. Each entry
     * gets a listener holding this activity and the dialog, so it can act on the activity's fields
     * and then dismiss the sheet.
     */
    private void showBottomDialog() {
        final Dialog mBottomDialog;
        mBottomDialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_details_deployed, null);
        mBottomDialog.setContentView(view);
        Window dialogWindow = mBottomDialog.getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);//底部显示
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//进入动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomDialog.show();
        mBottomDialog.setCanceledOnTouchOutside(true);//点击空白区域消失
        TextView mCall = (TextView) view.findViewById(R.id.tv_details_sku);
        TextView tv_details_lose = (TextView) view.findViewById(R.id.tv_details_lose);
        TextView tv_details_bd = (TextView) view.findViewById(R.id.tv_details_bd);
        TextView tv_maxPrice = (TextView) view.findViewById(R.id.tv_maxPrice);
        TextView tv_lookstore = (TextView) view.findViewById(R.id.tv_lookstore);
        TextView tv_change_business = (TextView) view.findViewById(R.id.tv_change_business);
        TextView tv_update_info = (TextView) view.findViewById(R.id.tv_update_info);

        tv_update_info.setOnClickListener(new UpdateInfoClickListener(this, mBottomDialog));

        // strBdid is checked for null first; before a successful load it is null, so the
        // replace-BD entry shows. When the store's user id equals the logged-in bdid, the
        // device-lose entry shows instead of the replace-BD entry.
        if (strBdid != null && strBdid.equals(strLoginBdId)) {
            tv_details_lose.setVisibility(View.VISIBLE);
            tv_details_bd.setVisibility(View.GONE);
        } else {
            tv_details_lose.setVisibility(View.GONE);
            tv_details_bd.setVisibility(View.VISIBLE);
        }
        mCall.setOnClickListener(new SkuClickListener(this, mBottomDialog));
        tv_maxPrice.setOnClickListener(new MaxPriceClickListener(this, mBottomDialog));
        tv_change_business.setOnClickListener(new ChangeBusinessClickListener(this, mBottomDialog));
        // LookStore also receives the inflated sheet view and navigates with that view's context.
        tv_lookstore.setOnClickListener(new LookStoreClickListener(this, view, mBottomDialog));
        tv_details_bd.setOnClickListener(new ReplaceBdClickListener(this, mBottomDialog));
        tv_details_lose.setOnClickListener(new DeviceLoseClickListener(this, mBottomDialog));
    }

    /**
     * 设置最高价格
     */
    final void dialogMaxPrice() {
        // Opened by MaxPriceClickListener. The field is pre-filled with strMaxPrice, and
        // MaxPriceSureListener reads the edit text only when confirm is clicked.
        final AlertDialog dialog = new AlertDialog.Builder(DetailsDeployedActivity.this).create();
        final View view = getLayoutInflater().inflate(R.layout.dialog_maxprice, null);
        dialog.setView(view);//放上自己定义的布局
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        final EditText etContent = (EditText) view.findViewById(R.id.et_content);
        etContent.setText(strMaxPrice);
        view.findViewById(R.id.tv_sure).setOnClickListener(new MaxPriceSureListener(this, etContent, dialog));
        view.findViewById(R.id.iv_cancel).setOnClickListener(new MaxPriceCancelListener(this, dialog));
    }

    /**
     * 修改价格
     */
    final void dialogUpdatePrice() {
        // Price dialog pre-filled with strPrice. priceType starts at "60" and changes only when a
        // radio button becomes checked, so it keeps the last choice across dialogs of this
        // activity; each dialog opens with that choice ticked.
        final AlertDialog dialog = new AlertDialog.Builder(DetailsDeployedActivity.this).create();
        final View view = getLayoutInflater().inflate(R.layout.dialog_sku, null);
        dialog.setView(view);//放上自己定义的布局
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        final EditText etContent = (EditText) view.findViewById(R.id.et_content);
        etContent.setText(strPrice);
        final RadioButton rb15 = (RadioButton) view.findViewById(R.id.rb15);
        final RadioButton rb30 = (RadioButton) view.findViewById(R.id.rb30);
        final RadioButton rb60 = (RadioButton) view.findViewById(R.id.rb60);
        ("15".equals(priceType) ? rb15 : "30".equals(priceType) ? rb30 : rb60).setChecked(true);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // These listeners are attached after the preselection, so ticking the saved choice did not
        // run them. Each one writes priceType only when its button becomes checked and ignores
        // unchecked events, so priceType follows the last checked button.
        rb15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    priceType = "15";
                }
            }
        });
        rb30.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    priceType = "30";
                }
            }
        });
        rb60.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    priceType = "60";
                }
            }
        });
        // Confirm reads etContent and priceType at click time, so edits and radio changes made
        // after the dialog opens are included.
        view.findViewById(R.id.tv_sure).setOnClickListener(new PriceSureListener(this, etContent, dialog));
        view.findViewById(R.id.iv_cancel).setOnClickListener(new PriceCancelListener(this, dialog));
    }


}
