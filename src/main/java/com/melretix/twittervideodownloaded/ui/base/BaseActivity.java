/*
 * Template for the app's screens: onCreate sets the subclass's layout, binds its annotated views
 * through ButterKnife, calls createPresenter and then initData. Because of this order, a subclass
 * can keep its presenter in a field and use it, together with the bound views, inside initData.
 * onDestroy unbinds after the platform's own teardown, which clears the bound fields.
 */
package com.melretix.twittervideodownloaded.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the screen's layout, binds its views, creates its presenter, then hands it the intent's
 * extras and the saved state.
 */
public abstract class BaseActivity extends Activity implements BaseView {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        createPresenter();
        // getExtras returns null when the intent carries no extras, so initData must allow for
        // that.
        initData(getIntent().getExtras(), savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    public abstract void onConnectivityChanged();

    public abstract void initData(Bundle extras, Bundle savedInstanceState);
}
