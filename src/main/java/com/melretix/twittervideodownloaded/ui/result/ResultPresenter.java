/*
 * loadFiles reads the Downloads folder synchronously on the calling thread and answers the
 * attached view with showFiles and then hideLoading, so attachView must come first.
 */
package com.melretix.twittervideodownloaded.ui.result;

import android.content.Intent;
import android.os.Environment;

import com.melretix.twittervideodownloaded.ui.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists the files of the public Downloads folder, newest first, for a ResultView.
 */
public class ResultPresenter implements BasePresenter<ResultView> {
    private ResultView view;

    @Override
    public void attachView(ResultView view) {
        this.view = view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void loadFiles() {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        List<File> files = new ArrayList<>();
        // listFiles gives null for a folder that is missing or can't be read: the list stays
        // empty.
        File[] found = folder.listFiles(File::isFile);
        if (found != null) {
            files.addAll(Arrays.asList(found));
        }
        // Compares second to first to sort by descending time: times of 3,000,000, 2,000,000 and
        // 1,000,000 give clip.mp4, loop.gif, cat.png. Files with equal times keep the listing's
        // order, because the sort is stable.
        Collections.sort(files, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
        view.showFiles(files);
        view.hideLoading();
    }
}
