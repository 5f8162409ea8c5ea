/*
 * Defines the model, view and presenter roles for BD data: the model yields a Flowable, and the
 * view receives the result.
 */
package com.kl.operations.ui.choose_bd.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.BDBean;

import io.reactivex.Flowable;

public interface ChooseBDContract {

    interface Model {

        Flowable<BDBean> getBdData();
    }

    interface View extends BaseView {

        void onSuccess(BDBean bdBean);
    }

    interface Presenter {

        void  getBdData();

    }
}
