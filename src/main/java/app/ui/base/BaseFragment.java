/*
 * Base fragment that inflates a subclass layout, pads the toolbar area for the status bar, and
 * runs posted Runnables one at a time through a small queue. onCreateView inflates
 * getContentLayoutId, applies the padding, creates the Handler, calls the abstract
 * onCreateView(Bundle) and then starts session observation. A queued task starts 300 ms after
 * processQueue, but only while the fragment is visible and, when isSessionRequired is true, while
 * ResponseValidator reports a valid session. The task stays at the head of the queue until it
 * calls scheduleFinish. Visibility changes and a session turning valid restart a stalled queue.
 */
package app.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drama.billionwatch.R;

import app.ui.toolbar.ToolbarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.common.DisplayUtils;

import session.ResponseValidator;

public abstract class BaseFragment extends Fragment {

    /**
     * Pending tasks in order; index 0 is the task running or next to run, and it leaves the list
     * only through finishTask or by throwing.
     */
    private List<Runnable> mRunnableList = new ArrayList<>();
    /**
     * While this is 1, processQueue posts nothing, so at most one run is scheduled at a time;
     * finishTask, a throwing task or a failed canRunTask set it back to 0.
     */
    private int mQueueState = 0; // 0 表示空闲，1表示 处理中

    public View rootView;
    public Handler handler;
    /**
     * Last visibility reported by onPause/onResume, onHiddenChanged or setUserVisibleHint; tasks
     * run only while it is true.
     */
    public boolean visible;

    public SwipeRefreshLayout swipeRefreshLayout;

    @Deprecated
    public boolean hasToolbar(){
        return true;
    }

    public String getClassName(){
        return this.getClass().getName();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);

        // Runs before the subclass hook so the padding is in place first; findViewById already
        // works because rootView was just assigned.
        setupToolbarPadding();
        // Created before the subclass hook so tasks posted from it can be scheduled.
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeSessionState();

        return rootView;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    public boolean isReadyToLoad() {
        return true;
    }

