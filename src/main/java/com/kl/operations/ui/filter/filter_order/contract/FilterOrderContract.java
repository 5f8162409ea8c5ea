/*
 * Marker interfaces for the order filter screen: a View extending BaseView, plus empty Presenter
 * and Model roles.
 */
package com.kl.operations.ui.filter.filter_order.contract;

import com.kl.operations.base.BaseView;

public interface FilterOrderContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
