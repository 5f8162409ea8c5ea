/*
 * Screen that shows device-type codes from a dictionary saved in shared preferences as selectable
 * labels, and returns the chosen type to its caller. initView parses the stored JSON, builds the
 * label list with a fixed first entry, and records each selection change in selectText. The submit
 * click places that value in the result Intent. Back, reset and submit clicks go through
 * onViewClicked, which hands SingleClickAspect a closure, and the switch body runs only when that
 * closure is run.
 */
package com.kl.operations.ui.filter.filter_store_detail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.bean.DictTypeBean;
import com.kl.operations.utils.DeviceConvert;
import com.kl.operations.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FilterStoreDetailActivity extends BaseActivity {

    /**
     * Static join point for onViewClicked, set by ajc$preClinit when the class loads; makeJP in
     * onViewClicked needs it already set.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    LabelsView recycler;
    String dictdevicetype;
    List<DictTypeBean.DataBean.DictsBean> dictsBeans;
    List<String> selectList;
    /**
     * Null until the first selection change; empty for the fixed first label, otherwise the
     * converted label text.
     */
    String selectText;
    List<String> selectTextList;

    static {
        // Runs at class load, so the join point exists before any click can arrive.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("FilterStoreDetailActivity.java", FilterStoreDetailActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                "com.kl.operations.ui.filter.filter_store_detail.FilterStoreDetailActivity", "android.view.View",
                "view", "", "void"), 71);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_store_detail;
    }

    @Override
    public void initView() {
        title.setText("\u7b5b\u9009");
        dictdevicetype = SharedPreferencesUtil.getInstance(this).getSP("dictdevicetype");
        Gson gson = new Gson();
        // Expects the stored JSON to parse and to hold at least one DataBean; only the first
        // entry's dicts become labels.
        DictTypeBean dictTypeBean = gson.fromJson(dictdevicetype, DictTypeBean.class);
        List<DictTypeBean.DataBean> data = dictTypeBean.getData();
        dictsBeans = data.get(0).getDicts();
        selectList = new ArrayList<>();
        selectTextList = new ArrayList<>();
        selectTextList.clear();
        // Index 0 is the fixed entry that reset reselects and the listener maps to an empty
        // selectText; with three dicts, selectList holds four items.
        selectList.add("\u5168\u90e8");
        int i = 0;
        while (i <dictsBeans.size()) {
            selectList.add(dictsBeans.get(i).getPayload().getCode());
            i++;
        }
        recycler.setLabels(selectList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                // Labels show converted text while selectList keeps the raw codes.
                return DeviceConvert.typeText(data);
            }
        });
        recycler.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if ("\u5168\u90e8".equals(data)) {
                    selectText ="";
                } else {
                    // Converts the shown label text back with DeviceConvert.textType rather than
                    // using the data argument.
                    selectText = DeviceConvert.textType(label.getText().toString());
                }
            }
        });
    }

    /**
     * Static, so the closure can call it with the activity passed in; every field access goes
     * through that parameter.
     */
    static final void onViewClicked_aroundBody0(FilterStoreDetailActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.filter_bt_reset:
                // Selects position 0, the fixed first entry added in initView.
                activity.recycler.setSelects(0);
                break;
            case R.id.filter_bt_submit:
                Intent intent = new Intent();
                // Null here if no selection change has happened since initView.
                intent.putExtra("selectText",activity.selectText);
                activity.setResult(RESULT_OK,intent);
                activity.finish();
                break;
        }
    }

    // Routes the click through SingleClickAspect before running the handler body.
    @OnClick({R.id.back, R.id.filter_bt_reset,R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.aroundJoinPoint(new FilterStoreDetailActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable unchanged; the unchecked cast lets a checked exception leave
     * onViewClicked without a throws clause, and the return type allows callers to write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
