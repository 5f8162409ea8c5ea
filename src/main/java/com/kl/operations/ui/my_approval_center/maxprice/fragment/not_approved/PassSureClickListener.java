/*
 * Confirms an approval from the pass dialog. When SingleClickAspect lets the click through, the
 * closure runs onClick_aroundBody0. That method appends an empty reason and result code 2 to the
 * fragment's key and value lists. It then sends them with the stored row's applyId through the
 * fragment's presenter and closes the confirm dialog.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.utils.MaptoJson;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PassSureClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart onClickPart = null;

    final NotApprovedFragment fragment;
    final int position;
    final AlertDialog dialog;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("NotApprovedFragment.java", PassSureClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.PassSureClickListener",
                "android.view.View", "view", "", "void"), 303);
    }

    PassSureClickListener(NotApprovedFragment notApprovedFragment, int position, AlertDialog dialog) {
        this.fragment = notApprovedFragment;
        this.position = position;
        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(PassSureClickListener listener, View v, JoinPoint point) {
        NotApprovedFragment fragment = listener.fragment;
        // Keys and values are appended pairwise in the same order; the reject path sends the typed
        // text with 3 instead of an empty reason with 2.
        fragment.keyList.add("reason");
        fragment.keyList.add("resultCode");
        fragment.valueList.add("");
        fragment.valueList.add("2");
        // The row is looked up in fragment.list when the button is pressed, so the stored position
        // must still match the shown list; concatenating with an empty string turns applyId into a
        // String.
        fragment.mPresenter.getPriceAudit(fragment.list.get(listener.position).getApplyId() + "", MaptoJson.toJsonZero(fragment.keyList, fragment.valueList));
        // The dialog closes only after the request call returns.
        listener.dialog.dismiss();
    }

    // Routed through SingleClickAspect to suppress repeated clicks
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new PassSureClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets any Throwable from the aspect escape without a throws clause, because T is erased; it
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
