/*
 * Second step of a divide form. It takes the values passed in through Intent extras and collects
 * up to three photos: id front, id reverse and business licence. A click goes through
 * SingleClickAspect into onViewClicked_aroundBody0, where a photo button opens the image selector
 * with request code 1, 2 or 3. onActivityResult passes each chosen path to callImg, which
 * compresses the image and hands a multipart upload to the presenter. On a successful reply, the
 * onSuccess callbacks replace the stored server path and show the local compressed copy. bt_next
 * checks those paths for the current entity type and then forwards every value to
 * DivideThirdActivity.
 */
package com.kl.operations.ui.divide_deploy.divide_second;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.divide_deploy.divide_second.contract.DivideSecondContract;
import com.kl.operations.ui.divide_deploy.divide_second.presenter.DivideSecondPresenter;
import com.kl.operations.ui.divide_deploy.divide_third.DivideThirdActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

public class DivideSecondActivity extends BaseMvpActivity<DivideSecondPresenter> implements DivideSecondContract.View {
    /**
     * Describes the execution of onViewClicked(View). It is built once in the static initializer
     * and reused for every JoinPoint made in onViewClicked.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    @BindView(R.id.bt_idcard_front)
    ImageView btIdcardFront;
    @BindView(R.id.bt_idcard_reverse)
    ImageView btIdcardReverse;
    @BindView(R.id.bt_business)
    ImageView btBusiness;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.iv_idcard_reverse)
    ImageView ivIdcardReverse;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.bt_next)
    TextView btNext;
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * The tvzheng, tvfan, viewzheng and viewfan views are shown only when the entity type is "个人"
     * and hidden for "企业".
     */
    @BindView(R.id.tvzheng)
    TextView tvzheng;
    @BindView(R.id.tvfan)
    TextView tvfan;
    @BindView(R.id.viewzheng)
    RelativeLayout viewzheng;
    @BindView(R.id.viewfan)
    RelativeLayout viewfan;

    /**
     * The values from strBuesId through strExplain are read from extras in initView and passed on
     * unchanged by mIntent.
     */
    private String strBuesId;
    private String strShanghuId;
    private String strName;
    private String strTel;
    private String strZhutiName;
    private String strBD, strZhutiType, strFencheng, strExplain;
    private Bundle bundle;
    /**
     * Server-side image paths. They start from the "cardzheng", "cardfan" and "yingye" extras, are
     * replaced only by a successful upload reply, and bt_next checks whether they are empty.
     */
    private String strZhengUrl, strFanUrl, strYingyeUrl;
    /**
     * Local paths of the last compressed images, set in callImg before upload and loaded into the
     * image views on success.
     */
    private String szheng, sfan, sying;
    private Dialog dialog;
    private static final int callbackIdcardFront = 1;
    private static final int callbackIdcardReverse = 2;
    private static final int callbackBusiness = 3;
    /**
     * Reused on every forward; mIntent rewrites all twelve keys each time, so no stale value
     * survives.
     */
    private Bundle mBundle = new Bundle();

