package com.kl.operations.ui.my_approval_center.adjustment.fragment.rejected.contract;

import com.kl.operations.ui.my_approval_center.adjustment.fragment.passed.contract.PassedContract;

/**
 * The rejected tab asks for the same list as the passed tab, with the rejected status.
 */
public interface RejectedContract extends PassedContract {
}
