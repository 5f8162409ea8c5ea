/*
 * Implements the contract's model by handing each call straight to the API from RetrofitClient's
 * shared instance. The Flowable comes back unsubscribed, so the caller sets its threading and
 * lifetime.
 */
package com.kl.operations.ui.forget_password.model;

import com.kl.operations.bean.LoginCodeBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.forget_password.contract.ForgetPWDContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class ForgetPWDModel implements ForgetPWDContract.Model {
    @Override
    public Flowable<OperationBean> getForgerPassWordData(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getForgerPassWordData(requestBody);
    }

    @Override
    public Flowable<LoginCodeBean> getLoginCode(String username) {
        // The contract's getLoginCode maps to the API's getLoginVercode method.
        return RetrofitClient.getInstance().getApi().getLoginVercode(username);
    }
}
