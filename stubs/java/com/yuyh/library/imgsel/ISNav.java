/*
 * Stand-in for ImgSel (com.yuyh.library.imgsel), which no registry here serves: opens the picture
 * chooser, which answers RESULT_OK with the chosen paths as the string list "result".
 */
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void toListActivity(Activity activity, ISListConfig config, int requestCode) {
        Intent intent = new Intent(activity, ISListActivity.class);
        intent.putExtra(ISListActivity.CONFIG, config);
        activity.startActivityForResult(intent, requestCode);
    }
}
