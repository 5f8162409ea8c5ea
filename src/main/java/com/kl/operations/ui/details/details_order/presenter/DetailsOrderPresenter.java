/*
 * Empty presenter for the order-details screen, bound through BasePresenter to a
 * DetailsOrderContract.View.
 */
package com.kl.operations.ui.details.details_order.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.ui.details.details_order.contract.DetailsOrderContract;

public class DetailsOrderPresenter extends BasePresenter<DetailsOrderContract.View> implements DetailsOrderContract.Presenter {
}
