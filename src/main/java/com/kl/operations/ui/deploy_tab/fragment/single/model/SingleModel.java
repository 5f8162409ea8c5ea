/*
 * Empty implementation of the single-device Model role, with no state and no methods.
 */
package com.kl.operations.ui.deploy_tab.fragment.single.model;

import com.kl.operations.ui.deploy_tab.fragment.single.contract.SingleContract;

public class SingleModel implements SingleContract.Model {

    public SingleModel() {
    }
}
