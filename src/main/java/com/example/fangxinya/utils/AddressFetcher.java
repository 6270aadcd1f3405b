/*
 * Reverse geocoding that never blocks the caller. Each call starts its own thread to ask Geocoder
 * for one address. Exactly one callback is posted to the main thread, either the address or an
 * error text.
 */
package com.example.fangxinya.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Reverse geocoding with the platform Geocoder. The lookup runs on a background thread and the
 * answer is posted to the main thread.
 */
public class AddressFetcher {

    public interface AddressCallback {
        void onAddressReceived(Address address);

        void onError(String message);
    }

    public static void getAddressFromLocation(Context context, double latitude, double longitude, AddressCallback callback) {
        // The application context keeps the worker thread from holding on to an Activity.
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        // A new thread per call, since getFromLocation blocks while it looks up the address.
        new Thread(() -> {
            try {
                // Asks for at most one result, in Locale.CHINA.
                List<Address> list = new Geocoder(appContext, Locale.CHINA).getFromLocation(latitude, longitude, 1);
                // A null or empty result is reported as an error rather than passing null to the
                // callback.
                if (list != null && !list.isEmpty()) {
                    main.post(() -> callback.onAddressReceived(list.get(0)));
                } else {
                    main.post(() -> callback.onError("未获取到地址"));
                }
            } catch (Exception e) {
                // Any exception, such as an IOException when the geocoding service is unreachable,
                // ends here.
                main.post(() -> callback.onError("地址解析失败"));
            }
        }).start();
    }
}
