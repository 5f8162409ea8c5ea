/*
 * Supplies the device-detail presenter with its network calls. Each method forwards its arguments
 * unchanged to the matching method of the API obtained from RetrofitClient and returns the
 * resulting Flowable without subscribing, so the class holds no state and the caller decides when
 * the request starts.
 */
package com.kl.operations.ui.device_order.fragment.small.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.device_order.fragment.small.contract.SmallFragmentContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * Every method looks up the API through RetrofitClient.getInstance() on each call instead of
 * keeping a reference in a field.
 */
public class SmallFragmentModel implements SmallFragmentContract.Model {
    @Override
    public Flowable<RecoveDeviceDetailsBean> getData(String orderNo, String deviceNo) {
        return RetrofitClient.getInstance().getApi().getDeviceDataDetail(orderNo, deviceNo);
    }

    @Override
    public Flowable<OperationBean> getPopData(String deviceNo, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getPopDeviceData(deviceNo, body);
    }

    @Override
    public Flowable<OperationBean> getMarkSlotData(String deviceNo, String grid, String markCode) {
        return RetrofitClient.getInstance().getApi().getMarkSlot(deviceNo, grid, markCode);
    }

    @Override
    public Flowable<OperationBean> getRestartData(String deviceNo) {
        return RetrofitClient.getInstance().getApi().getRestartData(deviceNo);
    }

    @Override
    public Flowable<OperationBean> getDeviceBack(String deviceNo,boolean back) {
        return RetrofitClient.getInstance().getApi().getDeviceBackData(deviceNo,back);
    }
}
