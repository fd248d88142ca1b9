/*
 * Shows each stored photo path as a tile in a RecyclerView grid and reports taps back to the album
 * screen. The item count and the path for each position both come from the shared
 * AppRepository.photoPaths list, so that list must be filled before the adapter is attached. Each
 * bound tile gets an ImagePathClickListener that holds its path and calls the navigator given to
 * the constructor.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mvltrapps.transparentwaterfallphotoframes.AlbumActivity;
import com.mvltrapps.transparentwaterfallphotoframes.R;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final AlbumActivity.AlbumNavigator navigator;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing the parent with attachToRoot false lets RecyclerView add the view itself while
        // the layout params from album_item are still resolved against the parent.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.album_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new AlbumViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
        String str = AppRepository.photoPaths.get(i);
        Intrinsics.checkNotNullParameter(str, "path");
        try {
            // Tile width is the screen width divided by 3.25, and the height is 1.5 times that
            // width; for a 1080-pixel screen the width is (int)(1080 / 3.25) = 332 and the height
            // is (int)(332 * 1.5) = 498.
            int i2 = (int) (AppRepository.screenWidth / ((double) 3.25f));
            ((RelativeLayout) albumViewHolder.itemView.findViewById(R.id.albumitem)).getLayoutParams().width = i2;
            ((RelativeLayout) albumViewHolder.itemView.findViewById(R.id.albumitem)).getLayoutParams().height = (int) (((double) i2) * 1.5d);
            ((ImageView) albumViewHolder.itemView.findViewById(R.id.photo)).getLayoutParams().width = i2;
            ((ImageView) albumViewHolder.itemView.findViewById(R.id.photo)).getLayoutParams().height = (int) (((double) i2) * 1.5d);
            ((ImageView) albumViewHolder.itemView.findViewById(R.id.photo)).setBackground(new BitmapDrawable(this.context.getResources(), str));
            // The listener captures the path bound at this position, so a tap opens that photo; a
            // later rebind of a recycled tile replaces it with the new path.
            albumViewHolder.itemView.setOnClickListener(new ImagePathClickListener(this, str));
        } catch (Exception e) {
            // A failure while sizing the tile or decoding the bitmap is logged and the tile is
            // left as inflated, so one unreadable path does not stop the rest of the list from
            // binding.
            new ErrorLogTask().execute(new String[]{"AlbumAdapter - MyViewHolder", e.getLocalizedMessage()});
        }
    }

    @Override
    public final int getItemCount() {
        return AppRepository.photoPaths.size();
    }

    /**
     * The context is used only to get Resources for the bitmap drawables, and the navigator
     * receives the taps.
     */
    public AlbumAdapter(Context context2, AlbumActivity.AlbumNavigator albumNavigator) {
        Intrinsics.checkNotNullParameter(albumNavigator, "navigateToNextScreen");
        this.context = context2;
        this.navigator = albumNavigator;
    }

    /**
     * The holder keeps no view fields of its own; onBindViewHolder looks up the views through
     * itemView on each bind.
     */
    public final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public AlbumViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(AlbumAdapter.this, "this$0");
        }
    }
}
