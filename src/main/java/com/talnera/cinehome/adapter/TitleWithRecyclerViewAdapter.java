package com.talnera.cinehome.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;

/**
 * List with title adapter
 * <p>
 * Adapter for List with Title
 */
public class TitleWithRecyclerViewAdapter extends RecyclerView.Adapter<TitleWithRecyclerViewAdapter.TitleWithRecyclerViewHolder> {
    private LinkedHashMap<String, List<MediaEntity>> listMediaEntity;
    private int orientation;
    private List<String> categoryName;
    private TitleOnFocusChangeListener onFocusChangeListener;
    private MediaAdapter.OnMediaGridItemListener mediaGridItemListener;
    private int viewType;
    private int count;

    /**
     * Instantiates a new Title with recycler view adapter.
     *
     * @param orientation     the orientation
     * @param listMediaEntity the list media entity
     */
    public TitleWithRecyclerViewAdapter(int orientation, LinkedHashMap<String, List<MediaEntity>> listMediaEntity) {
        // count is the number of 180 dp columns that fit across the screen. For example, 1920 px
        // at density 2.0 gives 960 / 180 = 5.33, which truncates to 5.
        count=calculateNoOfColumns(CinehomeDFTApplication.getAppContext());
        this.orientation = orientation;
        this.listMediaEntity = listMediaEntity;
        // This is a snapshot of the keys in insertion order. getItemCount reads the live map size,
        // so the map must not gain or lose keys after construction.
        this.categoryName = new ArrayList<>(listMediaEntity.keySet());
    }

    /**
     * Instantiates a new Title with recycler view adapter.
     *
     * @param orientation     the orientation
     * @param listMediaEntity the list media entity
     * @param viewType        the view type
     */
    public TitleWithRecyclerViewAdapter(int orientation, LinkedHashMap<String, List<MediaEntity>> listMediaEntity, int viewType) {
        // This constructor leaves count at 0, because it never calls calculateNoOfColumns.
        this.listMediaEntity = listMediaEntity;
        this.viewType = viewType;
        this.orientation = orientation;
        this.categoryName = new ArrayList<>(listMediaEntity.keySet());
    }

    /**
     * Instantiates a new Title with recycler view adapter.
     *
     * @param listMediaEntity the list media entity
     */
    public TitleWithRecyclerViewAdapter(LinkedHashMap<String, List<MediaEntity>> listMediaEntity) {
        this.listMediaEntity = listMediaEntity;
        this.orientation = LinearLayoutManager.VERTICAL;
        count=calculateNoOfColumns(CinehomeDFTApplication.getAppContext());
        // Without a view type argument, the default is 111, the same value used for category ids
        // other than 2.
        this.viewType = 111;
        this.categoryName = new ArrayList<>(listMediaEntity.keySet());
    }

    /**
     * Sets on focus change listener. CallBack class
     *
     * @param onFocusChangeListener the on focus change listener
     */
    public void setOnFocusChangeListener(TitleOnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    /**
     * Sets media grid item listener. To get Selected Item Callback
     *
     * @param mediaGridItemListener the media grid item listener
     */
    public void setMediaGridItemListener(MediaAdapter.OnMediaGridItemListener mediaGridItemListener) {
        this.mediaGridItemListener = mediaGridItemListener;
    }

    @Override
    public TitleWithRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_list_with_title_rv, parent, false);
        return new TitleWithRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TitleWithRecyclerViewHolder holder, int position) {
        holder.snapTextView.setText(categoryName.get(position));
        MediaAdapter adapterViwe = null;
        // The category id is taken from the first entity of each row. An empty list for any key
        // throws IndexOutOfBoundsException. Id 2 gives MediaAdapter type 222, and every other id
        // gives type 111.
        int cat_id = listMediaEntity.get(categoryName.get(position)).get(0).getCategoryId();
        if (cat_id == 1) {
            adapterViwe = new MediaAdapter(111, listMediaEntity.get(categoryName.get(position)));
        } else if (cat_id == 2) {
            adapterViwe = new MediaAdapter(222, listMediaEntity.get(categoryName.get(position)));
        } else {
            // This also overwrites the adapter's own viewType field with 111 for any category
            // other than 1 or 2.
            viewType = 111;
            adapterViwe = new MediaAdapter(111, listMediaEntity.get(categoryName.get(position)));
        }
        // A new MediaAdapter is built on every bind. The listener must be set before rows bind,
        // because rows bound earlier keep whatever listener was current then.
        adapterViwe.setOnMediaGridItemListener(mediaGridItemListener);
        holder.recyclerView.setAdapter(adapterViwe);
    }


    private int calculateNoOfColumns(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The cast truncates toward zero, so a width narrower than 180 dp gives 0 columns.
        int noOfColumns = (int) (displayMetrics.widthPixels / displayMetrics.density / 180.0F);
        return noOfColumns;
    }

    @Override
    public int getItemCount() {
        return listMediaEntity.size();
    }

    /**
     * The interface Title on focus change listener.
     */
    public interface TitleOnFocusChangeListener {
        /**
         * Title on focus change.
         *
         * @param position the position
         */
        void titleOnFocusChange(int position);
    }

    /**
     * The type Title with recycler view holder.
     * View Holder Class
     */
    class TitleWithRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {

        /**
         * The Snap text view.
         */
        private TextView snapTextView;
        /**
         * The Recycler view.
         */
        private RecyclerView recyclerView;

        /**
         * Instantiates a new Title with recycler view holder.
         *
         * @param itemView the item view
         */
        public TitleWithRecyclerViewHolder(View itemView) {
            super(itemView);
            itemView.setOnFocusChangeListener(this);
            snapTextView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.rv_media);
            // Changes to the inner list's contents do not resize the inner RecyclerView itself.
            recyclerView.setHasFixedSize(true);
            // orientation is read when each holder is created. VERTICAL gives a fixed 6-column
            // grid, and any other value gives a single horizontal row.
            RecyclerView.LayoutManager mLayoutManager = (orientation == RecyclerView.VERTICAL) ? new GridLayoutManager(CinehomeDFTApplication.getAppContext(), 6) :
                    new LinearLayoutManager(CinehomeDFTApplication.getAppContext(), RecyclerView.HORIZONTAL, false);

            recyclerView.setLayoutManager(mLayoutManager);

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // A listener must be set before any row can take focus, because it is called
                // without a null check. The position can be -1 while an update is pending.
                onFocusChangeListener.titleOnFocusChange(getAdapterPosition());
            }
        }
    }
}
