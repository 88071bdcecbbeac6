package com.talmevan.DeepLink;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;

/**
 * Reports links that reach a running screen as the LinkReceived event.
 */
public class DeepLink {

    private final Form form;

    public DeepLink(Form form) {
        this.form = form;
        form.registerForOnNewIntent(new IntentListener(this));
    }

    public void onNewIntent(Intent intent) {
        // An intent without data gives a null link, which is still dispatched.
        form.dispatchEvent(this, "LinkReceived", intent.getDataString());
    }
}
