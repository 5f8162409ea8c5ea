/*
 * Declares the roles for loading the approval center counts: the presenter's no-argument getData
 * asks the model for a CenterNumBean and reports it through onSuccess or onError.
 */
package com.kl.operations.ui.my_approval_center.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.CenterNumBean;

import io.reactivex.Flowable;

public interface MyApprovalCenterContract {
    interface View extends BaseView{
        void onSuccess(CenterNumBean bean);
        void showLoading();
        void hideLoading();
        void onError(Throwable throwable);

    }

    interface Model {
        Flowable<CenterNumBean> getData();
    }

    interface Presenter {
        void getData();
    }
}
