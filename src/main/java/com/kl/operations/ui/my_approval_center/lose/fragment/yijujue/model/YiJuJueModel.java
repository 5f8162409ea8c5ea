/*
 * Supplies the contract's data source by passing status, page and size straight to the shared
 * Retrofit API, with no caching or transformation here.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.yijujue.model;

import com.kl.operations.bean.AuditDeviceLoseBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.lose.fragment.yijujue.contract.YiJuJueContract;

import io.reactivex.Flowable;

public class YiJuJueModel implements YiJuJueContract.Model {

    @Override
    public Flowable<AuditDeviceLoseBean> getData(String status, String page, String size) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceLoseData(status,page,size);
    }
}
