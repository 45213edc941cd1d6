package net.talnera.cineplayer.conax.device;

import android.content.Context;
import android.provider.Settings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Reads the identity of this device from its network interfaces and settings.
 */
public final class AndroidDeviceIdentifier {

    /**
     * What Android reports when the hardware address is hidden.
     */
    private static final String UNKNOWN_MAC = "02:00:00:00:00:00";

    private AndroidDeviceIdentifier() {
    }

    /**
     * The same device, interface choice and user always give the same id: a name-based UUID of
     * the Android id, the MAC address and the user number.
     */
    public static String getUniqueDeviceIdentifier(Context context, boolean wifi, String userNumber) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String name = (androidId == null ? "" : androidId) + "|" + getMacAddress(context, wifi) + "|" + userNumber;
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * The hardware address of the Wi-Fi interface (wifi true), or of the first interface that has
     * one, Ethernet first (wifi false), as "AA:BB:CC:DD:EE:FF". "02:00:00:00:00:00" when none can be
     * read.
     */
    public static String getMacAddress(Context context, boolean wifi) {
        List<NetworkInterface> candidates = new ArrayList<>();
        for (NetworkInterface networkInterface : networkInterfaces()) {
            String name = networkInterface.getName();
            if (name.startsWith("eth") && !wifi) {
                candidates.add(0, networkInterface);
            } else if (name.startsWith("wlan") || !wifi) {
                candidates.add(networkInterface);
            }
        }
        for (NetworkInterface networkInterface : candidates) {
            byte[] address;
            try {
                address = networkInterface.getHardwareAddress();
            } catch (SocketException e) {
                continue;
            }
            if (address == null || address.length == 0) {
                continue;
            }
            StringBuilder mac = new StringBuilder();
            for (byte b : address) {
                if (mac.length() > 0) {
                    mac.append(':');
                }
                mac.append(String.format(Locale.US, "%02X", b));
            }
            return mac.toString();
        }
        return UNKNOWN_MAC;
    }

    /**
     * The first address of the given family on an interface other than loopback; IPv6 without its
     * zone and in upper case. "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        for (NetworkInterface networkInterface : networkInterfaces()) {
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                if (address.isLoopbackAddress()) {
                    continue;
                }
                boolean isIPv4 = address instanceof Inet4Address;
                if (useIPv4 && isIPv4) {
                    return address.getHostAddress();
                } else if (!useIPv4 && !isIPv4) {
                    String host = address.getHostAddress();
                    int zone = host.indexOf('%');
                    return (zone < 0 ? host : host.substring(0, zone)).toUpperCase(Locale.US);
                }
            }
        }
        return "";
    }

    /**
     * Empty when the interfaces cannot be read.
     */
    private static List<NetworkInterface> networkInterfaces() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            return interfaces == null ? Collections.<NetworkInterface>emptyList() : Collections.list(interfaces);
        } catch (SocketException e) {
            return Collections.emptyList();
        }
    }
}
