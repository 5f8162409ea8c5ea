/*
 * Declares the contract for loading one business detail record by id: the model returns a Flowable
 * stream, the presenter starts the load, and the view gets loading, success and error callbacks.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.BusinessDetailsBean;

import io.reactivex.Flowable;

public interface MyInitiateDetailsContract {
   //model层定义接口，外部提供方法
   interface Model{
       Flowable<BusinessDetailsBean> getData(String id);
   }
   //view层定义接口，外部实现，View 持有 Presenter 的引用
   interface View extends BaseView{
       //这些方法都在mview中实现，可以mPresenter调用
       void onSuccess(BusinessDetailsBean bean);
       void showLoading();
       void hideLoading();
       void onError(Throwable e);
   }
   //Presenter层定义接口，外部调用
   interface Presenter{
       void getData(String id);
   }
}
