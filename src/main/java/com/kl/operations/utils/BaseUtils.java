/*
 * Stateless static helpers for screens. They cover text cutting and formatting, yuan/fen money
 * strings, app version and notification-permission queries, keyboard and focus control, and
 * writing a compressed JPEG of a bitmap to external storage. No method keeps fields or needs
 * another to have run first.
 */
package com.kl.operations.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class BaseUtils {

    /**
     * @Description: 获取一段字符串中间用任意指定的字母隔开，从而得到数组
     * @param: str:相关字符串   tabnum：一段字符串中间用任意指定的字母隔开
     * @return: 用String[]类型
     */
    public static String[] spliteUtils(String str,String tabnum){
        // tabnum is a regular expression, so separators such as "." or "|" must be escaped.
        // Trailing empty pieces are dropped, e.g. "a,b,," split on "," gives [a, b].
        String[] strs = str.split(tabnum);
        return strs;
    }

    /**
     * @Description: 截取字符串中指定字符之后的部分
     * @param: str:相关字符串   tabnum：一段字符串中间用任意指定的字母隔开
     */
    public static String subBehindString(String str,String tabnum){
        // indexOf finds the first match. When tabnum is absent it returns -1, so the whole string
        // comes back. Only one character past the match start is skipped, e.g. "ab::cd" with "::"
        // gives ":cd".
        int integer = str.indexOf(tabnum);
        String substring = str.substring(integer+1,str.length());
        return  substring;
    }

    /**
     * @Description: 截取字符串中指定字符之前的部分
     * @param: str:相关字符串   tabnum：一段字符串中间用任意指定的字母隔开
     */
    public static String subFrontString(String str,String tabnum){
        // Cuts before the first match, e.g. "ab-cd" with "-" gives "ab". If tabnum is absent the
        // index is -1 and substring throws StringIndexOutOfBoundsException.
        int integer = str.indexOf(tabnum);
        String substring = str.substring(0,integer);
        return  substring;
    }

    /**
     * @Description: 截取字符串末尾指定个数的字符
     * @param: str:相关字符串   len：截取的字符个数
     */
    public static String subsubBehindNumString(String str,int len){
        int slen = str.length();
        // Keeps the last len characters, e.g. "123456" with 4 gives "3456". A len larger than the
        // string makes the start negative, and substring throws.
        String substring = str.substring(slen-len);
        return  substring;
    }

    public static String getLocationName(Context mActivity) {
        String pkName = mActivity.getPackageName();
        try {
            // Reads versionName of the app's own package; if the lookup throws
            // NameNotFoundException, an empty string is returned instead.
            String versionName = mActivity.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
    public static int getLocationCode(Context mActivity) {
        // Stays 0 if the package lookup fails, so a result of 0 means the code could not be read.
        int versionCode = 0;
        try {
            versionCode = mActivity.getPackageManager().getPackageInfo(
                    mActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    /**
     * @Description: 隐藏键盘
     * @param: Activity:当前活动界面
     */
    public static void hideInput(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet; then there is nothing to
        // hide and the call is skipped.
        View v = mActivity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * 显示输入法
     */
    public static void showInput(final EditText editText) {
        // Each call makes a new Timer, and with it a new background thread. The keyboard request
        // runs on that thread after 998 ms rather than immediately.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }

        }, 998);
    }

    /**
     * @Description: 获取焦点
     */
    public static void getFource(EditText et) {
        // Both focusable flags are set before requestFocus, because a view that is not focusable
        // in touch mode refuses focus on a touch screen.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
    }

    public static String formatDouble4(double d) {
        // The pattern forces two decimals and drops a zero integer part, e.g. 3.14159 gives "3.14"
        // and 0.5 gives ".50". Rounding is DecimalFormat's default, half-even.
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(d);
    }

    /**
     * app是否打开通知权限
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnable(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        Boolean check = true;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            // checkOpNoThrow and the OP_POST_NOTIFICATION constant are reached by reflection. The
            // check is true only when the returned mode equals MODE_ALLOWED.
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the object passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            check = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            return check;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflection failure ends up here and reports notifications as enabled.
        return true;
    }

    /**
     * 替换字符串中指定的字符  StringName表示要替换的字符串，oldChar表示原来的字符串，newChar表示新的字符串
     */
    public static String replaceString(String StringName, String oldChar, String newChar) {
        // Replaces every literal occurrence without treating oldChar as a regex, e.g. "a.b.c" with
        // "." to "-" gives "a-b-c".
        return StringName.replace(oldChar, newChar);
    }

    public static String toYuan(String amt){
        if (TextUtils.isEmpty(amt)){
            return "";
        }
        // The amount is read as fen and divided by 100 into yuan with exactly two decimals, e.g.
        // "12345" gives "123.45" and "5" gives "0.05". Text that is not a number throws
        // NumberFormatException.
        Double ayy = Double.parseDouble(amt);
        ayy = ayy/100.0;
        DecimalFormat df   = new DecimalFormat("0.00");
        return df.format(ayy);
    }

    public static String toFen(String amt){
        if (TextUtils.isEmpty(amt)){
            return "";
        }
        // Yuan text is multiplied by 100 and printed with at most one decimal and no trailing
        // zero, e.g. "1.5" gives "150". Empty or null input returns an empty string before any
        // parsing.
        double ayy = Double.parseDouble(amt);
        ayy = ayy*100.0;
        DecimalFormat df   = new DecimalFormat("#.#");
        return "" + df.format(ayy);
    }

    public static String compressImage(Bitmap image,int images) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A first pass at quality 100 gives the starting size that is tested against the 300 KB
        // limit.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        Logger.d("压缩前---" + baos.size() / 1024 + "KB");
        int options = 90;
        // Sizes are whole kilobytes by integer division, so anything under 308,224 bytes (301 KB)
        // ends the loop. Each retry recompresses the original bitmap, not the previous output, at
        // quality 90, then 80, and so on.
        while (baos.size() / 1024 > 300) {  //循环判断如果压缩后图片是否大于300kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            Logger.d("options----" + options);
        }
        Logger.d("压缩后---" + baos.size() / 1024 + "KB");
        String photoPath = "";
        try {
            String state = Environment.getExternalStorageState();
            // Falls back to the fixed /mnt/sdcard path when external storage is not mounted.
            String defaultPath = state.equalsIgnoreCase(Environment.MEDIA_MOUNTED) ?
                    Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
            File file = new File(defaultPath + "/compress");
            if (!file.exists()) {
                file.mkdirs();
            }
            // The name comes from the current time in milliseconds; an existing file with that
            // name is reused and overwritten.
            File newFile = new File(file, System.currentTimeMillis() + ".png");
            photoPath = newFile.getPath();
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newFile));
            baos.writeTo(bos);
            bos.flush();
            bos.close();
            return photoPath;
        } catch (Exception ee) {
            Logger.d("Exception" + ee.getMessage());
            // Any I/O failure is logged and turns into an empty path, so callers must check for ""
            // before using the result.
            return "";
        }
    }

    public static void mCall(TextView textView, final Context context) {
        // The number is read and trimmed once, at call time, so later changes to the text never
        // reach the listener.
        final String strPhone = textView.getText().toString().trim();
        textView.setTextColor(Color.parseColor("#D81B60"));
        textView.setOnClickListener(new DialClickListener(strPhone, context));
    }



    /**
     * 复制功能
     */
    public static void copyMothod(Context context,String text){
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries the label "deviceId" whatever text is copied, and every copy shows the
        // confirmation toast.
        ClipData mClipData = ClipData.newPlainText("deviceId", text);
        mClipboardManager.setPrimaryClip(mClipData);
        ToastUtil.showToast(context,"已复制到剪贴板");
    }

    /**
     * 正则表达式=验证是否是手机号
     */
    public static boolean isMobileNO(String mobiles) {
        if(TextUtils.isEmpty(mobiles)){
            return false;
        }
        // Matches the whole string: a three-character prefix from the listed 13x, 14x, 15x, 17x
        // and 18x groups, followed by exactly eight digits. That is eleven characters in all, e.g.
        // "13800000000" passes while "12800000000" fails.
        String regex= "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
        return mobiles.matches(regex);
    }
}
