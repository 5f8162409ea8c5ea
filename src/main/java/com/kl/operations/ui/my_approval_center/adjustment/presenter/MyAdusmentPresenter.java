package com.kl.operations.ui.my_approval_center.adjustment.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.ui.my_approval_center.adjustment.contract.MyAdusmentContract;

/**
 * The price-change approvals screen only hosts its tabs; each tab loads its own list.
 */
public class MyAdusmentPresenter extends BasePresenter<MyAdusmentContract.View> implements MyAdusmentContract.Presenter {
}
