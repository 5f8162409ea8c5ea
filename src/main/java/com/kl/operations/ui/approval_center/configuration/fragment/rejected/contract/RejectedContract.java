package com.kl.operations.ui.approval_center.configuration.fragment.rejected.contract;

import com.kl.operations.ui.approval_center.configuration.fragment.passed.contract.PassedContract;

/**
 * The rejected tab asks for the same list as the passed tab, with the rejected status.
 */
public interface RejectedContract extends PassedContract {
}
