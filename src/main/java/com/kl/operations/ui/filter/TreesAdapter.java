/*
 * Shows one row per department from the supplied list and writes each department name into an
 * inflated parent row. Taps on the whole row and on the look view go to two separate
 * click-listener objects. Each is built at bind time with the adapter, the holder and the
 * position. The item and button callbacks are registered later through the two setters. The staff
 * map, keyed by string, is held alongside the department list.
 */
package com.kl.operations.ui.filter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kl.operations.R;
import com.kl.operations.bean.OrganizationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TreesAdapter extends RecyclerView.Adapter<TreesAdapter.ViewHolder> {
    private Context context;
    List<OrganizationBean.DataBean.DeptVoBean> deptVoBeanList = new ArrayList<>();
    private HashMap<String, List<OrganizationBean.DataBean.ChildStaffListBean>> staffMap;
    OnItemClickListener onItemClickListener;
    OnItemBtnClickListener onItemBtnClickListener;
    String id="";
    String name="";


    /**
     * Keeps the caller's list and map references rather than copies, so later changes by the
     * caller show up once the adapter is notified. A null list yields zero rows.
     */
    public TreesAdapter(Context context, List<OrganizationBean.DataBean.DeptVoBean> groups, HashMap<String, List<OrganizationBean.DataBean.ChildStaffListBean>> staffMap) {
        this.context = context;
        this.deptVoBeanList =groups;
        this.staffMap=staffMap;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but with attachToRoot false, so the row gets the parent's
        // layout params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_expandable_parent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder, final int position) {
        holder.tv_department.setText(deptVoBeanList.get(position).getDeptName());
        // Both listeners are created again on every bind, and each keeps the position as it was at
        // bind time.
        holder.itemView.setOnClickListener(new TreeRowClickListener(this, holder, position));
        holder.tv_look.setOnClickListener(new TreeLookClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return deptVoBeanList == null ? 0:deptVoBeanList.size();
    }

    /**
     * Looks up the three text views once per inflated row, so rebinding only resets the text and
     * the listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_department;
        private TextView tv_look;
        private TextView tv_next;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_department = itemView.findViewById(R.id.tv_department);
            tv_look = itemView.findViewById(R.id.tv_look);
            tv_next = itemView.findViewById(R.id.tv_next);
        }


    }


    public interface OnItemClickListener {
        public void onItemClick(int position,String id ,String name);
    }
    public interface OnItemBtnClickListener {
        public void onItembtnClick(int position,String id ,String name);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

}
