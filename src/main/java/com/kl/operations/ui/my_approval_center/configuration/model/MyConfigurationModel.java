/*
 * Wraps two calls on the shared Retrofit API for one audit record: fetching its details by id and
 * submitting an audit decision for a task, each returned as an unsubscribed Flowable.
 */
package com.kl.operations.ui.my_approval_center.configuration.model;

import com.kl.operations.bean.AuditDeviceBusinessDetailsBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.configuration.contract.MyConfigurationContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class MyConfigurationModel implements MyConfigurationContract.Model{
    @Override
    public Flowable<AuditDeviceBusinessDetailsBean> getData(String id) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceBusinessDetailsBeanData(id);
    }

    @Override
    public Flowable<OperationBean> getBusinessAudit(String task_id, RequestBody status) {
        // The status body is forwarded exactly as the caller built it.
        return RetrofitClient.getInstance().getApi().getBusinessAudit(task_id, status);
    }
}
