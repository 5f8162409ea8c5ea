/*
 * Drives both requests of the contract. Each call first checks that a view is attached, then shows
 * a loading indicator. It subscribes to the model's Flowable through RxScheduler.Flo_io_main() and
 * the view's auto-dispose binding. It then hides the indicator and hands either the result or the
 * error to the view.
 */
package com.kl.operations.ui.lwtodevice.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RelevanceListBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.lwtodevice.contract.LwToDeviceContract;
import com.kl.operations.ui.lwtodevice.model.LwToDeviceModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class LwToDevicePresenter extends BasePresenter<LwToDeviceContract.View> implements LwToDeviceContract.Presenter{
    /**
     * One model per presenter; the shown model keeps no fields, so sharing it across calls carries
     * no state.
     */
    private LwToDeviceContract.Model model = new LwToDeviceModel() ;
    @Override
    public void getData(String relevType, String id) {
        // With no view attached there is nothing to report to, so the request is never started.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getData(relevType,id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RelevanceListBean>() {
                    @Override
                    public void accept(RelevanceListBean bean) throws Exception {
                        // The indicator is cleared before the result is delivered, and the error
                        // path below does the same.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

  @Override
  public void getGroupRelationData(RequestBody bean) {
    if (!isViewAttached()) return;
    // This request uses the dialog indicator rather than showLoading, and hideLoadingDialog is
    // called on both the success path and the error path.
    mView.showLoadingDialog();
    model.getGroupRelationData(bean).compose(RxScheduler.Flo_io_main())
      .as(mView.bindAutoDispose()).subscribe(new Consumer<OperationBean>() {
      @Override
      public void accept(OperationBean operationBean) throws Exception {
        mView.hideLoadingDialog();
        mView.onSuccess(operationBean);
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable t) throws Exception {
        mView.hideLoadingDialog();
        mView.onError(t);
      }
    });
  }


}
