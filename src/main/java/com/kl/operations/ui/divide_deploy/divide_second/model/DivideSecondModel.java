/*
 * Performs the photo upload by handing the store id part and the image part to the shared Retrofit
 * API's getPhotoUrl call.
 */
package com.kl.operations.ui.divide_deploy.divide_second.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.divide_deploy.divide_second.contract.DivideSecondContract;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DivideSecondModel implements DivideSecondContract.Model {
    @Override
    public Flowable<OperationBean> getUrl(RequestBody storeId, MultipartBody.Part imageFiles) {
        // Returns a cold Flowable, so no request is sent until the caller subscribes.
        return RetrofitClient.getInstance()
                .getApi()
                .getPhotoUrl(storeId, imageFiles);
    }
}
