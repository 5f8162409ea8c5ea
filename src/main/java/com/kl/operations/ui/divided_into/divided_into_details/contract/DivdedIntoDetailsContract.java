/*
 * Defines the model, view and presenter roles for the business details screen: the presenter asks
 * the model for the details of a staff id and passes the result or the error to the view.
 */
package com.kl.operations.ui.divided_into.divided_into_details.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.BusinessDetailsBean;

import io.reactivex.Flowable;

public interface DivdedIntoDetailsContract
{
	interface Model
	{
		Flowable<BusinessDetailsBean>getData(String agstaffId);
	}

	interface View extends BaseView
	{
		@Override
		void showLoading();

		@Override
		void hideLoading();

		@Override
		void onError(Throwable throwable);

		/**
		 * Receives the loaded details after hideLoading has been called.
		 */
		void onSuccess(BusinessDetailsBean detailsBean);
	}

	interface Presenter
	{
		void getData(String agstaffId);
	}
}
