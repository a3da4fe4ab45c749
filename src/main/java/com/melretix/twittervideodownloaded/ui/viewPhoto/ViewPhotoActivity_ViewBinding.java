/*
 * Binds ViewPhotoActivity's view fields by looking up each id in the source view and casting it to
 * the field's type.
 */
package com.melretix.twittervideodownloaded.ui.viewPhoto;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.view.item.Header;
import com.github.chrisbanes.photoview.PhotoView;

public class ViewPhotoActivity_ViewBinding implements Unbinder {
    private ViewPhotoActivity target;

    public ViewPhotoActivity_ViewBinding(ViewPhotoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from the layout or has a different
        // type, naming the field in the message, so a layout change fails at bind time rather than
        // later.
        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'mPhotoView'", PhotoView.class);
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", Header.class);
        target.mLlAds = Utils.findRequiredViewAsType(source, R.id.llAds, "field 'mLlAds'", LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }


    @Override
    public void unbind() {

    }
}
