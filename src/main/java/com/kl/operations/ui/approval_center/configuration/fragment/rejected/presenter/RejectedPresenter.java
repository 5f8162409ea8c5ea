package com.kl.operations.ui.approval_center.configuration.fragment.rejected.presenter;

import com.kl.operations.ui.approval_center.configuration.fragment.passed.presenter.PassedPresenter;

/**
 * Loads the rejected applications as the passed tab loads the passed ones.
 */
public class RejectedPresenter extends PassedPresenter {
}
