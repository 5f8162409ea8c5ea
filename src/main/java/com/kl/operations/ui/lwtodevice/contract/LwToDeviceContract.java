/*
 * Declares the three roles of one screen: a Model that returns Flowable streams for relevance
 * lists and group-relation requests, a View that shows two kinds of loading state and receives
 * results, and a Presenter that joins them.
 */
package com.kl.operations.ui.lwtodevice.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RelevanceListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface LwToDeviceContract {
  interface Model {
    Flowable<RelevanceListBean> getData(String relevType, String id) ;
    Flowable<OperationBean> getGroupRelationData(RequestBody param);
  }

  interface View extends BaseView {
    @Override
    void showLoading();
    @Override
    void hideLoading();
    @Override
    void onError(Throwable e);
    void showLoadingDialog();
    void hideLoadingDialog() ;
    void onSuccess(RelevanceListBean bean) ;
    /**
     * Overloaded with the method above, so the type of the result picks which handler runs.
     */
    void onSuccess(OperationBean bean) ;
  }

  interface Presenter {
    void getData(String relevType, String id) ;
    void getGroupRelationData(RequestBody bean);
  }
}
