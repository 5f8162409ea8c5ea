/*
 * Routes a click on the state view through SingleClickAspect before reloading
 * StatisticsAlertActivity's data. The static block builds the join point description once. Each
 * onClick wraps the listener, the view and a fresh join point in a closure and hands it to the
 * aspect, which decides whether onClick_aroundBody0 runs. Any throwable from the aspect is
 * rethrown unchanged.
 */
package com.kl.operations.ui.statistics;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 /**
  * Click listener on the state view; it reloads the agent list through the single-click aspect.
  */
 class StatisticsAlertRetryListener implements View.OnClickListener {
    /**
     * Kept so that the click body can call getDataFromNet on the owning activity.
     */
    final  StatisticsAlertActivity activity;
     StatisticsAlertRetryListener( StatisticsAlertActivity activity) {
        this.activity = activity;
    }

    /**
     * In textual order, this null initializer runs before the static block below, so the value set
     * by ajc$preClinit is not overwritten.
     */
    private static/* synthetic */JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static/* synthetic */void ajc$preClinit() {
        Factory factory = new Factory("StatisticsAlertActivity.java", StatisticsAlertRetryListener.class);
        // Join point for onClick(View), used by SingleClickAspect to filter repeated clicks.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.statistics.StatisticsAlertActivity$3", "android.view.View", "v", "", "void"), 154);
    }

    /**
     * Real body of onClick, run only when the aspect lets the click proceed.
     */
    static final/* synthetic */void onClick_aroundBody0(StatisticsAlertRetryListener listener, View v, JoinPoint joinPoint) {
        StatisticsAlertActivity statisticsAlertActivity = listener.activity;
        statisticsAlertActivity.getDataFromNet();
    }

    @Override
    public  void onClick(View v) {
        try {
            // 交给 SingleClickAspect 处理，防止重复点击
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this,this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this,v,makeJP};
            // The closure state order (this, v, makeJP) must match the casts in the closure's run
            // method.
            aspectOf.aroundJoinPoint(new StatisticsAlertRetryListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow$ throws th itself, so the RuntimeException it is declared to return is never
            // actually thrown here.
            throw rethrow$(th);
        }
    }

    /**
     * Rethrows without wrapping, so checked exceptions from the aspect are passed on as they are.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
