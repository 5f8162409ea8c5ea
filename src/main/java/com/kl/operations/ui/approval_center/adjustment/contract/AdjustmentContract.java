/*
 * Empty view, presenter and model interfaces for the price-adjustment screen; AdjustmentActivity
 * implements View.
 */
package com.kl.operations.ui.approval_center.adjustment.contract;

/**
 * 调价
 */
public interface AdjustmentContract {

    interface View {

    }

    interface Presenter {

    }

    interface Model {

    }
}
