/*
 * Opens the dialer for a fixed number, with onClick routed through SingleClickAspect. onClick
 * builds a join point from the static part prepared at class load and packs this listener, the
 * view and the join point into a closure. It hands the closure to the aspect, and when the aspect
 * proceeds, dialPhone runs. The phone string and context are set at construction and read only by
 * dialPhone.
 */
package com.kl.operations.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for mCall; the single-click aspect wraps its onClick.
 */
final class DialClickListener implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickStaticPart;

  final String strPhone;

  final Context context;

  /**
   * Opens the dialer with the number filled in; ACTION_DIAL does not place the call itself.
   */
  static final void dialPhone(DialClickListener listener, View v, JoinPoint joinPoint) {
    Intent intent = new Intent(Intent.ACTION_DIAL);
    Uri data = Uri.parse("tel:" + listener.strPhone);
    intent.setData(data);
    listener.context.startActivity(intent);
  }
static {
  // Runs once at class load so onClickStaticPart exists before the first click.
  preClinit();
}

  DialClickListener(String str, Context context) {
    this.strPhone = str;
    this.context = context;
  }

  private static void preClinit() {
    Factory factory = new Factory("BaseUtils.java", DialClickListener.class);
    // Static join-point data built once at class load and shared by every click.
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.utils.BaseUtils$2", "android.view.View", "v", "", "void"), 248);
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The order here must match the casts in DialClickListener$AjcClosure1.run.
      Object[] state = { this,v,joinPoint };
      // the single-click aspect decides whether dialPhone runs
      aspect.aroundJoinPoint(new DialClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Passes checked exceptions from the aspect on unchanged, without wrapping them.
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the Throwable is rethrown unchanged even though
    // onClick declares no checked exception.
    throw (T) thrown;
  }
}
