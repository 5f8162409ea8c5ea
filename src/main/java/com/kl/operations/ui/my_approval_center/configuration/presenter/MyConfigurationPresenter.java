/*
 * Drives the configuration detail screen: getData loads one record's details and getBusinessAudit
 * submits an audit decision, both through MyConfigurationModel. Each call returns early unless the
 * view is attached, shows an indicator, and clears it on both success and error before forwarding
 * the bean or throwable to the view.
 */
package com.kl.operations.ui.my_approval_center.configuration.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AuditDeviceBusinessDetailsBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.configuration.contract.MyConfigurationContract;
import com.kl.operations.ui.my_approval_center.configuration.model.MyConfigurationModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class MyConfigurationPresenter extends BasePresenter<MyConfigurationContract.View> implements MyConfigurationContract.Presenter {
    /**
     * Created along with the presenter and shared by both requests.
     */
    private MyConfigurationContract.Model model = new MyConfigurationModel();
    @Override
    public void getData(String id) {
        if (!isViewAttached()) {
            return;
        }
        // The details fetch uses the inline loading indicator, while the audit submit uses the
        // loading dialog; each is hidden before its result callback runs.
        mView.showLoading();
        model.getData(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceBusinessDetailsBean>() {
                    @Override
                    public void accept(AuditDeviceBusinessDetailsBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getBusinessAudit(String task_id, RequestBody status) {
        if (!isViewAttached()) {
            return;
        }
        // The dialog pairs with hideLoadingDialog in both callbacks; dropping either call would
        // leave it on screen after the request ends.
        mView.showLoadingDialog();
        model.getBusinessAudit(task_id, status)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(e);
                    }
                });
    }
}
