/*
 * Connects the new-store view to the network model and to a one-shot AMap location request.
 * newlyBuilt shows loading, runs the upload through the io-to-main scheduler bound to the view,
 * and hides loading before it reports either success or error. startLocation builds a fresh client
 * and option set on every call. The inner listener passes a fix with error code 0 to the view and
 * shows a toast for any other code. stopLocation does nothing until a client has been created.
 */
package com.kl.operations.ui.newstore.presenter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.kl.operations.App;
import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.newstore.contract.NewStoreContract;
import com.kl.operations.ui.newstore.model.NewStoreModel;
import com.kl.operations.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;

public class NewStorePresenter extends BasePresenter<NewStoreContract.View>implements NewStoreContract.Presenter {
    /**
     * Set in the constructor, so it is non-null for every newlyBuilt call.
     */
    private NewStoreContract.Model model;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;

    /**
     * One listener instance is shared by every client that getPositioning creates, and it reads
     * the presenter's mView when a fix arrives.
     */
    private AMapLocationListener mLocationListener = new MyAMapLocationListener();
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;

    public NewStorePresenter() {
        model = new NewStoreModel();
    }

    @Override
    public void startLocation() {
        getPositioning();
    }

    @Override
    public void newlyBuilt(MultipartBody multipartBody){
        // Returns without sending a request when no view is attached, because both callbacks below
        // write to mView.
        if(!isViewAttached()) return;
        mView.showLoading();
        // The subscription goes through the view's bindAutoDispose, so its lifetime follows
        // whatever scope the view supplies.
        model.newlyBuilt(multipartBody)
                .compose(RxScheduler.<OperationBean>Flo_io_main())
                .as(mView.<OperationBean>bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean model) throws Exception {
                        mView.hideLoading();
                        mView.newlyBuiltSuccess(model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });

    }
    @Override
    public void stopLocation() {
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    public void getPositioning() {
        // Each call replaces mLocationClient with a new client on the application context, and
        // stopLocation reaches only the most recent one.
        mLocationClient = new AMapLocationClient(App.context);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位参数
        mLocationOption.setOnceLocationLatest(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //启动高精度定位
        mLocationClient.startLocation();
    }

    class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Logger.d("定位"+aMapLocation.getErrorCode());
            if (null != aMapLocation) {
                // Error code 0 marks a usable fix. Any other code only produces a toast and never
                // calls onError on the view.
                if (aMapLocation.getErrorCode() == 0) {
                    mView.locationSuccess(aMapLocation);
                }else{
                    ToastUtil.showToast(App.context, "获取当前位置失败,请检查是否开启定位权限");
                }
            }
        }
    }
}
