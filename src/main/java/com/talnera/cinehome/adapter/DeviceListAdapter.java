/*
 * Renders a numbered list of devices, each with its name, a last-login line and a platform logo
 * picked from its numeric id. Rows are read at bind time from the list passed to the constructor.
 * Row clicks go to an optional listener as the clicked row's adapter position.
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

import java.util.List;

import net.talnera.android.dft_module.entities.DeviceDetails;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceListViewHolder> {

    /**
     * Held as passed, so the caller must notify the adapter after changing it.
     */
    private List<DeviceDetails> deviceDetails;
    private DeviceClickListener deviceClickListener;

    public DeviceListAdapter(List<DeviceDetails> deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public void setDeviceClickListener(DeviceClickListener deviceClickListener) {
        this.deviceClickListener = deviceClickListener;
    }

    @NonNull
    @Override
    public DeviceListAdapter.DeviceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_list, parent, false);
        return new DeviceListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceListAdapter.DeviceListViewHolder holder, final int position) {
        holder.tv_name.setText(deviceDetails.get(position).getDeviceName());

        String device_loginText = "";
        // When there is no sign-in date, the text is set to an empty string rather than skipped,
        // so a recycled holder does not keep the previous row's login time.
        if(deviceDetails.get(position)
                        .getSigninmodifiedDates()!= null)
            device_loginText = "Last login: "+deviceDetails.get(position).getSigninmodifiedDates();
        holder.tv_login_time.setText(device_loginText);

        // Numbering starts at one, so position 0 shows "1." and position 4 shows "5.".
        holder.tv_number.setText(String.valueOf(position+1)+".");

        // The id only chooses a logo: 4 and 8 both give the iOS drawable, and an id such as 7 gets
        // the default.
        int devices_identifier = getIcon(deviceDetails.get(position).getDeviceId());

        holder.iv_logo.setImageResource(devices_identifier);
    }

    // Maps a device type id to its platform logo; unknown ids fall back to the Android logo.
    private int getIcon(int deviceId) {
        switch (deviceId) {
            case 4:
            case 8:
                return R.drawable.ios;
            case 5:
                return R.drawable.roku;
            case 10:
                return R.drawable.amazonfiretv;
            case 12:
                return R.drawable.tizen;
            default:
                return R.drawable.android;
        }
    }

    @Override
    public int getItemCount() {
        return deviceDetails.size();
    }

    class DeviceListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_number;
        private TextView tv_name;
        private TextView tv_login_time;
        private ImageView iv_logo;

        DeviceListViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_login_time = itemView.findViewById(R.id.tv_login_time);
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive before a listener is set are dropped.
            if (deviceClickListener != null)
                deviceClickListener.onClickDevicePT(getAdapterPosition());
        }
    }

    /**
     * Receives the clicked row's adapter position, which indexes the list given to the
     * constructor.
     */
    public interface DeviceClickListener {
        void onClickDevicePT(int id);
    }
}
