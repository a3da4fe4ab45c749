/*
 * Shows the splash layout and, after a three-second delay, opens HomeActivity flagged as coming
 * from the splash, then finishes itself with a slide-in transition.
 */
package com.melretix.twittervideodownloaded.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.ui.base.BaseActivity;
import com.melretix.twittervideodownloaded.ui.base.BasePresenter;
import com.melretix.twittervideodownloaded.ui.home.HomeActivity;

public class SplashActivity extends BaseActivity {
    @Override
    public void initData(Bundle data, Bundle savedInstanceState) {
        navigateToHome();
    }

    private void navigateToHome() {
        Handler handler = new Handler();
        // The task runs on the looper of the thread that created the Handler. The isFinishing
        // check skips navigation if the splash closed during the 3000 ms wait.
        handler.postDelayed(() -> {
            if (!isFinishing()) {
                Intent mainIntent = new Intent(SplashActivity.this, HomeActivity.class);
                mainIntent.putExtra("arg_from_splash", true);
                startActivity(mainIntent);
                finish();
                // Applied right after finish so the home screen slides in with these animations.
                overridePendingTransition(R.anim.translate_left, R.anim.translate_still);
            }
        }, 3000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onConnectivityChanged() {
    }
}
