/*
 * Subclasses supply a layout id and two init hooks, and onCreate runs them in that order. The
 * class implements the view, item and item-child listener types, so subclasses can pass this to
 * views and adapters and override only the callbacks they need. Item clicks and child clicks share
 * one callback, so a subclass tells them apart by the view argument.
 */
package flc.ast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Activity base: binds the layout from onCreate(), then runs initView() and initData(); clicks go to
 * onClickCallback and adapter item/child clicks to onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Set in onCreate before initView, so it is still null in any code that runs earlier in the
     * lifecycle.
     */
    protected DB mDataBinding;
    protected Context mContext;

    /** Layout resource id of this screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so initView and initData can use mContext.
        mContext = this;
        // Inflates the layout id from the subclass, sets it as content and returns its binding.
        // This must come before initView, which reads the binding's views.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Empty by default, so a screen with no click listeners needs no override.
     */
    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Empty by default. It gets the adapter and position exactly as the adapter reported them.
     */
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    protected void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
