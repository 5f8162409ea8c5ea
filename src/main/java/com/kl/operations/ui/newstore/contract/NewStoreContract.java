/*
 * Defines the three roles for creating a new store. The view reports loading, errors, a created
 * OperationBean and a location fix. The model posts a multipart body and returns a Flowable of the
 * result. The presenter drives both and starts and stops location.
 */
package com.kl.operations.ui.newstore.contract;

import com.amap.api.location.AMapLocation;
import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface NewStoreContract {

    interface View extends BaseView{
        @Override
        void onError(Throwable e);
        @Override
        void showLoading();
        @Override
        void hideLoading();
        void newlyBuiltSuccess(OperationBean bean);
        void locationSuccess(AMapLocation location);
    }

    interface Model{
        Flowable<OperationBean> newlyBuilt(MultipartBody multipartBody) ;
    }

    interface Presenter{
        void newlyBuilt(MultipartBody multipartBody);
        void startLocation();
        void stopLocation();

    }
}
