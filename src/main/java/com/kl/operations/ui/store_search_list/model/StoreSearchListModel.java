/*
 * Fetches store search results by passing the four filters unchanged to getSearchListData on the
 * shared RetrofitClient API. It returns that Flowable for the presenter to subscribe to.
 */
package com.kl.operations.ui.store_search_list.model;

import com.kl.operations.bean.StoreSeachListBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.store_search_list.contract.StoreSearchListContract;

import io.reactivex.Flowable;

public class StoreSearchListModel implements StoreSearchListContract.Model {
    @Override
    public Flowable<StoreSeachListBean> getData(String operationType, String keywordType, String keyword, String storeSignStatus) {
        return RetrofitClient.getInstance().getApi().getSearchListData(operationType,keywordType,keyword,storeSignStatus);
    }
}
