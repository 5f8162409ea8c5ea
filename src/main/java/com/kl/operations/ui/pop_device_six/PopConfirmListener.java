/*
 * Handles the Yes button of the pop dialog. A click goes through SingleClickAspect. When the body
 * runs, it sends the slot at the activity's current pos and the device id through the activity's
 * presenter, then closes the dialog and shows a toast. pos, list and strDeviceId are read when the
 * click runs, not when the listener is built, so they must still be valid at that moment. The join
 * point static part is set by the static block before any click.
 */
package com.kl.operations.ui.pop_device_six;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.pop_device_six.presenter.PopDeviceSixPresenter;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Yes button of the pop confirmation dialog. It holds the activity whose presenter sends the
 * request and the dialog it closes.
 */
class PopConfirmListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Gives mPresenter, strDeviceId, list and pos, all read when the body runs.
     */
    final PopDeviceSixActivity activity;
    final AlertDialog dialog;

    PopConfirmListener(PopDeviceSixActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Reads the slot at activity.pos when Yes is pressed and sends it as JSON under "slot" along
     * with the device id.
     */
    static final void onClick_aroundBody0(PopConfirmListener listener, View view, JoinPoint point) {
        ((PopDeviceSixPresenter)listener.activity.mPresenter).getData(listener.activity.strDeviceId, MaptoJson.toJsonTwo("slot", "" + listener.activity.list.get(listener.activity.pos).getSlot()));
        // Dismissal comes after getData returns. If list.get(pos) throws, the dialog stays open
        // and no toast is shown.
        listener.dialog.dismiss();
        // Only reports that the command went out. The result arrives later through onSuccess or
        // onError.
        ToastUtil.showToast(view.getContext(), "弹出指令已发出，请稍等片刻~");
    }

    // Click is routed through SingleClickAspect before reaching onClick_aroundBody0
    @Override
    public void onClick(View view) {
        // Like the activity's clicks, this one goes through SingleClickAspect before
        // onClick_aroundBody0 runs.
        try {
            // ajc$tjp_0 is already set here, because the static block runs before any instance can
            // exist.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new PopConfirmListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ casts to an unchecked type parameter, so even a checked Throwable leaves
            // onClick as it is.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchecked, so onClick needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called once from the static initializer to set ajc$tjp_0 before any click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PopDeviceSixActivity.java", PopConfirmListener.class);
        // Names PopDeviceSixActivity$2 as the declaring type, so the join point describes that
        // onClick rather than this class.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.pop_device_six.PopDeviceSixActivity$2", "android.view.View", "view", "", "void"), 129);
    }

    static {
        ajc$preClinit();
    }
}
