/*
 * Passes the path of a tapped album tile to the navigator of the AlbumAdapter that created this
 * listener, and that navigator decides how the photo is opened.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePathClickListener implements View.OnClickListener {
    public ImagePathClickListener(AlbumAdapter albumAdapter, String str) {
        this.owner = albumAdapter;
        this.path = str;
    }

    public final String path;
    public final AlbumAdapter owner;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(path, "$path");
        owner.navigator.openPath(path);
    }
}
