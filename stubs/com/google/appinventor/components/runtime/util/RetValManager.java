// Stand-in for App Inventor's RetValManager, written from this project's callers. It hands errors
// to the companion; no companion runs here, so it logs them.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
