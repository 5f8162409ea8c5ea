/*
 * Groups the View, Model and Presenter roles for the first divide screen; only View adds anything,
 * by extending BaseView.
 */
package com.kl.operations.ui.divide_deploy.divide_first.contract;

import com.kl.operations.base.BaseView;

public interface DivideFirstContract {

    interface View extends BaseView {
    }

    interface Model {
    }

    interface Presenter {
    }
}
