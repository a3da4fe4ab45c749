/*
 * Marker view type for the photo viewer that adds nothing beyond BaseView.
 */
package com.melretix.twittervideodownloaded.ui.viewPhoto;

import com.melretix.twittervideodownloaded.ui.base.BaseView;

public interface ViewPhotoView extends BaseView {}
