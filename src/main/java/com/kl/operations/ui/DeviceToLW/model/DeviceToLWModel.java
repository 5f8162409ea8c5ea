/*
 * Supplies the two network calls behind the DeviceToLW screen. Each method returns the Flowable
 * from the shared RetrofitClient API as is, without subscribing, so nothing is sent until the
 * presenter subscribes.
 */
package com.kl.operations.ui.DeviceToLW.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RelevanceListBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.DeviceToLW.contract.DeviceToLWContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DeviceToLWModel implements DeviceToLWContract.Model
{

    @Override
    public Flowable<RelevanceListBean> getData(String storeId, String status)
    {
        return RetrofitClient.getInstance().getApi().getRelevanceData(storeId, status);
    }

    @Override
    public Flowable<OperationBean> getGroupRelationData(RequestBody body)
    {
        return
                RetrofitClient.getInstance().getApi().getGroupRelationData(body);
    }
}
