/*
 * Uses Butterknife to bind the views of a merchant details screen to fields of
 * DivdedIntoDetailsActivity, and sends clicks on six of those views to the activity's onClick
 * method. The constructor finds each view in the given root and stores it on the target. For each
 * clickable view it also keeps its own reference, so unbind can later remove the listeners. unbind
 * is called once when the views are no longer needed: it nulls the target's fields and detaches
 * the listeners, and a second call throws.
 */
package com.kl.operations.ui.divided_into.divided_into_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class DivdedIntoDetailsActivity_ViewBinding implements Unbinder
{
	/**
	 * Held until unbind and set to null there, which is how a repeated unbind is detected.
	 */
	private DivdedIntoDetailsActivity target;

	/**
	 * These six views get click listeners, and the binding keeps its own references to them so
	 * unbind can still reach them after the target's fields have been nulled.
	 */
	private View viewBack;
	private View viewImageMsg;
	private View viewImageIdCardPositive;
	private View viewImageIdCardAnti;
	private View viewImageBusinessBusiness;
	private View viewLayoutOperating;

	@UiThread
	public DivdedIntoDetailsActivity_ViewBinding(DivdedIntoDetailsActivity target)
	{
		// Searches from the activity window's decor view, so every id bound below must exist
		// somewhere in the activity's window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DivdedIntoDetailsActivity_ViewBinding(final DivdedIntoDetailsActivity target, View source)
	{
		this.target = target;

		View view;
		// findRequiredView throws IllegalStateException naming the field when the id is absent,
		// and the description string only feeds that message; castView then checks that the view
		// really is a RelativeLayout.
		view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
		target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
		viewBack = view;
		// The debouncing listener drops a second click that arrives before the first has been
		// dispatched, so a quick double tap calls onClick once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				// All six clickable views share the activity's single onClick, which has to tell
				// them apart by the view it is passed.
				target.onClick(p0);
			}
		});
		// Views without a listener are found and type-checked in one call and need no reference
		// kept here.
		target.tv_bd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tv_bd'", TextView.class);
		target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
		target.tv_merchant_id = Utils.findRequiredViewAsType(source, R.id.tv_merchant_id, "field 'tv_merchant_id'", TextView.class);
		target.tv_merchant_tel = Utils.findRequiredViewAsType(source, R.id.tv_merchant_tel, "field 'tv_merchant_tel'", TextView.class);
		target.tv_main_name = Utils.findRequiredViewAsType(source, R.id.tv_main_name, "field 'tv_main_name'", TextView.class);
		target.tv_main_type = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'tv_main_type'", TextView.class);
		target.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
		view = Utils.findRequiredView(source, R.id.image_msg, "field 'image_msg' and method 'onClick'");
		target.image_msg = Utils.castView(view, R.id.image_msg, "field 'image_msg'", ImageView.class);
		viewImageMsg = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.image_id_card_positive, "field 'image_id_card_positive' and method 'onClick'");
		target.image_id_card_positive = Utils.castView(view, R.id.image_id_card_positive, "field 'image_id_card_positive'", ImageView.class);
		viewImageIdCardPositive = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.image_id_card_anti, "field 'image_id_card_anti' and method 'onClick'");
		target.image_id_card_anti = Utils.castView(view, R.id.image_id_card_anti, "field 'image_id_card_anti'", ImageView.class);
		viewImageIdCardAnti = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.image_business_business, "field 'image_business_business' and method 'onClick'");
		target.image_business_business = Utils.castView(view, R.id.image_business_business, "field 'image_business_business'", ImageView.class);
		viewImageBusinessBusiness = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layout_operating' and method 'onClick'");
		target.layout_operating = Utils.castView(view, R.id.layout_operating, "field 'layout_operating'", RelativeLayout.class);
		viewLayoutOperating = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		// OtherView is the app's own state layout view; if it is absent, binding fails the same
		// way as for any other required field.
		target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
		target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
		target.tvzheng = Utils.findRequiredViewAsType(source, R.id.tvzheng, "field 'tvzheng'", TextView.class);
		target.tvfan = Utils.findRequiredViewAsType(source, R.id.tvfan, "field 'tvfan'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		DivdedIntoDetailsActivity target = this.target;
		// A second unbind throws instead of quietly doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first so the binding stops holding the activity before its fields are reset.
		this.target = null;

		target.back = null;
		target.tv_bd = null;
		target.tv_merchant_name = null;
		target.tv_merchant_id = null;
		target.tv_merchant_tel = null;
		target.tv_main_name = null;
		target.tv_main_type = null;
		target.tv_proportion = null;
		target.image_msg = null;
		target.image_id_card_positive = null;
		target.image_id_card_anti = null;
		target.image_business_business = null;
		target.layout_operating = null;
		target.otherview = null;
		target.tvExplain = null;
		target.tvzheng = null;
		target.tvfan = null;

		// Listeners are removed through the saved references because the target's fields were
		// already set to null above.
		viewBack.setOnClickListener(null);
		viewBack = null;
		viewImageMsg.setOnClickListener(null);
		viewImageMsg = null;
		viewImageIdCardPositive.setOnClickListener(null);
		viewImageIdCardPositive = null;
		viewImageIdCardAnti.setOnClickListener(null);
		viewImageIdCardAnti = null;
		viewImageBusinessBusiness.setOnClickListener(null);
		viewImageBusinessBusiness = null;
		viewLayoutOperating.setOnClickListener(null);
		viewLayoutOperating = null;
	}
}
