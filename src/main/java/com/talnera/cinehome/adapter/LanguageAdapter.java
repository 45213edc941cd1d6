/*
 * Shows language entities as rows with a round three-letter symbol and the full name, drawn white
 * when the entity's isSelected value is 0 and black when it is 1. Selection state lives on the
 * entities themselves, and binding may first overwrite it when a select-all or un-select-all flag
 * is set. Clicks only report the adapter position to the listener, so the caller must change the
 * entity and notify the adapter for the row to be redrawn.
 */
package com.talnera.cinehome.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.talnera.cinehome.R;

import java.util.List;

import net.talnera.android.dft_module.entities.LanguageEntity;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

        /**
         * When true, every bound row is marked selected unless the un-select flag is also set.
         */
        private boolean FLAG_SELECT_ALL_REQUESTED;
        /**
         * When true, every bound row is cleared; it is checked before the select-all flag.
         */
        private boolean FLAG_UN_SELECT_ALL_REQUESTED;

        private List<LanguageEntity> languageModels;
        private OnLanguageSelectionClickListener onLanguageSelectionClickListener;

        public LanguageAdapter(List<LanguageEntity> languageModels) {
            this.languageModels = languageModels;

        }

        public void setOnLanguageSelectionClickListener(OnLanguageSelectionClickListener onLanguageSelectionClickListener) {
            this.onLanguageSelectionClickListener = onLanguageSelectionClickListener;
        }

        @NonNull
        @Override
        public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_language_rv_item, parent, false);
            return new LanguageViewHolder(view);
        }

        /**
         * Rewritten on every bind, so it holds the state of whichever row was bound most recently.
         */
        boolean isAddToPrefered = false;

        @Override
        public void onBindViewHolder(@NonNull LanguageViewHolder holder, final int position) {
            // The forced value is written into the entity, not just the view, so it remains after
            // the flag is cleared.
            if (this.FLAG_UN_SELECT_ALL_REQUESTED) {
                languageModels.get(position).setIsSelected(0);
            } else if (this.FLAG_SELECT_ALL_REQUESTED) {
                languageModels.get(position).setIsSelected(1);
            }
            TextDrawable drawable;
            if (languageModels.get(position).isSelected() == 0) {

                // The language name needs at least three characters for the symbol; for example
                // "Hindi" becomes "HIN".
                drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .textColor(Color.WHITE)
                        .useFont(Typeface.MONOSPACE)
                        .endConfig()
                        .buildRound(languageModels.get(position).getLanguage().substring(0,3).toUpperCase(), Color.TRANSPARENT);
                holder.iv_language_symbol.setImageDrawable(drawable);
                holder.tv_language_name.setText(languageModels.get(position).getLanguage());
                holder.tv_language_name.setTextColor(Color.parseColor("#ffffff"));
            }
            else if (languageModels.get(position).isSelected() == 1) {
                drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .textColor(Color.parseColor("#000000"))
                        .useFont(Typeface.MONOSPACE)
                        .endConfig()
                        .buildRound(languageModels.get(position).getLanguage().substring(0,3).toUpperCase(), Color.TRANSPARENT);
                holder.iv_language_symbol.setImageDrawable(drawable);
                holder.tv_language_name.setText(languageModels.get(position).getLanguage());
                holder.tv_language_name.setTextColor(Color.parseColor("#000000"));
            }
            if (languageModels.get(position).isSelected() == 1) {
                isAddToPrefered = true;
            } else {
                isAddToPrefered = false;
            }
        }

        @Override
        public int getItemCount() {
            return languageModels.size();
        }

        class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView tv_language_name;
            ImageView iv_language_symbol;
            LinearLayout ll_language_item;
            boolean isAddT0Prefered = false;

            LanguageViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                tv_language_name = itemView.findViewById(R.id.tv_language_name);
                iv_language_symbol = itemView.findViewById(R.id.iv_language_symbol);
                ll_language_item = itemView.findViewById(R.id.ll_language_item);
                // Set once per holder, so every row keeps the same background whatever its
                // selection state.
                ll_language_item.setBackgroundResource(R.drawable.bg_media_item);
            }

            @Override
            public void onClick(View v) {
                // Any click clears the un-select-all flag, so later binds stop forcing rows to 0
                // and show each entity's own state.
                FLAG_UN_SELECT_ALL_REQUESTED = false;
                // The listener is not null-checked here, so it must be set before any row can be
                // clicked.
                onLanguageSelectionClickListener.onLanguageSelectionClick(getAdapterPosition());
            }
        }

        public interface OnLanguageSelectionClickListener {
            void onLanguageSelectionClick(int position);
        }
    }
