/*
 * Supplies warehouse data by returning the Flowable from the shared Retrofit client's getHouseData
 * call, with no scheduling, caching or error handling added here.
 */
package com.kl.operations.ui.choose_warehouse.model;

import com.kl.operations.bean.WaerHouseBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.choose_warehouse.contract.ChooseWaerHouseContract;

import io.reactivex.Flowable;

public class ChooseWaerHouseModel implements ChooseWaerHouseContract.Model {
    @Override
    public Flowable<WaerHouseBean> getData() {

        return RetrofitClient.getInstance().getApi().getHouseData();
    }
}
