/*
 * Fetches one page of audit device apply data by passing all four string arguments unchanged to
 * getAuditDeviceApplyData on the RetrofitClient singleton's API.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.yijujue.model;

import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.apply.fragment.yijujue.contract.YiJuJueContract;

import io.reactivex.Flowable;

public class YiJuJueModel implements YiJuJueContract.Model {

    @Override
    public Flowable<AuditDeviceApplyBean> getData(String roleCode, String applyType, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceApplyData(roleCode,applyType,page,pageSize);
    }

}
