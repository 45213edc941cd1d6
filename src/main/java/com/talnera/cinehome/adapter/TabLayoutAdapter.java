package com.talnera.cinehome.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;

import java.util.List;

import net.talnera.android.dft_module.entities.GenreEntity;

/**
 * Tab layout adapter
 * <p>
 */
public class TabLayoutAdapter extends RecyclerView.Adapter<TabLayoutAdapter.TabLayoutViewHolder> {

    private List<GenreEntity> genreEntityList;
    private String[] title;
    private View tempView;
    /**
     * The constructor chosen decides the source. true means genreEntityList is used, and false
     * means title is used. Only the matching field is assigned.
     */
    private boolean flag_title_type;

    private OnTabTitleChangeListener onTabTitleChangeListener;

    /**
     * Instantiates a new Tab layout adapter.
     *
     * @param genreEntityList the genre entity list
     */
    public TabLayoutAdapter(List<GenreEntity> genreEntityList) {
        // Genre mode: tabs show getGenreText() of each entity in list order. The list is shared,
        // not copied.
        this.flag_title_type = true;
        this.genreEntityList = genreEntityList;
    }

    /**
     * Instantiates a new Tab layout adapter.
     *
     * @param title the title
     */
    public TabLayoutAdapter(String[] title) {
        // Plain-text mode: one tab per array entry. The array is shared, not copied.
        this.flag_title_type = false;
        this.title = title;
    }

    /**
     * Sets on tab title change listener.
     *
     * @param onTabTitleChangeListener the on tab title change listener
     */
    public void setOnTabTitleChangeListener(OnTabTitleChangeListener onTabTitleChangeListener) {
        this.onTabTitleChangeListener = onTabTitleChangeListener;
    }

    @Override
    public TabLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_tablayout_title, parent, false);
        return new TabLayoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TabLayoutViewHolder holder, int position) {
        // This must branch on the same flag as getItemCount, or positions will index the
        // unassigned source.
        if (flag_title_type)
            holder.tv_title.setText(genreEntityList.get(position).getGenreText());
        else
            holder.tv_title.setText(title[position]);

    }

    @Override
    public int getItemCount() {
        // The count comes from the same source that onBindViewHolder reads for this mode.
        if (flag_title_type)
            return genreEntityList.size();
        else
            return title.length;
    }

    /**
     * The interface On tab title change listener. CallBack class
     */
    public interface OnTabTitleChangeListener {
        /**
         * On tab title change.
         *
         * @param view     the view
         * @param position the position
         */
        void onTabTitleChange(View view, int position);
    }

    /**
     * The type Tab layout view holder.
     * View Holder class
     */
    class TabLayoutViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {

        private final float startSize = 2131099996;
        private final float endSize = 2131100003;
        private final int animationDuration = 200;
        /**
         * The Tv _ title.
         */
        private TextView tv_title;
        private ValueAnimator out_animator;
        private ValueAnimator in_animator;


        /**
         * Instantiates a new Tab layout view holder.
         *
         * @param itemView the item view
         */
        TabLayoutViewHolder(View itemView) {
            super(itemView);
            itemView.setOnFocusChangeListener(this);
            tv_title = itemView.findViewById(R.id.tv_title);

            // out_animator runs from startSize to endSize, and in_animator runs the reverse. Both
            // are created once for each holder and reused.
            out_animator = ValueAnimator.ofFloat(startSize, endSize);
            in_animator = ValueAnimator.ofFloat(endSize, startSize);

            // Both directions share the 200 ms duration.
            in_animator.setDuration(animationDuration);
            out_animator.setDuration(animationDuration);

        }

        private TextView findTextViewById(View view, int textviewId){
            return (TextView) view.findViewById(textviewId);
        }

        @Override
        public void onFocusChange(final View v, boolean hasFocus) {
        }
    }
}
