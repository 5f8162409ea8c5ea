/*
 * The start runner's phone, a stand-in for the device that hosts the app: under Robolectric it
 * launches activities, keeps the task's stack as a phone does (a started activity goes on top,
 * a finished one hands its result to the one below, CLEAR_TASK/NEW_TASK and CLEAR_TOP clear),
 * grants the permissions the app asks for, and plays the user's part: click, type, tap a list
 * row, tab or label, drag a seek bar, back, hold a code in front of the camera, look at the
 * screen, take a screenshot. A disabled control ignores a tap; of a pager's pages only the one
 * in view is seen; the app's other windows (a floating button) are seen after a dialog.
 * After every command it runs the main looper until every request the app has handed on is
 * answered and its answer handled, however long that takes.
 */
package com.kl.operations.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.kl.device.ScannerView;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

public class Phone {

    /** One activity of the task, and who started it for which result. */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Entry requester;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Entry requester, int requestCode) {
            this.controller = controller;
            this.requester = requester;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** Requests handed to the app's request threads and not yet answered (see CountingScheduler). */
    private static final AtomicInteger pending = new AtomicInteger();

    static {
        RxJavaPlugins.setIoSchedulerHandler(CountingScheduler::new);
    }

    private final List<Entry> stack = new ArrayList<>();
    /** What the app handed to other apps (the dialer, the package installer...), oldest first. */
    public final List<Intent> handedOn = new ArrayList<>();
    private final PrintStream out;
    private Object lastPermissionRequest;

    public Phone(PrintStream out) {
        this.out = out;
    }

    /** Launches the activity as the launcher would, and waits for its first answers. */
    public Phone launch(Class<? extends Activity> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public Phone launch(Intent intent) {
        push(intent, null, -1);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    /** The activities of the task, bottom first. */
    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (Entry e : stack) {
            list.add(e.activity());
        }
        return list;
    }

    // ---- the user's commands ----

    /** Runs one command line; returns false for quit. */
    public boolean command(String line) {
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "":
            case "#":
                return true;
            case "click":
                click(w[1]);
                break;
            case "type":
                type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "enter":
                enter(w[1]);
                break;
            case "item": {
                String[] a = line.trim().split("\\s+");
                item(a[1], Integer.parseInt(a[2]), a.length > 3 ? a[3] : null);
                break;
            }
            case "back":
                back();
                break;
            case "scan":
                scan(w.length > 1 ? line.trim().substring(5).trim() : "");
                break;
            case "screen":
                out.print(screen());
                break;
            case "shot":
                shot(w[1]);
                break;
            case "quit":
                return false;
            default:
                if (!w[0].startsWith("#")) {
                    out.println("? unknown command: " + w[0]);
                }
        }
        return true;
    }

    public void click(String idName) {
        tap(find(idName));
        settle();
    }

    /** A tap: a disabled view ignores it; a view that takes no clicks passes the touch on. */
    private static void tap(View view) {
        if (!view.isEnabled()) {
            return;
        }
        if (view.performClick() || view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            return;
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f;
            float y = at[1] + view.getHeight() / 2f;
            touch(view.getRootView(), MotionEvent.ACTION_DOWN, x, y, x, y);
        }
    }

    /** A finger put down at (x0, y0), moved to (x1, y1) and lifted there (view coordinates). */
    private static void touch(View view, int first, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, first, x0, y0, 0));
        if (x0 != x1 || y0 != y1) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y1, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Types the text into a field; for a seek bar, drags its thumb to the progress given. */
    public void type(String idName, String text) {
        View view = find(idName);
        if (view instanceof AbsSeekBar) {
            AbsSeekBar bar = (AbsSeekBar) view;
            float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
            float range = bar.getMax() - bar.getMin();
            float from = bar.getPaddingLeft() + width * (bar.getProgress() - bar.getMin()) / range;
            float to = bar.getPaddingLeft() + width * (Integer.parseInt(text.trim()) - bar.getMin()) / range;
            touch(bar, MotionEvent.ACTION_DOWN, from, bar.getHeight() / 2f, to, bar.getHeight() / 2f);
            settle();
            return;
        }
        // setText replaces the whole text at once, with no key events, unlike typing on a phone,
        // which inserts key by key at the cursor through the keyboard.
        view.requestFocus();
        ((TextView) view).setText(text);
        settle();
    }

    /** Presses the keyboard's action key (search, done, go...) in the text field. */
    public void enter(String idName) {
        TextView view = (TextView) find(idName);
        int action = view.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        view.onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
        settle();
    }

    public void item(String listIdName, int n) {
        item(listIdName, n, null);
    }

    /** Taps row n (from 0) of a list, or the view of that id in the row; child n of a tab row or labels. */
    public void item(String listIdName, int n, String childIdName) {
        View list = find(listIdName);
        if (list instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) list;
            rv.scrollToPosition(n);
            layout(rv);
            android.support.v7.widget.RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new IllegalStateException("list " + listIdName + " has no row " + n);
            }
            tap(childIdName == null ? holder.itemView : child(holder.itemView, childIdName));
        } else if (!(list instanceof AdapterView) && list instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) list;
            if (n >= group.getChildCount()) {
                throw new IllegalStateException(listIdName + " has no child " + n);
            }
            tap(group.getChildAt(n));
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            if (av instanceof AbsListView) {
                ((AbsListView) av).setSelection(n);
            }
            layout(av);
            View row = av.getChildAt(n - av.getFirstVisiblePosition());
            if (childIdName == null) {
                av.performItemClick(row, n, av.getItemIdAtPosition(n));
            } else {
                tap(child(row, childIdName));
            }
        }
        settle();
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            // onBackPressed is called directly, so a key listener set on the dialog never sees the
            // back key. On Android, the dialog's dispatchKeyEvent hands the key to that listener
            // first.
            dialog.onBackPressed();
        } else if (top() != null) {
            Activity activity = top();
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** Holds a code in front of the camera; an empty text is a code that cannot be read. */
    public void scan(String text) {
        if (!ScannerView.hold(text)) {
            out.println("? no camera is shown");
        }
        settle();
    }

    /** The top activity, the visible views' ids and texts, an open dialog and the latest toast. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity top = top();
        sb.append("activity: ").append(top == null ? "-" : top.getClass().getName()).append('\n');
        if (top != null) {
            describe(top.getWindow().getDecorView(), sb, "  ");
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            sb.append("dialog:\n");
            describe(dialog.getWindow().getDecorView(), sb, "  ");
        }
        for (View window : otherWindows()) {
            if (window.getVisibility() == View.VISIBLE && (dialog == null || window != dialog.getWindow().getDecorView())) {
                sb.append("window:\n");
                describe(window, sb, "  ");
            }
        }
        // The latest toast ever shown is listed, even long after a phone would have taken it off
        // the screen.
        String toast = ShadowToast.getTextOfLatestToast();
        sb.append("toast: ").append(toast == null ? "-" : toast).append('\n');
        return sb.toString();
    }

    public void shot(String file) {
        // Only one window is drawn: the open dialog alone, without the activity behind it, or else
        // the top activity. The app's floating windows never appear, unlike a phone's screenshot,
        // which shows everything on screen.
        View view = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        layout(view);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        out.println("shot: " + file);
    }

    // ---- looking things up ----

    /**
     * The shown view of that id name (the app's id, else the system's), in an open dialog first,
     * then in the top activity's other windows, then in the top activity.
     */
    public View find(String idName) {
        Dialog dialog = dialog();
        for (int id : idsOf(idName)) {
            View view = null;
            if (dialog != null) {
                view = shown(dialog.getWindow().getDecorView(), id);
            }
            for (View window : otherWindows()) {
                if (view == null) {
                    view = shown(window, id);
                }
            }
            if (view == null && top() != null) {
                view = shown(top().getWindow().getDecorView(), id);
            }
            if (view != null) {
                return view;
            }
        }
        throw new IllegalStateException("no view " + idName + " is shown on " + top());
    }

    /** The view of that id name inside a list row. */
    public View child(View row, String idName) {
        for (int id : idsOf(idName)) {
            View view = shown(row, id);
            if (view != null) {
                return view;
            }
        }
        throw new IllegalStateException("no view " + idName + " in the row");
    }

    /** The windows the top activity added beside its own (a floating button, a popup), latest first. */
    private List<View> otherWindows() {
        List<View> windows = new ArrayList<>();
        Activity top = top();
        if (top == null) {
            return windows;
        }
        Object global = ReflectionHelpers.callStaticMethod(WindowManagerGlobal.class, "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        for (View root : roots) {
            android.content.Context context = root.getContext();
            while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (context == top && root != top.getWindow().getDecorView()) {
                windows.add(0, root);
            }
        }
        return windows;
    }

    /** Of a pager's pages, only the one in view is shown. */
    private static boolean inView(ViewGroup group, View child) {
        if (group instanceof ViewPager && child.getLayoutParams() instanceof ViewPager.LayoutParams
                && !((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) {
            int position = ReflectionHelpers.getField(child.getLayoutParams(), "position");
            return position == ((ViewPager) group).getCurrentItem();
        }
        return true;
    }

    private static View shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = inView(group, group.getChildAt(i)) ? shown(group.getChildAt(i), id) : null;
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static List<Integer> idsOf(String name) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        List<Integer> ids = new ArrayList<>();
        for (String pkg : new String[]{app.getPackageName(), "android"}) {
            int id = app.getResources().getIdentifier(name, "id", pkg);
            if (id != 0) {
                ids.add(id);
            }
        }
        if (ids.isEmpty()) {
            throw new IllegalArgumentException("no id " + name);
        }
        return ids;
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void describe(View view, StringBuilder sb, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "";
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (!id.isEmpty() || (text != null && text.length() > 0)) {
            sb.append(indent).append(view.getClass().getSimpleName());
            if (!id.isEmpty()) {
                sb.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                sb.append(" \"").append(text).append('"');
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                sb.append(" hint \"").append(((EditText) view).getHint()).append('"');
            }
            sb.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (inView(group, group.getChildAt(i))) {
                    describe(group.getChildAt(i), sb, indent);
                }
            }
        }
    }

    private static void layout(View view) {
        View root = view.getRootView();
        // A root not yet laid out is sized 1080 by 1920 pixels here, whatever screen size the app
        // is configured for.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
    }

    // ---- the task ----

    private void push(Intent intent, Entry requester, int requestCode) {
        Class<? extends Activity> cls;
        try {
            // An intent without a component is never matched against intent filters, not even this
            // app's own. It throws here and goes to handedOn, unlike Android, which would start a
            // matching activity of this app.
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | NullPointerException e) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                return;
            }
            handedOn.add(intent);
            out.println("handed to another app: " + intent);
            return;
        }
        // Only the intent's flags shape the stack. A launchMode such as singleTop or singleTask
        // set in the manifest is not read, so such an activity is created anew on top, where
        // Android would reuse the existing one.
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                remove(stack.size() - 1, false);
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().getClass() == cls) {
                    while (stack.size() > i + 1) {
                        remove(stack.size() - 1, false);
                    }
                    Entry found = stack.get(i);
                    if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        found.controller.newIntent(intent);
                        found.controller.restart().resume();
                        return;
                    }
                    remove(i, false);
                    break;
                }
            }
        }
        // The activity below is always paused and then stopped, even when the new one is
        // translucent or dialog-themed. Android would leave it paused and visible.
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(controller, requester, requestCode));
        controller.setup();
    }

    /** Takes the activity at i off the stack; a finished one hands its result to its requester. */
    private void remove(int i, boolean deliver) {
        Entry e = stack.remove(i);
        Activity activity = e.activity();
        ShadowActivity shadow = shadowOf(activity);
        if (!activity.isDestroyed()) {
            e.controller.pause().stop().destroy();
        }
        if (deliver && e.requester != null && e.requestCode >= 0 && stack.contains(e.requester)) {
            shadowOf(e.requester.activity()).callOnActivityResult(e.requestCode, shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    /** Starts what was started, drops what was finished, answers permission requests. */
    private boolean updateTask() {
        boolean changed = false;
        Activity top = top();
        if (top != null) {
            ShadowActivity.IntentForResult started = shadowOf(top).getNextStartedActivityForResult();
            if (started != null) {
                push(started.intent, stack.get(stack.size() - 1), started.requestCode);
                changed = true;
            }
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            if (request != null && request != lastPermissionRequest) {
                lastPermissionRequest = request;
                // Every permission asked for is granted at once, with no system dialog and no way
                // to deny, unlike Android, which shows the request to the user.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                changed = true;
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).activity().isFinishing() || stack.get(i).activity().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                remove(i, true);
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).controller.restart().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    /** Runs the main looper, the task and the network until nothing is left to do. */
    public void settle() {
        // Each of the two rounds ends by advancing the main looper's clock 600 ms. So every
        // command lets at least 1.2 seconds of the app's time pass, however little real time it
        // took.
        for (int round = 0; round < 2; round++) {
            int quiet = 0;
            // A request in hand is waited for however long it takes; anything else for a while.
            for (int i = 0; quiet < 3 && (i < 1000 || networkBusy()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                boolean busy = updateTask() | networkBusy() | !shadowOf(Looper.getMainLooper()).isIdle();
                quiet = busy ? 0 : quiet + 1;
                try {
                    Thread.sleep(busy ? 5 : 15);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            // A person takes a moment before the next command: delayed work and timers run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    /** True while a request the app has handed on is not yet answered. */
    private static boolean networkBusy() {
        return pending.get() > 0;
    }

    private static void finish(AtomicBoolean done) {
        if (done.compareAndSet(false, true)) {
            pending.decrementAndGet();
        }
    }

    /** The app's request scheduler, counting each request from when it is handed on until it has run or is dropped. */
    private static final class CountingScheduler extends Scheduler {
        private final Scheduler io;

        CountingScheduler(Scheduler io) {
            this.io = io;
        }

        @Override
        public Worker createWorker() {
            final Worker worker = io.createWorker();
            final Set<AtomicBoolean> open = ConcurrentHashMap.newKeySet();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    AtomicBoolean done = new AtomicBoolean();
                    open.add(done);
                    pending.incrementAndGet();
                    Disposable task = worker.schedule(() -> {
                        try {
                            run.run();
                        } finally {
                            finish(done);
                        }
                    }, delay, unit);
                    return Disposables.fromAction(() -> {
                        task.dispose();
                        finish(done);
                    });
                }

                @Override
                public void dispose() {
                    worker.dispose();
                    open.forEach(Phone::finish);
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }
}
