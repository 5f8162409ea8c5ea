/*
 * Hands each request to the api of the RetrofitClient singleton and passes all four arguments
 * through unchanged: getData goes to getApplyDivideStoreData and getAuditData to
 * getAuditDivideStoreData. No state is kept between calls.
 */
package com.kl.operations.ui.approve_divide_tab.fragment.join.model;

import com.kl.operations.bean.ApplyDivideStoreBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approve_divide_tab.fragment.join.contract.JoinContract;

import io.reactivex.Flowable;

public class JoinModel implements JoinContract.Model {


    @Override
    public Flowable<ApplyDivideStoreBean> getData(String applyId,String type, String pageNum, String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDivideStoreData(applyId,type,pageNum,pageSize);
    }

    @Override
    public Flowable<ApplyDivideStoreBean> getAuditData(String applyId,String type, String pageNum, String pageSize) {
        return RetrofitClient.getInstance().getApi().getAuditDivideStoreData(applyId,type,pageNum,pageSize);
    }

}
