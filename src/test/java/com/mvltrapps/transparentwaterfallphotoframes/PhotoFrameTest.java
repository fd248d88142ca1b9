package com.mvltrapps.transparentwaterfallphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ImageTouchListener;

public class PhotoFrameTest extends ScreenTest {

    /**
     * Returns PNG bytes for a square of side width in one colour. The quality value 100 is ignored
     * because PNG is lossless.
     */
    static byte[] png(int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void cameraPhotoShowsUnderTheFrame() throws Exception {
        SecondActivity second = start(SecondActivity.class, null);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        chooser.findViewById(R.id.camera).performClick();
        assertFalse(chooser.isShowing());
        Intent camera = next(second);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(output.getPath().endsWith("/photo.jpg"));

        // The camera writes into the output URI itself, so the test fills that URI first and
        // reports RESULT_OK with null data. The screen must therefore read the file, not the
        // intent.
        try (OutputStream out = second.getContentResolver().openOutputStream(output)) {
            out.write(png(40, Color.RED));
        }
        shadowOf(second).receiveResult(camera, Activity.RESULT_OK, null);
        Drawable photo = ((ImageView) second.findViewById(R.id.photo)).getDrawable();
        // A width of 40 matches the written picture, which shows it was read from the output URI.
        assertEquals(40, ((BitmapDrawable) photo).getBitmap().getWidth());
    }

    @Test
    public void galleryPhotoShowsAndACancelledChoiceChangesNothing() throws Exception {
        SecondActivity second = start(SecondActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent gallery = next(second);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals("image/*", gallery.getType());

        File picture = new File(second.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(png(30, Color.BLUE));
        }
        Uri picked = Uri.fromFile(picture);
        // The gallery result carries the picked URI as its data.
        shadowOf(second).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        ImageView photo = second.findViewById(R.id.photo);
        Drawable shown = photo.getDrawable();
        assertEquals(30, shown.getIntrinsicWidth());
        // A cancelled pick keeps the very same drawable instance.
        shadowOf(second).receiveResult(gallery, Activity.RESULT_CANCELED, null);
        assertSame(shown, photo.getDrawable());
    }

    @Test
    public void panelsFramesBrightnessAndTouchWorkOnThePhoto() {
        SecondActivity second = start(SecondActivity.class, null);
        ShadowDialog.getLatestDialog().dismiss();
        View frames = second.findViewById(R.id.frames_Layout);
        View brightness = second.findViewById(R.id.brightness_Layout);
        assertEquals(View.GONE, frames.getVisibility());
        assertEquals(View.GONE, brightness.getVisibility());
        click(second, R.id.framesButton);
        assertEquals(View.VISIBLE, frames.getVisibility());
        // Opening brightness hides the frames panel.
        click(second, R.id.brightnessButton);
        assertEquals(View.GONE, frames.getVisibility());
        assertEquals(View.VISIBLE, brightness.getVisibility());

        ImageView frame = second.findViewById(R.id.frame);
        // Frame thumbnails are direct children of the panel. After child 2 is tapped, the frame
        // view must show that same drawable object.
        ImageView third = (ImageView) ((ViewGroup) frames).getChildAt(2);
        third.performClick();
        assertSame(third.getDrawable(), frame.getDrawable());

        ((SeekBar) second.findViewById(R.id.brightness)).setProgress(40);
        ImageView photo = second.findViewById(R.id.photo);
        assertEquals(0.4f, photo.getAlpha(), 0.001f);

        photo.setImageBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        // The touch listener keeps its matrix in a static field that outlives earlier tests, so it
        // is reset before a drag is measured.
        ImageTouchListener.matrix.reset();
        // A one-finger drag from (10,10) to (40,50) must translate the image by exactly (30,40).
        swipe(photo, 10, 10, 40, 50, 40, 50);
        Matrix moved = new Matrix();
        moved.setTranslate(30, 40);
        assertEquals(moved, photo.getImageMatrix());

        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 100;
        at[0].y = 100;
        at[1].x = 150;
        at[1].y = 100;
        // The second finger goes down 50 pixels from the first (100 to 150). Moving it to 200
        // doubles the spacing to 100, so the matrix's x scale is expected to be 2.
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        at[1].x = 200;
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 0.001f);

        // Change photo hides the brightness panel and shows the chooser dialog again.
        click(second, R.id.changePhoto);
        assertEquals(View.GONE, brightness.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nextLeavesTheFramedPhotoForDecorating() {
        SecondActivity second = start(SecondActivity.class, null);
        ShadowDialog.getLatestDialog().dismiss();
        // Next writes the framed area to tempsave2.jpg at layoutforsaving's width and opens
        // ThirdActivity.
        click(second, R.id.next);
        assertEquals(ThirdActivity.class.getName(), next(second).getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(new File(second.getCacheDir(), "tempsave2.jpg").getPath());
        View area = second.findViewById(R.id.layoutforsaving);
        assertEquals(area.getWidth(), saved.getWidth());
        // The pixel near the left edge at mid-height must not be white.
        assertNotEquals(Color.WHITE, saved.getPixel(5, saved.getHeight() / 2));
    }
}
