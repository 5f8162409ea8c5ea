/*
 * Confirms the max-price dialog. onClick passes the click through SingleClickAspect, and when the
 * advice proceeds, MaxPriceSureListenerClosure calls handleClick. handleClick stores the typed
 * text in strMaxPrice, then either warns about empty input or sends the change through the
 * presenter and closes the dialog. The request body is built from the activity's keyList and
 * valueList.
 */
package com.kl.operations.ui.details.details_deployed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MaxPriceSureListener implements View.OnClickListener {
    /**
     * Created once in the static initializer and shared by every join point built here.
     */
    private static JoinPoint.StaticPart clickPart;
    final DetailsDeployedActivity activity;
    final AlertDialog dialog;
    /**
     * The dialog's input field; it is read at click time, not when the listener is created.
     */
    final EditText etContent;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DetailsDeployedActivity.java", MaxPriceSureListener.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.details.details_deployed.MaxPriceSureListener", "android.view.View", "view",
                        "", "void"), 345);
    }

    MaxPriceSureListener(DetailsDeployedActivity activity, EditText etContent, AlertDialog dialog) {
        this.activity = activity;
        this.etContent = etContent;
        this.dialog = dialog;
    }

    static final void handleClick(MaxPriceSureListener listener, View view, JoinPoint point) {
        DetailsDeployedActivity activity = listener.activity;
        // The text is stored before the empty check. On empty input, strMaxPrice holds the empty
        // text, only a toast appears and the dialog stays open.
        activity.strMaxPrice = listener.etContent.getText().toString();
        if (TextUtils.isEmpty(activity.strMaxPrice)) {
            ToastUtil.showToast(view.getContext(), "请输入价格");
        } else {
            // Keys and values are appended in matching order, storeId then storeMaxPrice, so each
            // key lines up with its value. The price goes back into the request through
            // BaseUtils.toFen.
            activity.keyList.add("storeId");
            activity.keyList.add("storeMaxPrice");
            activity.valueList.add(activity.strStoreId);
            activity.valueList.add(BaseUtils.toFen(activity.strMaxPrice));
            // MaptoJson.toJsonZero turns the two lists into the request body. The outcome arrives
            // later in onSuccess(OperationBean).
            activity.mPresenter.getMaxPriceChangData(MaptoJson.toJsonZero(activity.keyList, activity.valueList));
            listener.dialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // The click body runs through SingleClickAspect
        try {
            JoinPoint point = Factory.makeJP(clickPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // handleClick is reached only if the advice proceeds this linked closure.
            aspect.aroundJoinPoint(new MaxPriceSureListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast lets any Throwable from the advice escape onClick unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
