/*
 * Runs the home screen's requests and routes each answer to the matching view callback, on top of
 * the personal-center calls it inherits. Dictionary requests share getDict, where an int kind
 * decides both whether the loading view is shown and which callback receives the answer. getUpdate
 * keeps the last update answer whose code is "000000" in the update field. updateMethod reads that
 * field, so it does nothing until such an answer has arrived; its dialog then starts download,
 * which fetches the package and opens the installer.
 */
package com.kl.operations.ui.index.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.kl.operations.bean.DictTypeBean;
import com.kl.operations.bean.OrganizationBean;
import com.kl.operations.bean.UpdateBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.index.contract.MainContract;
import com.kl.operations.ui.index.model.MainModel;
import com.kl.operations.ui.personal_center.presenter.PersonalCenterPresenter;
import com.kl.operations.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The home screen's presenter: the personal center's calls, plus the dictionaries, the
 * organisation tree and the app update.
 */
public class MainPresenter extends PersonalCenterPresenter implements MainContract.Presenter {

    private final MainContract.Model model = new MainModel();
    private UpdateBean update;

    /**
     * mView is typed by the inherited presenter, so the home callbacks need this cast. The
     * attached view must implement MainContract.View, or the first answer throws
     * ClassCastException.
     */
    private MainContract.View view() {
        return (MainContract.View) mView;
    }

    /** A dictionary fetched with the loading view shown; the answer goes to the callback of its kind. */
    private void getDict(String ids, final int kind) {
        // With no view attached the request isn't sent at all, so no callback will come.
        if (!isViewAttached()) {
            return;
        }
        // Kind 0, used by getData, loads quietly. Every other kind shows the loading view and
        // hides it again on both the answer and the error path, so showLoading and hideLoading
        // stay paired.
        if (kind != 0) {
            mView.showLoading();
        }
        model.getDictData(ids)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<DictTypeBean>bindAutoDispose())
                .subscribe(new Consumer<DictTypeBean>() {
                    @Override
                    public void accept(DictTypeBean bean) throws Exception {
                        if (kind != 0) {
                            mView.hideLoading();
                        }
                        // For example, getDataLoadingPrice passes 15, which lands in
                        // onSuccessPrice; 0 and any unlisted kind fall to the plain onSuccess.
                        switch (kind) {
                            case 10:
                                view().onSuccessType(bean);
                                break;
                            case 14:
                                view().onSuccessName(bean);
                                break;
                            case 15:
                                view().onSuccessPrice(bean);
                                break;
                            case 17:
                                view().onSuccessDeviceType(bean);
                                break;
                            default:
                                view().onSuccess(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (kind != 0) {
                            mView.hideLoading();
                        }
                        // The error reaches the view whatever the kind, so quiet loads also report
                        // failures.
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadingType(String ids) {
        getDict(ids, 10);
    }

    @Override
    public void getDataLoadingName(String ids) {
        getDict(ids, 14);
    }

    @Override
    public void getDataLoadingPrice(String ids) {
        getDict(ids, 15);
    }

    @Override
    public void getDataLoadingDeviceType(String ids) {
        getDict(ids, 17);
    }

    @Override
    public void getData(String ids) {
        getDict(ids, 0);
    }

    @Override
    public void getUpdate(String type) {
        if (!isViewAttached()) {
            return;
        }
        model.getUpdate(type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<UpdateBean>bindAutoDispose())
                .subscribe(new Consumer<UpdateBean>() {
                    @Override
                    public void accept(UpdateBean bean) throws Exception {
                        // Answers with any other code are dropped without a callback and leave
                        // update as it was, so a later updateMethod still sees the previous answer
                        // or null.
                        if ("000000".equals(bean.getCode())) {
                            update = bean;
                            view().onSuccess(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getListDeptTree() {
        if (!isViewAttached()) {
            return;
        }
        model.getListDeptTree()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<OrganizationBean>bindAutoDispose())
                .subscribe(new Consumer<OrganizationBean>() {
                    @Override
                    public void accept(OrganizationBean bean) throws Exception {
                        view().onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void updateMethod(final Activity activity) {
        // This is null until getUpdate has stored an answer, so calling this earlier shows
        // nothing.
        if (update == null) {
            return;
        }
        final UpdateBean.DataBean data = update.getData();
        // The dialog is not cancelable, so it closes only through one of its buttons. The negative
        // button has no listener and simply closes it, leaving the update for a later call.
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(data.getUpdateLog())
                .setCancelable(false)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(activity, data.getApkFileUrl());
                    }
                })
                .show();
    }

    /** Downloads the new version's package, then hands it to the package installer. */
    private void download(final Activity activity, final String url) {
        // The file has a fixed name in the app's external cache directory, so each download
        // overwrites the last one.
        final File apk = new File(activity.getExternalCacheDir(), "update.apk");
        ToastUtil.showToast(activity, "正在下载新版本");
        // The Callable does the blocking read and write itself, so it runs on whichever thread
        // Flo_io_main subscribes on. The file reaches the installer step only after both streams
        // have closed.
        Flowable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                     InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    // A non-2xx status throws inside the try, which closes the streams and ends in
                    // the error consumer's toast instead of the installer.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    byte[] buffer = new byte[8192];
                    // Copies in 8192-byte chunks until read reports the end of the stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return apk;
            }
        }).compose(RxScheduler.<File>Flo_io_main())
                .as(mView.<File>bindAutoDispose())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // The authority, the package name plus ".fileprovider", must match a
                        // FileProvider declared for the app, or getUriForFile throws
                        // IllegalArgumentException and no installer opens.
                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setDataAndType(uri, "application/vnd.android.package-archive");
                        // The read grant lets the installer open the content URI, and the new-task
                        // flag starts it as its own task.
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(install);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure, whether from the request, the status check or the copy,
                        // ends here with only a toast.
                        ToastUtil.showToast(activity, "下载失败");
                    }
                });
    }
}
