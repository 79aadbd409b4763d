/*
 * Persists lists as JSON in the private lists preferences file, keyed by the element class's full
 * name, so each element type keeps a single list.
 */
package com.other;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Saved lists, one for each class of element. */
public class SavedLists {
    public static <T> List<T> load(Context context, Class<T> cls) {
        // With nothing saved the default yields an empty list.
        String json = context.getSharedPreferences("lists", Context.MODE_PRIVATE).getString(cls.getName(), "[]");
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static void save(Context context, List<?> list) {
        // An empty list is never written, since the key comes from its first element, so the
        // previously saved list stays.
        if (list.isEmpty()) return;
        context.getSharedPreferences("lists", Context.MODE_PRIVATE).edit()
                .putString(list.get(0).getClass().getName(), new Gson().toJson(list)).apply();
    }
}
