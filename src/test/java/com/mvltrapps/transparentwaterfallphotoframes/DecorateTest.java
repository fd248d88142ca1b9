/*
 * Robolectric tests for the decorating screen, the saved-photo screen and the album. decorate()
 * writes tempsave2.jpg to the cache directory before starting ThirdActivity, because that screen
 * reads the file in onCreate. Other tests write pictures straight into the app's external Pictures
 * directory. A result passed between screens is simulated with receiveResult, which feeds one
 * activity's result code and intent to the activity that asked for it.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DecorateTest extends ScreenTest {

    /**
     * Creates the parent directories first so the write works in a fresh sandbox, then stores a
     * 50-pixel square PNG of one colour. The name may end in .jpg because BitmapFactory decodes by
     * content, not by extension.
     */
    static File writePicture(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PhotoFrameTest.png(50, color));
        }
        return file;
    }

    static ThirdActivity decorate() throws Exception {
        // This must run before start: ThirdActivity decodes the file in onCreate, and a missing
        // file would leave the photo view without a drawable.
        writePicture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "tempsave2.jpg"), Color.GREEN);
        return start(ThirdActivity.class, null);
    }

    @Test
    public void stickersTextAndResetChangeTheStickerLayer() throws Exception {
        ThirdActivity third = decorate();
        assertNotNull(((ImageView) third.findViewById(R.id.photo)).getDrawable());
        View stickerPanel = third.findViewById(R.id.sticker_layout);
        // The sticker panel starts hidden and the stickers button opens it.
        assertEquals(View.GONE, stickerPanel.getVisibility());
        click(third, R.id.stickersButton);
        assertEquals(View.VISIBLE, stickerPanel.getVisibility());

        View stickers = third.findViewById(R.id.stickerview);
        // Before any sticker is added the sticker view's count is zero, and adding the first
        // sticker from the list must raise it.
        assertEquals(0, count(stickers, 0));
        item(third.findViewById(R.id.stickers), 0).performClick();
        int painted = count(stickers, 0);
        assertTrue(painted > 0);

        // Tapping the text button hides the sticker panel and starts TextActivity. The test starts
        // that screen itself with the same intent and then hands its result back.
        click(third, R.id.text);
        assertEquals(View.GONE, stickerPanel.getVisibility());
        Intent askText = next(third);
        assertEquals(TextActivity.class.getName(), askText.getComponent().getClassName());
        TextActivity textScreen = start(TextActivity.class, askText);
        ((EditText) textScreen.findViewById(R.id.text)).setText("Hello");
        click(textScreen, R.id.done);
        assertTrue(textScreen.isFinishing());
        // receiveResult gives ThirdActivity the text result together with the intent that launched
        // TextActivity, so the request code matches and "Hello" joins the sticker layer, raising
        // the count again.
        shadowOf(third).receiveResult(askText, shadowOf(textScreen).getResultCode(), shadowOf(textScreen).getResultIntent());
        assertTrue(count(stickers, 0) > painted);

        // Reset empties the whole sticker layer, text stickers included.
        click(third, R.id.reset);
        assertEquals(0, count(stickers, 0));
    }

    @Test
    public void bordersPanelSetsAndRemovesTheBorder() throws Exception {
        ThirdActivity third = decorate();
        click(third, R.id.stickersButton);
        // Opening borders while the sticker panel is shown checks that the borders button closes
        // the sticker panel.
        click(third, R.id.bordersButton);
        assertEquals(View.VISIBLE, third.findViewById(R.id.border_Layout).getVisibility());
        assertEquals(View.GONE, third.findViewById(R.id.sticker_layout).getVisibility());

        ViewGroup borders = third.findViewById(R.id.borders);
        assertEquals(26, items(borders));
        ImageView border = third.findViewById(R.id.frame);
        // Each choice replaces the frame drawable, so picking item 1 and then item 0 leaves only
        // item 0's drawable. The two different intrinsic widths show the switch.
        item(borders, 1).performClick();
        assertEquals(120, border.getDrawable().getIntrinsicWidth());
        item(borders, 0).performClick();
        assertEquals(25, border.getDrawable().getIntrinsicWidth());
        click(third, R.id.bordersButton);
        assertEquals(View.GONE, third.findViewById(R.id.border_Layout).getVisibility());
    }

    @Test
    public void aDraggedStickerIsSavedAsAJpegInPicturesAndLocked() throws Exception {
        ThirdActivity third = decorate();
        click(third, R.id.stickersButton);
        item(third.findViewById(R.id.stickers), 0).performClick();
        View stickers = third.findViewById(R.id.stickerview);
        int x = stickers.getWidth() / 2;
        int y = stickers.getHeight() / 2;
        // Drags the sticker 80 pixels right from the centre. Afterwards the centre pixel reads 0
        // and the pixel at the new spot does not.
        swipe(stickers, x, y, x + 80, y, x + 80, y);
        assertEquals(0, picture(stickers).getPixel(x, y));
        assertTrue(picture(stickers).getPixel(x + 80, y) != 0);
        click(third, R.id.save);
        // After save the same drag back must not move the sticker: the centre pixel still reads 0.
        swipe(stickers, x + 80, y, x, y, x, y);
        assertEquals(0, picture(stickers).getPixel(x, y));
        Intent show = next(third);
        assertEquals(PhotoActivity.class.getName(), show.getComponent().getClassName());
        // The saved-photo screen gets the file path and a home flag. With the flag set, back leads
        // to MainActivity, as savedPhotoSharesAndDeletes checks.
        assertTrue(show.getBooleanExtra("home", false));
        File saved = new File(show.getStringExtra("path"));
        assertEquals(third.getExternalFilesDir(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        // The saved name is fourteen digits plus .jpg, and the image is as wide as the
        // layoutforsaving view.
        assertTrue(saved.getName().matches("\\d{14}\\.jpg"));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(third.findViewById(R.id.layoutforsaving).getWidth(), picture.getWidth());
    }

    @Test
    public void savedPhotoSharesAndDeletes() throws Exception {
        File photo = writePicture(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "20261216120000.jpg"), Color.RED);
        PhotoActivity screen = start(PhotoActivity.class, new Intent().putExtra("path", photo.getPath()).putExtra("home", true));
        assertNotNull(((ImageView) screen.findViewById(R.id.photo)).getDrawable());

        click(screen, R.id.share);
        // The share button starts a chooser, and the real send intent is its EXTRA_INTENT. That
        // intent carries a content URI under the app's file provider authority, not a file path.
        Intent share = next(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(screen.getString(R.string.file_provider_authorities), uri.getAuthority());
        assertTrue(servesFile(uri, photo.getPath()));

        // Without the messaging package installed, a toast appears and nothing starts. Once a
        // PackageInfo for that package is installed, the share intent targets it and streams the
        // same file.
        click(screen, R.id.whatsapp);
        assertEquals("Whatsapp is not installed in your mobile.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(screen));
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(screen.getPackageManager()).installPackage(whatsApp);
        click(screen, R.id.whatsapp);
        Intent whatsAppShare = next(screen);
        assertEquals("com.whatsapp", whatsAppShare.getPackage());
        assertTrue(servesFile(whatsAppShare.getParcelableExtra(Intent.EXTRA_STREAM), photo.getPath()));

        // Opened with the home flag, back starts MainActivity.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());

        // Opened without the home flag, delete removes the file and returns RESULT_OK with its
        // path, so the caller can drop it.
        screen = start(PhotoActivity.class, new Intent().putExtra("path", photo.getPath()));
        click(screen, R.id.delete);
        assertFalse(photo.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(photo.getPath(), shadowOf(screen).getResultIntent().getStringExtra("path"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void albumListsNewestFirstOpensAPhotoAndDropsADeletedOne() throws Exception {
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        writePicture(new File(pictures, "20250101000000.jpg"), Color.RED);
        // The file written second, held as newest, is expected at position 0 of the list.
        File newest = writePicture(new File(pictures, "20261216000000.jpg"), Color.BLUE);
        AlbumActivity album = start(AlbumActivity.class, null);
        ViewGroup photos = album.findViewById(R.id.photos);
        assertEquals(2, items(photos));
        item(photos, 0).performClick();
        // The album starts PhotoActivity for a result, so the intent is read with
        // getNextStartedActivityForResult, and the result is later delivered for that same intent.
        Intent open = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(PhotoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(newest.getPath(), open.getStringExtra("path"));

        // The file is deleted before the OK result arrives, so the album is expected to show only
        // the one remaining picture.
        newest.delete();
        shadowOf(album).receiveResult(open, Activity.RESULT_OK, open);
        assertEquals(1, items(photos));
    }
}
