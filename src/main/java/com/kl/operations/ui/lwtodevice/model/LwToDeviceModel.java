/*
 * Supplies the Model by passing each request straight to the shared API object from RetrofitClient
 * and returning its Flowable unsubscribed, so the caller chooses the threads and how long it
 * lives.
 */
package com.kl.operations.ui.lwtodevice.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RelevanceListBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.lwtodevice.contract.LwToDeviceContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class LwToDeviceModel implements LwToDeviceContract.Model {
    @Override
    public Flowable<RelevanceListBean> getData(String relevType, String id) {
        return RetrofitClient.getInstance().getApi().getRelevanceData(relevType,id) ;
    }

  @Override
  public Flowable<OperationBean> getGroupRelationData(RequestBody param) {
    // The request body is forwarded as is; nothing is added or checked here.
    return RetrofitClient.getInstance().getApi().getGroupRelationData(param) ;
  }
}
