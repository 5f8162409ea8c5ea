/*
 * Declares empty View and Presenter interfaces, so the map screen's contract adds no methods of
 * its own.
 */
package com.kl.operations.ui.amap.map.contract;

import com.kl.operations.base.BaseView;

/**
 * The location picker asks the map services itself; the backend is not asked.
 */
public interface MapContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }
}
