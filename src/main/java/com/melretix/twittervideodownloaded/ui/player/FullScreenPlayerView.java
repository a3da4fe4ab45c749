/*
 * Marks the view type PlayerFilePresenter attaches to, adding nothing to BaseView.
 */
package com.melretix.twittervideodownloaded.ui.player;

import com.melretix.twittervideodownloaded.ui.base.BaseView;

public interface FullScreenPlayerView extends BaseView {
}
