/*
 * Hands the request body unchanged to the shared Retrofit API and returns its Flowable, so no
 * network call starts until the presenter subscribes.
 */
package com.kl.operations.ui.apply_to_body.seconde.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.apply_to_body.seconde.contract.ApplySureContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class ApplySureModel implements ApplySureContract.Model {
    @Override
    public Flowable<OperationBean> getLingqu(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getLingqu(body);
    }
}
