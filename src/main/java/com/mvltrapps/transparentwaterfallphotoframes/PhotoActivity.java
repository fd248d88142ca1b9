/*
 * Shows the image file at extra "path". The share and WhatsApp listeners can get a content URI for
 * it from getImageUri, and the delete listener also receives this activity. Back adds a jump to
 * the main screen when the extra "home" is true.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

import app.ui.DeleteClickListener;
import app.ui.ShareClickListener2;
import app.ui.WhatsAppShareListener;

/**
 * A saved photo (extra "path") with share, WhatsApp and delete. Opened right after a save (extra
 * "home" true), Back returns to the main screen.
 */
public final class PhotoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ((ImageView) findViewById(R.id.photo)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener2(this));
        findViewById(R.id.whatsapp).setOnClickListener(new WhatsAppShareListener(this));
        findViewById(R.id.delete).setOnClickListener(new DeleteClickListener(this));
    }

    public final Uri getImageUri() {
        // Wraps the file in a content URI under the file provider authority named in the string
        // resources, so other apps can read it.
        return FileProvider.getUriForFile(this, getString(R.string.file_provider_authorities), new File(getIntent().getStringExtra("path")));
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("home", false)) {
            // CLEAR_TOP brings an existing MainActivity forward and closes the activities above
            // it. super.onBackPressed then finishes this one.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        super.onBackPressed();
    }
}
