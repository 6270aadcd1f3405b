package com.example.fangxinya.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

//  Fragment的基类
public abstract class BaseFragment extends Fragment {
    protected Activity mContext;

    /**
     * 初始化根布局
     * @return 布局
     */
    protected abstract View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化控件监听
     */
    protected abstract void initListener();

    /**
     * 初始化ViewModal的UI回调监听
     */
    protected void initViewObservable() {
    }

    /**
     * mContext is the host activity and is set before initContentView. The hooks then run in the
     * same order as in BaseActivity: content, initData, initListener, initViewObservable.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = requireActivity();
        View view = initContentView(inflater, container, savedInstanceState);
        initData();
        initListener();
        initViewObservable();
        return view;
    }
}
