// App Inventor runtime stand-in.
package com.google.appinventor.components.runtime.util;

import org.json.JSONException;
import org.json.JSONTokener;

public class JsonUtil {

    /**
     * Ignores useDicts, unlike App Inventor, which converts parsed objects into its own dictionary
     * type.
     */
    public static Object getObjectFromJson(String json, boolean useDicts) throws JSONException {
        return new JSONTokener(json).nextValue();
    }
}
