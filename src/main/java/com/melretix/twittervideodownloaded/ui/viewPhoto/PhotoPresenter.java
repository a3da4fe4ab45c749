/*
 * Drives the photo viewer's options: showOptions opens a dialog titled with the file name that
 * offers delete or share. Share wraps the file in a FileProvider content URI and sends it through
 * a chooser. Delete asks for confirmation, removes the file and finishes the viewer with
 * RESULT_OK. attachView must run before showOptions, because every dialog and intent is built from
 * the attached view's context and activity.
 */
package com.melretix.twittervideodownloaded.ui.viewPhoto;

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

public class PhotoPresenter implements BasePresenter<ViewPhotoView> {
    private ViewPhotoView view;
    /**
     * Holds the last options dialog so a new call can dismiss one still on screen before showing
     * another.
     */
    private MessageDialog optionsDialog;

    @Override
    public void attachView(ViewPhotoView view) {
        this.view = view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void showOptions(final String photoPath) {
        File file = new File(photoPath);
        String message = file.getName();
        if (optionsDialog != null && optionsDialog.isShowing()) {
            optionsDialog.dismiss();
        }
        MessageDialog.Builder builder = new MessageDialog.Builder(view.getContext());
        builder.setCanceledOnTouchOutside(true);
        builder.setMessage(message);
        builder.setPositiveButton(view.getContext().getString(R.string.delete), v -> {
            confirmDelete(photoPath);
        });
        builder.setNegativeButton(view.getContext().getString(R.string.share_file), v -> {
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app; getUriForFile throws if it does not, or if the path lies
            // outside its configured paths.
            Uri contentUri = FileProvider.getUriForFile(view.getContext(), view.getActivity().getPackageName() + ".provider", new File(photoPath));
            sharePhoto(contentUri);
        });
        optionsDialog = builder.build();
        optionsDialog.show();
    }

    private void sharePhoto(Uri imageUri) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("image/*");
            sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            view.getActivity().startActivity(Intent.createChooser(sendIntent, view.getContext().getString(R.string.select_app_to_share)));
        } catch (Exception e) {
            // Chooser failures are printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    private void confirmDelete(final String photoPath) {
        MessageDialog.Builder builder = new MessageDialog.Builder(view.getContext());
        // Touching outside does not dismiss this dialog, so the user must pick OK or Cancel.
        builder.setCanceledOnTouchOutside(false);
        builder.setMessage(R.string.confirm_delete);
        builder.setNegativeButton(view.getContext().getString(R.string.text_ok), v -> {
            try {
                File file = new File(photoPath);
                // A photo that is not deleted shows the toast and keeps the screen open.
                if (!file.delete()) throw new IOException("Can not delete " + photoPath);
                // On success the viewer closes and returns RESULT_OK to the activity that started
                // it for a result.
                view.getActivity().setResult(Activity.RESULT_OK);
                view.getActivity().finish();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(view.getContext(), R.string.can_not_delete, Toast.LENGTH_SHORT).show();
            }

        });
        builder.setPositiveButton(view.getContext().getString(R.string.text_cancel), null);
        builder.build().show();
    }
}
