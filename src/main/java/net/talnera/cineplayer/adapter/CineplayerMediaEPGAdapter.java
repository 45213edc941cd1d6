/*
 * Shows a list of MediaEPGInfo entries as rows, each with a title and a start-to-end time range.
 * The first row is marked as the current one with a NOW label and a highlighted background. Rows
 * have no click handling.
 */
package net.talnera.cineplayer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.talnera.cineplayer.R;
import net.talnera.cineplayer.utils.MediaEPGInfo;

/**
 * Media List RecyclerView Adapter For EPG List
 */
public class CineplayerMediaEPGAdapter extends RecyclerView.Adapter<CineplayerMediaEPGAdapter.MediaViewHolder> {

    private List<MediaEPGInfo> mediaInfo;

    public CineplayerMediaEPGAdapter(List<MediaEPGInfo> mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    //Visible in View Holder Pattern.
    class MediaViewHolder extends RecyclerView.ViewHolder {

        TextView tv_media_name, tv_media_time, tv_media_status;

        MediaViewHolder(View itemView) {
            super(itemView);
            tv_media_name = (TextView) itemView.findViewById(R.id.tv_media_name);
            tv_media_status = (TextView) itemView.findViewById(R.id.tv_media_status);
            tv_media_time = (TextView) itemView.findViewById(R.id.tv_media_time);
        }
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cineplayer_media_epg_item, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MediaViewHolder holder, final int position) {
        holder.tv_media_name.setText(mediaInfo.get(position).getTitle());
        // Joins start and end with a dash; for example "20:00" and "21:00" give "20:00 - 21:00".
        String finalTime = mediaInfo.get(position).getStartTime() + " - " + mediaInfo.get(position).getEndTime();
        holder.tv_media_time.setText(finalTime);

        // The first entry is always shown as now playing, whatever its times.
        if (position == 0) {
            holder.tv_media_status.setVisibility(View.VISIBLE);
            holder.tv_media_status.setText("NOW");
            holder.itemView.setBackgroundResource(R.color.transparent_White);

        } else {
            // Both branches set visibility and background because a recycled row can still carry
            // the first row's NOW label and highlight.
            holder.tv_media_status.setVisibility(View.GONE);
            holder.itemView.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public int getItemCount() {
        return mediaInfo.size();
    }
}
