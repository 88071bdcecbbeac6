// App Inventor runtime stand-in.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public abstract class Form extends Activity {

    private final ArrayList<OnNewIntentListener> listeners = new ArrayList<>();

    public void registerForOnNewIntent(OnNewIntentListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        listeners.forEach(listener -> listener.onNewIntent(intent));
    }

    public abstract void dispatchEvent(Object component, String eventName, Object... args);
}
