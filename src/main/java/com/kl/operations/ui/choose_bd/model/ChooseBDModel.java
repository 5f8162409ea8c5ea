/*
 * Supplies the choose-BD data by returning the shared Retrofit API's Flowable of all BD records;
 * the presenter picks the threads and subscribes.
 */
package com.kl.operations.ui.choose_bd.model;

import com.kl.operations.bean.BDBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.choose_bd.contract.ChooseBDContract;

import io.reactivex.Flowable;

public class ChooseBDModel implements ChooseBDContract.Model {

    @Override
    public Flowable<BDBean> getBdData() {
        return RetrofitClient.getInstance().getApi().getAllbdData();
    }
}
