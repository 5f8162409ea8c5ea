/*
 * Fetches one page of device application data by passing type, state, page number and page size
 * unchanged to the shared Retrofit API, returning the Flowable without subscribing to it.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.yifenpei.model;

import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.apply.fragment.yifenpei.contract.YiFenPeiContract;

import io.reactivex.Flowable;

public class YiFenPeiModel implements YiFenPeiContract.Model {
    @Override
    public Flowable<AuditDeviceApplyBean> getData(String type,String state,String pageNum,String pageSize) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceApplyData(type,state,pageNum,pageSize);
    }
}
