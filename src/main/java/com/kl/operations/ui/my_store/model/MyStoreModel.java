/*
 * Supplies the network requests for the store screens. Each method gets the API from the
 * RetrofitClient singleton and returns that call's Flowable for the given arguments unchanged.
 * Nothing here subscribes, picks threads or handles errors; the caller does all of that.
 */
package com.kl.operations.ui.my_store.model;

import com.kl.operations.bean.MyStoreChildrenListBean;
import com.kl.operations.bean.MyStoreListBean;
import com.kl.operations.bean.MyStoreNumBerBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_store.contract.MyStoreContract;

import io.reactivex.Flowable;

public class MyStoreModel implements MyStoreContract.Model {
    @Override
    public Flowable<MyStoreListBean> getMyStoreListData(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor) {
        // Every filter travels as a string, page and limit included, exactly as the caller passes
        // it.
        return RetrofitClient.getInstance().getApi().getMyStoreListBean(sta, city, storeType, queryName, queryUserId, queryDeptId, fieldName, page, limit, isMyDoor);

    }

    @Override
    public Flowable<MyStoreNumBerBean> getMyStoreNumBerData(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String isMyDoor) {
        return RetrofitClient.getInstance().getApi().getMyStoreNumBerBean(sta, city, storeType, queryName, queryUserId, queryDeptId, isMyDoor);

    }

    @Override
    public Flowable<MyStoreChildrenListBean> getShowMoreData(String sid) {
        // The store id is passed through as is to request that store's child list.
        return RetrofitClient.getInstance().getApi().getMyStoreChildrenListBean(sid);
    }
}
