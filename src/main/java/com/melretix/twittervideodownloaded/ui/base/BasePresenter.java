/*
 * A presenter typed by its view, where attachView must run before any call that reaches the view.
 */
package com.melretix.twittervideodownloaded.ui.base;

import android.content.Intent;

/**
 * Drives one screen, attached to it before the screen reads its data.
 */
public interface BasePresenter<V extends BaseView> {
    void attachView(V view);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
