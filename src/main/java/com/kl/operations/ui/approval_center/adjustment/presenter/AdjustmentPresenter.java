/*
 * A memberless presenter that extends the raw BasePresenter type, with no view type argument, and
 * implements AdjustmentContract.Presenter.
 */
package com.kl.operations.ui.approval_center.adjustment.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.ui.approval_center.adjustment.contract.AdjustmentContract;

public class AdjustmentPresenter extends BasePresenter implements AdjustmentContract.Presenter {

}
