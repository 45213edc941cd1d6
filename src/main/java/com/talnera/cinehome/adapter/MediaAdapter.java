/*
 * Shows media thumbnails in one of two layouts chosen at construction: square tiles, or
 * rectangular tiles with a watch-progress bar. getItemViewType returns that single type for every
 * row, so onCreateViewHolder and onBindViewHolder both switch on it and cast the holder to the
 * matching class. Thumbnails load through Picasso with a logo fallback, and both holder classes
 * pass clicks and focus gains to one listener as the entity's id read at the current adapter
 * position.
 */
package com.talnera.cinehome.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.squareup.picasso.Picasso;

import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_SQUARE = 111;
    public static final int VIEW_TYPE_RECTANGLE = 222;
    /**
     * The watched duration must exceed this before a progress bar is shown, so items barely
     * started show none.
     */
    private static final int DEFAULT_START_DURATION = 1000;

    private List<MediaEntity> mediaInfo;
    private OnMediaGridItemListener onMediaGridItemListener;
    /**
     * Starts at 0 but is always replaced by the constructor argument, which must be one of the two
     * constants above.
     */
    private int VIEW_TYPE = 0;

    public MediaAdapter(int viewType, List<MediaEntity> mediaEntityList) {
        mediaInfo = mediaEntityList;
        VIEW_TYPE = viewType;
    }

    public void setOnMediaGridItemListener(OnMediaGridItemListener onMediaGridItemListener) {
        this.onMediaGridItemListener = onMediaGridItemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Only the two constants get a holder; since every row uses the constructor's type, any
        // other value gives every row a null holder.
        switch (viewType) {
            case VIEW_TYPE_SQUARE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_media_square_item, parent, false);
                return new MediaSquareViewHolder(view);
            case VIEW_TYPE_RECTANGLE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cineplayer_media_item, parent, false);
                return new MediaViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder tempHolder, int position) {
        // The holder's stored view type decides which cast is valid, so the cast always matches
        // the holder built in onCreateViewHolder.
        switch (tempHolder.getItemViewType()) {
            case VIEW_TYPE_SQUARE:
                MediaSquareViewHolder holder = (MediaSquareViewHolder) tempHolder;
                // Null, empty and whitespace-only URLs all skip the network load and show the logo
                // directly.
                if (mediaInfo.get(position).getThumbnailUrl() != null && !mediaInfo.get(position).getThumbnailUrl().trim().isEmpty()) {
                    // The logo is shown as a placeholder while loading and again if the load
                    // fails.
                    Picasso.with(CinehomeDFTApplication.getAppContext())
                            .load(mediaInfo.get(position)
                                    .getThumbnailUrl())
                            .error(R.drawable.dc_logo)
                            .placeholder(R.drawable.dc_logo)
                            .into(holder.iv_media_thumbnail);
                } else {
                    // The logo is still loaded through Picasso so that any pending load for this
                    // recycled view is replaced.
                    Picasso.with(CinehomeDFTApplication.getAppContext())
                            .load(R.drawable.dc_logo)
                            .into(holder.iv_media_thumbnail);
                }
                break;
            case VIEW_TYPE_RECTANGLE:
                MediaViewHolder mediaHolder = (MediaViewHolder) tempHolder;
                if (mediaInfo.get(position).getThumbnailUrl() != null && !mediaInfo.get(position).getThumbnailUrl().trim().isEmpty()) {
                    Picasso.with(CinehomeDFTApplication.getAppContext())
                            .load(mediaInfo.get(position)
                                    .getThumbnailUrl())
                            .error(R.drawable.dc_logo)
                            .placeholder(R.drawable.dc_logo)
                            .into(mediaHolder.iv_media_thumbnail);
                } else {
                    Picasso.with(CinehomeDFTApplication.getAppContext())
                            .load(R.drawable.dc_logo)
                            .into(mediaHolder.iv_media_thumbnail);
                }

                // Watched 45000 of 90000 gives 45000 * 100 / 90000 = 50 percent; the zero-duration
                // check stops a division by zero.
                if (mediaInfo.get(position).getWatchedDuration() > DEFAULT_START_DURATION && mediaInfo.get(position).getDuration() != 0) {
                    long progress = mediaInfo.get(position).getWatchedDuration() * 100 / mediaInfo.get(position).getDuration();
                    mediaHolder.progressBar.setVisibility(View.VISIBLE);
                    mediaHolder.progressBar.setProgress((int) progress);
                } else {
                    // INVISIBLE keeps the bar's space in the layout, so tiles with and without
                    // progress stay the same size.
                    mediaHolder.progressBar.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so a single adapter never mixes square and
        // rectangular tiles.
        return VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return mediaInfo.size();
    }

    class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        ImageView iv_media_thumbnail;
        ProgressBar progressBar;

        MediaViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnFocusChangeListener(this);
            iv_media_thumbnail = itemView.findViewById(R.id.iv_media_thumbnail);
            progressBar = itemView.findViewById(R.id.pb_time);
        }

        @Override
        public void onClick(View v) {
            // Reports the entity's id, not its position, so the listener does not need the list.
            onMediaGridItemListener.onMediaClick(v, mediaInfo.get(getAdapterPosition()).getId());
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Focus loss is ignored; only the tile gaining focus is reported.
            if (hasFocus) {
                onMediaGridItemListener.onMediaFocusChange(v, mediaInfo.get(getAdapterPosition()).getId());
            }
        }
    }

    class MediaSquareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        ImageView iv_media_thumbnail;
        ProgressBar progressBar;

        MediaSquareViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnFocusChangeListener(this);
            iv_media_thumbnail = itemView.findViewById(R.id.iv_media_thumbnail);
            progressBar = itemView.findViewById(R.id.pb_time);
        }

        @Override
        public void onClick(View v) {
            // Identical to the rectangular holder: clicks report the entity id looked up at the
            // current position.
            onMediaGridItemListener.onMediaClick(v, mediaInfo.get(getAdapterPosition()).getId());
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                onMediaGridItemListener.onMediaFocusChange(v, mediaInfo.get(getAdapterPosition()).getId());
            }
        }
    }

    /**
     * The listener is not null-checked by either holder, so it must be set before tiles can be
     * clicked or focused.
     */
    public interface OnMediaGridItemListener {
        void onMediaClick(View v, int mediaId);

        void onMediaFocusChange(View v, int mediaId);
    }
}
