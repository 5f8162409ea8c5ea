/*
 * Declares no members of its own and only satisfies AdjustmentContract.Model.
 */
package com.kl.operations.ui.approval_center.adjustment.model;

import com.kl.operations.ui.approval_center.adjustment.contract.AdjustmentContract;

public class AdjustmentModel implements AdjustmentContract.Model {
}
