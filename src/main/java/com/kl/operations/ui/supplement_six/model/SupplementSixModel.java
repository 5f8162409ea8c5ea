/*
 * Supplies the restock request. Each call builds a new Flowable from the shared RetrofitClient's
 * API, so nothing is sent until the presenter subscribes.
 */
package com.kl.operations.ui.supplement_six.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.supplement_six.contract.SupplementSixContract;

import io.reactivex.Flowable;

public class SupplementSixModel implements SupplementSixContract.Model {

    @Override
    public Flowable<OperationBean> getFillTerminalData(String deviceId) {
        return RetrofitClient.getInstance().getApi().getfillTerminalData(deviceId);
    }
}
