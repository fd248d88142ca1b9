/*
 * Lists the files in the app's external Pictures folder, sorted with ReverseStringComparator, in a
 * RecyclerView through AlbumAdapter. A tap opens PhotoActivity with the file's path for a result.
 * Any result, whatever its code, reloads the folder, so a photo deleted there disappears from the
 * list.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.ui.AlbumAdapter;
import app.ui.AppRepository;
import app.ui.ReverseStringComparator;

/**
 * The saved photos, newest first. A tap opens one; after it comes back (maybe deleted) the folder
 * is read again.
 */
public final class AlbumActivity extends AppCompatActivity {

    /** Opens the photo at the given path. */
    public interface AlbumNavigator {
        void openPath(String path);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        showPhotos();
    }

    @SuppressWarnings("unchecked")
    private void showPhotos() {
        // A new list on every load, so paths from an earlier load (for example a photo that was
        // since deleted) do not carry over.
        AppRepository.photoPaths = new ArrayList<>();
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles returns null when the folder cannot be read, which leaves the list empty.
        if (files != null) {
            for (File file : files) {
                AppRepository.photoPaths.add(file.getAbsolutePath());
            }
        }
        Collections.sort(AppRepository.photoPaths, ReverseStringComparator.INSTANCE);
        ((RecyclerView) findViewById(R.id.photos)).setAdapter(new AlbumAdapter(this, path ->
                startActivityForResult(new Intent(this, PhotoActivity.class).putExtra("path", path), 1)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return, without checking the request or result code.
        showPhotos();
    }
}
