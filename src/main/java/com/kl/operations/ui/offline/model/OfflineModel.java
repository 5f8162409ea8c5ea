/*
 * Fetches one page of offline devices by handing all seven arguments, unchanged and in order, to
 * the shared Retrofit API and returning its Flowable; as a Retrofit RxJava call, the request
 * starts only on subscription.
 */
package com.kl.operations.ui.offline.model;

import com.kl.operations.bean.OfflineDeviceBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.offline.contract.OfflineContract;

import io.reactivex.Flowable;

public class OfflineModel  implements OfflineContract.Model{
    @Override
    public Flowable<OfflineDeviceBean> getData(String userId, String pageType, String equipment_type, String token, String pageSize, String pageNum,String orgId) {
        return RetrofitClient.getInstance().getApi().getOfflineDeviceData(userId, pageType, equipment_type, token, pageSize, pageNum,orgId);
    }
}
