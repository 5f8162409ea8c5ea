/*
 * Supplies the list request by passing its four strings unchanged and in the same order to
 * getApplyDeviceBackData on the RetrofitClient API, returning the Flowable for the presenter to
 * subscribe to.
 */
package com.kl.operations.ui.approval_center.back.fragment.yijujue.model;

import com.kl.operations.bean.ApplyDeviceBackBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.back.fragment.yijujue.contract.YiJuJueContract;

import io.reactivex.Flowable;

public class YiJuJueModel implements YiJuJueContract.Model {
    @Override
    public Flowable<ApplyDeviceBackBean> getData(String type, String operateType,String page,String size) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceBackData(type,operateType,page,size);
    }
}
