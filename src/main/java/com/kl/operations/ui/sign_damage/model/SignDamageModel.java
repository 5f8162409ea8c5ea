/*
 * Fetches scan data for one id by calling the shared Retrofit API; nothing is requested until the
 * returned Flowable is subscribed.
 */
package com.kl.operations.ui.sign_damage.model;

import com.kl.operations.bean.DestoryDeviceScanBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.sign_damage.contract.SignDamageContract;

import io.reactivex.Flowable;

public class SignDamageModel implements SignDamageContract.Model {


    @Override
    public Flowable<DestoryDeviceScanBean> getData(String id) {
        return RetrofitClient.getInstance().getApi().getDestoryDeviceScanData(id);
    }

}
