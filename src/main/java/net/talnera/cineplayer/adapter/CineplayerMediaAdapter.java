/*
 * Binds a list of MediaInfo items to rows that show a title and a channel number, and reports a
 * tap on a row as that item's id through OnMediaGridItemListener. A focus index and a focus flag,
 * both set from outside, make the row at that index request focus when it is bound. Changing them
 * therefore shows only after that row is bound again.
 */
package net.talnera.cineplayer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.talnera.cineplayer.R;
import net.talnera.cineplayer.utils.MediaInfo;

/**
 * Media List RecyclerView Adapter
 */
public class CineplayerMediaAdapter extends RecyclerView.Adapter<CineplayerMediaAdapter.MediaViewHolder> {

    /**
     * Both focus fields are read only in onBindViewHolder; while the flag is false, no row
     * requests focus.
     */
    private boolean focusStatus;
    private int currentMediaIndex;
    private List<MediaInfo> mediaInfo;
    private OnMediaGridItemListener onMediaGridItemListener;

    public void setOnMediaGridItemListener(OnMediaGridItemListener onMediaGridItemListener) {
        this.onMediaGridItemListener = onMediaGridItemListener;
    }

    public CineplayerMediaAdapter(List<MediaInfo> mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void setFocusPosition(int currentMediaIndex) {
        this.currentMediaIndex = currentMediaIndex;
    }

    public void setFocusStatus(boolean focusStatus) {
        this.focusStatus = focusStatus;
    }

    //Visible in View Holder Pattern.
    class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_media_name, tv_media_number;

        MediaViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tv_media_name = (TextView) itemView.findViewById(R.id.tv_media_name);
            tv_media_number = (TextView) itemView.findViewById(R.id.tv_media_number);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back when the row is no longer tied to an adapter position, for
            // example after it was removed; such clicks are dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Sends the media id rather than the row index; the listener must be set before any
            // click arrives.
            onMediaGridItemListener.onMediaClick(v, mediaInfo.get(position).getId());
        }
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cineplayer_media_item, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MediaViewHolder holder, final int position) {
        holder.tv_media_name.setText(mediaInfo.get(position).getTitle());
        // Converts the number to text first, because TextView.setText with an int argument looks
        // up a string resource instead.
        holder.tv_media_number.setText(String.valueOf(mediaInfo.get(position).getChannelNumber()));
        if (focusStatus && position == currentMediaIndex) {
            holder.itemView.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return mediaInfo.size();
    }

    public interface OnMediaGridItemListener {
        void onMediaClick(View v, int mediaId);
    }
}
