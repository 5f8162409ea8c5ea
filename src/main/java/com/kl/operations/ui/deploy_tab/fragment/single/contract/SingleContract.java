/*
 * Empty Model, View and Presenter interfaces for the single-device screen; View extends BaseView.
 */
package com.kl.operations.ui.deploy_tab.fragment.single.contract;

import com.kl.operations.base.BaseView;

public interface SingleContract {

    interface Model {


    }

    interface View extends BaseView {


    }

    interface Presenter {

    }
}
