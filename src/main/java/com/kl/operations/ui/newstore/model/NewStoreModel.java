/*
 * Posts the new-store multipart form through the shared Retrofit client's API and returns the
 * Flowable unsubscribed, so the caller picks threading and disposal.
 */
package com.kl.operations.ui.newstore.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.newstore.contract.NewStoreContract;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public class NewStoreModel implements NewStoreContract.Model {

    @Override
    public Flowable<OperationBean> newlyBuilt(MultipartBody multipartBody){
     return RetrofitClient.getInstance().getApi().getNewStoreBean(multipartBody);
    }

}
