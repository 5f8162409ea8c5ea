/*
 * Loads BD entries through ChooseBDPresenter and lists them in A–Z groups by the first pinyin
 * letter of each name, with a wave sidebar that jumps to a letter and a search box that filters by
 * exact phone number. The presenter switches the OtherView states, then passes the response to
 * onSuccess, which keeps every entry in beanList and builds the list through initData and
 * initEvent. Tapping an item opens ApplyToBodyActivity, and the back button finishes the activity
 * through SingleClickAspect.
 */
package com.kl.operations.ui.choose_bd;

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
import com.kl.operations.ui.apply_to_body.first.ApplyToBodyActivity;
import com.kl.operations.ui.choose_bd.contract.ChooseBDContract;
import com.kl.operations.ui.choose_bd.presenter.ChooseBDPresenter;
import com.kl.operations.ui.replace_bd.ItemAdapter;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.PinyinUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.azlist.AZItemEntity;
import com.kl.operations.utils.azlist.AZTitleDecoration;
import com.kl.operations.utils.azlist.AZWaveSideBarView;
import com.kl.operations.utils.azlist.LettersComparator;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChooseBDActivity extends BaseMvpActivity<ChooseBDPresenter> implements ChooseBDContract.View {

    /**
     * Starts null and is set by the static initializer, which runs before onViewClicked can build
     * a join point from it.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.sidebar)
    AZWaveSideBarView sidebar;

    private ItemAdapter mAdapter;
    /**
     * All entries from the last successful load. It is cleared at the start of each onSuccess so a
     * retry does not duplicate entries, and it is reused when the search text is cleared.
     */
    private List<BDBean.DataBean> beanList = new ArrayList<>();
    private List<BDBean.DataBean> seachList = new ArrayList<>();
    /**
     * The sorted, wrapped list that the current adapter holds. It is reassigned on every initData,
     * so click positions index straight into it.
     */
    private List<AZItemEntity<BDBean.DataBean>> dateList;

    static {
        initStaticParts();
    }

    // Join point description used by the single-click aspect around onViewClicked
    private static void initStaticParts() {
        Factory factory = new Factory("ChooseBDActivity.java", ChooseBDActivity.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.choose_bd.ChooseBDActivity", "", "",
                        "", "void"), 210);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_choose_bd;
    }

    @Override
    public void initView() {
        otherview.setHolder(mHolder);
        // The presenter is attached before the first request so that its loading and result
        // callbacks reach this view. The retry button repeats the same request.
        mPresenter=new ChooseBDPresenter();
        mPresenter.attachView(this);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getBdData();
            }
        });

        mPresenter.getBdData();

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
    }

    @Override
    public void onSuccess(BDBean bdBean) {

        beanList.clear();
        // Only the first code checked shows data. The second code opens the re-login dialog, and
        // any other code shows the server message as a toast.
        if (bdBean.getCode().equals("000000")) {
            if (bdBean.getData() == null || bdBean.getData().size() == 0) {
            otherview.showEmptyView();
        } else {
            for (BDBean.DataBean dataBean : bdBean.getData()) {
                beanList.add(dataBean);
            }

            recycler.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this)));
            initData(beanList);
            initEvent();

        }
        } else if (bdBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bdBean.getMsg());
        }


    }

    /**
     * Rebuilds the whole list on each call: it wraps the entries, sorts them with
     * LettersComparator, and installs a new layout manager and ItemAdapter in place of the old
     * ones.
     */
    private void initData(List<BDBean.DataBean> Bean) {

        dateList = fillData(Bean);
        Collections.sort(dateList, new LettersComparator());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ItemAdapter(dateList);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                // Passes on the type extra this activity was started with, so it must be launched
                // with extras. The user id is sent as a string.
                bundle.putString("type",getIntent().getExtras().getString("type"));
                bundle.putString("bdid",dateList.get(position).getValue().getUserId()+"");
                toClass(view.getContext(),ApplyToBodyActivity.class,bundle);
            }
        });

    }

    private void initEvent() {

        //A-Z sidebar
        sidebar.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                Log.e("letter", "onLetterChange: " + letter);
                // Index of the first item in the touched letter's group, or -1 when no entry has
                // that letter, in which case the list does not move.
                int position = mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    // An offset of 0 puts the group's first item at the top of the list, while
                    // plain scrollToPosition only brings it into view.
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
     * Tags each entry with a group letter taken from the first character of its name's pinyin,
     * uppercased. For example, "m" becomes "M", while a digit or other non-letter goes under "#".
     */
    private List<AZItemEntity<BDBean.DataBean>> fillData(List<BDBean.DataBean> date) {
        List<AZItemEntity<BDBean.DataBean>> mSortList = new ArrayList<>();

        for (BDBean.DataBean item : date) {
            AZItemEntity<BDBean.DataBean> sortModel = new AZItemEntity<>();
            sortModel.setValue(item);

            String pinyin = PinyinUtils.getPingYin(item.getBdName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // Set the first letter sequence
            if (sortString.matches("[A-Z]")) {

                sortModel.setSortLetters(sortString.toUpperCase());
            } else {

                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }

        return mSortList;

    }

    @OnEditorAction(R.id.et_content)
    public boolean OnEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the keyboard's search key acts. Empty text restores the full list. Otherwise an
        // entry is kept only if its phone equals the trimmed text exactly, so a partial number
        // finds nothing and shows the empty view.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            BaseUtils.hideInput(this);
            String sever_code = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(sever_code)) {
                otherview.showContentView();

                initData(beanList);
                initEvent();

            } else {
                seachList.clear();
                for (BDBean.DataBean bean : beanList) {
                    if (bean.getBdPhone().equals(sever_code)) {
                        seachList.add(bean);
                    }
                }
                if (seachList.size()==0){
                    otherview.showEmptyView();
                }else {
                    // A match shows the list again, also after a search that found nobody.
                    otherview.showContentView();
                    initData(seachList);
                    initEvent();
                }
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    static final void finishActivity(ChooseBDActivity activity, JoinPoint point) {
        activity.finish();
    }

    // The click is routed through SingleClickAspect, which runs finishActivity via the closure
    @OnClick(R.id.back)
    public void onViewClicked() {
        try {
            // Packs the activity and the join point in this order, because
            // ChooseBDActivityOnViewClickedClosure reads them back by index.
            JoinPoint point = Factory.makeJP(onViewClickedStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ChooseBDActivityOnViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given Throwable unchanged, whether checked or not, by casting through the type
     * parameter. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
