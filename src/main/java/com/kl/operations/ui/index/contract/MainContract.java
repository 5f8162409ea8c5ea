package com.kl.operations.ui.index.contract;

import android.app.Activity;

import com.kl.operations.bean.DictTypeBean;
import com.kl.operations.bean.OrganizationBean;
import com.kl.operations.bean.UpdateBean;
import com.kl.operations.ui.personal_center.contract.PersonalCenterContract;

import io.reactivex.Flowable;

/**
 * The home screen: the personal-center calls (log out, pending counts, a scanned device) and,
 * on opening, the dictionaries, the organisation tree and the app update.
 */
public interface MainContract {

    interface Model {

        Flowable<DictTypeBean> getDictData(String ids);

        Flowable<UpdateBean> getUpdate(String type);

        Flowable<OrganizationBean> getListDeptTree();
    }

    interface View extends PersonalCenterContract.View {

        void onSuccessType(DictTypeBean bean);

        void onSuccessName(DictTypeBean bean);

        void onSuccessPrice(DictTypeBean bean);

        void onSuccessDeviceType(DictTypeBean bean);

        void onSuccess(DictTypeBean bean);

        void onSuccess(UpdateBean bean);

        void onSuccess(OrganizationBean bean);
    }

    interface Presenter extends PersonalCenterContract.Presenter {

        void getDataLoadingType(String ids);

        void getDataLoadingName(String ids);

        void getDataLoadingPrice(String ids);

        void getDataLoadingDeviceType(String ids);

        void getData(String ids);

        void getUpdate(String type);

        void getListDeptTree();

        /** Offers the newer version the update answer names, and hands its download to the installer. */
        void updateMethod(Activity activity);
    }
}
