/*
 * Builds a menu from parallel title and icon arrays and reports two kinds of event to one
 * listener: clicks with the clicked position, and a single focus event when focus first enters the
 * menu. The isInSide flag starts true, is cleared after that focus report and is set again by the
 * caller through setInSide. The position in the focus report is the last clicked item, not the row
 * that took focus.
 */
package com.talnera.cinehome.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;

public class LauncherMenuAdapter extends RecyclerView.Adapter<LauncherMenuAdapter.HomeMenuViewHolder> {

    private OnMenuItemFocusChangeListener itemFocusChangeListener;
    /**
     * Updated only on click and starts at 0, so focus reports give 0 until some item has been
     * clicked.
     */
    private int currentSelectedItem;
    /**
     * Shared by all holders, so one row's focus report suppresses the others until setInSide(true)
     * is called.
     */
    private boolean isInSide = true;
    private String[] menu_title;
    private int[] menu_icon;
    /**
     * The arrays are matched by index; the icon array must be at least as long as the title array,
     * since the item count comes from the titles.
     */
    public LauncherMenuAdapter(String[] menu_title, int[] menu_icon) {
       this.menu_title=menu_title;
       this.menu_icon= menu_icon;
    }

    /**
     * Passing true re-arms the single focus report for the next time focus lands in the menu.
     */
    public void setInSide(boolean inSide) {
        isInSide = inSide;
    }

    public void setItemClickListener(OnMenuItemFocusChangeListener itemFocusChangeListener) {
        this.itemFocusChangeListener = itemFocusChangeListener;
    }

    @NonNull
    @Override
    public HomeMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_launcher_rv_item, parent, false);
        return new HomeMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMenuViewHolder holder, final int position) {

        holder.iv_icon.setImageResource(menu_icon[position]);
        holder.tv_title.setText(menu_title[position]);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return menu_title.length;
    }

    class HomeMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        private TextView tv_title;
        private ImageView iv_icon;

        HomeMenuViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnFocusChangeListener(this);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_icon = itemView.findViewById(R.id.iv_icon);
        }

        @Override
        public void onClick(View v) {
            currentSelectedItem = getAdapterPosition();
            // The listener is not null-checked, so setItemClickListener must be called before
            // items can be clicked or focused.
            itemFocusChangeListener.onMenuItemClick(currentSelectedItem);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only the first focus after entering the menu is reported
            if (hasFocus && isInSide) {
                // Reports the last clicked position rather than this holder's own position.
                itemFocusChangeListener.onMenuItemFocusChange(currentSelectedItem);
                isInSide = false;
            }
        }
    }

    public boolean isInSide() {
        return isInSide;
    }

    public interface OnMenuItemFocusChangeListener {
        void onMenuItemFocusChange(int currentPosition);

        void onMenuItemClick(int currentPosition);
    }
}
