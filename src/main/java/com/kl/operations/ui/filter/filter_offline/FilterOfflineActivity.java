/*
 * Shows a filter screen prefilled from the intent extras name, tel and id. On submit it returns
 * the edited values and a chosen department or staff id to the caller with result code 1. Clicks
 * go from onViewClicked to the single-click aspect, which calls handleViewClick through the
 * closure. The organization picker parses a JSON tree from shared preferences and flattens it into
 * maps: children and staff are keyed by department id, and departments by a running counter. It
 * then shows a bottom dialog with a breadcrumb row, a department list and a staff list. The search
 * watcher and the click listeners mutate these three lists in place, and each change is followed
 * by notifyDataSetChanged.
 */
package com.kl.operations.ui.filter.filter_offline;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.bean.OrganizationBean;
import com.kl.operations.ui.filter.StaffAdapter;
import com.kl.operations.ui.filter.TitlesAdp;
import com.kl.operations.ui.filter.TreesAdapter;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FilterOfflineActivity extends BaseActivity {

    /**
     * Static description of onViewClicked(View), built once at class load; each click pairs it
     * with the current activity and view to make its join point.
     */
    private static final JoinPoint.StaticPart onViewClickedPart;

    static {
        Factory factory = new Factory("FilterOfflineActivity.java", FilterOfflineActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.filter.filter_offline.FilterOfflineActivity", "android.view.View", "view", "",
                        "void"), 102);
    }

    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.id)
    EditText id;
    /**
     * These start as the incoming extras, then hold the trimmed field text at submit time.
     */
    private String strStoreName, strStoreTel, strDeviceId;
    /**
     * Looked up inside the dialog view each time showOrganization opens a dialog, so they always
     * point at the latest dialog.
     */
    private RecyclerView titleRecycler, expandableListView, staff_list;
    @BindView(R.id.organization)
    TextView organization;
    @BindView(R.id.filter_bt_reset)
    TextView filterBtReset;
    @BindView(R.id.filter_bt_submit)
    TextView filterBtSubmit;

    TreesAdapter treesAdapter;
    List<OrganizationBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Breadcrumb trail shown in the title row; index 0 is the tree root.
     */
    List<OrganizationBean.DataBean.DeptVoBean> titles = new ArrayList<>();
    /**
     * Scratch list used by the breadcrumb click to hold the kept prefix before it replaces titles.
     */
    List<OrganizationBean.DataBean.DeptVoBean> title = new ArrayList<>();
    private String json;
    OrganizationBean.DataBean data;
    TitlesAdp titlesAdp;
    /**
     * Departments that have a non-null child list, keyed "1", "2", ... in the depth-first order of
     * getFromListBean; the tree root itself never gets a key.
     */
    private HashMap<String, OrganizationBean.DataBean.DeptVoBean> deptMap = new HashMap<>();
    /**
     * Staff of each department keyed by department id; a department without a staff list maps to
     * null.
     */
    private HashMap<String, List<OrganizationBean.DataBean.ChildStaffListBean>> staffMap = new HashMap<>();
    /**
     * Child departments keyed by department id converted to a string, so a null id becomes the key
     * "null".
     */
    private HashMap<String, List<OrganizationBean.DataBean>> childDatas = new HashMap<>();
    /**
     * Null until the organization or reset click sets them to empty. A pick then sets only one of
     * them, because the organization click clears both first.
     */
    private String strDeptId, strStaffId;

    List<OrganizationBean.DataBean.ChildStaffListBean> staffListBeans = new ArrayList<>();
    StaffAdapter staffAdapter;
    Dialog dialog;
    private EditText etSearch;
    OrganizationBean.DataBean.DeptVoBean deptVoBean;
    /**
     * Rows of the department list: either the children of the current level or the search hits.
     */
    List<OrganizationBean.DataBean.DeptVoBean> deptVoBeanList = new ArrayList<>();
    int childData = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_offline;
    }

    @Override
    public void initView() {
        // getExtras is used without a null check, so the caller must start this screen with a
        // bundle.
        Bundle bundle = getIntent().getExtras();
        strStoreName = bundle.getString("name");
        strStoreTel = bundle.getString("tel");
        strDeviceId = bundle.getString("id");
        name.setText(strStoreName);
        tel.setText(strStoreTel);
        id.setText(strDeviceId);
        // Parses the tree up front so the maps are filled before any dialog opens; if no data is
        // found, only a toast appears.
        getListDeptTree();
    }

    // Click handling is routed through SingleClickAspect, which decides whether handleViewClick runs.
    @OnClick({R.id.back, R.id.organization, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        try {
            // Built per click from the static part, with this as both this and target and the view
            // as the argument.
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new FilterOfflineActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The around advice may throw any Throwable. sneakyThrow passes it on unchanged, and
            // the throw keyword here only satisfies the compiler, since the call itself already
            // throws.
            throw FilterOfflineActivity.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the activity passed in; it runs only when the aspect
     * proceeds with the click.
     */
    static final void handleViewClick(FilterOfflineActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.organization:
                // Clears the previous choice before the dialog opens, so closing the dialog
                // without a pick leaves neither a department nor a staff member selected.
                activity.organization.setText("");
                activity.strDeptId = "";
                activity.strStaffId = "";
                activity.showOrganization();
                break;
            case R.id.filter_bt_reset:
                activity.name.setText("");
                activity.tel.setText("");
                activity.id.setText("");
                // Reset clears the organization text together with strDeptId and strStaffId.
                activity.organization.setText("");
                activity.strDeptId = "";
                activity.strStaffId = "";
                break;
            case R.id.filter_bt_submit:
                // Text is trimmed before it is returned; for example " 123 " becomes "123".
                activity.strStoreName = activity.name.getText().toString().trim();
                activity.strStoreTel = activity.tel.getText().toString().trim();
                activity.strDeviceId = activity.id.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("name", activity.strStoreName);
                intent.putExtra("tel", activity.strStoreTel);
                intent.putExtra("id", activity.strDeviceId);
                // An id that was never set is sent as null, and one cleared by reset or by the
                // organization click is sent as empty.
                intent.putExtra("strDeptId", activity.strDeptId);
                intent.putExtra("strStaffId", activity.strStaffId);
                activity.setResult(1, intent);
                activity.finish();
                break;
            default:
                break;
        }
    }

    int organizations = 0;

    private void showOrganization() {
        // Restarts the counter so getFromListBean renumbers deptMap from "1", overwriting the keys
        // left by the previous parse.
        organizations = 0;
        getListDeptTree();
        // If no tree has ever been parsed successfully, no dialog opens.
        if (data == null) {
            return;
        }
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_organization, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
//设置显示位置
        window.setGravity(Gravity.BOTTOM);
//设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
//设置对话框大小
        window.setLayout(-1, -2);
        dialog.show();

        expandableListView = view.findViewById(R.id.expendable_list);
        staff_list = view.findViewById(R.id.staff_list);
        titleRecycler = view.findViewById(R.id.title_recycler);
        etSearch = view.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds both lists from scratch on every edit; the adapters used here are
                // created below, before any edit can fire this.
                deptVoBeanList.clear();
                staffListBeans.clear();
                treesAdapter.notifyDataSetChanged();
                staffAdapter.notifyDataSetChanged();
                // Empty text goes back to the opening view, with only deptMap entry "1" in the
                // department list.
                if (s.length() == 0) {
                    deptVoBeanList.add(deptMap.get("1"));
                    expandableListView.setVisibility(View.VISIBLE);
                    treesAdapter.notifyDataSetChanged();
                } else {
                    // Case-sensitive substring match on staff names across every department,
                    // skipping null staff lists; a staff hit hides the department list.
                    for (String deptId : staffMap.keySet()) {
                        if (staffMap.get(deptId) == null) {
                            continue;
                        }
                        for (int i = 0; i < staffMap.get(deptId).size(); i++) {
                            if (staffMap.get(deptId).get(i).getStaffName().contains(s.toString())) {
                                staffListBeans.add(staffMap.get(deptId).get(i));
                                expandableListView.setVisibility(View.GONE);
                                staffAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // All departments are scanned once per edit.
                    for (String key : deptMap.keySet()) {
                        // Runs after the staff scan, so any department hit makes the list visible
                        // again. For example, typing "Sales" when both a staff member and a
                        // department match shows both lists. With no hit at all, visibility stays
                        // as it was.
                        if (deptMap.get(key).getDeptName().contains(s.toString())) {
                            deptVoBeanList.add(deptMap.get(key));
                            treesAdapter.notifyDataSetChanged();
                            expandableListView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        // One-element array so the anonymous listeners can change the depth; it starts at 1 for
        // the root.
        final int[] level = {1};
        titles.clear();
        staffListBeans.clear();
        deptVoBeanList.clear();
        // Crumb trail starts at the root.
        titles.add(data.getDeptVo());
        // The dialog opens on deptMap entry "1", the first department found in the depth-first
        // walk that has a child list.
        deptVoBean = deptMap.get("1");
        deptVoBeanList.add(deptMap.get("1"));
        setOrganizationsAdapter();
        setStaffAdapter();
        setTitleAdapter();
        setAdapetListner(level, dialog);

    }

    private void setAdapetListner(final int[] level, final Dialog dialog) {
        titlesAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the crumb at position p keeps crumbs 0..p and lists that crumb's child
                // departments and staff. For example, with crumbs [root, A, B], clicking position
                // 1 leaves [root, A] and sets level to 2.
                deptVoBeanList.clear();
                staffListBeans.clear();
                title.clear();
                // Crumb 0 also lists deptMap entry "1", the entry shown when the dialog opened.
                if (position == 0) {
                    deptVoBeanList.add(deptMap.get("1"));
                }
                deptVoBean = deptMap.get(String.valueOf(position + 2));
                // Staff are loaded only when childDatas holds children for the crumb's department.
                if (titles.get(position).getDeptId() != null && childDatas.get(titles.get(position).getDeptId()) != null) {
                    for (OrganizationBean.DataBean datas : childDatas.get(titles.get(position).getDeptId())) {
                        deptVoBeanList.add(datas.getDeptVo());
                    }
                    if (staffMap.get(titles.get(position).getDeptId()) != null) {
                        staffListBeans.addAll(staffMap.get(titles.get(position).getDeptId()));
                    }
                }
                level[0] = position + 1;
                // Copies the kept prefix into title first, because titles is cleared before the
                // addAll.
                for (int i = 0; i <= position; i++) {
                    title.add(titles.get(i));
                }
                titles.clear();
                titles.addAll(title);
                titlesAdp.notifyDataSetChanged();
                staffAdapter.notifyDataSetChanged();
                treesAdapter.notifyDataSetChanged();
            }
        });
        treesAdapter.setOnItemClickListener(new TreesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String dept_id, String dept_name) {
                // Drills one level down: the clicked department's children and staff replace both
                // lists, and a new crumb built from the passed id and name is appended.
                level[0]++;
                deptVoBeanList.clear();
                staffListBeans.clear();
                if (childDatas.get(dept_id) != null) {
                    for (OrganizationBean.DataBean datas : childDatas.get(dept_id)) {
                        deptVoBeanList.add(datas.getDeptVo());
                    }
                }
                treesAdapter.notifyDataSetChanged();
                if (staffMap.get(dept_id) != null) {
                    staffListBeans.addAll(staffMap.get(dept_id));
                }
                OrganizationBean.DataBean.DeptVoBean deptVoBean = new OrganizationBean.DataBean.DeptVoBean();
                deptVoBean.setDeptId(dept_id);
                deptVoBean.setDeptName(dept_name);
                titles.add(deptVoBean);
                staffAdapter.notifyDataSetChanged();
                titlesAdp.notifyDataSetChanged();
            }
        });

        treesAdapter.setOnItemBtnClickListener(new TreesAdapter.OnItemBtnClickListener() {
            @Override
            public void onItembtnClick(int position, String dept_id, String dept_name) {
                // Picking a department sets only strDeptId; strStaffId keeps the empty value the
                // organization click gave it.
                strDeptId = dept_id;
                organization.setText(dept_name);
                dialog.dismiss();
            }
        });
        staffAdapter.setOnItemBtnClickListener(new StaffAdapter.OnItemBtnClickListener() {
            @Override
            public void onItembtnClick(int position, String dept_id, String dept_name) {
                // The id passed to this listener is stored as the staff id.
                strStaffId = dept_id;
                organization.setText(dept_name);
                dialog.dismiss();
            }
        });
    }

    private void setTitleAdapter() {
        titlesAdp = new TitlesAdp(R.layout.item_title, titles);
        // Crumbs are laid out in one horizontal row.
        titleRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titleRecycler.setAdapter(titlesAdp);
    }

    private void setStaffAdapter() {
        staffAdapter = new StaffAdapter(this, staffListBeans);
        staff_list.setLayoutManager(new LinearLayoutManager(this));
        staff_list.setAdapter(staffAdapter);
    }

    private void setOrganizationsAdapter() {
        treesAdapter = new TreesAdapter(this, deptVoBeanList, staffMap);
        expandableListView.setLayoutManager(new LinearLayoutManager(this));
        expandableListView.setAdapter(treesAdapter);
    }

    private void getListDeptTree() {
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.getInstance(this);
        // Reads the tree cached under the key "organization"; Gson returns null for a null string,
        // which leads to the toast.
        json = sharedPreferencesUtil.getSP("organization");
        OrganizationBean bean = new Gson().fromJson(json, OrganizationBean.class);
        if (bean != null && bean.getData() != null) {
            // data is replaced only on success, so an earlier tree stays in use when a later parse
            // fails.
            data = bean.getData();
            List<OrganizationBean.DataBean> beanList = data.getChildDeptTreeList();
            getFromListBean(beanList);
        } else {
            ToastUtil.showToast(this, "暂无组织架构");
        }

    }

    private void getFromListBean(List<OrganizationBean.DataBean> beanList) {
        // Depth-first walk. Each department goes into mDatas, childDatas and staffMap, and a
        // department with a non-null child list takes the next counter key before its children are
        // visited. For example, if the root has children A (children [C]) and B (no list), A is
        // "1", C is "2" if it has a child list, and B gets no key.
        for (OrganizationBean.DataBean datas : beanList) {
            mDatas.add(datas);
            // Duplicate department ids overwrite earlier entries in childDatas and staffMap.
            childDatas.put(datas.getDeptVo().getDeptId() + "", datas.getChildDeptTreeList());
            staffMap.put(datas.getDeptVo().getDeptId(), datas.getChildStaffList());
            if (datas.getChildDeptTreeList() != null) {
                List<OrganizationBean.DataBean> dataBeans = new ArrayList<>();
                // Only departments with a non-null child list get a deptMap key.
                organizations++;
                deptMap.put(String.valueOf(organizations), datas.getDeptVo());
                for (OrganizationBean.DataBean beanData : datas.getChildDeptTreeList()) {
                    dataBeans.add(beanData);
                }
                getFromListBean(dataBeans);
            }
        }

    }

    // Rethrows a checked throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast lets any
        // throwable, checked or not, leave the method.
        throw (T) thrown;
    }

}
