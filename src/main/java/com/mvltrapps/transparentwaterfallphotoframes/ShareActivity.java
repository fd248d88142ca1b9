/*
 * Shows the image file at extra "path". ShareClickListener receives this activity, and getShareUri
 * gives a content URI for the same file under the app's file provider.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

import app.ui.ShareClickListener;

/**
 * Shows the quote picture at extra "path" and shares it.
 */
public final class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.photo)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
    }

    public final Uri getShareUri() {
        // Builds the URI from the same "path" extra that onCreate displays, so both refer to one
        // file.
        return FileProvider.getUriForFile(this, getString(R.string.file_provider_authorities), new File(getIntent().getStringExtra("path")));
    }
}
