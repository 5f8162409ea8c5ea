/*
 * Fetches the data as a Flowable by passing the four strings unchanged to the API taken from the
 * RetrofitClient singleton; threading, lifecycle and error handling are left to the caller.
 */
package com.kl.operations.ui.approval_center.back.fragment.yituihui.model;

import com.kl.operations.bean.ApplyDeviceBackBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.back.fragment.yituihui.contract.YiTuiHuiContract;

import io.reactivex.Flowable;

public class YiTuiHuiModel implements YiTuiHuiContract.Model {
    @Override
    public Flowable<ApplyDeviceBackBean> getData(String name, String page, String lastTime, String code) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceBackData(name,page,lastTime,code);
    }
}
