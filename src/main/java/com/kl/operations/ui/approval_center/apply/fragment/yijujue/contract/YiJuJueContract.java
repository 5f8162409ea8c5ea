/*
 * Declares the three roles for one paged list screen: a Model that returns a Flowable of
 * ApplyDeviceApplyBean for a type, status, page and page size; a Presenter with three request
 * variants; and a View with a success callback for each variant, plus loading and error hooks.
 */
package com.kl.operations.ui.approval_center.apply.fragment.yijujue.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceApplyBean;

import io.reactivex.Flowable;

public interface YiJuJueContract {
    interface Model{
        Flowable<ApplyDeviceApplyBean> getData(String type, String status, String page, String pageSize);
    }

    interface Presenter{
        void getData(String type, String status, String page, String pageSize);

        void getDataFresh(String type, String status, String page, String pageSize);

        void getDataLoadMore(String type, String status, String page, String pageSize);
    }

    interface View extends BaseView{
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onSuccess(ApplyDeviceApplyBean bean);

        void onSuccessFresh(ApplyDeviceApplyBean bean);

        void onSuccessLoadMore(ApplyDeviceApplyBean bean);

        @Override
        void onError(Throwable e);
    }
}
