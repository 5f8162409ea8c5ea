/*
 * Turns store list, store count and store child-list requests into view callbacks. Each public
 * method checks that a view is attached, takes a Flowable from the model, composes it with
 * RxScheduler.Flo_io_main() and binds it through the view's bindAutoDispose. It then subscribes
 * with one consumer for the result and one for the error. The three list methods use the same
 * model call; they differ only in which success callback gets the bean and whether the loading
 * indicator is toggled. Apart from the model, no state is kept between calls.
 */
package com.kl.operations.ui.my_store.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.MyStoreChildrenListBean;
import com.kl.operations.bean.MyStoreListBean;
import com.kl.operations.bean.MyStoreNumBerBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_store.contract.MyStoreContract;
import com.kl.operations.ui.my_store.model.MyStoreModel;

import io.reactivex.functions.Consumer;

public class MyStorePresenter extends BasePresenter<MyStoreContract.View> implements MyStoreContract.Presenter {
    /**
     * Set once in the constructor to a MyStoreModel; every request in this class goes through it.
     */
    private MyStoreContract.Model model;

    public MyStorePresenter() {
        this.model = new MyStoreModel();
    }

    @Override
    public void getMyStoreListData(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor) {
        // With no attached view there is nowhere to deliver a result, so the method returns before
        // any request is built; the other methods follow the same rule.
        if (!isViewAttached()) {
            return;
        }
        // Only this plain load shows the loading indicator, and both consumers hide it again, so
        // it is cleared on success and failure alike.
        mView.showLoading();
        model.getMyStoreListData(sta, city, storeType, queryName, queryUserId, queryDeptId, fieldName, page, limit, isMyDoor)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<MyStoreListBean>bindAutoDispose())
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

    @Override
    public void getMyStoreListDataFresh(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor) {
        if (!isViewAttached()) {
            return;
        }
        // Refresh variant: it sends the same request as getMyStoreListData but shows no loading
        // indicator and hands the bean to onSuccessFresh instead of onSuccess.
        model.getMyStoreListData(sta, city, storeType, queryName, queryUserId, queryDeptId, fieldName, page, limit, isMyDoor)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<MyStoreListBean>bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getMyStoreListDataLoadMore(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String fieldName, String page, String limit, String isMyDoor) {
        if (!isViewAttached()) {
            return;
        }
        // Load-more variant: the caller supplies the next page number. The result goes to
        // onSuccessLoadMore, but a failure goes to the shared onError, so the view has to know
        // from its own state that the failure came from a paging request.
        model.getMyStoreListData(sta, city, storeType, queryName, queryUserId, queryDeptId, fieldName, page, limit, isMyDoor)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<MyStoreListBean>bindAutoDispose())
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

    @Override
    public void getMyStoreNumBerData(String sta, String city, String storeType, String queryName, String queryUserId, String queryDeptId, String isMyDoor) {
        if (!isViewAttached()) {
            return;
        }
        // The count request takes the same filters without fieldName, page and limit, and its
        // result reaches the view through the onSuccess overload for MyStoreNumBerBean.
        model.getMyStoreNumBerData(sta, city, storeType, queryName, queryUserId, queryDeptId, isMyDoor)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<MyStoreNumBerBean>bindAutoDispose())
                .subscribe(new Consumer<MyStoreNumBerBean>() {
                    @Override
                    public void accept(MyStoreNumBerBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getShowMoreData(String sid) {
        if (!isViewAttached()) {
            return;
        }
        // Requests one store's child list with no loading indicator; the result goes to the
        // onSuccess overload for MyStoreChildrenListBean.
        model.getShowMoreData(sid)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<MyStoreChildrenListBean>bindAutoDispose())
                .subscribe(new Consumer<MyStoreChildrenListBean>() {
                    @Override
                    public void accept(MyStoreChildrenListBean bean) throws Exception {

                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        mView.onError(throwable);
                    }
                });
    }
}
