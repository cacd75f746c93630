// Stand-in for PictureSelector's PictureCacheManager: the cache folder where picked content is
// copied, and its clean-up.
package com.luck.picture.lib.manager;

import android.content.Context;

import java.io.File;

public final class PictureCacheManager {

    private PictureCacheManager() {
    }

    /** Folder in the app's cache holding copies of picked files. */
    public static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "picture_selector");
    }

    /** Deletes every file the picker left in the app's cache. */
    public static void deleteAllCacheDirFile(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isFile()) file.delete();
        }
    }
}
