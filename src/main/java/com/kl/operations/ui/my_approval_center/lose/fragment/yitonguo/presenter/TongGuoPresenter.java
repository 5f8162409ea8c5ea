/*
 * Requests pages from TongGuoModel and forwards each result to the attached view. All three
 * request methods build the same chain: return early when no view is attached, run the model's
 * Flowable through RxScheduler.Flo_io_main, tie it to the view with bindAutoDispose, then
 * subscribe. Only getData shows and hides the loading indicator. The refresh and load-more paths
 * each report success through their own callback, and all three send failures to onError.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.yitonguo.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AuditDeviceLoseBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.lose.fragment.yitonguo.contract.TongGuoContract;
import com.kl.operations.ui.my_approval_center.lose.fragment.yitonguo.model.TongGuoModel;

import io.reactivex.functions.Consumer;

public class TongGuoPresenter extends BasePresenter<TongGuoContract.View> implements TongGuoContract.Presenter {

    /**
     * Created once in the constructor and reused by every request for the presenter's whole life.
     */
    private TongGuoContract.Model model;

    public TongGuoPresenter() {
        this.model = new TongGuoModel();
    }

    @Override
    public void getData(String page, String pageSize, String auctionUserPhone) {
        // Returning early when no view is attached keeps the chain below from touching mView,
        // which it needs for the loading indicator and for bindAutoDispose.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getData(page, pageSize, auctionUserPhone)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceLoseBean>() {
                    @Override
                    public void accept(AuditDeviceLoseBean bean) throws Exception {
                        // Hiding the indicator before passing on the result means the view never
                        // gets a result while loading is still shown; the error branch keeps the
                        // same order.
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
    public void getDataFresh(String page, String pageSize, String auctionUserPhone) {
        if (!isViewAttached()) return;
        model.getData(page, pageSize, auctionUserPhone)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceLoseBean>() {
                    @Override
                    public void accept(AuditDeviceLoseBean bean) throws Exception {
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
    public void getDataLoadMore(String page, String pageSize, String auctionUserPhone) {
        if (!isViewAttached()) return;
        model.getData(page, pageSize, auctionUserPhone)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceLoseBean>() {
                    @Override
                    public void accept(AuditDeviceLoseBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
