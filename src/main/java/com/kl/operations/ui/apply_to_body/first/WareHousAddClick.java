/*
 * Increments one row's count when its plus button is clicked, passing the click through
 * SingleClickAspect's around advice first. onClick packs this listener, the view and a join point
 * into a WareHousAddClickClosure. If the aspect proceeds, the closure calls onClickBody, which
 * raises the count, shows it on the enlarged label and reports it through the adapter's HouseBack.
 * The static join point is built once when the class loads, before any click can use it.
 */
package com.kl.operations.ui.apply_to_body.first;

import android.view.View;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.bean.RepertoryBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WareHousAddClick implements View.OnClickListener {
    final TextView tvNum;
    final TextView tvBigJia;
    final RepertoryBean.DataBean.ListBean item;
    final WareHousAdp outer;

    WareHousAddClick(WareHousAdp outer, TextView tvNum, TextView tvBigJia, RepertoryBean.DataBean.ListBean item) {
        this.outer = outer;
        this.tvNum = tvNum;
        this.tvBigJia = tvBigJia;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        /*AspectJ切面实现防暴击*/
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new WareHousAddClickClosure(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Example: count text "4" becomes 5, both labels show "5" and HouseBack gets (type, 5, name);
     * text that is not an integer throws NumberFormatException.
     */
    static final void onClickBody(WareHousAddClick click, View view, JoinPoint point) {
        click.outer.strNun = click.tvNum.getText().toString().trim();
        int num = Integer.parseInt(click.tvNum.getText().toString());
        num = num + 1;
        click.tvNum.setText(num + "");
        click.tvBigJia.setText(num + "");
        click.outer.houseBack.getHouseBack(click.item.getEquipmentType(), num, click.item.getEquipmentName());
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
        Factory factory = new Factory("WareHousAdp.java", WareHousAddClick.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.apply_to_body.first.WareHousAdp$1", "android.view.View", "v", "", "void"), 88);
    }

}
