/*
 * Offers delete and share actions for a local video file through dialogs shown on the full-screen
 * player view. attachView must run before showOptionsDialog, since every path reads the view's
 * context or activity. The options dialog leads to deleteFile, which asks again and then deletes
 * the file and closes the screen. It also leads to shareVideo, which sends a FileProvider URI
 * through a chooser.
 */
package com.melretix.twittervideodownloaded.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ui.dialog.MessageDialog;
import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.ui.base.BasePresenter;

import java.io.File;
import java.io.IOException;

public class PlayerFilePresenter implements BasePresenter<FullScreenPlayerView> {
    private FullScreenPlayerView view;
    /**
     * Latest options dialog, kept so that a new showOptionsDialog call dismisses one still
     * showing.
     */
    private MessageDialog dialog;

    /**
     * Share the video through a chooser
     */
    private void shareVideo(Uri fileUri) {
        // Any failure while starting the chooser is only printed; the user sees nothing.
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            view.getActivity().startActivity(Intent.createChooser(shareIntent, view.getContext().getString(R.string.select_app_to_share)));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Ask for confirmation, then delete the file and close the screen
     */
    private void deleteFile(String filePath) {
        MessageDialog.Builder builder = new MessageDialog.Builder(view.getContext());
        builder.setCanceledOnTouchOutside(false);
        builder.setMessage(R.string.confirm_delete);
        // The negative button is labelled OK and performs the delete. The positive button is
        // Cancel and only closes the dialog.
        builder.setNegativeButton(view.getContext().getString(R.string.text_ok), v -> {
            try {
                File file = new File(filePath);
                // A file that is not deleted shows the toast and keeps the screen open.
                if (!file.delete()) throw new IOException("Can not delete " + filePath);
                // RESULT_OK goes back to the caller when the screen finishes.
                view.getActivity().setResult(Activity.RESULT_OK);
                view.getActivity().finish();
            } catch (Exception exception) {
                exception.printStackTrace();
                Toast.makeText(view.getContext(), R.string.can_not_delete, Toast.LENGTH_SHORT).show();
            }
        });
        builder.setPositiveButton(view.getContext().getString(R.string.text_cancel), null);
        builder.build().show();
    }

    @Override
    public void attachView(FullScreenPlayerView view) {
        this.view = view;
    }

    /**
     * Show a dialog to delete or share the file
     */
    public void showOptionsDialog(String filePath) {
        // Only the name appears in the dialog; the full path is kept for the two actions.
        String fileName = new File(filePath).getName();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        MessageDialog.Builder builder = new MessageDialog.Builder(view.getContext());
        builder.setCanceledOnTouchOutside(true);
        builder.setMessage(fileName);
        builder.setPositiveButton(view.getContext().getString(R.string.delete), v ->
                deleteFile(filePath));
        builder.setNegativeButton(view.getContext().getString(R.string.share_file), v ->
                shareVideo(FileProvider.getUriForFile(view.getContext(),
                        view.getActivity().getPackageName() + ".provider", new File(filePath))));
        dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
