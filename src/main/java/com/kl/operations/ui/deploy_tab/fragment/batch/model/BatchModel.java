/*
 * Empty implementation of the batch Model role, with a no-argument constructor and no state.
 */
package com.kl.operations.ui.deploy_tab.fragment.batch.model;

import com.kl.operations.ui.deploy_tab.fragment.batch.contract.BatchContract;

public class BatchModel implements BatchContract.Model {

    public BatchModel() {
    }
}
