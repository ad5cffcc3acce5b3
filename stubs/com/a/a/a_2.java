// Replacement for the JSON library that the game calls under this name: b parses a JSON object text
// by handing on to org.json.
package com.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class a_2 {

    public static e_2 b(String text) {
        try {
            JSONObject object = new JSONObject(text);
            e_2 members = new e_2();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                members.put(key, object.get(key));
            }
            return members;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
