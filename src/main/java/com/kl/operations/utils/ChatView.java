/*
 * A small floating ball drawn in its own application-level window. The constructor inflates the
 * layout, adds itself to the WindowManager at a fixed spot and starts hidden, so callers must call
 * show to see it and destory to remove the window. A press records where inside the ball the
 * finger landed. Moves past a threshold switch to dragging, and the window follows the finger. On
 * release the ball snaps to the nearer side edge, or, if no drag happened, the tap is reported to
 * the listener.
 */
package com.kl.operations.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.kl.operations.R;

/**
 * 帮助界面 悬浮小球
 *
 */
public class ChatView extends RelativeLayout {
    private WindowManager wm;
    private WindowManager.LayoutParams wmParams;
    private OnItemClickListener onClickListener;

    private float mTouchStartX;     //首次点击的X轴位置
    private float mTouchStartY;     //首次点击的Y轴位置
    private boolean isScroll;       //判断是否滑动
    private int dpi;                //判断的距离精度
    private int screenWidth;        //屏幕宽
    private int screenHeight;       //屏幕高
    private float x;
    private float y;
    private static final int LEFT = 0;  //左边缘
    private static final int RIGHT = 1; //右边缘
    private static final int TOP = 3;  //上边缘
    private static final int BUTTOM = 4; //底边缘

    private float rawX;
    public ChatView(Activity activity) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.help_layout, this);
        wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        //获得dpi
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The threshold is always 30 dp, whatever densityDpi is. A third of it, 10 dp, is how far
        // a finger must travel before a press becomes a drag.
        dpi = dpi(dm.densityDpi);
        //获取当前屏幕大小
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = PixelFormat.RGBA_8888;
        // Top-left gravity makes x and y offsets from the screen's top-left corner, which the drag
        // and snap code rely on.
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The window is not focusable, so key input and the keyboard stay with the activity
        // beneath.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = DensityUtil.dp2px(30);
        wmParams.height = DensityUtil.dp2px(30);
        wmParams.x = DensityUtil.dp2px(10);//表示距离左，上2个边缘的坐标
        wmParams.y = DensityUtil.dp2px(80);

        wm.addView(this,wmParams);
        // The window is added before hide, so it exists but stays invisible until show is called.
        hide();
    }

    private int dpi(int densityDpi) {
        return DensityUtil.dp2px(30);
    }


    /**
     * 显示悬浮球
     */
    public void show() {
        // 如果已经显示按钮，则直接返回
        if (isShown()) {
            // isShown is true only when the ball is visible, attached and has all ancestors
            // visible, so an already visible ball is left alone.
            return;
        }
        setVisibility(VISIBLE);
    }




    /**
     * 隐藏悬浮球
     */
    public void hide() {
        setVisibility(GONE);
    }

    public void destory() {
        hide();
        // removeViewImmediate detaches the window at once. Only the constructor adds it, so this
        // instance cannot be shown again afterwards.
        wm.removeViewImmediate(this);
    }


    /**
     * 处理滑动事件
     */
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getRawX();
        y = event.getRawY();

         // rawX and y are stored on every event because the drag step reads them from these fields
         // rather than from the event.
         rawX = event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // getX and getY are relative to the ball, so they hold the grab offset that is
                // kept for the whole drag.
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isScroll) {
                    updateViewPosition();
                } else {
                    // Until dragging starts, a move must exceed dpi / 3 on either axis. Smaller
                    // jitters leave the ball still, and the gesture still counts as a tap on
                    // release.
                    if (Math.abs(event.getX() - mTouchStartX) > dpi / 3 || Math.abs(mTouchStartY - event.getY()) > dpi / 3) {
                        updateViewPosition();
                    } else {
                        break;
                    }
                }
                // Once set, later moves skip the threshold and follow the finger directly.
                isScroll = true;
                break;
            case MotionEvent.ACTION_UP:
                if (isScroll) {
                    autoView();
                } else {
                    // A tap with no listener set throws NullPointerException, so
                    // setOnItemClickListener must run before the ball can be tapped.
                    onClickListener.onClick();
                }
                isScroll = false;
                // isScroll is cleared so the next gesture must pass the threshold again before it
                // drags.
                mTouchStartX = mTouchStartY = 0;
                break;
        }
        // The event also goes to RelativeLayout, but true is returned regardless, so this view
        // keeps receiving the whole gesture.
        super.onTouchEvent(event);
        return true;
    }

    /**
     * 按钮自动吸附效果
     */
    private void autoView() {
        int[] location = new int[2];
        getLocationOnScreen(location);//确定按钮位置
        // Compares the left edge with screenWidth / 2 - getWidth() / 2, which asks whether the
        // ball's centre lies left of the screen centre. For example, a 1080 px screen and a 90 px
        // ball give a cut-off of 495.
        if (location[0] < screenWidth / 2 - getWidth() / 2) {//吸附左边缘
            updateViewPosition(LEFT);
        } else {//吸附右边缘
            updateViewPosition(RIGHT);
        }
    }


    /**
     * 更新停靠后的图标浮点信息
     *
     * @param position
     */
    private void updateViewPosition(int position) {
        switch (position) {
            case LEFT:
                wmParams.x = DensityUtil.dp2px(10);
                break;
            case RIGHT:
                // On the right side the ball's left edge sits 40 dp from the screen edge: the 30
                // dp ball plus a 10 dp margin, matching the left side.
                wmParams.x = screenWidth - DensityUtil.dp2px(40);
                break;
            case TOP:
                wmParams.y = DensityUtil.dp2px(60);
                break;
            case BUTTOM:
                wmParams.y = screenHeight - DensityUtil.dp2px(20);
                break;
        }
        wm.updateViewLayout(this, wmParams);
    }

    /**
     * 更新浮点位置信息
     */
    private void updateViewPosition() {
        // The window's left edge follows the finger minus the grab offset, so the point first
        // pressed stays under the finger.
        wmParams.x = (int) (rawX - mTouchStartX);
        Log.e("x",wmParams.x+"");
        // y also loses screenHeight / 25, e.g. 76 px on a screen 1920 px high.
        wmParams.y = (int) (y - mTouchStartY - screenHeight / 25);
        wm.updateViewLayout(this, wmParams);
    }

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnItemClickListener {
        void onClick();
    }

}
