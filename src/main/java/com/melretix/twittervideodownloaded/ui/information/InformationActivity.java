/*
 * Shows an information screen whose layout holds an ads row, an advanced frame and a header. Its
 * one behaviour is sending the header's back action to the normal back handling. It creates no
 * presenter and ignores connectivity changes.
 */
package com.melretix.twittervideodownloaded.ui.information;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.ui.base.BaseActivity;
import com.melretix.twittervideodownloaded.ui.base.BasePresenter;
import com.melretix.twittervideodownloaded.view.item.Header;

public class InformationActivity extends BaseActivity {
    /**
     * Filled by InformationActivity_ViewBinding, which finds each view by its id.
     */
    @BindView(R.id.llAds)
    LinearLayout mLlAds;
    @BindView(R.id.frAdvanced)
    FrameLayout mFrAdvanced;
    @BindView(R.id.header)
    Header mHeader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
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
        setupHeader();
    }

    private void setupHeader() {
        // Only onBack is overridden, so the header's back control acts like the system back key.
        mHeader.setListener(new Header.HeaderListenerAdapter() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
