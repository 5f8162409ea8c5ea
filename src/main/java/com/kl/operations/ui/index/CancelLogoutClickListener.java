/*
 * Handles the logout dialog's cancel button by routing each click through SingleClickAspect's
 * around advice; the real body only dismisses the dialog. onClick builds a join point from the
 * static part prepared at class load, packs this, the view and that join point into
 * CancelLogoutClickClosure, and hands it to the aspect. The body runs only if the advice proceeds
 * that closure.
 */
package com.kl.operations.ui.index;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelLogoutClickListener implements View.OnClickListener {

	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	final MainActivity activity;
	final AlertDialog dialog;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		// Runs once from the static initializer, so ajc$tjp_0 exists before the first click builds
		// a join point from it.
		Factory factory = new Factory("MainActivity.java", CancelLogoutClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.index.CancelLogoutClickListener",
						"android.view.View", "view", "", "void"), 409);
	}

	CancelLogoutClickListener(MainActivity activity,AlertDialog dialog){

		this.activity = activity;
		this.dialog = dialog;
	}

	static final void onClick_aroundBody0(CancelLogoutClickListener listener, View v, JoinPoint point) {
		listener.dialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] args = {this, v, point};
			aspect.aroundJoinPoint(new CancelLogoutClickClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, leaves
	 * onClick unchanged and unwrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
