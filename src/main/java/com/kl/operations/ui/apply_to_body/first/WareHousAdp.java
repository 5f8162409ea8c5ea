/*
 * Binds each stock item row of a BaseQuickAdapter list: name, price, an image chosen by equipment
 * type, and a count with plus and minus buttons. Taps go through WareHousAddClick and
 * WareHousMinusClick, and repeats while a button is held go through LongClickButton listeners.
 * Every change reports the item's type, new count and name to the HouseBack given to setHouseBack,
 * which must be set before any button is used. Counts are kept per item in itemNums so they
 * survive view recycling.
 */
package com.kl.operations.ui.apply_to_body.first;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.RepertoryBean;
import com.kl.operations.degin_view.LongClickButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WareHousAdp extends BaseQuickAdapter<RepertoryBean.DataBean.ListBean,BaseViewHolder> {
    public WareHousAdp(int layoutResId, @Nullable List<RepertoryBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Written by the touch, click and repeat handlers with the trimmed count text read just before
     * each change, so it reflects whichever row was pressed last, not any one item.
     */
    String strNun;
    HouseBack houseBack;
    /**
     * Count text per item, filled by the count view's TextWatcher; convert reads it back so a
     * recycled row shows the count of the item now bound to it, or "0" if none was recorded.
     */
    private final Map<RepertoryBean.DataBean.ListBean, String> itemNums = new HashMap<>();
    @Override
    protected void convert(BaseViewHolder helper, RepertoryBean.DataBean.ListBean item) {
                helper.setText(R.id.item_type,"设备类型："+item.getEquipmentName())
                .setText(R.id.item_price,"￥"+item.getUnitPrice());
                LongClickButton llJia = helper.getView(R.id.item_jia);
                LongClickButton llJian = helper.getView(R.id.item_jian);
                TextView tvNum = helper.getView(R.id.item_num);
                // The tag is null only on a view's first bind, so each count TextView gets exactly
                // one watcher; later binds reuse it instead of stacking more.
                if (tvNum.getTag() == null) {
                    tvNum.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Reads the tag at change time, so the text is stored under whichever
                            // item the recycled view is bound to right now.
                            itemNums.put((RepertoryBean.DataBean.ListBean) tvNum.getTag(), s.toString());
                        }
                    });
                }
                // Must come before setText: the watcher keys the new text by this tag, so
                // rebinding a row from item A to item B first retags it to B, and the following
                // setText stores B's count under B rather than over A's.
                tvNum.setTag(item);
                String savedNum = itemNums.get(item);
                tvNum.setText(savedNum != null ? savedNum : "0");
                ImageView itemImg = helper.getView(R.id.item_img);
                TextView itemBigJia = helper.getView(R.id.item_big_jia);
                TextView itemBigJian = helper.getView(R.id.item_big_jian);
                // Types not listed here leave the image view as it was, which on a recycled row is
                // the previous item's picture.
                switch (item.getEquipmentType()) {
                    case "3":
                        itemImg.setImageResource(R.mipmap.img3);
                        break;
                    case "4":
                        itemImg.setImageResource(R.mipmap.img4);
                        break;
                    case "5":
                        itemImg.setImageResource(R.mipmap.img5);
                        break;
                    case "6":
                        itemImg.setImageResource(R.mipmap.img6);
                        break;
                    case "7":
                        itemImg.setImageResource(R.mipmap.img7);
                        break;
                    case "8":
                        itemImg.setImageResource(R.mipmap.img8);
                        break;
                    case "9":
                        itemImg.setImageResource(R.mipmap.img9);
                        break;
                    case "10":
                        itemImg.setImageResource(R.mipmap.img10);
                        break;
                    case "11":
                        itemImg.setImageResource(R.mipmap.img11);
                        break;
                    case "12":
                        itemImg.setImageResource(R.mipmap.img61);
                        break;
                    case "POWER_BANK":
                        itemImg.setImageResource(R.mipmap.img62);
                        break;
                    case "CHARGING_LINE":
                        itemImg.setImageResource(R.mipmap.img63);
                        break;
                    case "POWER_LW_A":
                        itemImg.setImageResource(R.mipmap.img64);
                        break;
                    case "POWER_LW_B_1":
                        itemImg.setImageResource(R.mipmap.img66);
                        break;
                    case "POWER_LW_B_2":
                        itemImg.setImageResource(R.mipmap.img66);
                        break;
                }
                // A new listener per bind captures this row's views and item, replacing the one
                // set for the view's previous item.
                llJia.setOnClickListener(new WareHousAddClick(this, tvNum, itemBigJia, item));
                //长按监听
                llJia.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
                    @Override
                    public void repeatAction() {
                        // Same steps as WareHousAddClick.onClickBody but without the aspect, so
                        // each repeat tick while the button is held adds one.
                        strNun = tvNum.getText().toString().trim();
                        int num=Integer.parseInt(tvNum.getText().toString());
                        num=num+1;
                        tvNum.setText(num+"");
                        itemBigJia.setText(num+"");
                        houseBack.getHouseBack(item.getEquipmentType(),num,item.getEquipmentName());

                    }
                });
                llJia.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning false below leaves the event unconsumed so the button's own
                        // click and long-press handling still run; the enlarged label shows the
                        // current count while the finger is down and hides on release.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            itemBigJia.setVisibility(View.GONE);
                        } else if (event.getAction() == MotionEvent.ACTION_DOWN){
                            itemBigJia.setVisibility(View.VISIBLE);
                            strNun = tvNum.getText().toString().trim();
                            itemBigJia.setText(strNun);
                        }
                        return false;
                    }
                });

        // Mirrors the plus button's touch listener for the minus side's enlarged label.
        llJian.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    itemBigJian.setVisibility(View.GONE);
                } else if (event.getAction() == MotionEvent.ACTION_DOWN){
                    itemBigJian.setVisibility(View.VISIBLE);
                    strNun = tvNum.getText().toString().trim();
                    itemBigJian.setText(strNun);
                }
                return false;
            }
        });
                llJian.setOnClickListener(new WareHousMinusClick(this, tvNum, itemBigJian, item));
                //长按监听
                llJian.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
                    @Override
                    public void repeatAction() {
                        strNun = tvNum.getText().toString().trim();
                        // Stops at zero: a count of 1 becomes 0 and is reported, while 0 or any
                        // negative text is reset to "0" and 0 is reported again on each tick.
                        if (Integer.parseInt(strNun) > 0){
                            int num=Integer.parseInt(tvNum.getText().toString());
                            num=num-1;
                            tvNum.setText(num+"");
                            itemBigJian.setText(num+"");
                            houseBack.getHouseBack(item.getEquipmentType(),num,item.getEquipmentName());
                        }else{
                            tvNum.setText("0");
                            houseBack.getHouseBack(item.getEquipmentType(),0,item.getEquipmentName());
                        }
                    }
                });


    }





    //回调接口数据
    public interface HouseBack{
        /**
         * Receives the item's equipment type, its new count and its equipment name, in that order;
         * the third parameter gets the name whatever its label says.
         */
        void getHouseBack(String type,int goodsNum,String goodsType);
    }
    public void setHouseBack(HouseBack houseBack){
        this.houseBack = houseBack;
    }

}
