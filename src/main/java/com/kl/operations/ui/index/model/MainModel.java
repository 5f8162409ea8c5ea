/*
 * Makes three server calls for the home screen: dictionary data for a set of ids, the update
 * answer for a type, and the organisation tree. Each is returned as a Flowable that does nothing
 * until the presenter subscribes, so the presenter chooses its threads and lifetime.
 */
package com.kl.operations.ui.index.model;

import com.kl.operations.bean.DictTypeBean;
import com.kl.operations.bean.OrganizationBean;
import com.kl.operations.bean.UpdateBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.index.contract.MainContract;

import io.reactivex.Flowable;

public class MainModel implements MainContract.Model {

    @Override
    public Flowable<DictTypeBean> getDictData(String ids) {
        return RetrofitClient.getInstance().getApi().getDictData(ids);
    }

    @Override
    public Flowable<UpdateBean> getUpdate(String type) {
        return RetrofitClient.getInstance().getApi().getUpdate(type);
    }

    @Override
    public Flowable<OrganizationBean> getListDeptTree() {
        return RetrofitClient.getInstance().getApi().getListDeptTree();
    }
}
