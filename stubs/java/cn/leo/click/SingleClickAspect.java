/*
 * Stand-in for the SingleClick library (cn.leo.click), which no registry here serves: a small
 * replacement written from this app's callers. The click handlers hand their body to
 * aroundJoinPoint as a woven closure; it runs the body unless the same handler, of the same
 * screen and for the same view, ran less than the interval before.
 */
package cn.leo.click;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.HashMap;
import java.util.Map;

public class SingleClickAspect {

    /** A second click of the same handler on the same view inside this many ms is dropped. */
    static final long INTERVAL = 500;

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    private final Map<String, Long> lastClicks = new HashMap<>();

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        String key = joinPoint.getSignature().toLongString() + "@" + System.identityHashCode(joinPoint.getTarget());
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                key += "#" + ((View) arg).getId();
            }
        }
        long now = SystemClock.uptimeMillis();
        Long last = lastClicks.get(key);
        if (last != null && now >= last && now - last < INTERVAL) {
            return null;
        }
        lastClicks.put(key, now);
        return joinPoint.proceed();
    }
}
