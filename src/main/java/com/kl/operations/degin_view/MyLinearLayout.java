package com.kl.operations.degin_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** 
 * A LinearLayout whose children after the first overlap the previous one
 * and report clicks on every child but the last to a listener.
 */  

public class MyLinearLayout extends LinearLayout {  
	/**
	 * Stored but never read inside this class.
	 */
	private Context mContext;

	/** 
	 * Interface definition for a callback to be invoked when a child is clicked 
	 */   
	public interface OnItemClickListener  
	{  
		/*** 
		 * A callback to be invoked when a child is clicked  
		 * @param index position of the clicked child 
		 */    
		void onItemClick(int index);  
	}  

	public MyLinearLayout(Context context, AttributeSet attrs)  
	{  
		super(context, attrs);  
		this.mContext = context;
	}  

	public MyLinearLayout(Context context)  
	{
		super(context);  
		this.mContext = context;
	}  

	/**
	 * Package-private so the click handler class can call it; it stays null until set, and a click
	 * on a reporting child before that throws.
	 */
	OnItemClickListener onItemClickListener;  

	public void setOnItemClickListener(OnItemClickListener onItemClickListener)  
	{  
		this.onItemClickListener = onItemClickListener;   
	}  

	@Override  
	protected void onLayout(boolean changed, int l, int t, int r, int b)  
	{  
		// Runs the normal layout first, then rewrites child params on every layout pass.
		super.onLayout(changed, l, t, r, b);
		int childCount = this.getChildCount();
		for (int i = 0; i < childCount; ++i)  
		{
			View v = this.getChildAt(i);
			if(i>0){
				// Each child after the first gets wrap-content width and full height with a -40
				// left margin, so it overlaps the one before it.
				LayoutParams lp=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
				lp.setMargins(-40, 0, 0, 0);
				v.setLayoutParams(lp);
			}

			// A fresh listener is attached on each layout, capturing the current child count and
			// this child's index.
			v.setOnClickListener(new ChildClickListener(this, childCount, i));
		}  
	}

	/**
	 * Removes every child whose index is greater than position, keeping indices 0 to position.
	 */
	public void removeView(int position){
		int childCount = this.getChildCount();
		int ii = 0;
		for (int i = 0; i < childCount; i++){
			if(i > position) {
				// Each removal shifts later children left, so subtracting the number already
				// removed keeps pointing at the next one to drop. For example, with 5 children and
				// position 1, index 2 is removed three times.
				removeView(this.getChildAt(i - ii));
				ii = ii + 1;
			}
		}
	}
}
