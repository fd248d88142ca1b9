package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mvltrapps.transparentwaterfallphotoframes.MainActivity;
import com.mvltrapps.transparentwaterfallphotoframes.R;

/**
 * An adapter that shows the apps of {@link AppRepository} as a grid of icons and names,
 * inflated from {@code app_item.xml}.
 *
 * <p>A click on an item is passed to the {@link MainActivity} callback.</p>
 */
public final class AppsAdapter extends RecyclerView.Adapter {

    /** Receives the app whose grid item was clicked. */
    public final MainActivity.OnAppClickListener onAppSelected;
    public final Context context;

    /**
     * Holds the view of a single app grid item.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {

        public AppViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Creates a new adapter for this RecyclerView
     */
    public AppsAdapter(Context context, MainActivity.OnAppClickListener navigateToNextScreen) {
        super();
        this.onAppSelected = navigateToNextScreen;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.app_item, parent, false);
        return new AppViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final AppViewHolder mholder = (AppViewHolder) holder;
        // The position indexes AppRepository.apps directly, and the count comes from the same
        // list. The list must therefore hold the same items between counting and binding. This
        // read is outside the try, so a bad index throws.
        final AppInfo currentApp = AppRepository.apps.get(position);
        try {
            // The width is screenWidth / 3.6 truncated, and the item height is 1.5 times that. For
            // example, 1080 px gives a 300 × 450 item with a 300 × 300 icon.
            final int appSize = (int) (AppRepository.screenWidth / 3.6);
            //set appItem size according to screen width
            ((RelativeLayout) mholder.itemView.findViewById(R.id.appitem)).getLayoutParams().width = appSize;
            ((RelativeLayout) mholder.itemView.findViewById(R.id.appitem)).getLayoutParams().height = (int) (appSize * 1.5);

            //set appIcon size according to screen width
            ((ImageView) mholder.itemView.findViewById(R.id.appicon)).getLayoutParams().width = appSize;
            ((ImageView) mholder.itemView.findViewById(R.id.appicon)).getLayoutParams().height = appSize;
            //set iconAnimation
            ((ImageView) mholder.itemView.findViewById(R.id.appicon)).setAnimation(new AppRepository().createAnimation());

            // The application context ties the image load to the application rather than to the
            // screen that shows it.
            Glide.with(context.getApplicationContext()).load(currentApp.iconUrl).into((ImageView) mholder.itemView.findViewById(R.id.appicon));

            ((TextView) mholder.itemView.findViewById(R.id.appname)).setText(currentApp.name);

            // A new listener is set on every bind, so a recycled view reports the app of its
            // latest position.
            mholder.itemView.setOnClickListener(new AppClickListener(this, currentApp));
        } catch (Exception ex) {
            // A failure leaves this item partly set up; it is logged, and the rest of the grid
            // still binds.
            new ErrorLogTask().execute("AppsAdapter - MyViewHolder", ex.getLocalizedMessage());
        }
    }


    @Override
    public final int getItemCount() {
        return AppRepository.apps.size();
    }
}
