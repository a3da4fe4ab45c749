/*
 * Full-screen photo viewer that loads the path passed under "arg_path_photo" into a zoomable
 * PhotoView with Glide, showing a progress bar until the load succeeds or fails. The header's back
 * button leaves the screen, and its next button hands the current path to PhotoPresenter for the
 * delete and share options. photoPresenter is assigned in createPresenter and used in initData, so
 * createPresenter has to run first.
 */
package com.melretix.twittervideodownloaded.ui.viewPhoto;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import app.util.StoragePermissionGate;
import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.ui.base.BaseActivity;
import com.melretix.twittervideodownloaded.ui.base.BasePresenter;
import com.melretix.twittervideodownloaded.view.item.Header;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

public class ViewPhotoActivity extends BaseActivity implements ViewPhotoView {
    @BindView(R.id.photoView)
    PhotoView mPhotoView;
    @BindView(R.id.header)
    Header mHeader;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.llAds)
    LinearLayout mLlAds;

    private PhotoPresenter photoPresenter;
    /**
     * Set from the launch extras in initData; stays null when no extras were given.
     */
    private String photoPath;


    @Override
    public void initData(Bundle data, Bundle savedInstanceState) {
        photoPresenter.attachView(this);
        setupHeader();
        if (data != null) {
            // Shown before the request starts and hidden in both listener callbacks, so it
            // disappears whether the load succeeds or fails.
            mProgressBar.setVisibility(View.VISIBLE);
            photoPath = data.getString("arg_path_photo");
            RequestBuilder<Drawable> builder = Glide.with(this).load(photoPath);
            builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                    mProgressBar.setVisibility(View.GONE);
                    Toast.makeText(ViewPhotoActivity.this, ViewPhotoActivity.this.getString(R.string.can_not_open_photo), Toast.LENGTH_SHORT).show();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    mProgressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            builder.into(mPhotoView);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, not just once at creation.
        StoragePermissionGate.enforceStoragePermission(this);
    }

    private void setupHeader() {
        // A transparent header lets the photo show behind it; the next button shows the more icon
        // and opens the photo options.
        mHeader.setBGColor(android.R.color.transparent);
        mHeader.setImgNext(R.drawable.ic_more_white);
        mHeader.setListener(new Header.HeaderListenerAdapter() {
            @Override
            public void onBack() {
                ViewPhotoActivity.this.onBackPressed();
            }

            @Override
            public void onNext() {
                photoPresenter.showOptions(photoPath);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_photo;
    }

    @Override
    public BasePresenter createPresenter() {
        photoPresenter = new PhotoPresenter();
        return photoPresenter;
    }

    @Override
    public void onConnectivityChanged() {
    }
}
