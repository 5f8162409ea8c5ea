package com.kl.operations.ui.approval_center.configuration.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.base.BaseView;
import com.kl.operations.ui.approval_center.configuration.contract.ConfigurationContract;

/**
 * The profit-sharing submissions screen only hosts its tabs; each tab loads its own list.
 */
public class ConfigurationPresenter extends BasePresenter<BaseView> implements ConfigurationContract.Presenter {
}
