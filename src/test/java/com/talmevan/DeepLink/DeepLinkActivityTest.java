/*
 * Checks with Robolectric that a link opened through DeepLinkActivity ends up as a LinkReceived
 * event on the screen whose name is saved in shared preferences, not on the launcher screen. The
 * started intent is passed by hand to a new Screen2, whose DeepLink listener raises the event.
 */
package com.talmevan.DeepLink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    public static class Screen1 extends Form {
        /**
         * Built in a field initializer, so the listener is registered before the activity is
         * created and receives later intents.
         */
        final DeepLink deepLink = new DeepLink(this);
        String event;

        @Override
        public void dispatchEvent(Object component, String eventName, Object... args) {
            // Keeps the event name and first argument as one string, so the assertion compares a
            // single value.
            event = eventName + " " + args[0];
        }
    }

    public static class Screen2 extends Screen1 {}

    @Test
    public void linkReachesStoredScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName screen1 = new ComponentName(app, Screen1.class);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(screen1);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(screen1, launcher);
        app.getSharedPreferences("TinyDB1", 0).edit().putString("sn", "\"Screen2\"").apply();
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("app://7"))).create();
        // Robolectric does not launch started activities itself, so the intent is taken from the
        // shadow application and checked by hand.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Screen2.class.getName(), started.getComponent().getClassName());
        assertEquals("LinkReceived app://7", Robolectric.buildActivity(Screen2.class).create().newIntent(started).get().event);
    }
}
