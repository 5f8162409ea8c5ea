/*
 * Listens for clicks on an ItemAdapter row. When SingleClickAspect lets a click proceed, it
 * reports the row's name view and current layout position to the adapter's mOnItemClickListener.
 * The static block fills ajc$tjp_0 once. Each onClick builds a join point and a closure holding
 * this, the view and that join point, and lets the aspect decide whether the body runs.
 */
package com.kl.operations.ui.statistics.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Row click listener. Its body runs only if SingleClickAspect lets the click through.
 */
class ItemClickListener implements View.OnClickListener {
    final ItemAdapter adapter;
    final ItemAdapter.ItemHolder holder;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private static void ajc$preClinit() {
        Factory factory = new Factory("ItemAdapter.java", ItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.statistics.adapter.ItemAdapter$1", "android.view.View", "v", "", "void"), 43);
    }

    static final void onClick_aroundBody0(ItemClickListener listener, View view, JoinPoint joinPoint) {
        // The layout position is read at click time, because the holder may have been rebound
        // since the listener was made.
        int layoutPosition = listener.holder.getLayoutPosition();
        // mOnItemClickListener is read at click time, so the adapter's listener has to be set
        // before any row is clicked. The callback receives holder.mTextName, not the view that was
        // clicked.
        listener.adapter.mOnItemClickListener.onItemClick(listener.holder.mTextName, layoutPosition);
    }

    ItemClickListener(ItemAdapter itemAdapter, ItemAdapter.ItemHolder itemHolder) {
        this.adapter = itemAdapter;
        this.holder = itemHolder;
    }

    public void onClick(View view) {
        try {
            JoinPoint  point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect  aspect = SingleClickAspect.aspectOf();
            Object[]           args   = new Object[]{this, view, point};
            // The args order {this, view, point} must match ItemClickListener$AjcClosure1.run.
            aspect.aroundJoinPoint(new ItemClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow throws the original throwable itself, so nothing is returned here.
            throw rethrow(thrown);
        }
    }

    private static  <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }
}
