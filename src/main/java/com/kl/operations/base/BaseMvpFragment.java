/*
 * Mirrors BaseActivity for fragments. onCreateView inflates the layout, binds to the inflated
 * view, creates the state holder from the host activity and then calls initView(view). The
 * presenter is detached and the binding undone in onDestroyView rather than onDestroy. That ties
 * both to the view's life, which can end and start again while the fragment object lives on, as it
 * does in a pager.
 */
package com.kl.operations.base;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kl.operations.utils.state_layout.OtherViewHolder;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab page with a presenter: inflates getLayoutId(), binds the views, then runs initView(view).
 * It is the presenter's view: it shows loading and failures.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements BaseView {

    public P mPresenter;
    public OtherViewHolder mHolder;
    public List<String> keyList = new ArrayList<>();
    public List<String> valueList = new ArrayList<>();
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The holder takes the host activity, which getActivity returns while the fragment is
        // attached, as it is when onCreateView runs.
        mHolder = new OtherViewHolder(getActivity());
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here mView is null. If the view is created again later, initView has to attach the
        // presenter again.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** Ends a request's subscription when this page's view is destroyed. */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // The view lifecycle owner exists only between onCreateView and onDestroyView. Calling
        // this outside that window throws IllegalStateException.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY));
    }

    public void toClass(Context context, Class<?> cls) {
        toClass(context, cls, null);
    }

    public void toClass(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(BaseActivity.intent(context, cls, bundle));
    }

    /** Starts the screen for a result, which comes back to this page's onActivityResult. */
    public void toClass(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        // This uses the fragment's own startActivityForResult, so the result is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(BaseActivity.intent(context, cls, bundle), requestCode);
    }

    /**
     * Does exactly what toClass does with the same arguments.
     */
    public void toClass1(Context context, Class<?> cls, Bundle bundle) {
        toClass(context, cls, bundle);
    }
}
