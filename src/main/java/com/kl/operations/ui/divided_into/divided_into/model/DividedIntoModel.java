/*
 * Fetches the business list by handing the four strings, in the order received, straight to the
 * shared RetrofitClient API.
 */
package com.kl.operations.ui.divided_into.divided_into.model;

import com.kl.operations.bean.BusinessListBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.divided_into.divided_into.contract.DividedIntoContract;

import io.reactivex.Flowable;

/**
 * DividedInto 模型的实现类
 */

public class DividedIntoModel implements DividedIntoContract.Model {

    @Override
    public Flowable<BusinessListBean> getData(String businessno, String startday, String endday, String brandpublicurl) {
        // No threading or error handling is applied here; the presenter adds both.
        return RetrofitClient.getInstance().getApi().getBusinessListData(businessno, startday, endday, brandpublicurl);
    }
}
