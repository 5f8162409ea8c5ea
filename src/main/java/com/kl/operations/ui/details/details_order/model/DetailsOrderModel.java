/*
 * Empty model for the order-details screen; it declares no data or methods.
 */
package com.kl.operations.ui.details.details_order.model;

import com.kl.operations.ui.details.details_order.contract.DetailsOrderContract;

public class DetailsOrderModel implements DetailsOrderContract.Model {
}
