/*
 * Builds both requests through the shared RetrofitClient API and returns the Flowables as they
 * are, leaving thread choice and subscription to the caller.
 */
package com.kl.operations.ui.my_pack.model;

import com.kl.operations.bean.MyPackDeviceListBean;
import com.kl.operations.bean.MyPackNumBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_pack.contract.MyPackContract;

import io.reactivex.Flowable;

public class MyPackModel implements MyPackContract.Model {
    @Override
    public Flowable<MyPackNumBean> getData() {
        return RetrofitClient.getInstance().getApi().getMyPackNumData();
    }

    @Override
    public Flowable<MyPackDeviceListBean> getData(String random, String status, String locationCityId, String organId, String pageOffset) {
        // Arguments go through in the order the contract declares them.
        return RetrofitClient.getInstance().getApi().getMyPackDeviceListData(random,status,locationCityId,organId,pageOffset);
    }
}
