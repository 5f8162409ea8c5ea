/*
 * Shown once a refill has been completed. It reads a device id and a count from the launching
 * Intent and shows the count in the num label. The user can then leave, or press reset. Reset
 * requests getfillTerminalCompletData for the same device and rewrites the label with the returned
 * count or the server's message. A progress dialog covers the request and is closed on success, on
 * a failure code and on a network error.
 */
package com.kl.operations.ui.supplement_six;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.bean.SupplementCompletBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.utils.DialogUtils;

import io.reactivex.functions.Consumer;

public class SupplementCompletActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.num)
    TextView num;
    /**
     * Filled only from the Intent extras "num" and "strDeviceId" in initView, so reset depends on
     * initView having run first.
     */
    String nums;
    String deviceID;
    private Dialog dialog;

    @Override
    public void initView() {
        title.setText("小宝补宝");
        deviceID=getIntent().getStringExtra("strDeviceId");
        nums=getIntent().getStringExtra("num");
        num.setText("已补充"+nums+"个小宝");

    }

    @OnClick({R.id.back, R.id.reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.reset:
                reset();
                break;
        }
    }
    /**
     * The Disposable returned by subscribe is not kept, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    private void reset(){
        //重置
        dialog= DialogUtils.showDialog_progressbar(this);
        RetrofitClient.getInstance()
                .getApi()
                .getfillTerminalCompletData(deviceID)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<SupplementCompletBean>() {
                    @Override
                    public void accept(SupplementCompletBean supplementCompletBean) throws Exception {
                        DialogUtils.closeDialog(dialog);

                        // Success is the literal code "000000". Putting the constant first sends a
                        // null code to the else branch instead of throwing.
                        if ("000000".equals(supplementCompletBean.getCode())){//请求成功

                            // The count from the Intent is replaced by the size of the returned
                            // data list. For example, a list of 4 entries gives 已补充4个小宝.
                            num.setText("已补充"+supplementCompletBean.getData().size()+"个小宝");


                        }else {//请求失败
                            // Any other code puts the server message in place of the count.
                            num.setText(supplementCompletBean.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    // On a network failure the progress dialog opened above is closed.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogUtils.closeDialog(dialog);
                    }
                });


    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_supplement_complet;
    }
}
