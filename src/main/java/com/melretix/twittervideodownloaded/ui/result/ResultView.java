/*
 * Contract a results screen implements: hide its loading state, list files, and show a message as
 * text or a resource id.
 */
package com.melretix.twittervideodownloaded.ui.result;

import com.melretix.twittervideodownloaded.ui.base.BaseView;

import java.io.File;
import java.util.List;

public interface ResultView extends BaseView {
    void hideLoading();
    void showFiles(List<File> data);
    void showMessage(String message);
    void showMessageRes(int message);
}
