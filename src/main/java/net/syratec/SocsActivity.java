/*
 * Keeps notification settings in static fields that loadPrefs refreshes from the default shared
 * preferences, and shows the launching intent's message extra as plain text.
 */
package net.syratec;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

/**
 * Holds the notification preferences and shows the message that a notification opens.
 */
public class SocsActivity extends Activity {
    /**
     * These static fields hold only what the last loadPrefs call read, so they can lag behind
     * later preference changes until it runs again.
     */
    public static boolean notifyToggle;
    public static String notifySound;
    public static boolean vibrateToggle;

    public static void loadPrefs(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Missing keys default to notifications and vibration on and an empty sound string.
        notifyToggle = prefs.getBoolean("notify", true);
        notifySound = prefs.getString("notifySound", "");
        vibrateToggle = prefs.getBoolean("vibrate", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra("message"));
        setContentView(view);
    }
}
