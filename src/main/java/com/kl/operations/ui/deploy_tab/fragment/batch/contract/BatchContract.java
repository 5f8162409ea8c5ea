/*
 * Empty Model, View and Presenter interfaces for the batch screen; View extends BaseView.
 */
package com.kl.operations.ui.deploy_tab.fragment.batch.contract;

import com.kl.operations.base.BaseView;

public interface BatchContract {

    interface Model{

    }

    interface View extends BaseView{

    }

    interface Presenter{

    }
}
