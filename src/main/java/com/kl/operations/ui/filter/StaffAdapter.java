/*
 * RecyclerView adapter that lists staff members by name, reusing the department item layout with
 * its tv_next view hidden. A tap on a row's look button goes to the listener set through
 * setOnItemBtnClickListener, along with the row position, the staff id and the staff name.
 */
package com.kl.operations.ui.filter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kl.operations.R;
import com.kl.operations.bean.OrganizationBean;

import java.util.List;

public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder>
{
	/**
	 * Held by reference, not copied, so the caller's later edits show up once the adapter is
	 * notified.
	 */
	List<OrganizationBean.DataBean.ChildStaffListBean> staffMap;
	private Context context;
	OnItemBtnClickListener onItemBtnClickListener;

	public StaffAdapter(Context context, List<OrganizationBean.DataBean.ChildStaffListBean> staffMap)
	{
		this.context = context;
		this.staffMap = staffMap;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		// attachToRoot is false because the RecyclerView adds the row to itself.
		View view = LayoutInflater.from(context).inflate(R.layout.item_expandable_parent, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position)
	{
		holder.tv_department.setText(staffMap.get(position).getStaffName());
		// The shared layout's tv_next view is hidden on every staff row.
		holder.tv_next.setVisibility(View.GONE);
		holder.tv_look.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Reads the staff id and name from the current list at the position captured when
				// this row was bound.
				onItemBtnClickListener.onItembtnClick(position,staffMap.get(position).getStaffId(),staffMap.get(position).getStaffName());
			}
		});

	}

	@Override
	public int getItemCount()
	{
		// A null list counts as empty, so an adapter built with null shows no rows.
		return staffMap == null ? 0 : staffMap.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder
	{
		private TextView tv_department, tv_look, tv_next;

		public ViewHolder(View view)
		{
			super(view);
			tv_department = view.findViewById(R.id.tv_department);
			tv_look = view.findViewById(R.id.tv_look);
			tv_next = view.findViewById(R.id.tv_next);
		}
	}

	public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener){
		this.onItemBtnClickListener = onItemBtnClickListener;
	}
	/**
	 * Receives the tapped row's position together with that staff member's id and name.
	 */
	public interface OnItemBtnClickListener{
		void onItembtnClick(int position, String staffId,String staffName);
	}
}
