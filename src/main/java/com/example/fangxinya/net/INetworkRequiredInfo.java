/*
 * Supplies the Application, version name and code, and a debug flag.
 */
package com.example.fangxinya.net;

import android.app.Application;

public interface INetworkRequiredInfo {

    Application getApplicationContext();

    String getAppVersionName();

    String getAppVersionCode();


    boolean isDebug();
}
