/*
 * Presenter for the batch screen that adds nothing of its own and relies entirely on BasePresenter
 * typed to BatchContract.View.
 */
package com.kl.operations.ui.deploy_tab.fragment.batch.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.ui.deploy_tab.fragment.batch.contract.BatchContract;

public class BatchPresenter extends BasePresenter<BatchContract.View> implements BatchContract.Presenter {
}
