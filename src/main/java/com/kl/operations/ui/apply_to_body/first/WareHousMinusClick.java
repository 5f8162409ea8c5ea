/*
 * Decrements one row's count when its minus button is clicked, passing the click through
 * SingleClickAspect's around advice first. onClick wraps this listener, the view and a join point
 * in a WareHousMinusClickClosure. If the aspect proceeds, the closure reaches onClickBody, which
 * lowers the count without going below zero and reports it through the adapter's HouseBack. The
 * static join point is created when the class loads, before any click can use it.
 */
package com.kl.operations.ui.apply_to_body.first;

import android.view.View;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.bean.RepertoryBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WareHousMinusClick implements View.OnClickListener {
    final TextView tvNum;
    final TextView tvBigJian;
    final RepertoryBean.DataBean.ListBean item;
    final WareHousAdp outer;

    WareHousMinusClick(WareHousAdp outer, TextView tvNum, TextView tvBigJian, RepertoryBean.DataBean.ListBean item) {
        this.outer = outer;
        this.tvNum = tvNum;
        this.tvBigJian = tvBigJian;
        this.item = item;
    }
    @Override
    public void onClick(View view) {
        /*AspectJ切面实现防暴击*/
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new WareHousMinusClickClosure(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    static final void onClickBody(WareHousMinusClick click, View view, JoinPoint point) {
        click.outer.strNun = click.tvNum.getText().toString().trim();
        // Example: text "3" becomes 2 on both labels and HouseBack gets 2; text "0" or a negative
        // number resets the count to "0" and reports 0 without touching the enlarged label.
        if (Integer.parseInt(click.outer.strNun) > 0) {
            int num = Integer.parseInt(click.tvNum.getText().toString());
            num = num - 1;
            click.tvNum.setText(num + "");
            click.tvBigJian.setText(num + "");
            click.outer.houseBack.getHouseBack(click.item.getEquipmentType(), num, click.item.getEquipmentName());
        } else {
            click.tvNum.setText("0");
            click.outer.houseBack.getHouseBack(click.item.getEquipmentType(), 0, click.item.getEquipmentName());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart joinPoint;
    /**
     * 静态加载
     */
    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("WareHousAdp.java", WareHousMinusClick.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.apply_to_body.first.WareHousAdp$5", "android.view.View", "v", "", "void"), 139);
    }
}
