/*
 * Contract for loading one CenterNumBean: Model returns it as a Flowable, Presenter triggers
 * getData, and View receives it through onSuccess.
 */
package com.kl.operations.ui.approval_center.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.CenterNumBean;

import io.reactivex.Flowable;

public interface ApprovalCenterContract {

    interface Model {

        Flowable<CenterNumBean> getData();
    }

    interface View extends BaseView {

        void onSuccess(CenterNumBean bean);
    }

    interface Presenter {

        void getData();
    }
}
