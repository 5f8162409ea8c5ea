package com.kl.operations.ui.details.details_store.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreSeachDetailsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.details.details_store.contract.DetailsStoreContract;
import com.kl.operations.ui.details.details_store.model.DetailsStoreModel;

import io.reactivex.functions.Consumer;

/**
 * Drives the store details screen. Each call checks that a view is attached, shows a loading
 * indicator and subscribes to the matching model request. On either outcome it hides the
 * indicator, then hands the result or the error to the view.
 */
public class DetailsStorePresenter extends BasePresenter<DetailsStoreContract.View> implements DetailsStoreContract.Presenter {

    private DetailsStoreContract.Model model;

    public DetailsStorePresenter() {
        this.model = new DetailsStoreModel();
    }

    @Override
    public void getData(String id) {
        // With no attached view there is nothing to show progress on or deliver to, so the request
        // is never started.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Before subscribing, the stream goes through RxScheduler.Flo_io_main() and is then bound
        // with the view's bindAutoDispose(), which ties delivery to the view.
        model.getData(id).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<StoreSeachDetailsBean>() {
            @Override
            public void accept(StoreSeachDetailsBean bean) throws Exception {
                // The indicator is hidden in both callbacks, so it is cleared whichever way the
                // request ends.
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
    public void getIntakeData(String id) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the dialog pair instead of showLoading and hideLoading. The result arrives through
        // the OperationBean overload of onSuccess.
        mView.showLoadingDialog();
        model.getIntakeData(id).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<OperationBean>() {
            @Override
            public void accept(OperationBean bean) throws Exception {
                mView.hideLoadingDialog();
                mView.onSuccess(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.hideLoadingDialog();
                mView.onError(throwable);
            }
        });
    }

}
