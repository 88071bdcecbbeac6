/*
 * Redirects an incoming link to a screen chosen at runtime. It reads a screen name saved under key
 * "sn" in the "TinyDB1" preferences and puts it in place of "Screen1" in the launcher activity's
 * class name. It then starts that class with the link's URI and closes itself. If the name cannot
 * be parsed or the class is not found, it opens the default launch screen instead.
 */
package com.talmevan.DeepLink;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.google.appinventor.components.runtime.util.JsonUtil;

import org.json.JSONException;

public class DeepLinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPreferences = getSharedPreferences("TinyDB1", MODE_PRIVATE);

        Intent intent;
        // An empty default means no target is stored, so the replacement keeps Screen1.
        String value = sharedPreferences.getString("sn", "");
        try {

            Intent baseIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());

            ActivityInfo info = getPackageManager().resolveActivity(baseIntent, 0).activityInfo;

            // Swap the launcher screen's class name for the stored target screen, if one is set
            String next = info.name.replaceAll("Screen1", value.length() == 0 ? "Screen1" : JsonUtil.getObjectFromJson(value, true).toString());

            intent = new Intent(this, Class.forName(next));

            // Passes the URI of the link that opened this activity on to the target screen.
            intent.setData(getIntent().getData());

        } catch (JSONException | ClassNotFoundException e) {
            e.printStackTrace();
            // On this fallback path the link's URI is not attached.
            intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        }

        // These flags reuse a running instance of the target and clear the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);

        // Finishing here keeps this activity off the back stack.
        finish();
    }

}
