/*
 * Defines the MVP contract for the warehouse picker. The model returns warehouse data as a
 * Flowable, the presenter offers a first load and a refresh, and the view receives results, errors
 * and loading toggles.
 */
package com.kl.operations.ui.choose_warehouse.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.WaerHouseBean;

import io.reactivex.Flowable;

public interface ChooseWaerHouseContract {
    interface Model {
        Flowable<WaerHouseBean> getData();
    }

    interface View extends BaseView {
        void onSuccess(WaerHouseBean bean);

        void onSuccessFresh(WaerHouseBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getData();

        void getDataFresh();
    }
}
