/*
 * Handles a tap on a row's button in TreesAdapter: it records the row's department id and name on
 * the adapter and then tells the adapter's button listener. Each click first passes through
 * SingleClickAspect's around advice, which gets a closure holding this listener and the view. The
 * closure calls onClick_aroundBody0 only if the advice lets it run. The static join point
 * describing onClick is built once, when the class loads.
 */
package com.kl.operations.ui.filter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TreeLookClickListener implements View.OnClickListener {
    /**
     * Describes the execution of onClick; the static block sets it before any instance can be
     * clicked.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TreesAdapter adapter;
    final int position;
    final TreesAdapter.ViewHolder holder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TreesAdapter.java", 
        TreeLookClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.filter.TreesAdapter$2", "android.view.View", "v", "", "void"), 51);
    }

    /**
     * Keeps the holder as well as the position at bind time, because the body reads the holder's
     * current position.
     */
    TreeLookClickListener(TreesAdapter treesAdapter, TreesAdapter.ViewHolder viewHolder, int i) {
        this.adapter = treesAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    /**
     * Runs only when the aspect proceeds; view and joinPoint are not used here.
     */
    static final  void onClick_aroundBody0(TreeLookClickListener listener, View view, JoinPoint joinPoint) {
        // Same position rule as the row click: current adapter position for the data, bind-time
        // position for the callback.
        listener.adapter.id = listener.adapter.deptVoBeanList.get(listener.holder.getAdapterPosition()).getDeptId();
        // The id and name stay on the adapter after the callback, and the row listener writes the
        // same two fields, so they hold whichever row was tapped last.
        listener.adapter.name = listener.adapter.deptVoBeanList.get(listener.holder.getAdapterPosition()).getDeptName();
        // Throws a NullPointerException if no button listener was set.
        listener.adapter.onItemBtnClickListener.onItembtnClick(listener.position, listener.adapter.id, listener.adapter.name);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect singleClickAspectAspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = {this, v, joinPointMakeJP};
            // Click goes through SingleClickAspect, which may drop repeated taps before the body
            // runs.
            singleClickAspectAspectOf.aroundJoinPoint(new TreeLookClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // rethrow(th).
        throw (T) th;
    }
}
