/*
 * Lets a presenter reach its screen as a Context or as an Activity.
 */
package com.melretix.twittervideodownloaded.ui.base;

import android.app.Activity;
import android.content.Context;

/**
 * What a presenter may reach of its screen.
 */
public interface BaseView {
    Context getContext();

    Activity getActivity();
}
