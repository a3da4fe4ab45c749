package com.melretix.twittervideodownloaded.ui.home;

import android.os.Bundle;

import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.ui.base.BaseActivity;
import com.melretix.twittervideodownloaded.ui.base.BasePresenter;

/**
 * The screen that the splash, the quick-download notification and a copied link open.
 */
public class HomeActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onConnectivityChanged() {
    }

    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
    }
}
