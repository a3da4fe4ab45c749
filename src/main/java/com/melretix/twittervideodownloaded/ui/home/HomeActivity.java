/*
 * Fits into BaseActivity's onCreate order: createPresenter keeps the ResultPresenter in a field,
 * and initData attaches this activity to it, wires the header and the file list, and shows a link
 * handed over in the extras. Each onResume checks the storage permission, syncs the switch with
 * the enable_listener preference and asks the presenter to reload, which answers synchronously
 * through showFiles and then hideLoading. Tapping a row opens the file in the player or the photo
 * viewer, and the switch starts or stops AutoDownloaderService.
 */
package com.melretix.twittervideodownloaded.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.StoragePermissionGate;
import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.ui.base.BaseActivity;
import com.melretix.twittervideodownloaded.ui.base.BasePresenter;
import com.melretix.twittervideodownloaded.ui.information.InformationActivity;
import com.melretix.twittervideodownloaded.ui.player.PlayerFullScreenActivity;
import com.melretix.twittervideodownloaded.ui.result.ResultPresenter;
import com.melretix.twittervideodownloaded.ui.result.ResultView;
import com.melretix.twittervideodownloaded.ui.service.AutoDownloaderService;
import com.melretix.twittervideodownloaded.ui.viewPhoto.ViewPhotoActivity;
import com.melretix.twittervideodownloaded.view.item.AdModBanner;
import com.melretix.twittervideodownloaded.view.item.DividerItemDecoration;
import com.melretix.twittervideodownloaded.view.item.Header;

import java.io.File;
import java.util.List;

/**
 * The screen that the splash, the quick-download notification and a copied link open: the
 * quick-download switch, the downloaded files, and the way to the app's other screens.
 */
public class HomeActivity extends BaseActivity implements ResultView {
    @BindView(R.id.header)
    Header mHeader;
    @BindView(R.id.swQuickDownload)
    Switch mSwQuickDownload;
    @BindView(R.id.rvFiles)
    RecyclerView mRvFiles;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.adBanner)
    AdModBanner mAdBanner;

    private ResultPresenter resultPresenter;
    private FileAdapter fileAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public BasePresenter createPresenter() {
        resultPresenter = new ResultPresenter();
        return resultPresenter;
    }

    @Override
    public void onConnectivityChanged() {
    }

    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
        // Attached first, since onResume's loadFiles calls back into this view without a null
        // check.
        resultPresenter.attachView(this);
        setupHeader();
        // Built here, before onResume, whose reload fills it.
        fileAdapter = new FileAdapter(this::openFile);
        mRvFiles.setLayoutManager(new LinearLayoutManager(this));
        mRvFiles.addItemDecoration(new DividerItemDecoration(getDrawable(R.drawable.divider)));
        mRvFiles.setAdapter(fileAdapter);
        // The quick-download service hands over a copied link.
        if (extras != null && extras.getBoolean("arg_download")) {
            // The text shown is the arg_path_photo extra, the same key that openFile uses for a
            // file path.
            showMessage(extras.getString("arg_path_photo"));
        }
    }

    private void setupHeader() {
        mHeader.setListener(new Header.HeaderListenerAdapter() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onNext() {
                startActivity(new Intent(HomeActivity.this, InformationActivity.class));
            }
        });
    }

    private void openFile(File file) {
        String name = file.getName();
        Intent intent;
        // The match is case-sensitive. For example, clip.mp4 opens the player with arg_gif false,
        // loop.gif opens the player with arg_gif true, and cat.png or CLIP.MP4 opens the photo
        // viewer.
        if (name.endsWith(".mp4") || name.endsWith(".gif")) {
            intent = new Intent(this, PlayerFullScreenActivity.class);
            intent.putExtra("arg_gif", name.endsWith(".gif"));
        } else {
            intent = new Intent(this, ViewPhotoActivity.class);
        }
        // Both viewers receive the full path under the same key.
        intent.putExtra("arg_path_photo", file.getPath());
        startActivity(intent);
    }

    @OnClick(R.id.swQuickDownload)
    void clickQuickDownload() {
        Intent service = new Intent(this, AutoDownloaderService.class);
        // The switch has already toggled by the time the click handler runs, so isChecked gives
        // its new state.
        if (mSwQuickDownload.isChecked()) {
            // Written before startService so the preference reads true as soon as the service is
            // asked to start; apply saves asynchronously but updates the in-memory value at once.
            PreferenceManager.getDefaultSharedPreferences(this)
                    .edit()
                    .putBoolean("enable_listener", true)
                    .apply();
            startService(service);
        } else {
            // The service's end clears the preference.
            stopService(service);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a denied permission is requested again each time the screen
        // comes back.
        StoragePermissionGate.enforceStoragePermission(this);
        // setChecked fires no click, so restoring the switch here never starts or stops the
        // service.
        mSwQuickDownload.setChecked(PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("enable_listener", false));
        mAdBanner.resume();
        // Reloads each time, so the list follows a granted permission and a viewer's delete.
        mProgressBar.setVisibility(View.VISIBLE);
        resultPresenter.loadFiles();
    }

    @Override
    protected void onPause() {
        mAdBanner.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Before the views are unbound.
        mAdBanner.destroy();
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showFiles(List<File> data) {
        // Replaces the whole list; the progress bar is hidden separately by hideLoading.
        fileAdapter.setFiles(data);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessageRes(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
