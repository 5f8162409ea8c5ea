/*
 * Drives the deployed-store details screen. Each request returns silently if no view is attached;
 * otherwise it subscribes to the matching Model stream, composed with RxScheduler.Flo_io_main and
 * bound to the view through bindAutoDispose. Results go to the view's onSuccess overloads and
 * failures to onError. Only the store lookup shows and hides the loading indicator.
 */
package com.kl.operations.ui.details.details_deployed.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.details.details_deployed.contract.DetailsDeployedContract;
import com.kl.operations.ui.details.details_deployed.model.DetailsDeployedModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DetailsDeployedPresenter extends BasePresenter<DetailsDeployedContract.View> implements DetailsDeployedContract.Presenter {
    /**
     * One Model per presenter, created with it and shared by all three requests.
     */
    private DetailsDeployedContract.Model model = new DetailsDeployedModel();

    @Override
    public void getStoreDetailsData(String storeId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getStoreDetailsData(storeId).compose(RxScheduler.<StoreBean>Flo_io_main()).as(mView.<StoreBean>bindAutoDispose()).subscribe(new Consumer<StoreBean>() {
            @Override
            public void accept(StoreBean storeBean) throws Exception {
                // hideLoading runs before the result or error is delivered, in both callbacks, so
                // the indicator shown above is cleared whether the call succeeds or fails.
                mView.hideLoading();
                mView.onSuccess(storeBean);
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
    public void getPriceChangData(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike the store lookup, this request shows and hides no loading indicator.
        model.getPriceChangData(body).compose(RxScheduler.<OperationBean>Flo_io_main()).as(mView.<OperationBean>bindAutoDispose()).subscribe(new Consumer<OperationBean>() {
            @Override
            public void accept(OperationBean operationBean) throws Exception {
                mView.onSuccess(operationBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onError(throwable);
            }
        });

    }

    @Override
    public void getMaxPriceChangData(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        model.getMaxPriceChangData(body).compose(RxScheduler.<OperationBean>Flo_io_main()).as(mView.<OperationBean>bindAutoDispose()).subscribe(new Consumer<OperationBean>() {
            @Override
            public void accept(OperationBean operationBean) throws Exception {
                // This uses the same onSuccess overload as getPriceChangData, so the view cannot
                // tell the two responses apart from the callback alone.
                mView.onSuccess(operationBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onError(throwable);
            }
        });
    }
}