    public void initSwipeRefresh() {
        // Left disabled until stopRefreshing enables it, so pull-to-refresh is available only
        // after the first load ends.
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            // 设置颜色
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }

    }

    @ColorInt
    public int getThemeColor(@ColorRes int resId) {
        // Uses the activity theme when attached, otherwise no theme.
        return getResources().getColor(resId, getActivity() == null?null:getActivity().getTheme());
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * An empty queue just returns to idle; an idle, non-empty queue schedules runPendingTask after
     * 300 ms. Calls made while a run is pending or in progress are ignored, which keeps tasks from
     * overlapping.
     */
    public void processQueue() {
        if (mRunnableList.isEmpty()) {
            mQueueState = 0;
            return;
        }
        if (mQueueState == 0) {
            mQueueState = 1;// 进入处理中
            handler.postDelayed(() -> runPendingTask(), 300);
        }
    }

    /**
     * If canRunTask fails it has already reset the state, so the head task waits for the next
     * processQueue call. On success the task stays at the head and the state stays 1 until
     * scheduleFinish.
     */
    private void runPendingTask() {
        // 判断能不能运行
        if (canRunTask()) {
            // 运行第一个任务
            try {
                mRunnableList.get(0).run();
            } catch (Exception e) {
                // A throwing task is dropped from the head and the queue moves on to the next task.
                if (!mRunnableList.isEmpty()) {
                    mRunnableList.remove(0);
                }
                mQueueState = 0;
                processQueue();
            }
        }
    }

    public boolean isSessionRequired() {
        return false;
    }

    /**
     * Returning false also resets the queue to idle so a later processQueue can retry; for
     * example, a task posted while paused runs 300 ms after onResume.
     */
    private boolean canRunTask() {
        // 是否可见 , 是否存在未执行的任务
        if (visible && mRunnableList.size() > 0) {
            // 是否需要检测 sessionID
            if (!isSessionRequired() || ResponseValidator.getInstance().isValid()) {
                return true;
            }
        }
        mQueueState = 0;
        return false;
    }

    /**
     * Each task must call this when its work is done, otherwise the state stays 1 and no later
     * task runs. The removal is posted, so it happens after the caller returns.
     */
    public void scheduleFinish() {
        handler.postDelayed(() -> finishTask(), 100);
    }

    private void finishTask() {
        // 仅在处理中时完成当前任务
        if (mQueueState == 1) {
            if (mRunnableList.size() > 0) {
                try {
                    mRunnableList.remove(0);
                } catch (Exception e) {

                }
            }
            mQueueState = 0;
            processQueue();
        }
    }

    /**
     * Appended, so tasks run in posting order.
     */
    public void postTask(Runnable runnable) {
        mRunnableList.add(runnable);
        processQueue();
    }


    /**
     * 设置Toolbar菜单项点击事件
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int color) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, color);
        }
    }

    /**
     * Returns null when the layout has no view_toolbar; the icon is used only when hasIconBack is
     * true.
     */
    public ToolbarView setupToolbar(String title, boolean hasIconBack, @DrawableRes int icon) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView == null) {
            return null;
        }
        TextView textView = toolbarView.getTitleTv();
        if (textView != null) {
            textView.setText(title);
        }

        if (hasIconBack){
            toolbarView.setNavigationBack(icon, v -> onBackClick(v));
        }
        return toolbarView;
    }

    /**
     * Tries ll_toolbar, then view_toolbar, and pads the whole root view when neither id exists.
     */
    public View findToolbar() {
       View layout = findViewById(R.id.ll_toolbar);
        if (layout == null) {
            layout = findViewById(R.id.view_toolbar);
        }

        return layout != null?layout:rootView;
    }

    private void setupToolbarPadding() {
        if (hasToolbar() && isReadyToLoad()){
            View layout = findToolbar();
            applyStatusBarPadding(layout);
        }
    }

    /**
     * Adds the inset to the existing top padding instead of replacing it, so a second call on the
     * same view adds it again; for example, padding 8 with an inset of 24 becomes 32.
     */
    public void applyStatusBarPadding(View view) {
        if (view == null) {
            return;
        }

        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop() + DisplayUtils.getTopInset(getActivity());
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();

        view.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }


    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null
                || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String msg) {
        // 日志输出已关闭，消息被丢弃
    }

    /**
     * Only a real change reaches onFragmentVisible, so onResume after setUserVisibleHint(true)
     * does not trigger the queue a second time.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible); // 改变之后通知Fragment
        }
    }

    /**
     * Overrides should call super, because this is where becoming visible restarts the queue.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            processQueue();
        }
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public void startRefreshing() {
        // Requires initSwipeRefresh to have found the layout.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void cancelAnimation(View view) {
        if (view != null) {
            if (view.getAnimation() != null) {
                view.getAnimation().cancel();
                view.clearAnimation();
            }
        }
    }

    public void removeRootChild(View view){
        if (rootView != null && view != null){
            ((ViewGroup)rootView).removeView(view);
        }
    }

    public void observeSessionState() {
        if (isSessionRequired()) {
            ResponseValidator.getInstance().observe(getViewLifecycleOwner(), isValid -> {
                onSessionChanged(isValid);
            });
        }
    }

    /**
     * A null or false value leaves the queue waiting; the first true value calls unbind for this
     * view's owner and then retries the queue.
     */
    private void onSessionChanged(Boolean isValid) {
        if (isValid != null && isValid) {
            // Session 可用时，重试队列中的任务
            ResponseValidator.getInstance().unbind(getViewLifecycleOwner());
            processQueue();
        }
    }

    /**
     * Returns null when there are no arguments. Android 13 and later use the typed getter; older
     * versions cast without a check, so a wrong type fails at the caller.
     */
    public <T extends Serializable> T getSerializableArgument(String key, Class<T> clazz) {
        if (getArguments() == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getSerializable(key, clazz);
        }  else {
            // 旧版本系统回退到旧API，并手动进行类型转换
            return (T) getArguments().getSerializable(key);
        }
    }

    @Override
    public void onDestroyView() {
        // Called before super so getViewLifecycleOwner is still available.
        ResponseValidator.getInstance().unbind(getViewLifecycleOwner());
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        // Drops pending queue runs and finish steps so none fire after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    /**
     * Searches only inside rootView and returns null before onCreateView or after onDestroy; the
     * cast is unchecked, so a wrong type fails at the caller.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? (T) rootView.findViewById(id) : null;
    }
}
