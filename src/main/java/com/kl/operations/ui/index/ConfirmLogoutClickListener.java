/*
 * Handles the logout dialog's confirm button through SingleClickAspect's around advice, the same
 * way as the cancel listener. When the advice proceeds ConfirmLogoutClickClosure, the body asks
 * the activity's presenter to log out and then dismisses the dialog. The activity reference is
 * kept only for that presenter call.
 */
package com.kl.operations.ui.index;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmLogoutClickListener implements View.OnClickListener {

	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	final MainActivity activity;
	final AlertDialog dialog;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		// Runs once from the static initializer, so ajc$tjp_0 is ready before any click builds a
		// join point from it.
		Factory factory = new Factory("MainActivity.java", ConfirmLogoutClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.index.ConfirmLogoutClickListener",
						"android.view.View", "view", "", "void"), 401);
	}

	ConfirmLogoutClickListener(MainActivity activity,AlertDialog dialog){

		this.activity = activity;
		this.dialog = dialog;
	}

	static final void onClick_aroundBody0(ConfirmLogoutClickListener listener, View v, JoinPoint point) {
		// Needs mPresenter to be set already, which MainActivity.initView does; the logout request
		// goes out before the dialog closes.
		listener.activity.mPresenter.getLoginOutData();
		listener.dialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] args = {this, v, point};
			aspect.aroundJoinPoint(new ConfirmLogoutClickClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Throws the caught Throwable as is, so checked exceptions escape onClick without being
	 * wrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
