package androidx.appcompat.app;

import android.app.Activity;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for skin-support's SkinAppCompatDelegateImpl: no skin switching, get() hands out the
 * plain AppCompat delegate, one per activity (cached, since AppCompatActivity expects
 * getDelegate() to return the same instance every time).
 */
public class SkinAppCompatDelegateImpl {

    private static final Map<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    public static synchronized AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        AppCompatDelegate delegate = DELEGATES.get(activity);
        if (delegate == null) {
            delegate = AppCompatDelegate.create(activity, callback);
            DELEGATES.put(activity, delegate);
        }
        return delegate;
    }
}
