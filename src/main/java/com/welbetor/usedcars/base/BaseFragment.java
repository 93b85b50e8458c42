package com.welbetor.usedcars.base;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.welbetor.usedcars.action.ActivityAction;
import com.welbetor.usedcars.action.ClickAction;
import com.welbetor.usedcars.action.HandlerAction;

/**
 * Fragment 基类
 * <p>
 * Subclasses build their view in onCreateView (AppFragment does it through ViewBinding and then
 * calls initView); initData runs once the view exists. onFragmentResume reports every time the
 * fragment itself becomes resumed, and onActivityResume the times it resumes only because its
 * host activity came back to the front.
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment
        implements ActivityAction, HandlerAction, ClickAction {

    /** 宿主 Activity */
    private A mActivity;
    /** 是否已经首次可见 */
    private boolean mLoading;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the BaseActivity bound is checked here; the exact type argument is checked where a
        // caller uses it.
        if (requireActivity() instanceof BaseActivity) {
            mActivity = (A) requireActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLoading = false;
        // A layout id of 0 means the subclass supplies its own view.
        if (getLayoutId() > 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getLayoutId() > 0) {
            initView();
        }
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mLoading) {
            mLoading = true;
            onFragmentResume(true);
            return;
        }
        // While the host is resuming, its own lifecycle still reads STARTED; a page switch inside
        // a resumed host reads RESUMED.
        if (mActivity != null && mActivity.getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
            onActivityResume();
        } else {
            onFragmentResume(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoading = false;
        // Tasks posted by this fragment must not run against a destroyed view.
        removeCallbacks();
    }

    /**
     * 获取绑定的 Activity，可能为 null
     */
    public A getAttachActivity() {
        return mActivity;
    }

    /**
     * 获取布局 ID，返回 0 时由子类自己创建视图
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * Fragment 可见回调
     *
     * @param first 是否首次调用
     */
    protected void onFragmentResume(boolean first) {
    }

    /**
     * Activity 回到前台时的回调
     */
    protected void onActivityResume() {
    }

    /**
     * 根据 id 查找布局里的控件，视图还没有创建时返回 null
     */
    @Override
    public <V extends View> V findViewById(@IdRes int id) {
        View view = getView();
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    /**
     * 按键事件派发，由 BaseActivity 交给可见的 Fragment；先交给可见的子 Fragment，
     * 返回 true 表示已经处理
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment
                    && fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED
                    && ((BaseFragment<?>) fragment).dispatchKeyEvent(event)) {
                return true;
            }
        }
        return false;
    }
}
