/*
 * Builds the form for a new store, or for updating one when the "data" extra holds a store as
 * JSON. For an update, initView fills the fields from the parsed store and recovers the type code
 * from the cached dictionary. For a new store, it asks the presenter for the phone's location,
 * which arrives in locationSuccess. Pickers, the map and the image selector write the chosen
 * codes, place and photo path into fields. submit checks the required text and sends everything as
 * one multipart form. The presenter's answer either closes the screen or reports the error.
 */
package com.kl.operations.ui.newstore;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DictTypeBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreBean;
import com.kl.operations.ui.amap.map.MapActivity;
import com.kl.operations.ui.newstore.contract.NewStoreContract;
import com.kl.operations.ui.newstore.presenter.NewStorePresenter;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A new store, or the update of a store's information when "data" holds the store: its name,
 * type, place (picked on the map, starting from where the phone is, or for an update from the
 * store's point), contact, price and photo, sent as one form.
 */
public class NewStoreActivity extends BaseMvpActivity<NewStorePresenter> implements NewStoreContract.View {

    /**
     * Request codes used to tell the map result from the photo result in onActivityResult.
     */
    private static final int MAP = 1;
    private static final int PHOTO = 2;

    private EditText etStoreName;
    private EditText etPersonName;
    private EditText etPersonPhone;
    private EditText etAddressDetail;
    private EditText etStoreExpense;
    private TextView tvStoreType;
    private TextView tvStoreAddress;
    private TextView tvStorePrice;
    private ImageView ivStorePhoto;

    /**
     * Null for a new store; when set, it adds storeId to the form and changes the success message.
     */
    private StoreBean.DataBean store;
    private String typeCode = "";
    private String priceCode = "";
    /**
     * province, city and district are filled only by locationSuccess or the map result; for an
     * update they stay empty until the map returns a place.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private String lat = "";
    private String lng = "";
    /**
     * Null until a photo is picked; while null, the form has no file part.
     */
    private String photoPath;
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_store;
    }

    @Override
    public void initView() {
        etStoreName = findViewById(R.id.et_store_name);
        etPersonName = findViewById(R.id.et_person_name);
        etPersonPhone = findViewById(R.id.et_person_phone);
        etAddressDetail = findViewById(R.id.et_address_detail);
        etStoreExpense = findViewById(R.id.et_store_expense);
        tvStoreType = findViewById(R.id.tv_store_type);
        tvStoreAddress = findViewById(R.id.tv_store_address);
        tvStorePrice = findViewById(R.id.tv_store_price);
        ivStorePhoto = findViewById(R.id.iv_store_photo);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        // Each listed view sends its clicks to onViewClicked, which chooses the action by view id.
        for (int id : new int[]{R.id.back, R.id.tv_store_type, R.id.tv_store_address, R.id.tv_store_price, R.id.iv_store_photo, R.id.bt_submit}) {
            findViewById(id).setOnClickListener(click);
        }
        mPresenter = new NewStorePresenter();
        // The presenter must be attached before the location request made in the else branch
        // below.
        mPresenter.attachView(this);
        String data = getIntent().getStringExtra("data");
        if (data == null && getIntent().getExtras() != null) {
            // The JSON is accepted either as a direct string extra or from the extras bundle.
            data = getIntent().getExtras().getString("data");
        }
        if (!TextUtils.isEmpty(data)) {
            store = new Gson().fromJson(data, StoreBean.DataBean.class);
            ((TextView) findViewById(R.id.title)).setText("信息更新");
            etStoreName.setText(store.getStoreName());
            tvStoreType.setText(store.getStoreTypeStr());
            // The type code is not stored in the store, so it is found by matching the type name
            // in the cached "dicttype" dictionary, or left as "" when nothing matches.
            typeCode = dictCode("dicttype", store.getStoreTypeStr());
            tvStoreAddress.setText(store.getStoreRegionStr());
            etAddressDetail.setText(store.getStoreAddress());
            etPersonName.setText(store.getStorePersonName());
            etPersonPhone.setText(store.getStorePhone());
            // Shown through BaseUtils.toYuan; submit converts the text back with BaseUtils.toFen.
            etStoreExpense.setText(BaseUtils.toYuan(store.getStoreExpense()));
            tvStorePrice.setText(store.getStorePriceTypeStr());
            priceCode = store.getStorePriceType();
            // The store's point: the map opens there, and an update without a new pick keeps it.
            lat = store.getLatitude();
            lng = store.getLongitude();
        } else {
            ((TextView) findViewById(R.id.title)).setText("新建门店");
            // Only a new store asks for the current location.
            mPresenter.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Location updates are stopped before the activity goes away; the null check covers a
            // presenter that was never created.
            mPresenter.stopLocation();
        }
        super.onDestroy();
    }

    /**
     * Returns the code of the first entry in the first dictionary whose name equals the given
     * name, or "" when nothing matches or nothing is cached.
     */
    private String dictCode(String key, String name) {
        DictTypeBean dict = new Gson().fromJson(SharedPreferencesUtil.getInstance(this).getSP(key), DictTypeBean.class);
        if (dict != null && dict.getData() != null && !dict.getData().isEmpty()) {
            for (DictTypeBean.DataBean.DictsBean item : dict.getData().get(0).getDicts()) {
                if (TextUtils.equals(item.getPayload().getName(), name)) {
                    return item.getPayload().getCode();
                }
            }
        }
        return "";
    }

    private void pickDict(String key, String title, final TextView target, final boolean price) {
        final List<String> names = new ArrayList<>();
        final List<String> codes = new ArrayList<>();
        DictTypeBean dict = new Gson().fromJson(SharedPreferencesUtil.getInstance(this).getSP(key), DictTypeBean.class);
        if (dict != null && dict.getData() != null && !dict.getData().isEmpty()) {
            for (DictTypeBean.DataBean.DictsBean item : dict.getData().get(0).getDicts()) {
                names.add(item.getPayload().getName());
                codes.add(item.getPayload().getCode());
            }
        }
        // With no cached options, no picker opens and the chosen code stays as it was.
        if (names.isEmpty()) {
            ToastUtil.showToast(this, "暂无可选项");
            return;
        }
        // The keyboard is closed first so it does not cover the picker at the bottom.
        BaseUtils.hideInput(this);
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                target.setText(names.get(options1));
                if (price) {
                    // One index selects both the label and its code, because names and codes were
                    // filled together.
                    priceCode = codes.get(options1);
                } else {
                    typeCode = codes.get(options1);
                }
            }
        }).build();
        picker.setNPicker(names, null, null);
        picker.setTitleText(title);
        picker.setSelectOptions(0);
        picker.show();
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_store_type:
                pickDict("dicttype", "门店类型", tvStoreType, false);
                break;
            case R.id.tv_store_price:
                pickDict("dictprice", "收费标准", tvStorePrice, true);
                break;
            case R.id.tv_store_address:
                Intent map = new Intent(this, MapActivity.class);
                // The map opens at the current point: the store's point for an update, or the
                // located point for a new store. Both are "" until a location arrives.
                map.putExtra("Latitude", lat);
                map.putExtra("Longitude", lng);
                startActivityForResult(map, MAP);
                break;
            case R.id.iv_store_photo:
                ISListConfig config = new ISListConfig.Builder().multiSelect(false).title("图片").maxNum(1).build();
                ISNav.getInstance().toListActivity(this, config, PHOTO);
                break;
            case R.id.bt_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent means nothing was picked, and the current values are kept.
        if (data == null) {
            return;
        }
        // The map screen is checked for result code 1 rather than RESULT_OK; its place and
        // coordinates replace the current ones.
        if (requestCode == MAP && resultCode == 1) {
            tvStoreAddress.setText(data.getStringExtra("title"));
            province = data.getStringExtra("province_name");
            city = data.getStringExtra("city_name");
            district = data.getStringExtra("ad_name");
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
        } else if (requestCode == PHOTO && resultCode == RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("result");
            if (paths != null && !paths.isEmpty()) {
                photoPath = paths.get(0);
                // The picked file is decoded at full size to show it.
                ivStorePhoto.setImageBitmap(BitmapFactory.decodeFile(photoPath));
            }
        }
    }

    private void submit() {
        String name = etStoreName.getText().toString().trim();
        String person = etPersonName.getText().toString().trim();
        String phone = etPersonPhone.getText().toString().trim();
        // Only the name, contact person and phone are required; type, price, place and expense are
        // sent even when they are blank.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(person) || TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请填写门店名称、联系人和联系电话");
            return;
        }
        // The phone number must also pass BaseUtils.isMobileNO before anything is sent.
        if (!BaseUtils.isMobileNO(phone)) {
            ToastUtil.showToast(this, "请输入正确的联系电话");
            return;
        }
        // The expense is converted with BaseUtils.toFen before it is sent, the opposite of the
        // toYuan used to show it.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("storeName", name)
                .addFormDataPart("storeTypeCode", typeCode)
                .addFormDataPart("storeRegionStr", tvStoreAddress.getText().toString())
                .addFormDataPart("provinceName", province)
                .addFormDataPart("cityName", city)
                .addFormDataPart("adName", district)
                .addFormDataPart("storeAddress", etAddressDetail.getText().toString().trim())
                .addFormDataPart("latitude", lat)
                .addFormDataPart("longitude", lng)
                .addFormDataPart("storePersonName", person)
                .addFormDataPart("storePhone", phone)
                .addFormDataPart("storePriceType", priceCode)
                .addFormDataPart("storeExpense", BaseUtils.toFen(etStoreExpense.getText().toString().trim()));
        if (store != null) {
            // The storeId part is what turns the request into an update of that store.
            form.addFormDataPart("storeId", store.getStoreId() + "");
        }
        if (photoPath != null) {
            File photo = new File(photoPath);
            form.addFormDataPart("file", photo.getName(), RequestBody.create(MediaType.parse("image/*"), photo));
        }
        mPresenter.newlyBuilt(form.build());
    }

    @Override
    public void showLoading() {
        // The dialog is kept in a field so hideLoading and onError can close it.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        // The loading dialog is closed here too, so a failed request does not leave it on screen.
        DialogUtils.closeDialog(dialog);
        ToastUtil.showToast(this, "网络异常");
    }

    @Override
    public void newlyBuiltSuccess(OperationBean bean) {
        if ("000000".equals(bean.getCode())) {
            // The message depends on whether a store was loaded, and the screen closes only on
            // "000000".
            ToastUtil.showToast(this, store == null ? "门店创建成功" : "门店信息已更新");
            finish();
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void locationSuccess(AMapLocation location) {
        province = location.getProvince();
        city = location.getCity();
        district = location.getDistrict();
        lat = location.getLatitude() + "";
        lng = location.getLongitude() + "";
        // The region text is the three names joined with no separator, and the detail field gets
        // the street and number, replacing whatever was typed there.
        tvStoreAddress.setText(province + city + district);
        etAddressDetail.setText(location.getStreet() + location.getStreetNum());
    }
}
