/*
 * Gives every screen one fixed start-up order in onCreate: store the saved state, set the layout,
 * bind the views, create the state holder, then call initView. Because of that order, initView can
 * already use the bound views, mHolder and savedInstanceState. onDestroy undoes the binding. All
 * navigation helpers build their Intent through the static intent method, which BaseMvpFragment
 * shares.
 */
package com.kl.operations.base;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.kl.operations.utils.state_layout.OtherViewHolder;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout from getLayoutId(), binds the views, then runs initView().
 * Holds the state views' holder, the key and value lists that screens turn into request bodies,
 * and the navigation helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public OtherViewHolder mHolder;
    /**
     * keyList and valueList are parallel lists that subclasses fill. This class never clears them,
     * so their entries stay until a subclass resets them.
     */
    public List<String> keyList = new ArrayList<>();
    public List<String> valueList = new ArrayList<>();
    /** The state the screen was created with, for views that keep their own (the map). */
    public Bundle savedInstanceState;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // The layout has to be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // The holder is created before initView so that initView can use it straight away.
        mHolder = new OtherViewHolder(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset mean a second unbind pass does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** Ends a request's subscription when this screen is destroyed. */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // The scope ends at ON_DESTROY, so a response that arrives after the screen has closed is
        // disposed instead of reaching its views.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    public void toClass(Context context, Class<?> cls) {
        toClass(context, cls, null);
    }

    public void toClass(Context context, Class<?> cls, Bundle bundle) {
        // The activity is started from the context passed in, which need not be this screen.
        context.startActivity(intent(context, cls, bundle));
    }

    /** Starts the screen for a result, which comes back to this screen's onActivityResult. */
    public void toClass(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        // Here the context is used only to build the Intent. The start always goes through this
        // activity, whatever context is passed.
        startActivityForResult(intent(context, cls, bundle), requestCode);
    }

    /**
     * Each toClass1 overload does exactly what toClass does with the same arguments.
     */
    public void toClass1(Context context, Class<?> cls) {
        toClass(context, cls, null);
    }

    public void toClass1(Context context, Class<?> cls, Bundle bundle) {
        toClass(context, cls, bundle);
    }

    public void toClass1(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        toClass(context, cls, bundle, requestCode);
    }

    /** Opens the screen as the only one of a new task: nothing below it is left to go back to. */
    public void toClass_Empty(Context context, Class<?> cls) {
        Intent intent = intent(context, cls, null);
        // CLEAR_TASK works only together with NEW_TASK; combined, they drop every screen in the
        // task before this one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Goes back to the screen if it is open, closing every screen above it, else opens it; either
     * way it opens afresh, so it shows what the screens above changed.
     */
    public void toClass_EmptyTop(Context context, Class<?> cls) {
        Intent intent = intent(context, cls, null);
        // With CLEAR_TOP alone and the standard launch mode, an open instance of the screen is
        // finished and created again, not reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        // The calling screen is finished too. If the context is not an Activity, nothing is
        // finished.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * It is package-private and static so that BaseMvpFragment builds the same Intent. A null
     * bundle leaves the Intent without extras.
     */
    static Intent intent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
