/*
 * Defines the model, view and presenter roles for a paged list of ApplyDeviceMaxBean results. The
 * presenter asks the model for a page and reports back through one of three success callbacks, one
 * each for first load, refresh and load-more.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.rejected.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceMaxBean;

import io.reactivex.Flowable;

public interface RejectedContract {


    interface Model {
        Flowable<ApplyDeviceMaxBean> getData(String device_code, String pageid, String pagesize);
    }

    interface View extends BaseView {
        void onSuccess(ApplyDeviceMaxBean bean);

        void onSuccessFresh(ApplyDeviceMaxBean bean);

        void onSuccessLoadMore(ApplyDeviceMaxBean bean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {
        void getData(String device_code, String pageid, String pagesize);

        void getDataFresh(String device_code, String pageid, String pagesize);

        void getDataLoadMore(String device_code, String pageid, String pagesize);
    }
}
