/*
 * Builds the framed photo from layered views. The photo view is moved and zoomed by
 * ImageTouchListener, and its alpha follows the brightness slider. The frame view takes the
 * drawable of whichever thumbnail was tapped. The camera and gallery results fill the photo
 * through the request codes, and next renders the whole area into a cache JPEG before starting
 * ThirdActivity.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.ActionClickListener2;
import app.ui.CameraClickListener;
import app.ui.ErrorLogTask;
import app.ui.GalleryClickListener;
import app.ui.ImageTouchListener;
import app.ui.PanelToggleListener;
import app.ui.SaveClickListener;
import kotlin.jvm.internal.Ref;

/**
 * The photo in a frame: a photo from the camera or the gallery, moved, zoomed and turned under the
 * chosen frame, with its brightness set by a slider.
 */
public final class SecondActivity extends AppCompatActivity {
    /**
     * onActivityResult tells camera and gallery results apart by this code and requestCodeGallery.
     */
    public final int requestCodeCamera = 1;
    public final int requestCodeGallery = 2;

    /** Told of every change to the photo, so that the brightness stays applied. */
    public interface FrameSelectionListener {
        void onAlphaSet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        // The touch listener calls onAlphaSet after its changes, so the slider's value stays
        // applied to the photo.
        findViewById(R.id.photo).setOnTouchListener(new ImageTouchListener(this, this::onAlphaSet));
        ((SeekBar) findViewById(R.id.brightness)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs on every progress change, whether from the user or from code.
                onAlphaSet();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        LinearLayout frames = findViewById(R.id.frames_Layout);
        for (int i = 0; i < frames.getChildCount(); i++) {
            // Copies the tapped thumbnail's drawable into the frame view, so every child of the
            // frames layout must be an ImageView.
            frames.getChildAt(i).setOnClickListener(v -> ((ImageView) findViewById(R.id.frame)).setImageDrawable(((ImageView) v).getDrawable()));
        }
        findViewById(R.id.changePhoto).setOnClickListener(new SaveClickListener(this, 1));
        findViewById(R.id.framesButton).setOnClickListener(new PanelToggleListener(this, 1));
        findViewById(R.id.brightnessButton).setOnClickListener(new ActionClickListener2(this, 1));
        findViewById(R.id.next).setOnClickListener(v -> next());
        // The photo prompt appears every time the activity is created.
        showPhotoSelectionDialog();
    }

    /** Applies the brightness slider's value to the photo's alpha. */
    public final void onAlphaSet() {
        // Progress 75 gives alpha 0.75; progress 0 makes the photo fully transparent.
        findViewById(R.id.photo).setAlpha(((SeekBar) findViewById(R.id.brightness)).getProgress() / 100f);
    }

    public final void showPhotoSelectionDialog() {
        Ref.ObjectRef<AlertDialog> dialog = new Ref.ObjectRef<>();
        View view = getLayoutInflater().inflate(R.layout.photo_dialog, null);
        view.findViewById(R.id.camera).setOnClickListener(new CameraClickListener(this, dialog));
        view.findViewById(R.id.gallery).setOnClickListener(new GalleryClickListener(this, dialog));
        AlertDialog alert = new AlertDialog.Builder(this).setTitle("Choose a photo").setView(view).create();
        dialog.element = alert;
        alert.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            // A cancelled or failed pick leaves the current photo as it is.
            return;
        }
        ImageView photo = findViewById(R.id.photo);
        if (requestCode == requestCodeCamera) {
            // The camera result is read from the cache file photo.jpg, not from the returned
            // intent.
            photo.setImageBitmap(BitmapFactory.decodeFile(new File(getCacheDir(), "photo.jpg").getAbsolutePath()));
        } else if (requestCode == requestCodeGallery && data != null) {
            // The gallery result is the returned content URI. A result with no data is ignored.
            photo.setImageURI(data.getData());
        }
    }

    /** Leaves the framed photo in the cache file tempsave2.jpg and goes on to decorating it. */
    private void next() {
        FrameLayout area = findViewById(R.id.layoutforsaving);
        try {
            // Captures layoutforsaving with every child it draws, photo and frame alike, at its
            // current size.
            Bitmap bitmap = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
            area.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(getCacheDir(), "tempsave2.jpg"))) {
                // JPEG at quality 75. The fixed name means each next overwrites the previous file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
            }
            // Starts only after the file is written. If writing fails, the error is logged and the
            // user stays here.
            startActivity(new Intent(this, ThirdActivity.class));
        } catch (Exception e) {
            new ErrorLogTask().execute("SecondActivity - next", e.getLocalizedMessage());
        }
    }
}
