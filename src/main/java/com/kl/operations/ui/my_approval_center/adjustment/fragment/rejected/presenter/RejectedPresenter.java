package com.kl.operations.ui.my_approval_center.adjustment.fragment.rejected.presenter;

import com.kl.operations.ui.my_approval_center.adjustment.fragment.passed.presenter.PassedPresenter;

/**
 * Loads the rejected applications as the passed tab loads the passed ones.
 */
public class RejectedPresenter extends PassedPresenter {
}
