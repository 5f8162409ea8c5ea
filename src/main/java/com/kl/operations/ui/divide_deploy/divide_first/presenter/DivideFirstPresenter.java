/*
 * Adds nothing to BasePresenter, which it binds to DivideFirstContract.View; the Presenter
 * interface it implements is empty.
 */
package com.kl.operations.ui.divide_deploy.divide_first.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.ui.divide_deploy.divide_first.contract.DivideFirstContract;

public class DivideFirstPresenter extends BasePresenter<DivideFirstContract.View> implements DivideFirstContract.Presenter {


}
