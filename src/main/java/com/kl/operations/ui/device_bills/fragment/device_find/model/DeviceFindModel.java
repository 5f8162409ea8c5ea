/*
 * Fetches one page of device bills through the shared Retrofit API, passing type, page and page
 * size through unchanged as a Flowable.
 */
package com.kl.operations.ui.device_bills.fragment.device_find.model;

import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.device_bills.fragment.device_find.contract.DeviceFindContract;

import io.reactivex.Flowable;

public class DeviceFindModel implements DeviceFindContract.Model {

    @Override
    public Flowable<DeviceBillsBean> getData(String type, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getDeviceBillsData(type,page,pageSize);
    }

}
