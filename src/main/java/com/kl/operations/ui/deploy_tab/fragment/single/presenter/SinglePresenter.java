/*
 * Presenter for the single-device screen that adds nothing and relies entirely on BasePresenter
 * typed to SingleContract.View.
 */
package com.kl.operations.ui.deploy_tab.fragment.single.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.ui.deploy_tab.fragment.single.contract.SingleContract;

public class SinglePresenter extends BasePresenter<SingleContract.View> implements SingleContract.Presenter {
}
