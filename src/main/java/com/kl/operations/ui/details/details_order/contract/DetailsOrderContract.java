/*
 * Empty Presenter, Model and View interfaces that tie together the order-details screen's model,
 * presenter and view.
 */
package com.kl.operations.ui.details.details_order.contract;

import com.kl.operations.base.BaseView;

public interface DetailsOrderContract {
    interface Presenter {
    }

    interface Model {
    }

    interface View extends BaseView {
    }

}