    static {
        // Runs when the class is initialized, so ajc$tjp_0 is ready before any click can reach
        // onViewClicked.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DivideSecondActivity.java", DivideSecondActivity.class);
        // Records the signature of onViewClicked(View view) returning void, for use as the static
        // part of each join point.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.divide_deploy.divide_second.DivideSecondActivity", "android.view.View", "view",
                        "", "void"), 171);
    }

    // 点击处理经 SingleClickAspect 包装后才执行
    static final void onViewClicked_aroundBody0(DivideSecondActivity activity, View view, JoinPoint point) {
        // view.getId() selects the action. The three photo buttons map to types 1, 2 and 3, and
        // that number later comes back as the request code in onActivityResult.
        switch (view.getId()) {
            case R.id.bt_idcard_front:
                activity.showBottomDialog(1);
                break;
            case R.id.bt_idcard_reverse:
                activity.showBottomDialog(2);
                break;
            case R.id.bt_business:
                activity.showBottomDialog(3);
                break;
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_next:
                // For "个人", all three paths must be non-empty; for "企业", only strYingyeUrl must
                // be. Example: a "企业" entity with only a licence path set moves on, while a "个人"
                // entity with the same data gets a toast. Any other type string does nothing.
                if (activity.strZhutiType.equals("个人")) {
                    if (TextUtils.isEmpty(activity.strZhengUrl) || TextUtils.isEmpty(activity.strFanUrl) || TextUtils.isEmpty(activity.strYingyeUrl)) {
                        ToastUtil.showToast(activity, "请上传证件照");
                    } else {
                        activity.mIntent();
                    }
                } else if (activity.strZhutiType.equals("企业")) {
                    if (TextUtils.isEmpty(activity.strYingyeUrl)) {
                        ToastUtil.showToast(activity, "请上传营业执照");
                    } else {
                        activity.mIntent();
                    }
                }
                break;
        }
    }

    @OnClick({R.id.bt_idcard_front, R.id.bt_idcard_reverse, R.id.bt_business, R.id.back, R.id.bt_next})
    public void onViewClicked(View view) {
        try {
            // Builds the join point with this as both the executing object and the target, and
            // view as the single argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // The aspect decides whether to proceed. Proceeding runs the closure, which calls
            // onViewClicked_aroundBody0 with these same three values.
            aspect.aroundJoinPoint(new DivideSecondActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Lets whatever the advice throws escape unchanged, even a checked Throwable that
            // onViewClicked does not declare.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void initView() {
        // The request is asynchronous. Its outcome arrives in onRequestPermissionsResult and is
        // routed by request code 8, while initView carries on reading extras.
        MPermissions.requestPermissions(this, 8, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The presenter is created and attached here, before any upload can be triggered from a
        // photo button.
        mPresenter = new DivideSecondPresenter();
        mPresenter.attachView(this);
        // These keys are the same ones mIntent writes, so each value keeps its name as it moves to
        // the next screen.
        bundle = getIntent().getExtras();
        strBuesId = bundle.getString("id");
        strBD = bundle.getString("bd");
        strShanghuId = bundle.getString("shanghuid");
        strName = bundle.getString("shanghuname");
        strTel = bundle.getString("tel");
        strZhutiName = bundle.getString("zhutiname");
        strZhutiType = bundle.getString("zhutitype");
        strFencheng = bundle.getString("fencheng");
        strZhengUrl = bundle.getString("cardzheng");
        strFanUrl = bundle.getString("cardfan");
        strYingyeUrl = bundle.getString("yingye");
        strExplain = bundle.getString("explain");

        // Only "个人" and "企业" change visibility; any other type leaves the layout's default
        // visibility.
        if (strZhutiType.equals("个人")) {
            viewzheng.setVisibility(View.VISIBLE);
            viewfan.setVisibility(View.VISIBLE);
            tvfan.setVisibility(View.VISIBLE);
            tvzheng.setVisibility(View.VISIBLE);
        } else if (strZhutiType.equals("企业")) {
            viewzheng.setVisibility(View.GONE);
            viewfan.setVisibility(View.GONE);
            tvfan.setVisibility(View.GONE);
            tvzheng.setVisibility(View.GONE);
        }


        // Each stored path is appended to a fixed server base address and shown with corners
        // rounded to 5 pixels; an empty path loads the bare base address.
        Glide.with(this).load("https://www.operations.example/" + strZhengUrl).apply(bitmapTransform(new RoundedCorners(5))).into(ivIdcardFront);
        Glide.with(this).load("https://www.operations.example/" + strFanUrl).apply(bitmapTransform(new RoundedCorners(5))).into(ivIdcardReverse);
        Glide.with(this).load("https://www.operations.example/" + strYingyeUrl).apply(bitmapTransform(new RoundedCorners(5))).into(ivBusiness);
    }

    @Override
    public void showLoading() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccessZheng(OperationBean bean) {
        // Only the code "000000" counts as success. Then the local compressed file is shown and
        // the returned data replaces strZhengUrl; otherwise the server message is toasted and the
        // old path is kept.
        if (bean.getCode().equals("000000")) {
            Glide.with(this).load(szheng).apply(bitmapTransform(new RoundedCorners(5))).into(ivIdcardFront);
            strZhengUrl = bean.getData().toString();
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccessFan(OperationBean bean) {
        // Same rule as onSuccessZheng, for the reverse image and strFanUrl.
        if (bean.getCode().equals("000000")) {
            Glide.with(this).load(sfan).apply(bitmapTransform(new RoundedCorners(5))).into(ivIdcardReverse);
            strFanUrl = bean.getData().toString();
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccessYing(OperationBean bean) {
        // Same rule as onSuccessZheng, for the business licence image and strYingyeUrl.
        if (bean.getCode().equals("000000")) {
            Glide.with(this).load(sying).apply(bitmapTransform(new RoundedCorners(5))).into(ivBusiness);
            strYingyeUrl = bean.getData().toString();
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    /**
     * Copies all twelve values under the keys initView reads, including any paths replaced by
     * uploads, then opens DivideThirdActivity through toClass.
     */
    private void mIntent() {
        mBundle.putString("id", strBuesId);
        mBundle.putString("bd", strBD);
        mBundle.putString("shanghuid", strShanghuId);
        mBundle.putString("shanghuname", strName);
        mBundle.putString("tel", strTel);
        mBundle.putString("zhutiname", strZhutiName);
        mBundle.putString("zhutitype", strZhutiType);
        mBundle.putString("fencheng", strFencheng);
        mBundle.putString("cardzheng", strZhengUrl);
        mBundle.putString("cardfan", strFanUrl);
        mBundle.putString("yingye", strYingyeUrl);
        mBundle.putString("explain", strExplain);
        toClass(this, DivideThirdActivity.class, mBundle);
    }

    /**
     * Passes the type straight on, so i must be 1, 2 or 3 for onActivityResult to route the
     * result.
     */
    private void showBottomDialog(int i) {
        pickPhoto(i);
    }

    /**
     * Grant needs no action, because the photo picker is opened only on a button click.
     */
    @PermissionGrant(8)
    public void requestPhotoSuccess() {
    }

    @PermissionDenied(8)
    public void requestPhotoFile() {
        ToastUtil.showToast(this, "权限不足");
    }

    /**
     * MPermissions dispatches by request code through the permission proxy, so code 8 reaches the
     * grant or denied method above.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_divide_second;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片库回调
        if (resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            if (requestCode == 1) {
                for (String item : pathList) {
                    callImg(1, item);
                }
            } else if (requestCode == 2) {
                for (String item : pathList) {
                    callImg(2, item);
                }
            } else if (requestCode == 3) {
                for (String item : pathList) {
                    callImg(3, item);
                }
            }
        }
    }


    /**
     * Opens the image selector in single-select mode with the camera allowed; type becomes the
     * request code seen in onActivityResult.
     */
    public void pickPhoto(int type) {
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                // 状态栏颜色
                .statusBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                // 按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                // 按钮文字颜色
                .btnTextColor(Color.BLUE)
                // 标题
                .title("图片")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // TitleBar背景色
                .titleBgColor(ContextCompat.getColor(this, R.color.colorPrimary))
                // 是否需要相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(9)
                .build();
        ISNav.getInstance().toListActivity(this, config, type);
    }

    private void callImg(int type, String url) {
        if (type == 1) {
            // Decodes the picked file and compresses it with the argument 300, which yields a
            // path. szheng is set before upload so onSuccessZheng can display the same file.
            szheng = BaseUtils.compressImage(BitmapFactory.decodeFile(url), 300);
            File file = new File(szheng);
            // The file is sent as the part named "file" with its own name, and the name is also
            // sent as a separate form-data body.
            RequestBody requestImgFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestImgFile);
            RequestBody filename = RequestBody.create(MediaType.parse("multipart/form-data"), file.getName());
            mPresenter.getUrlZheng(filename, body);
        } else if (type == 2) {
            // Same upload path as type 1, stored in sfan and sent through getUrlFan.
            sfan = BaseUtils.compressImage(BitmapFactory.decodeFile(url), 300);
            File file = new File(sfan);
            RequestBody requestImgFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestImgFile);
            RequestBody filename = RequestBody.create(MediaType.parse("multipart/form-data"), file.getName());
            mPresenter.getUrlFan(filename, body);
        } else if (type == 3) {
            // Same upload path as type 1, stored in sying and sent through getUrlYing.
            sying = BaseUtils.compressImage(BitmapFactory.decodeFile(url), 300);
            File file = new File(sying);
            RequestBody requestImgFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestImgFile);
            RequestBody filename = RequestBody.create(MediaType.parse("multipart/form-data"), file.getName());
            mPresenter.getUrlYing(filename, body);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
