/*
 * Adds no code to BasePresenter; it fills the empty map contract with inherited behaviour alone.
 */
package com.kl.operations.ui.amap.map.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.ui.amap.map.contract.MapContract;

public class MapPresenter extends BasePresenter<MapContract.View> implements MapContract.Presenter {
}
