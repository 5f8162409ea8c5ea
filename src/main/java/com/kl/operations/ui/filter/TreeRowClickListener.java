/*
 * Handles a tap on a whole row in TreesAdapter: it writes the row's department id and name into
 * the adapter's shared id and name fields, then calls the adapter's item listener. Each tap is
 * routed through SingleClickAspect's around advice, which receives a closure holding this listener
 * and the view and decides whether the body runs. The static join point describing onClick is
 * built once, when the class loads.
 */
package com.kl.operations.ui.filter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TreeRowClickListener implements View.OnClickListener {
    /**
     * Null until the static block runs, which happens before any instance exists.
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
        TreeRowClickListener.class);
        // Join point for onClick, built once per class load; the aspect reads it on every click.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.filter.TreesAdapter$1", "android.view.View", "v", "", "void"), 43);
    }

    /**
     * Bound per row: the holder is used for the current position and the int keeps the position at
     * bind time.
     */
    TreeRowClickListener(TreesAdapter treesAdapter, TreesAdapter.ViewHolder viewHolder, int i) {
        this.adapter = treesAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    static final  void onClick_aroundBody0(TreeRowClickListener listener, View view, JoinPoint joinPoint) {
        // Reads the holder's current adapter position, not the bound one, so a row moved since
        // binding still resolves. A holder with no position gives -1 and get throws.
        listener.adapter.id = listener.adapter.deptVoBeanList.get(listener.holder.getAdapterPosition()).getDeptId();
        // The id and name remain on the adapter after the callback, so the last tapped row is
        // still readable there.
        listener.adapter.name = listener.adapter.deptVoBeanList.get(listener.holder.getAdapterPosition()).getDeptName();
        // The listener receives the position captured at bind time, which can differ from the
        // index used for id and name above.
        listener.adapter.onItemClickListener.onItemClick(listener.position, listener.adapter.id, listener.adapter.name);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect singleClickAspectAspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = {this, v, joinPointMakeJP};
            // SingleClickAspect decides whether the closure runs, so a rapid second click may
            // never reach onClick_aroundBody0.
            singleClickAspectAspectOf.aroundJoinPoint(new TreeRowClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Passes on any Throwable, checked ones included, without wrapping it.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Never returns normally; the declared RuntimeException return type lets onClick write
        // throw rethrow(th).
        throw (T) th;
    }
}
