/*
 * Empty model that satisfies DivideFirstContract.Model and holds no state.
 */
package com.kl.operations.ui.divide_deploy.divide_first.model;

import com.kl.operations.ui.divide_deploy.divide_first.contract.DivideFirstContract;

public class DivideFirstModel implements DivideFirstContract.Model {

}
