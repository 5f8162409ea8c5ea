/*
 * Declares the search screen's view and presenter, which match the my-stores contract except for
 * the count request and its callback. The search screen has no model interface of its own.
 */
package com.kl.operations.ui.my_store_serach.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.MyStoreChildrenListBean;
import com.kl.operations.bean.MyStoreListBean;

/**
 * Searching my stores: the matching stores page by page and a store's devices, read as my stores reads them.
 */
public interface MyStoreSearchContract {

    interface View extends BaseView {

        /**
         * Overloaded by bean type; this one takes the store list from a plain read.
         */
        void onSuccess(MyStoreListBean bean);
        /**
         * Gets the list bean from a refresh, kept apart from plain and load-more results so the
         * view can handle each one differently.
         */
        void onSuccessFresh(MyStoreListBean bean);
        void onSuccessLoadMore(MyStoreListBean bean);
        /**
         * Takes a store's child list, fetched by store id through getShowMoreData.
         */
        void onSuccess(MyStoreChildrenListBean bean);
    }

    interface Presenter {

        void getMyStoreListData(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor);
        void getMyStoreListDataFresh(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor);
        void getMyStoreListDataLoadMore(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor);
        void getShowMoreData(String sid);
    }
}
