/*
 * Supplies the Model by delegating both calls to the shared API from RetrofitClient, passing the
 * arguments through unchanged.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.weishenpi.model;

import com.kl.operations.bean.AuditDeviceLoseBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.lose.fragment.weishenpi.contract.WeiShenPiContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class WeiShenPiModel implements WeiShenPiContract.Model {

    @Override
    public Flowable<AuditDeviceLoseBean> getData(String type, String page, String page_size) {
        // Under Retrofit's RxJava adapter the returned Flowable is lazy, so no request is sent
        // until the presenter subscribes.
        return RetrofitClient.getInstance().getApi().getAuditDeviceLoseData(type, page, page_size);
    }

    @Override
    public Flowable<OperationBean> getLoseAudit(String deviceId, RequestBody info) {
        return RetrofitClient.getInstance().getApi().getLoseAudit(deviceId, info);
    }
}
