/*
 * Empty generic RecyclerView adapter base, typed by its view holder.
 */
package net.talnera.android.mvpbasemodule.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecycleViewAdaptor<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
}
