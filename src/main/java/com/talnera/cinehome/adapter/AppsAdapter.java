/*
 * Shows launchable activities as icon-and-label rows and starts the chosen one when a row is
 * clicked. The constructor fetches the package manager once, onBindViewHolder uses it to load each
 * row's icon and label, and each holder's click listener looks up the same list at its current
 * position to build an explicit launch intent.
 */
package com.talnera.cinehome.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;

import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.MyViewHolder> {

    List<ResolveInfo> activities;
    Context context;
    PackageManager manager;

    public AppsAdapter(List<ResolveInfo> ActivityList, Context activity) {
        this.activities = ActivityList;
        context = activity;
        // Fetched once and reused for every icon and label lookup in onBindViewHolder.
        manager = activity.getPackageManager();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_apps, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        ResolveInfo info = activities.get(position);
        // Icon and label are loaded again on every bind; nothing is cached between binds.
        myViewHolder.item_app_icon.setImageDrawable(info.loadIcon(manager));
        myViewHolder.item_app_name.setText(info.loadLabel(manager));
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView item_app_icon;
        private TextView item_app_name;

        MyViewHolder(final View itemView) {
            super(itemView);
            item_app_icon = itemView.findViewById(R.id.item_app_icon);
            item_app_name = itemView.findViewById(R.id.item_app_name);
            itemView.setOnClickListener(view -> {
                // The position is read when the click happens rather than captured at bind, so a
                // recycled holder launches whichever entry it currently shows.
                ActivityInfo info = activities.get(getAdapterPosition()).activityInfo;
                // Only entries resolved as activities carry activityInfo, so a click on any other
                // kind of entry does nothing.
                if (info == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // An explicit package and class name makes the intent start exactly this activity.
                intent.setClassName(info.applicationInfo.packageName, info.name);
                // NEW_TASK lets startActivity work even when the stored context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });
        }
    }
}
