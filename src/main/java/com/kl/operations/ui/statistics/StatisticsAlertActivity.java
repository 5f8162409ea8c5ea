/*
 * Shows a statistics list of agents with letter headers and an A–Z side bar, and lets the user
 * narrow it with a bottom organisation picker. initView reads the intent's title and type and the
 * cached organisation JSON, then calls getDataFromNet. getDataFromNet requests the list with the
 * current department and staff ids. A success reply goes to initData, which gives each row a first
 * letter, sorts the rows and rebinds the adapter and listeners. Clicks on back and on the organise
 * label pass through SingleClickAspect before onViewClicked_aroundBody0 handles them. The picker
 * parses the JSON into maps, and choosing a department or a staff member stores that id, clears
 * the other id and requests again.
 */
package com.kl.operations.ui.statistics;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.bean.OrganizationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.filter.StaffAdapter;
import com.kl.operations.ui.filter.TitlesAdp;
import com.kl.operations.ui.filter.TreesAdapter;
import com.kl.operations.ui.statistics.adapter.ItemAdapter;
import com.kl.operations.ui.statistics.bean.StatisticsAgentBean;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.PinyinUtils;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.azlist.AZItemEntity;
import com.kl.operations.utils.azlist.AZTitleDecoration;
import com.kl.operations.utils.azlist.AZWaveSideBarView;
import com.kl.operations.utils.azlist.LettersagentComparator;
import com.kl.operations.utils.state_layout.OtherView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StatisticsAlertActivity extends BaseActivity {

    /**
     * Static join-point descriptor for onViewClicked, set once at class load by ajc$preClinit;
     * each click combines it with the receiver and view in Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("StatisticsAlertActivity.java", StatisticsAlertActivity.class);
        // The signature strings give the method name, declaring class, parameter type and name,
        // and void return, so the aspect sees onViewClicked as the advised method.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.statistics.StatisticsAlertActivity", "android.view.View", "view", "", "void"), 413);
    }

    @BindView(R.id.alert_static)
    TextView alertStatic;
    @BindView(R.id.alert_organize)
    TextView alertOrganize;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.sidebar)
    AZWaveSideBarView sidebar;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * Replaced on every successful load; initLstener registers its listeners on the new instance
     * each time.
     */
    ItemAdapter mAdapter;
    /**
     * Sorted rows given to mAdapter; item clicks index into this list, so it must stay the list
     * the adapter was built from.
     */
    List<AZItemEntity<StatisticsAgentBean.DataBean.ListBean>> listBean = new ArrayList<>();
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView titletv;
    /**
     * Comes from the launching intent and is passed on unchanged, both to the request and to the
     * detail screen.
     */
    String type;
    private Dialog dialog;
    String grade = "";

    @Override
    public void initView() {
        otherview.setHolder(mHolder);
        back.setVisibility(View.VISIBLE);
        titletv.setText(getIntent().getStringExtra("title"));
        type = getIntent().getStringExtra("type");
        // Cached organisation tree JSON; the organise click checks it for null or empty before it
        // opens the picker.
        json = SharedPreferencesUtil.getInstance(this).getSP("organization");
        // The first request runs while strDeptId and strStaffId still hold their initial empty
        // values.
        getDataFromNet();

    }

    

    /**
     * Fills the list after a successful request; the letter titles' AZTitleDecoration is added
     * once, so reloads do not stack it.
     */
    private void initData(StatisticsAgentBean.DataBean data) {
        // An empty list shows the empty view, but the count, adapter and listeners below are still
        // set; a list with rows shows the content again.
        if (data.getList().size() == 0) {
            otherview.showEmptyView();
        } else {
            otherview.showContentView();
        }

        alertStatic.setText(data.getCount());
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this)));//设置字母条目的属性
        }
        listBean = fillData(data.getList());
        // The sort is done in place on the same list the adapter receives below, so adapter
        // positions match listBean indices.
        Collections.sort(listBean, new LettersagentComparator());
        // A new layout manager and a new adapter are created on each successful load rather than
        // reused.
        recycler.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ItemAdapter(listBean);
        recycler.setAdapter(mAdapter);

        // Listeners are registered after mAdapter is replaced, because they attach to that
        // specific instance.
        initLstener(data);
    }

    /**
     * Sends item clicks to the detail screen, side-bar letters to scrolling, and clicks on the
     * state view to a retry listener.
     */
    private void initLstener(final StatisticsAgentBean.DataBean data) {
        mAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(StatisticsAlertActivity.this, StatisticsDetailActivity.class);
                // The position is a row of the sorted listBean, so the agent is read from there.
                intent.putExtra("id", listBean.get(position).getValue().getId());
                intent.putExtra("type", type);
                // The title is passed as the TextView's current text, so the detail screen gets
                // the same title this screen shows.
                intent.putExtra("title", titletv.getText());
                startActivity(intent);
            }
        });

        //右侧字母导航栏
        sidebar.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                Log.e("letter", "onLetterChange: " + letter);
                // Gets the first row that has this sort letter; -1 means no row has it, and the
                // list does not move. For example, touching K when the rows only have A, B and #
                // gives -1.
                int position = mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    if (recycler.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        recycler.getLayoutManager().scrollToPosition(position);
                    }
                }

            }
        });

        // Clicks on the state view go to StatisticsAlertRetryListener, which receives this
        // activity.
        otherview.setOnClickListener(new StatisticsAlertRetryListener(this));
    }

    /**
     * Wraps each agent in an AZItemEntity and sets its sort letter to the first character of
     * getPingYin(name), upper-cased; any character outside A to Z becomes #. For example, a result
     * starting with "zh" gives Z, and one starting with a digit gives #.
     */
    private List<AZItemEntity<StatisticsAgentBean.DataBean.ListBean>> fillData(List<StatisticsAgentBean.DataBean.ListBean> data) {
        List<AZItemEntity<StatisticsAgentBean.DataBean.ListBean>> sortList = new ArrayList<>();

        for (StatisticsAgentBean.DataBean.ListBean bean : data) {
            AZItemEntity<StatisticsAgentBean.DataBean.ListBean> azItemEntity = new AZItemEntity<>();
            azItemEntity.setValue(bean);
            // getPingYin must return at least one character, because substring(0, 1) throws on an
            // empty string.
            String letters = PinyinUtils.getPingYin(bean.getName()).substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (letters.matches("[A-Z]")) {
                azItemEntity.setSortLetters(letters.toUpperCase());
            } else {
                azItemEntity.setSortLetters("#");
            }
            sortList.add(azItemEntity);
        }
        return sortList;
    }

    @SuppressLint("CheckResult")
    final void getDataFromNet() {
        // Each call opens a new progress dialog, and both consumers below close it.
        dialog = DialogUtils.showDialog_progressbar(this);
        // Arguments go in the order staff id, department id, type; after a picker choice, one of
        // the two ids is empty.
        RetrofitClient.getInstance().getApi().getagentList(strStaffId, strDeptId, type)
                .compose(RxScheduler.<StatisticsAgentBean>Flo_io_main())
                .subscribe(new Consumer<StatisticsAgentBean>() {
                    @Override
                    public void accept(StatisticsAgentBean result) {
                        // Only the code "000000" counts as success; any other code shows the
                        // server message as a toast and leaves the current list unchanged.
                        if ("000000".equals(result.getCode())) {
                            //请求成功
                            StatisticsAgentBean.DataBean data = result.getData();
                            initData(data);
                        } else {
                            ToastUtil.showToast(StatisticsAlertActivity.this, result.getMsg());
                        }
                        // Placed after both branches, so the dialog closes on success and on a
                        // server-side error alike.
                        DialogUtils.closeDialog(dialog);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A request or parsing failure only closes the dialog; no toast or empty
                        // view appears, and the previous list stays.
                        DialogUtils.closeDialog(dialog);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics_alert;
    }

    /**
     * Views inside the picker dialog, looked up again each time showOrganization builds a new
     * dialog.
     */
    private RecyclerView expandableListView;
    private EditText etSearch;
    private RecyclerView staff_list;
    private RecyclerView titleRecycler;

    /**
     * Root of the parsed organisation tree; it stays null until getListDeptTree succeeds, and
     * showOrganization checks it before building the dialog.
     */
    OrganizationBean.DataBean data;

    private String json;
    OrganizationBean.DataBean.DeptVoBean deptVoBean;
    TitlesAdp titlesAdp;
    TreesAdapter treesAdapter;
    StaffAdapter staffAdapter;

    /**
     * Key counter for deptMap; it is reset to 0 before each parse, so the first department found
     * with a non-null child list gets key "1".
     */
    int organizations = 0;
    /**
     * Rows handed to treesAdapter; each change is followed by notifyDataSetChanged on that
     * adapter.
     */
    List<OrganizationBean.DataBean.DeptVoBean> deptVoBeanList = new ArrayList<>();
    List<OrganizationBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Breadcrumb path shown by titlesAdp; the list title below is scratch space used to cut the
     * path back to a tapped entry.
     */
    List<OrganizationBean.DataBean.DeptVoBean> titles = new ArrayList<>();
    List<OrganizationBean.DataBean.DeptVoBean> title = new ArrayList<>();
    /**
     * Keys are the organizations counter as strings, in the order of the walk, not department ids.
     */
    private HashMap<String, OrganizationBean.DataBean.DeptVoBean> deptMap = new HashMap<>();//用于设置标题与唯一标识名称
    /**
     * Maps a department id to its staff list; it is filled only for departments whose child list
     * is non-null.
     */
    private HashMap<String, List<OrganizationBean.DataBean.ChildStaffListBean>> staffMap = new HashMap<>();
    /**
     * Maps a department id to its child departments; it is filled for every department visited,
     * with a null value when there are no children.
     */
    private HashMap<String, List<OrganizationBean.DataBean>> childDatas = new HashMap<>();
    private List<String> list = new ArrayList<>();
    List<OrganizationBean.DataBean.ChildStaffListBean> staffListBeans = new ArrayList<>();
    /**
     * Request filters: choosing a department clears the staff id and choosing a staff member
     * clears the department id, so at most one is non-empty after a choice.
     */
    private String strDeptId = "";
    private String strStaffId = "";


    /**
     * Real body of onViewClicked, called through the aspect closure: back, and the organisation
     * picker.
     */
    static final void onViewClicked_aroundBody0(StatisticsAlertActivity activity, View view, JoinPoint joinPoint) {
        // Switches on view id; only back and the organise label reach here, as listed in @OnClick.
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
                //组织构架筛选
            case R.id.alert_organize:
                // With no cached tree, the label text is replaced and no dialog opens.
                if (activity.json == null || "".equals(activity.json)) {
                    activity.alertOrganize.setText("暂无组织架构");
                } else {
                    activity.showOrganization();
                }
                break;

        }
    }

    @OnClick({R.id.alert_organize, R.id.back})
    public void onViewClicked(View view) {
        try {
            // 交给 SingleClickAspect 处理，防止重复点击
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match what the closure's run reads: activity, then view, then join
            // point.
            Object[] args = {this, view, joinPoint};
            // If the aspect proceeds, the closure's run calls onViewClicked_aroundBody0 with these
            // three values.
            aspect.aroundJoinPoint(new StatisticsAlertActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is thrown again unwrapped through rethrow$.
            throw rethrow$(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }


    /**
     * Parses the cached JSON again on every open. It then resets the picker so the breadcrumb
     * holds only data's own department and the tree shows only deptMap "1". Finally it builds the
     * three adapters and wires their clicks.
     */
    private void showOrganization() {
        // Reset so the deptMap keys restart at "1" for this parse.
        organizations = 0;
        getListDeptTree();
        // If parsing gave no data and none was kept from an earlier open, no dialog is shown.
        if (data == null) {
            return;
        }

        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_organization, null);
        dialog.setContentView(inflate);
        // 获取Dialog的Window
        Window window = dialog.getWindow();
        // 设置Window显示的位置
        window.setGravity(Gravity.BOTTOM);  // 查看源码可得知Gravity为Bottom
        // 设置窗口弹出动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //设置dialog的宽度为当前手机屏幕的宽度
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Views are looked up before the adapters are set, because the set*Adapter calls below use
        // these fields.
        expandableListView = (RecyclerView) inflate.findViewById(R.id.expendable_list);
        staff_list = (RecyclerView) inflate.findViewById(R.id.staff_list);
        titleRecycler = (RecyclerView) inflate.findViewById(R.id.title_recycler);
        etSearch = (EditText) inflate.findViewById(R.id.et_search);

        // Filtering runs in afterTextChanged on every edit: empty text brings back the root row;
        // any other text collects the staff and departments whose names contain it.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both result lists are cleared first, so each edit searches from scratch instead
                // of narrowing the last result.
                deptVoBeanList.clear();
                staffListBeans.clear();
                staffAdapter.notifyDataSetChanged();
                if (editable.length() == 0) {
                    deptVoBeanList.add(deptMap.get("1"));
                    expandableListView.setVisibility(View.VISIBLE);
                    treesAdapter.notifyDataSetChanged();
                } else {
                    // Staff matching is a case-sensitive substring test over every department's
                    // staff list. For example, typing "Li" lists every staff member whose name
                    // contains Li. A staff hit hides the tree list, and any later department hit
                    // shows it again.
                    for (String i : staffMap.keySet()) {
                        if (staffMap.get(i) == null) {
                            continue;
                        }
                        for (int j = 0; j < staffMap.get(i).size(); j++) {
                            if (staffMap.get(i).get(j).getStaffName().contains(editable.toString())) {
                                staffListBeans.add(staffMap.get(i).get(j));
                                expandableListView.setVisibility(View.GONE);
                                staffAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // Only departments stored in deptMap, those with a non-null child list, can be
                    // found by this search.
                    for (String a : deptMap.keySet()) {
                        if (deptMap.get(a).getDeptName().contains(editable.toString())) {
                            deptVoBeanList.add(deptMap.get(a));
                            treesAdapter.notifyDataSetChanged();
                            expandableListView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        // Kept in a one-element array so the anonymous listeners below can update it.
        final int[] position = {1};//点击item时得到当前位置 默认1
        titles.clear();
        staffListBeans.clear();
        deptVoBeanList.clear();

//        第一行默认显示当前用户所属机构
        titles.add(data.getDeptVo());
//      第二行显示根机构
        deptVoBean = deptMap.get("1");
        deptVoBeanList.add(deptMap.get("1"));

        // Adapters are built after the lists are reset and before setAdapetListner, which
        // registers on these instances.
        setOrganizationsAdapter();
        setStaffAdapter();
        setTitleAdapter();

        setAdapetListner(position, dialog);

    }

    /**
     * Wires the breadcrumb, the tree rows, and the two choose buttons. position and dialog are
     * shared by all four listeners.
     */
    private void setAdapetListner(final int[] position, final Dialog dialog) {
        //titleRecycler点击事件
        titlesAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {

                deptVoBeanList.clear();
                staffListBeans.clear();
                title.clear();
                // Tapping the first breadcrumb entry also puts the root department back as a tree
                // row.
                if (position1 == 0) {
                    deptVoBeanList.add(deptMap.get("1"));
                }
                // For example, tapping breadcrumb entry 0 reads deptMap key "2".
                deptVoBean = deptMap.get(String.valueOf(position1 + 2));
                // Children and staff are listed only when the tapped entry has an id with a
                // childDatas entry; otherwise the lists stay empty, apart from the root row for
                // entry 0.
                if (titles.get(position1).getDeptId() != null && childDatas.get(titles.get(position1).getDeptId()) != null) {
                    List<OrganizationBean.DataBean> dataBeans = childDatas.get(titles.get(position1).getDeptId());
                    for (OrganizationBean.DataBean dataBean : dataBeans) {
                        deptVoBeanList.add(dataBean.getDeptVo());
                    }

                    if (staffMap.get(titles.get(position1).getDeptId()) != null) {
                        staffListBeans.addAll(staffMap.get(titles.get(position1).getDeptId()));
                    }
                }

                //                titles存放在title中
                position[0] = position1 + 1;
                for (int i = 0; i <= position1; i++) {
                    title.add(titles.get(i));
                }
                titles.clear();
                titles.addAll(title);
                titlesAdp.notifyDataSetChanged();
                staffAdapter.notifyDataSetChanged();
                treesAdapter.notifyDataSetChanged();
            }
        });

        //适配器点击事件
        treesAdapter.setOnItemClickListener(new TreesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position1, String strDeptId, String deptName) {
                // Going into a department replaces the tree rows with its children and the staff
                // rows with its staff, then appends it to the breadcrumb.
                position[0] += 1;
                deptVoBeanList.clear();
                staffListBeans.clear();
                if (childDatas.get(strDeptId) != null) {
                    List<OrganizationBean.DataBean> dataBeans = childDatas.get(strDeptId);
                    for (OrganizationBean.DataBean dataBean : dataBeans) {
                        deptVoBeanList.add(dataBean.getDeptVo());
                    }
                }
                if (staffMap.get(strDeptId) != null) {
                    staffListBeans.addAll(staffMap.get(strDeptId));
                }
                // The new breadcrumb entry carries only an id and a name; the breadcrumb tap reads
                // the id back with getDeptId.
                OrganizationBean.DataBean.DeptVoBean dataBean = new OrganizationBean.DataBean.DeptVoBean();
                dataBean.setDeptId(strDeptId);
                dataBean.setDeptName(deptName);
                titles.add(dataBean);
                treesAdapter.notifyDataSetChanged();
                staffAdapter.notifyDataSetChanged();
                titlesAdp.notifyDataSetChanged();
            }
        });

        //树状列表机构按钮点击事件
        treesAdapter.setOnItemBtnClickListener(new TreesAdapter.OnItemBtnClickListener() {
            @Override
            public void onItembtnClick(int position1, String strDeptId, String deptName) {
                // Remembers the chosen department, closes the picker and loads the list for it.
                StatisticsAlertActivity.this.strDeptId = strDeptId;
                StatisticsAlertActivity.this.strStaffId = "";
                list.clear();
                dialog.dismiss();
                getDataFromNet();
            }
        });

        //员工列表按钮点击事件
        staffAdapter.setOnItemBtnClickListener(new StaffAdapter.OnItemBtnClickListener() {
            @Override
            public void onItembtnClick(int position1, String strStaffId, String staffName) {
                StatisticsAlertActivity.this.strStaffId = strStaffId;
                StatisticsAlertActivity.this.strDeptId = "";
                list.clear();
                dialog.dismiss();
                getDataFromNet();
            }
        });
    }


    private void setTitleAdapter() {
        titlesAdp = new TitlesAdp(R.layout.item_title, titles);
        // A horizontal list lays the breadcrumb out in one row.
        titleRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titleRecycler.setAdapter(titlesAdp);
    }

    private void setStaffAdapter() {
        staffAdapter = new StaffAdapter(this, staffListBeans);
        staff_list.setLayoutManager(new LinearLayoutManager(this));
        staff_list.setAdapter(staffAdapter);
    }

    private void setOrganizationsAdapter() {
        // TreesAdapter also receives staffMap, which getListDeptTree has already filled.
        treesAdapter = new TreesAdapter(this, deptVoBeanList, staffMap);
        expandableListView.setLayoutManager(new LinearLayoutManager(this));
        expandableListView.setAdapter(treesAdapter);
    }

    /**
     * 解析组织结构列表数据
     */
    private void getListDeptTree() {
        Gson gson = new Gson();
        // The click handler has already checked that json is neither null nor empty before this
        // runs.
        OrganizationBean organizationBean = gson.fromJson(json, OrganizationBean.class);
        // A null parse result or missing data leaves the field data as it was and skips the tree
        // walk.
        if (organizationBean == null || organizationBean.getData() == null) {
            return;
        }
        data = organizationBean.getData();
        // The walk starts at the root's children, so this walk does not add the root itself to
        // deptMap.
        getFromListBean(data.getChildDeptTreeList());
    }

    /**
     * Recursive walk in pre-order that fills mDatas, childDatas, deptMap and staffMap. For
     * example, root children A (children A1, A2) and B (child list null) give deptMap "1"→A,
     * childDatas A→[A1, A2] and B→null; A1 and A2 are visited next and get the next numbers only
     * if their own child list is non-null.
     */
    private void getFromListBean(List<OrganizationBean.DataBean> dataBeans) {
        for (OrganizationBean.DataBean bean : dataBeans) {
            mDatas.add(bean);
            childDatas.put(bean.getDeptVo().getDeptId() + "", bean.getChildDeptTreeList());
            // 将子任务列表作为一个字段存入Map
            if (bean.getChildDeptTreeList() != null) {
                organizations++;
                deptMap.put(String.valueOf(organizations), bean.getDeptVo());
                staffMap.put(bean.getDeptVo().getDeptId(), bean.getChildStaffList());
                List<OrganizationBean.DataBean> subTasks = bean.getChildDeptTreeList();
                // The recursion runs over a copy of the child list.
                List<OrganizationBean.DataBean> subList = new ArrayList<>(subTasks);
                getFromListBean(subList);//使用子任务列表递归调用当前函数
            }
        }
    }

}
