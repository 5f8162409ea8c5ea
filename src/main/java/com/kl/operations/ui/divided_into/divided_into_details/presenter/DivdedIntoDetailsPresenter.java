/*
 * Loads a business details record for a staff id and reports it to the attached view. getData
 * shows the loading indicator and fetches through the model, using the scheduler pair from
 * RxScheduler. It ties the subscription to the view's lifecycle through bindAutoDispose.
 */
package com.kl.operations.ui.divided_into.divided_into_details.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.BusinessDetailsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.divided_into.divided_into_details.contract.DivdedIntoDetailsContract;
import com.kl.operations.ui.divided_into.divided_into_details.model.DivdedIntoDetailsModel;

import io.reactivex.functions.Consumer;

public class DivdedIntoDetailsPresenter extends BasePresenter<DivdedIntoDetailsContract.View> implements DivdedIntoDetailsContract.Presenter
{
	private DivdedIntoDetailsContract.Model model = new DivdedIntoDetailsModel();
	@Override
	public void getData(String agstaffId)
	{
		// With no view attached there is nowhere to show the result, so no request is made.
		if (!isViewAttached())
		{
			return;
		}

		mView.showLoading();
		model.getData(agstaffId).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<BusinessDetailsBean>()
		{
			@Override
			public void accept(BusinessDetailsBean detailsBean) throws Exception
			{
				// Loading is hidden in both callbacks, so the indicator is dismissed whether the
				// request succeeds or fails.
				mView.hideLoading();
				mView.onSuccess(detailsBean);
			}
		}, new Consumer<Throwable>()
		{
			@Override
			public void accept(Throwable throwable) throws Exception
			{
				mView.hideLoading();
				mView.onError(throwable);
			}
		});
	}
}
