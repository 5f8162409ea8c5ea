/*
 * Handles clicks on the empty or error view of StatisticsListActivity, gated by SingleClickAspect.
 * The static block sits at the end of the class, but it still runs at class initialization, so
 * ajc$tjp_0 is filled before any click. onClick packs the listener, the view and a join point into
 * a closure. When the aspect proceeds, onClick_aroundBody0 puts a fresh progress dialog on the
 * activity and calls getDataFromNet.
 */
package com.kl.operations.ui.statistics;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.utils.DialogUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener on the empty/error view. It retries the load and shows a new progress dialog.
 */
class StatisticsListRetryListener implements View.OnClickListener {
    /**
     * Package-visible reference to the activity. It lets the click body write the activity's
     * dialog field and start its request.
     */
    final StatisticsListActivity activity;
    /**
     * Its null initializer comes before the static block in textual order, so ajc$preClinit's
     * value is the one that stays.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private static void ajc$preClinit() {
        Factory factory = new Factory("StatisticsListActivity.java", StatisticsListRetryListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.statistics.StatisticsListActivity$1", "android.view.View", "v", "", "void"), 79);
    }

    static final void onClick_aroundBody0(StatisticsListRetryListener listener, View view, JoinPoint joinPoint) {
        // The dialog field is replaced, so the request callbacks close this new dialog rather than
        // the one from initView.
        listener.activity.dialog = DialogUtils.showDialog_progressbar(listener.activity);
        listener.activity.getDataFromNet();
    }

    StatisticsListRetryListener(StatisticsListActivity statisticsListActivity) {
        this.activity = statisticsListActivity;
    }

    public void onClick(View view) {
        try {
            // The join point records the listener as both this and target, and the clicked view as
            // its argument.
            JoinPoint  point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect  aspect = SingleClickAspect.aspectOf();
            Object[]           args   = new Object[]{this, view, point};
            // The args order {this, view, point} must match
            // StatisticsListRetryListener$AjcClosure1.run.
            aspect.aroundJoinPoint(new StatisticsListRetryListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow throws the original throwable itself; its return type only lets this
            // statement end the catch block.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the original throwable unchanged, checked or not, past a signature that declares no
     * exceptions.
     */
    private static  <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }
}
