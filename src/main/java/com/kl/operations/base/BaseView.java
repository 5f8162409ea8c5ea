/*
 * BaseMvpActivity and BaseMvpFragment implement this. Their bindAutoDispose ends a subscription at
 * the activity's destroy or at the fragment view's destroy.
 */
package com.kl.operations.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What every presenter asks of its screen: the loading state, the failure of a request, and a
 * converter that ends a request's subscription with the screen's lifecycle.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(Throwable throwable);

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
