/*
 * Supplies the list data by passing the four query strings unchanged to getApplyDeviceBackData on
 * the API held by the RetrofitClient singleton, returning its Flowable without subscribing to it.
 */
package com.kl.operations.ui.approval_center.back.fragment.daituihui.model;

import com.kl.operations.bean.ApplyDeviceBackBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.back.fragment.daituihui.contract.DaiTuiHuiContract;

import io.reactivex.Flowable;

public class DaiTuiHuiModel implements DaiTuiHuiContract.Model {
    @Override
    public Flowable<ApplyDeviceBackBean> getData(String page, String pageSize, String status, String applyType) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceBackData( page,  pageSize,  status,  applyType);
    }
}
