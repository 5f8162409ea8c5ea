/*
 * Defines the three roles of the photo-upload step: a model that uploads one image for a store and
 * returns the result as a Flowable, a presenter with one upload call per image slot, and a view
 * with a matching success callback for each slot plus loading and error hooks.
 */
package com.kl.operations.ui.divide_deploy.divide_second.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface DivideSecondContract {

    interface Model{
        /**
         * The same upload call serves all three presenter methods; only the view callback differs.
         */
        Flowable<OperationBean> getUrl(RequestBody storeId, MultipartBody.Part imageFiles);
    }

    interface View extends BaseView {
        void onSuccessZheng(OperationBean o);
        void onSuccessFan(OperationBean o);
        void onSuccessYing(OperationBean o);
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);
    }

    interface Presenter {
        void getUrlZheng(RequestBody storeId, MultipartBody.Part imageFiles);
        void getUrlFan(RequestBody storeId, MultipartBody.Part imageFiles);
        void getUrlYing(RequestBody storeId, MultipartBody.Part imageFiles);
    }
}
