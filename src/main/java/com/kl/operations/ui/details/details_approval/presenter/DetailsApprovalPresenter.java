/*
 * Presenter for the approval details screen with no methods of its own; everything comes from
 * BasePresenter.
 */
package com.kl.operations.ui.details.details_approval.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.ui.details.details_approval.contract.DetailsApprovalContract;

public class DetailsApprovalPresenter extends BasePresenter<DetailsApprovalContract.View> implements DetailsApprovalContract.Presenter {
}
