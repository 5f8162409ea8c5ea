/*
 * A presenter stores the view it is given and drops it on detach. isViewAttached only tests mView
 * for null, so subclasses check it before using mView.
 */
package com.kl.operations.base;

/**
 * Holds the screen a presenter reports to; requests are only started while one is attached.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
