/*
 * Fetches business details for a staff id from the shared Retrofit API.
 */
package com.kl.operations.ui.divided_into.divided_into_details.model;

import com.kl.operations.bean.BusinessDetailsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.divided_into.divided_into_details.contract.DivdedIntoDetailsContract;

import io.reactivex.Flowable;

public class DivdedIntoDetailsModel implements DivdedIntoDetailsContract.Model
{
	@Override
	public Flowable<BusinessDetailsBean>getData(String agstaffId)
	{
		// Retrofit's Flowable is deferred, so no request goes out until the presenter subscribes
		// to it.
		return RetrofitClient.getInstance().getApi().getBusinessDetailsData(agstaffId);
	}
}
