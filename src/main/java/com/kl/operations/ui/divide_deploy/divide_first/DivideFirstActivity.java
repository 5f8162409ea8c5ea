/*
 * Shows the first step of setting up a merchant's profit split. It reads the merchant's details
 * from the launching intent's extras into string fields, lets the user edit the phone, entity
 * name, entity type, split ratio and an explanation, then forwards everything to
 * DivideSecondActivity in a fresh bundle. The string fields are the shared state: initView fills
 * them, the type picker and ratio dialog overwrite strZhutiType and strFencheng, and the next
 * button rereads the editable views before packing them. The loading and error callbacks from the
 * contract do nothing here.
 */
package com.kl.operations.ui.divide_deploy.divide_first;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.leo.click.SingleClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.kl.operations.R;
import com.kl.operations.WebViewActivity;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.ui.divide_deploy.divide_first.contract.DivideFirstContract;
import com.kl.operations.ui.divide_deploy.divide_first.presenter.DivideFirstPresenter;
import com.kl.operations.ui.divide_deploy.divide_second.DivideSecondActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.ToastUtil;
import com.orhanobut.logger.Logger;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import java.util.ArrayList;
import java.util.List;

public class DivideFirstActivity extends BaseMvpActivity<DivideFirstPresenter> implements DivideFirstContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_bd)
    TextView tvBd;
    @BindView(R.id.tv_store_id)
    TextView tvStoreId;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_tel)
    EditText tvTel;
    @BindView(R.id.et_main_name)
    EditText etMainName;
    @BindView(R.id.tv_main_type)
    TextView tvMainType;
    @BindView(R.id.tv_main_ratio)
    TextView tvMainRatio;
    @BindView(R.id.iv_look)
    ImageView ivLook;
    @BindView(R.id.et_explain)
    EditText etExplain;
    @BindView(R.id.bt_next)
    TextView btNext;
    @BindView(R.id.tv_words)
    TextView tvWords;

    private Bundle bundle;
    private String strBuesId;//业务员ID
    private String strBD;//BD名字
    private String strShanghuId;//商户ID
    private String strName;//商户名字
    private String strTel;//商户电话
    private String strZhutiName;//主体名字
    private String strZhutiType;//主体类型
    String strFencheng;//分成比例
    private String strZhengUrl;//身份证正面
    private String strFanUrl;//身份证反面
    private String strYingyeUrl;//营业执照
    private String strExplain;//说明
    private String strCode;

    /**
     * Entity types for the picker in index order: position 0 is 个人 and position 1 is 企业, matching
     * the indices checked in initNoLinkOptionsPicker.
     */
    private List<String> typeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_divide_first;
    }

    @Override
    public void initView() {
        // The activity expects an extras bundle carrying these keys. A missing key leaves its
        // field null, and the concatenations below then show the text null; for example, a missing
        // fencheng displays as null%.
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
        strCode = bundle.getString("code");

        tvBd.setText("BD:" + strBD);
        tvStoreName.setText(strName);
        // The store ID label shows the code value, while shanghuid is kept only to be forwarded to
        // the next screen; code itself is not passed on.
        tvStoreId.setText("商户ID：" + strCode);
        tvTel.setText(strTel);
        etMainName.setText(strZhutiName);
        tvMainType.setText(strZhutiType);
        tvMainRatio.setText(strFencheng + "%");

        // Filled here, after the views are set, so the picker built later has both entries.
        typeList.add("个人");
        typeList.add("企业");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @SingleClick
    @OnClick({R.id.back, R.id.bt_next, R.id.iv_look, R.id.tv_main_type, R.id.tv_main_ratio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_main_type:
                initNoLinkOptionsPicker();
                break;
            case R.id.tv_main_ratio:
                dialogCreate();
                break;
            case R.id.bt_next:
                // The editable views are reread at submit time, so edits made since initView
                // replace the values from the intent. strFencheng is not reread because the ratio
                // dialog already keeps it current.
                strTel = tvTel.getText().toString().trim();
                strZhutiType = tvMainType.getText().toString().trim();
                strExplain = etExplain.getText().toString().trim();
                strZhutiName = etMainName.getText().toString().trim();
                strName = tvStoreName.getText().toString().trim();
                // Only the explanation and the entity name are required; the phone and type may be
                // empty and still go forward.
                if (TextUtils.isEmpty(strExplain) || TextUtils.isEmpty(strZhutiName)) {
                    ToastUtil.showToast(DivideFirstActivity.this, "请完善信息");
                    return;
                }
                // A new local bundle shadows the field. It carries the same keys as the incoming
                // extras, minus code and plus explain.
                Bundle bundle = new Bundle();
                bundle.putString("id", strBuesId);
                bundle.putString("bd", strBD);
                bundle.putString("shanghuid", strShanghuId);
                bundle.putString("shanghuname", strName);
                bundle.putString("tel", strTel);
                bundle.putString("zhutiname", strZhutiName);
                bundle.putString("zhutitype", strZhutiType);
                bundle.putString("fencheng", strFencheng);
                bundle.putString("cardzheng", strZhengUrl);
                bundle.putString("cardfan", strFanUrl);
                bundle.putString("yingye", strYingyeUrl);
                bundle.putString("explain", strExplain);
                toClass(DivideFirstActivity.this, DivideSecondActivity.class, bundle);
                break;
            case R.id.iv_look:
                toClass1(DivideFirstActivity.this, WebViewActivity.class);
                break;
        }
    }

    @OnTextChanged(R.id.et_explain)
    public void onTextChanged(CharSequence text) {
        // The counter shows the current length over 150; for example, 12 typed characters give
        // 12/150. This line only displays the count.
        tvWords.setText(text.length() + "/150");
    }

    private TickSeekBar tickSeekBar;
    /**
     * This keeps the last value seen while sliding. It starts again at 0, where a new bar stands,
     * each time the dialog opens, so confirming without moving writes what the bar shows.
     */
    int fenrun = 0;

    private void dialogCreate() {
        fenrun = 0;
        // The dialog is rebuilt from a freshly inflated layout on every tap, so it does not carry
        // over the previous bar position.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_seekbar, null);
        //自定义View
        dialog.setView(view);
        // Touching outside does not close it, so the user leaves through the confirm or cancel
        // views below.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        tickSeekBar = view.findViewById(R.id.tickbar);
        tickSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // fenrun follows every move, so it holds the progress where sliding stopped.
                fenrun = seekParams.progress;
                Logger.d("滑动位置" + seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
            }
        });

        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Confirming writes the same number to the label and to strFencheng. For example,
                // progress 30 shows 30% and stores 30, which bt_next later forwards as fencheng.
                tvMainRatio.setText(fenrun + "%");
                strFencheng = fenrun + "";
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without touching the label or strFencheng, so the
                // previous ratio stays.
                dialog.dismiss();
            }
        });
    }

    private void initNoLinkOptionsPicker() {// 不联动的多级选项
        BaseUtils.hideInput(this);
        // The listener runs when the user confirms a choice. options1 is the index into typeList,
        // and option2 and options3 are unused because only one column is set.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvMainType.setText(typeList.get(options1));
                // strZhutiType gets the same text just written to the label; an index other than 0
                // or 1 leaves it unchanged.
                if (options1 == 0) {
                    strZhutiType = "个人";
                } else if (options1 == 1) {
                    strZhutiType = "企业";
                }
            }
        }).build();
        pvNoLinkOptions.setNPicker(typeList, null, null);
        pvNoLinkOptions.setTitleText("类型");
        // The first entry is preselected each time the picker opens, whatever type the label
        // currently shows.
        pvNoLinkOptions.setSelectOptions(0);
        pvNoLinkOptions.show();
    }

}
