/*
 * Declares the three roles of the my-stores screen: a model that returns each request as a
 * Flowable, a presenter with one void method per request, and a view that receives results. The
 * list is read three ways (plain, refresh, load more) with the same filter and page arguments,
 * plus a count request with the same filters minus field name and paging, and a device lookup by
 * store id.
 */
package com.kl.operations.ui.my_store.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.MyStoreChildrenListBean;
import com.kl.operations.bean.MyStoreListBean;
import com.kl.operations.bean.MyStoreNumBerBean;

import io.reactivex.Flowable;

public interface MyStoreContract {

    interface Model {

        Flowable<MyStoreListBean> getMyStoreListData(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor);
        Flowable<MyStoreNumBerBean> getMyStoreNumBerData(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String isMyDoor);
        Flowable<MyStoreChildrenListBean> getShowMoreData(String sid);
    }

    interface View extends BaseView {

        /**
         * The three onSuccess overloads are told apart only by bean type: store list, counts and
         * child list.
         */
        void onSuccess(MyStoreListBean bean);
        /**
         * Refresh and load-more results come in the same bean as the plain list, so they get their
         * own callbacks to stay distinct.
         */
        void onSuccessFresh(MyStoreListBean bean);
        void onSuccessLoadMore(MyStoreListBean bean);
        void onSuccess(MyStoreNumBerBean bean);
        void onSuccess(MyStoreChildrenListBean bean);
    }

    interface Presenter {

        void getMyStoreListData(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor);
        void getMyStoreListDataFresh(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor);
        void getMyStoreListDataLoadMore(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor);
        void getMyStoreNumBerData(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String isMyDoor);
        void getShowMoreData(String sid);
    }
}
