/*
 * Empty presenter declared on the raw BasePresenter type, so it carries no view type parameter.
 */
package com.kl.operations.ui.my_approval_center.configuration.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.ui.my_approval_center.configuration.contract.ConfigurationContract;

public class ConfigurationPresenter extends BasePresenter implements ConfigurationContract.Presenter {
}
