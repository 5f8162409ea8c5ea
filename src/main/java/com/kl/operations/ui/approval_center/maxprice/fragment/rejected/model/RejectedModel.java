/*
 * Supplies rejected-list data by passing the device code and the paging strings unchanged to the
 * getApplyDeviceMaxPriceData call on the API from RetrofitClient.getInstance().
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.rejected.model;

import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.maxprice.fragment.rejected.contract.RejectedContract;

import io.reactivex.Flowable;

public class RejectedModel implements RejectedContract.Model{
    @Override
    public Flowable<ApplyDeviceMaxBean> getData(String device_code, String pageid, String pagesize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceMaxPriceData(device_code,pageid,pagesize);
    }
}
