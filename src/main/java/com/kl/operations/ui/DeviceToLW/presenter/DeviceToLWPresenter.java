/*
 * Runs the DeviceToLW view's two requests. Each request first checks that a view is attached and
 * shows a progress indicator. It then passes the model's Flowable through
 * RxScheduler.Flo_io_main() and binds it with the view's bindAutoDispose(). Both the success and
 * the error callbacks hide that same indicator before handing the result or the Throwable to the
 * view.
 */
package com.kl.operations.ui.DeviceToLW.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RelevanceListBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.DeviceToLW.contract.DeviceToLWContract;
import com.kl.operations.ui.DeviceToLW.model.DeviceToLWModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeviceToLWPresenter extends BasePresenter<DeviceToLWContract.View> implements DeviceToLWContract.Presenter
{
    /**
     * Set once in the constructor, so every request goes through a DeviceToLWModel.
     */
    private DeviceToLWContract.Model model;

    public DeviceToLWPresenter()
    {
        this.model = new DeviceToLWModel();
    }

    @Override
    public void getData(String storeId, String status)
    {
        // With no view attached, no request is made and no loading state is shown, since every
        // callback below dereferences mView.
        if (!isViewAttached())
        {
            return;
        }
        // getData uses the in-page loading indicator, while getGroupRelationData uses the dialog
        // form; each callback hides the form its own request showed.
        mView.showLoading();
        model.getData(storeId, status)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RelevanceListBean>()
                {
                    @Override
                    public void accept(RelevanceListBean listBeans) throws Exception
                    {
                        // The indicator is hidden before onSuccess, so a new showLoading started
                        // from inside onSuccess is not cleared right after.
                        mView.hideLoading();
                        mView.onSuccess(listBeans);
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getGroupRelationData(RequestBody body)
    {
        if (!isViewAttached())
        {
            return;
        }
        // Dialog form of loading, matched by hideLoadingDialog in both callbacks below.
        mView.showLoadingDialog();
        model.getGroupRelationData(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>()
                {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception
                    {
                        mView.hideLoadingDialog();
                        // The view tells this result apart from getData's only by the onSuccess
                        // overload taking OperationBean.
                        mView.onSuccess(operationBean);
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        mView.hideLoadingDialog();
                        // Both requests report through the same onError, so this call alone does
                        // not say which request failed.
                        mView.onError(throwable);
                    }
                });
    }
}
