/*
 * Turns the search screen's calls into requests on the my-stores model and sends each result or
 * error back to the view. Every method first checks that a view is attached. It then composes the
 * Flowable with RxScheduler.Flo_io_main, binds it through the view's bindAutoDispose and
 * subscribes with one success consumer and one error consumer. Only the plain list read and the
 * device lookup show and hide the loading dialog. Refresh and load more pass their results
 * straight to their own callbacks.
 */
package com.kl.operations.ui.my_store_serach.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.MyStoreChildrenListBean;
import com.kl.operations.bean.MyStoreListBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_store_serach.contract.MyStoreSearchContract;
import com.kl.operations.ui.my_store.contract.MyStoreContract;
import com.kl.operations.ui.my_store.model.MyStoreModel;

import io.reactivex.functions.Consumer;

public class MyStoreSearchPresenter extends BasePresenter<MyStoreSearchContract.View> implements MyStoreSearchContract.Presenter {

    /**
     * Reuses MyStoreModel from the my-stores screen, so searching reads stores through the same
     * requests as the my-stores list.
     */
    private MyStoreContract.Model model = new MyStoreModel();

    @Override
    public void getMyStoreListData(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor) {
        // With no view attached the method returns before any request is made, so nothing is
        // fetched for a view that is gone.
        if (!isViewAttached()) {
            return;
        }
        // The loading dialog opened here is closed on both paths below, so it stays open only
        // while the request is pending.
        mView.showLoading();
        // All ten filter and paging strings are passed to the model unchanged and in order;
        // checking or converting them is left to the caller.
        model.getMyStoreListData(sta, city, storeType, queryName, queryUserId, queryDeptId, fieldName, page, limit, isMyDoor)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * Sends the same request as getMyStoreListData but shows no loading dialog, and the result
     * goes to onSuccessFresh.
     */
    @Override
    public void getMyStoreListDataFresh(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor) {
        if (!isViewAttached()) {
            return;
        }
        model.getMyStoreListData(sta, city, storeType, queryName, queryUserId, queryDeptId, fieldName, page, limit, isMyDoor)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from a refresh go to the same onError as every other request, so
                        // the view cannot tell from the callback which request failed.
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * Same request again; the caller's page argument picks the next page, and the result goes to
     * onSuccessLoadMore to be appended rather than replace the list.
     */
    @Override
    public void getMyStoreListDataLoadMore(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor) {
        if (!isViewAttached()) {
            return;
        }
        model.getMyStoreListData(sta, city, storeType, queryName, queryUserId, queryDeptId, fieldName, page, limit, isMyDoor)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * Looks up a store's children by sid and shows the loading dialog while it waits, like the
     * plain list read.
     */
    @Override
    public void getShowMoreData(String sid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getShowMoreData(sid)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreChildrenListBean>() {
                    @Override
                    public void accept(MyStoreChildrenListBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
