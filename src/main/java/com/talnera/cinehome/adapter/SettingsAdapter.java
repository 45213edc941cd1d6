/*
 * Shows a fixed list of seven settings entries and reports clicks to the registered listener by
 * adapter position. Each row takes its title and icon by position from two parallel static arrays.
 * A row zooms in when it gains focus and zooms back out when it loses it, so the focused entry
 * stands out in a remote-driven list.
 */
package com.talnera.cinehome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;

/**
 * Setting adapter
 * <p>
 * Show setting item in list
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingViewHolder> {

    /**
     * Row order here decides the index passed to onItemClick, for example 2 for LANGUAGE.
     * getItemCount uses this array's length, so icon needs an entry for every title.
     */
    private static final String[] title = {"ABOUT US", "MY ACCOUNT", "LANGUAGE", "NETWORK SETTINGS","FAQ","Logout","Check For Update"};
    /**
     * Parallel to title: entry i is the icon for title i, and the last row reuses the about-us
     * drawable.
     */
    private static final int[] icon = {R.drawable.about_us, R.drawable.myaccount, R.drawable.language, R.drawable.settings, R.drawable.faq,
            R.drawable.logout, R.drawable.about_us};
    private OnSettingsItemListener onSettingsItemListener;

    /**
     * Sets on settings item listener. To Get Selected Item
     *
     * @param onSettingsItemListener the on settings item listener
     */
    public void setOnSettingsItemListener(OnSettingsItemListener onSettingsItemListener) {
        this.onSettingsItemListener = onSettingsItemListener;
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_setting, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {

        holder.title.setText(title[position]);
        holder.icons.setImageDrawable(CinehomeDFTApplication.getAppContext().getDrawable(icon[position]));
    }

    @Override
    public int getItemCount() {
        return title.length;
    }

    /**
     * The interface On settings item listener. CallBack class
     */
    public interface OnSettingsItemListener {
        /**
         * On item click.
         *
         * @param index the index
         */
        void onItemClick(int index);
    }

    /**
     * The type Setting view holder.
     * View Holder Class
     */
    public class SettingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The Title.
         */
        TextView title;
        /**
         * The Icons.
         */
        ImageView icons;

        /**
         * Instantiates a new Setting view holder.
         *
         * @param itemView the item view
         */
        SettingViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            title = itemView.findViewById(R.id.tv_title);
            icons = itemView.findViewById(R.id.iv_icon);
            itemView.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    Animation zoom = AnimationUtils.loadAnimation(CinehomeDFTApplication.getAppContext(), R.anim.scale_in_tv);
                    itemView.startAnimation(zoom);
                    // setFillAfter keeps the row at the animation's end scale instead of snapping
                    // back, so a focused row stays enlarged until scale_out_tv plays on focus
                    // loss.
                    zoom.setFillAfter(true);
                } else {
                    Animation zoom = AnimationUtils.loadAnimation(CinehomeDFTApplication.getAppContext(), R.anim.scale_out_tv);
                    itemView.startAnimation(zoom);
                    zoom.setFillAfter(true);
                }
            });
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current index, which matches the title index, or
            // NO_POSITION (-1) while the row is not bound to a position.
            onSettingsItemListener.onItemClick(getAdapterPosition());
        }
    }
}
