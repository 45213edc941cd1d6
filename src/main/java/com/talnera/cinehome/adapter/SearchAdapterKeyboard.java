package com.talnera.cinehome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;

/**
 * Search Adapter
 * <p>
 * Bind String array to Recycler view
 */
public class SearchAdapterKeyboard extends RecyclerView.Adapter<SearchAdapterKeyboard.SearchViewHolder> {

    /**
     * The M data.
     */
    private String[] mData;
    /**
     * The On keypad action listener.
     */
    private OnKeypadActionListener onKeypadActionListener;

    Context context;

    /**
     * Instantiates a new Search adapter.
     *
     * @param mData the m data
     */
    public SearchAdapterKeyboard(String[] mData,Context context) {
        // The array is shared, not copied, and must not be null. One entry produces one key.
        this.mData = mData;
        this.context = context;
    }

    /**
     * Sets on keypad action listener.
     * Callback for Keypad action
     *
     * @param onKeypadActionListener the on keypad action listener
     */
    public void setOnKeypadActionListener(OnKeypadActionListener onKeypadActionListener) {
        this.onKeypadActionListener = onKeypadActionListener;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.adapter_search_rv_item, parent, false);
        SearchViewHolder viewHolder = new SearchViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        // The position maps straight to the array index. The text colour is not reset here, so a
        // recycled holder keeps the colour from its last focus change.
        holder.myTextView.setText(mData[position]);
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    /**
     * The interface On keypad action listener.
     */
    public interface OnKeypadActionListener {
        /**
         * Add text.
         *
         * @param s the Selected String
         */
        void addText(String s);
    }

    /**
     * The type Search view holder.
     * ViewHolder Class
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {

        /**
         * The My text view. Bind the Value
         */
        TextView myTextView;

        LinearLayout item;

        /**
         * Instantiates a new Search view holder.
         *
         * @param itemView the item view
         */
        SearchViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.keypad_text);
            item =  itemView.findViewById(R.id.l_key_item);
            // Focus is watched on the l_key_item child, while clicks are taken on itemView. The
            // colour therefore follows the child's focus.
            item.setOnFocusChangeListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // A click counts only when the clicked view, which is itemView, is a LinearLayout.
            if (v instanceof LinearLayout) {
                String text = ((TextView) itemView.findViewById(R.id.keypad_text)).getText().toString();
                // With no listener set, a click does nothing.
                if (onKeypadActionListener != null) {
                    onKeypadActionListener.addText(text);
                }
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // A focused key shows white text. Losing focus returns the text to grey, so only one
            // visible key at a time appears highlighted.
            if (hasFocus) {
                myTextView.setTextColor(Color.WHITE);
            } else {
                // The colour string is parsed on every focus loss. It must stay a valid #RRGGBB
                // value, or parseColor throws IllegalArgumentException.
                myTextView.setTextColor(Color.parseColor("#8F8F8F"));
            }
        }
    }
}
