package com.talnera.cinehome.adapter;

import android.content.Context;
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
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    private String[] mData = new String[0];
    private OnKeypadActionListener onKeypadActionListener;

    /**
     * Instantiates a new Search adapter.
     *
     * @param mData the m data
     */
    public SearchAdapter(String[] mData) {
        // The array is not copied, and it must not be null, because getItemCount reads its length.
        this.mData = mData;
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
        // The position is used directly as the array index, so the order of mData is the order of
        // the keys on screen.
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

        /**
         * Back space text.
         * To remove the Text
         *
         * @param s the Selected String
         */
        void backSpaceText(String s);
    }

    /**
     * The type Search view holder.
     * ViewHolder Class
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The My text view. Bind the Value
         */
        TextView myTextView;

        /**
         * Instantiates a new Search view holder.
         *
         * @param itemView the item view
         */
        SearchViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.keypad_text);
            // The whole row is the click target. onClick reads the label back from the view rather
            // than from mData.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Only LinearLayout views are handled. Because the listener sits on itemView, a click
            // counts only if the root of adapter_search_rv_item is a LinearLayout.
            if (v instanceof LinearLayout) {
                // This reads what onBindViewHolder last set, so it always matches the key at this
                // holder's current position.
                String text = ((TextView) itemView.findViewById(R.id.keypad_text)).getText().toString();
                // Clicks made before a listener is set are dropped without any effect.
                if (onKeypadActionListener != null) {
                    onKeypadActionListener.addText(text);
                }
            }
        }
    }
}
