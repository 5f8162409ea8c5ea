/*
 * Loads offline-device pages for an attached View through OfflineModel, with three variants that
 * share one pipeline. Each passes the model's Flowable through RxScheduler.Flo_io_main() and binds
 * it with the View's bindAutoDispose. It then hands the page or the error to the View. The
 * variants differ in which success callback receives the page, and getData alone shows and hides
 * the loading view.
 */
package com.kl.operations.ui.offline.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OfflineDeviceBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.offline.contract.OfflineContract;
import com.kl.operations.ui.offline.model.OfflineModel;

import io.reactivex.functions.Consumer;

public class OfflinePresenter extends BasePresenter<OfflineContract.View> implements OfflineContract.Presenter {

    /**
     * Set once in the constructor, so each presenter owns its own OfflineModel.
     */
    private OfflineContract.Model model;

    public OfflinePresenter() {
        this.model = new OfflineModel();
    }

    @Override
    public void getData(String userId,String pageType,String equipment_type,String token,String pageSize,
                        String pageNum,String orgId) {
        // With no View attached nothing is requested, so no callback can reach a missing mView.
        if (!isViewAttached()){
            return;
        }
        // The success path below hides the loading view, while the error path calls only onError
        // and leaves any change of view to it.
        mView.showLoading();
        model.getData(userId, pageType, equipment_type, token, pageSize, pageNum,orgId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OfflineDeviceBean>() {
                    @Override
                    public void accept(OfflineDeviceBean offlineDeviceBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(offlineDeviceBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

	@Override
	public void getDataFresh(String userId, String pageType, String equipment_type, String token, String pageSize, String pageNum,String orgId) {
		if (!isViewAttached()){
			return;
		}
		// Unlike getData, no loading view is shown or hidden here; the page goes only to
		// onSuccessFresh.
		model.getData(userId, pageType, equipment_type, token, pageSize, pageNum,orgId)
				.compose(RxScheduler.Flo_io_main())
				.as(mView.bindAutoDispose())
				.subscribe(new Consumer<OfflineDeviceBean>() {
					@Override
					public void accept(OfflineDeviceBean offlineDeviceBean) throws Exception {
						mView.onSuccessFresh(offlineDeviceBean);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						mView.onError(throwable);
					}
				});
	}

	@Override
	public void getDataLoadMore(String userId, String pageType, String equipment_type, String token, String pageSize, String pageNum, String orgId) {
		if (!isViewAttached()){
			return;
		}
		// Same pipeline as getDataFresh: pageNum picks the page, success goes to
		// onSuccessLoadMore, and errors reach the same onError as the other two variants.
		model.getData(userId, pageType, equipment_type, token, pageSize, pageNum,orgId)
				.compose(RxScheduler.Flo_io_main())
				.as(mView.bindAutoDispose())
				.subscribe(new Consumer<OfflineDeviceBean>() {
					@Override
					public void accept(OfflineDeviceBean offlineDeviceBean) throws Exception {
						mView.onSuccessLoadMore(offlineDeviceBean);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						mView.onError(throwable);
					}
				});
	}
}
