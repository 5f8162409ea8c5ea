/*
 * Forwards each call to the API from the RetrofitClient singleton; it keeps no state and passes
 * the request body through unchanged.
 */
package com.kl.operations.ui.replace_bd.model;

import com.kl.operations.bean.BDBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.replace_bd.contract.ReplaceBDContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class ReplaceBDModel implements ReplaceBDContract.Model {
    @Override
    public Flowable<BDBean> getBdData() {
        return RetrofitClient.getInstance().getApi().getbdData();
    }

    @Override
    public Flowable<OperationBean> getBdOpreaData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getBDOpreation(body);
    }
}
