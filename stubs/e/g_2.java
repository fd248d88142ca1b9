/*
 * Stand-in for the support library's compat activity, under its generated name. It also holds the
 * one view cache (Kotlin's synthetic one) that every screen of the app looks its views up in.
 */
package e;

import android.view.View;

import java.util.HashMap;

import base.ScreenHolder;

public class g_2 extends ScreenHolder {
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
