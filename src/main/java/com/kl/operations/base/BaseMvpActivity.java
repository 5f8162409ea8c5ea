/*
 * Adds a presenter to BaseActivity. onDestroy detaches the presenter before the base class unbinds
 * the views, so a presenter that checks isViewAttached stops reporting to this screen.
 */
package com.kl.operations.base;

/**
 * A screen with a presenter: the screen creates and attaches it in initView(), and it is detached
 * when the screen is destroyed. It is the presenter's view: it shows loading and failures.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {

    public P mPresenter;

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
