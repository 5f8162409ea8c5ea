/*
 * Empty model for the order filter screen, implementing the contract's Model role.
 */
package com.kl.operations.ui.filter.filter_order.model;

import com.kl.operations.ui.filter.filter_order.contract.FilterOrderContract;

public class FilterOrderModel implements FilterOrderContract.Model {
}
