/*
 * Receives each new intent sent to the app and passes it on to the DeepLink instance given to the
 * constructor.
 */
package com.talmevan.DeepLink;

import android.content.Intent;

import com.google.appinventor.components.runtime.OnNewIntentListener;

public class IntentListener implements OnNewIntentListener {

    private final DeepLink deepLink;

    public IntentListener (DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        this.deepLink.onNewIntent(intent);
    }
}
