/*
 * Opens a one-column picker over a string list in the given activity, hiding the keyboard first,
 * and writes the confirmed entry into the given TextView.
 */
package com.kl.operations.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class ChooseUtils {

    public static void initNoLinkOptionsPicker(Activity activity, final List<String> mList, String title, final TextView textView) {// 不联动的多级选项
        BaseUtils.hideInput(activity);
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                //返回的分别是三个级别的选中位置
                String tx = mList.get(options1);
                // options1 indexes mList, the only column filled, so the other two positions are
                // ignored.
                textView.setText(tx);
            }
        }).build();
        // Only the first level gets data. The picker opens on the first entry and shows the
        // caller's title.
        pvNoLinkOptions.setNPicker(mList, null, null);
        pvNoLinkOptions.setTitleText(title);
        pvNoLinkOptions.setSelectOptions(0);
        pvNoLinkOptions.show();
    }
}
