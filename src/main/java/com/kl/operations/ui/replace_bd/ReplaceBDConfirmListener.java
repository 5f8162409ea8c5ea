/*
 * Handles Confirm on the replace-BD dialog for the BD at a given list position. Clicks go through
 * SingleClickAspect. When the body runs, it dismisses the dialog and appends bdId and storeId
 * pairs to the activity's keyList and valueList. It then turns the two lists into JSON with
 * MaptoJson.toJsonZero and passes it to the presenter's getBdOpreaData. The lists are shared
 * activity state, so keys and values must be added in the same order to stay paired.
 */
package com.kl.operations.ui.replace_bd;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.replace_bd.presenter.ReplaceBDPresenter;
import com.kl.operations.utils.MaptoJson;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * There is one instance per dialog, and position is the row captured when the dialog was made.
 */
class ReplaceBDConfirmListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final ReplaceBDActivity activity;
    final AlertDialog dialog;
    /**
     * Index into activity.dateList. It is final, so it does not follow later changes to the list.
     */
    final int position;

    static {
        initJoinPoints();
    }

    /**
     * Describes onClick of this listener for the SingleClickAspect join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ReplaceBDActivity.java", ReplaceBDConfirmListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.replace_bd.ReplaceBDActivity$4", "android.view.View", "view", "", "void"), 269);
    }

    ReplaceBDConfirmListener(ReplaceBDActivity activity, AlertDialog alertDialog, int i) {
        this.activity = activity;
        this.dialog = alertDialog;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        try {
            // The listener serves as both this and the target, and the view is the only argument.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new ReplaceBDConfirmListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Closes the dialog and sends a bdId and storeId pair for the chosen BD.
     */
    static final void onClickBody(ReplaceBDConfirmListener listener, View view, JoinPoint joinPoint) {
        // Dismissal comes first, so the dialog closes even if the dateList lookup below throws.
        listener.dialog.dismiss();
        // keyList and valueList are never cleared here, so a second confirm adds keys to pairs
        // already in the lists.
        listener.activity.keyList.add("bdId");
        listener.activity.keyList.add("storeId");
        // The "" + prefix turns the bdId into a string; position must still be valid in dateList
        // as it is at click time.
        listener.activity.valueList.add("" + listener.activity.dateList.get(listener.position).getValue().getBdId());
        // activity.id becomes the storeId value, matching the second key added above.
        listener.activity.valueList.add(listener.activity.id);
        ((ReplaceBDPresenter) listener.activity.mPresenter).getBdOpreaData(MaptoJson.toJsonZero(listener.activity.keyList, listener.activity.valueList));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
