/*
 * Defines the three roles of a paged list screen. The Model fetches one page of
 * AuditDeviceLoseBean as a Flowable. The Presenter requests it for an initial load, a refresh or a
 * load-more. The View receives each result through the matching callback.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.yijujue.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AuditDeviceLoseBean;

import io.reactivex.Flowable;

public interface YiJuJueContract {
    interface View extends BaseView {
        void onSuccess(AuditDeviceLoseBean bean);
        void onSuccessFresh(AuditDeviceLoseBean bean);
        void onSuccessLoadMore(AuditDeviceLoseBean bean);
    }

    interface Model {
        Flowable<AuditDeviceLoseBean> getData(String status, String page, String size);
    }

    interface Presenter {
        void getData(String status, String page, String size);
        void getDataFresh(String status, String page, String size);
        void getDataLoadMore(String status, String page, String size);
    }
}
