/*
 * Presenter for the order filter screen, bound to the contract's View type through BasePresenter,
 * with no behavior of its own.
 */
package com.kl.operations.ui.filter.filter_order.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.ui.filter.filter_order.contract.FilterOrderContract;

public class FilterOrderPresenter extends BasePresenter<FilterOrderContract.View> implements FilterOrderContract.Presenter {
}
