/*
 * Groups the screen's empty Presenter, View and Model interfaces; View only inherits BaseView's
 * callbacks.
 */
package com.kl.operations.ui.my_approval_center.adjustment.contract;

import com.kl.operations.base.BaseView;

public interface MyAdusmentContract {
    interface Presenter  {
    }

    interface View extends BaseView {

    }

    interface Model {

    }
}
