/*
 * Declares the three roles of a paged list screen. The model returns one page as a Flowable. The
 * presenter offers an initial fetch, a pull-to-refresh fetch and a load-more fetch. The view gets
 * each result through a matching callback, plus shared loading and error hooks.
 */
package com.kl.operations.ui.approval_center.apply.fragment.weishenpi.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceApplyBean;

import io.reactivex.Flowable;

public interface WeiShenPiContract {

    interface Model {
        Flowable<ApplyDeviceApplyBean> getData(String type,String fromUserId,String page,String pageSize);
    }

    interface View extends BaseView {
        void onSuccess(ApplyDeviceApplyBean bean);

        void onSuccessFresh(ApplyDeviceApplyBean bean);

        void onSuccessLoadMore(ApplyDeviceApplyBean bean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {
        void getData(String type,String fromUserId,String page,String pageSize);

        void getDataFresh(String type,String fromUserId,String page,String pageSize);

        void getDataLoadMore(String type,String fromUserId,String page,String pageSize);
    }
}
