/*
 * Shows a list of BD entries fetched by ReplaceBDPresenter, grouped under A–Z letters taken from
 * the pinyin of each name, and lets the user pick one to confirm in a dialog. initView creates the
 * presenter only when the intent carries extras. Results of getBdData arrive in onSuccess(BDBean),
 * which copies them into beanList and builds the adapter through initData and initEvent. A search
 * by exact phone number filters beanList into seachList and rebuilds the list the same way, so
 * dateList always holds what the adapter currently shows, and dialogCreate indexes it by adapter
 * position. Clicks pass through SingleClickAspect before reaching onClickBody.
 */
package com.kl.operations.ui.replace_bd;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.BDBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.replace_bd.contract.ReplaceBDContract;
import com.kl.operations.ui.replace_bd.presenter.ReplaceBDPresenter;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.PinyinUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.azlist.AZItemEntity;
import com.kl.operations.utils.azlist.AZTitleDecoration;
import com.kl.operations.utils.azlist.AZWaveSideBarView;
import com.kl.operations.utils.azlist.LettersComparator;
import com.kl.operations.utils.state_layout.OtherView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 更换BD
 */
public class ReplaceBDActivity extends BaseMvpActivity<ReplaceBDPresenter> implements ReplaceBDContract.View {

    /**
     * Static description of the execution of onClick(View). The static initializer sets it once,
     * so it exists before any click, and each click reuses it to build its own join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * Read from the intent extras in initView; stays null when the activity starts without extras.
     */
    String id;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.sidebar)
    AZWaveSideBarView sidebar;
    private Bundle bundle;
    /**
     * Full, unfiltered result of the last successful load. It is cleared at the start of each
     * onSuccess(BDBean) and restores the list when the search box is empty.
     */
    private List<BDBean.DataBean> beanList = new ArrayList<>();

    /**
     * Progress dialog from showLoadingDialog; closed by hideLoadingDialog and by onError.
     */
    private Dialog dialog;

    /**
     * Sorted entries backing the current adapter. Every initData call replaces it, so positions
     * from item clicks index into it.
     */
    List<AZItemEntity<BDBean.DataBean>> dateList;
    private ItemAdapter mAdapter;
    private String strForm;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * Phone-number matches from the last non-empty search; cleared before each search.
     */
    private List<BDBean.DataBean> seachList=new ArrayList<>();

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ReplaceBDActivity.java", ReplaceBDActivity.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.replace_bd.ReplaceBDActivity", "android.view.View", "v", "", "void"), 162);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_replace_bd;
    }

    @Override
    public void initView() {
        // Without extras nothing inside the if runs: no presenter is created and no data is
        // requested.
        bundle = getIntent().getExtras();
        otherview.setHolder(mHolder);
        if (bundle != null) {
            id = bundle.getString("id");

            mPresenter = new ReplaceBDPresenter();
            mPresenter.attachView(this);

            // The holder's retry listener repeats the same request, so a failed load can be
            // retried from the retry view that onError shows.
            mHolder.setOnListener(()->mPresenter.getBdData());
            mPresenter.getBdData();
        }
    }




    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
        // Also closes the progress dialog created by showLoadingDialog.
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(BDBean bean) {
        // Cleared first so a reload replaces the list rather than appending to it. The loop
        // variable below shadows this field, hence this.beanList.
        beanList.clear();
        // Code 000000 with non-empty data builds the list, 001009 opens the re-login dialog, and
        // any other code toasts the server message.
        if (bean.getCode().equals("000000")) {
            if (bean.getData()!=null&&bean.getData().size()!=0){
            for (BDBean.DataBean beanList : bean.getData()) {
                this.beanList.add(beanList);
            }
            recycler.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(ReplaceBDActivity.this)));
            initData(this.beanList);
            initEvent();
            }else {
                // Null or empty data shows the empty view instead of the list.
                otherview.showEmptyView();
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(ReplaceBDActivity.this);
        } else {
            ToastUtil.showToast(ReplaceBDActivity.this, bean.getMsg());
        }
    }


    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(ReplaceBDActivity.this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(ReplaceBDActivity.this, "更换BD成功");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(ReplaceBDActivity.this);
        } else {
            ToastUtil.showToast(ReplaceBDActivity.this, bean.getMsg());
        }
    }


    /**
     * Static, so the activity is passed in explicitly. Only the back id has a case, which finishes
     * the activity; other ids such as et_content do nothing here.
     */
    static final void onClickBody(ReplaceBDActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
        }
    }

    // 点击经 SingleClickAspect 防重复处理后再执行 onClickBody
    @OnClick({R.id.back, R.id.et_content})
    public void onClick(View v) {
        try {
            // A fresh join point for each click, with this as both this and target and the clicked
            // view as its argument.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order matters: ReplaceBDActivity$AjcClosure1.run reads index 0 as the activity, 1 as
            // the view and 2 as the join point.
            Object[] state = {this, v, point};
            // The aspect receives the closure linked to the join point and decides whether to call
            // its run, which reaches onClickBody.
            aspect.aroundJoinPoint(new ReplaceBDActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Rethrows any Throwable unchanged, checked ones included, instead of wrapping it.
            throw rethrow(undeclared);
        }
    }

    private void initData(List<BDBean.DataBean> beanList) {
        // Wraps each bean with its sort letter and sorts with LettersComparator before the adapter
        // is built, so adapter positions follow the sorted order.
        dateList = fillData(beanList);
        // 根据a-z进行排序源数据
        Collections.sort(dateList, new LettersComparator());
        // Each call sets a new layout manager and adapter, replacing whatever list was shown
        // before.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ItemAdapter(dateList);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes dateList, the list this adapter was built from.
                dialogCreate(position);
            }
        });

    }

    private void initEvent() {
        // Re-registered after each initData. The listener reads mAdapter when called, so it always
        // looks up letters in the current list.
        sidebar.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                Log.e("letter", "onLetterChange: " + letter);
                // 该字母首次出现的位置
                int position = mAdapter.getSortLettersFirstPosition(letter);
                // -1 means no entry in the current list has this letter, so nothing scrolls.
                if (position != -1) {
                    if (recycler.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        recycler.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }

    /**
     * 为列表填充数据
     */
    private List<AZItemEntity<BDBean.DataBean>> fillData(List<BDBean.DataBean> date) {
        // Each bean becomes one entry, in input order. The sort letter is the upper-cased first
        // character of PinyinUtils.getPingYin(name), or # when that character is not A–Z. For
        // example, a result of "zhangsan" gives Z and "8hao" gives #.
        List<AZItemEntity<BDBean.DataBean>> mSortList = new ArrayList<>();

        for (BDBean.DataBean bdName : date) {
            AZItemEntity<BDBean.DataBean> sortModel = new AZItemEntity<>();
            sortModel.setValue(bdName);
            // 汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(bdName.getBdName());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    @OnEditorAction({R.id.et_content})
    public boolean OnEditorAction(TextView v, int keyCode, KeyEvent event) {
        // Only the search action is handled. The method returns false in every case, so the
        // editor's default handling of the action still runs.
        if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
            BaseUtils.hideInput(ReplaceBDActivity.this);
            String strPhone = et_content.getText().toString().trim();
            // An empty query, after trimming, restores the full beanList.
            if (TextUtils.isEmpty(strPhone)) {
                otherview.showContentView();
                initData(beanList);
                initEvent();
            } else {
                seachList.clear();
                for (BDBean.DataBean bdName : beanList) {
                        // Only an exact match of the whole trimmed text counts; a partial number,
                        // such as the first four digits, matches nothing.
                        if (bdName.getBdPhone().equals(strPhone)) {
                            seachList.add(bdName);
                        }
                }
                // With no match the empty view is shown and the previous adapter is left in place
                // underneath; a match shows the list again.
                if (seachList.size()==0){
                    otherview.showEmptyView();
                }else {
                    otherview.showContentView();
                    initData(seachList);
                    initEvent();
                }
            }
        }
        return false;
    }


    private void dialogCreate(final int position) {
        // A new dialog is built for each item click.
        AlertDialog dialog = new AlertDialog.Builder(ReplaceBDActivity.this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_sure_replace_bd, null);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ((TextView) view.findViewById(R.id.content)).setText(dateList.get(position).getValue().getBdName());
        // The confirm listener gets the activity, this dialog and the dateList position of the
        // chosen BD. The cancel listener gets only the activity and the dialog.
        view.findViewById(R.id.bt_yes).setOnClickListener(new ReplaceBDConfirmListener(this, dialog, position));
        view.findViewById(R.id.bt_no).setOnClickListener(new ReplaceBDCancelListener(this, dialog));
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable propagates as it is without
     * a checked-exception declaration. The RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
