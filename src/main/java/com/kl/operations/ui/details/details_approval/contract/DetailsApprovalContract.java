/*
 * Declares the view and presenter roles of the approval details screen; both are empty and add
 * nothing to BaseView.
 */
package com.kl.operations.ui.details.details_approval.contract;

import com.kl.operations.base.BaseView;

/**
 * The details of a claim or return application: everything shown comes with the screen's
 * extras, so there is nothing to ask the backend for.
 */
public interface DetailsApprovalContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }
}
