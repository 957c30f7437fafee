/*
 * Reports the combined size of the internal and external cache folders in megabytes and empties
 * both, recursing through subfolders.
 */
package com.selrerel.zhengcaitong.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清除(内部和外部缓存目录)
 */
public class CacheManagerUtil {

    public static String getTotalCacheSize(Context context) {
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        // Divides bytes by 1048576 and keeps two decimals, e.g. 1572864 bytes gives "1.50 MB";
        // Locale.US keeps the decimal point a dot.
        return String.format(Locale.US, "%.2f MB", size / 1048576.0);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null) {
            return 0;
        }
        // listFiles() is null for a plain file, so that case returns the file's length; a null
        // external cache dir counts as 0.
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += size(f);
        }
        return size;
    }

    //删除目录里的内容，保留目录本身
    private static void delete(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children are emptied first so a subfolder's own delete() can succeed; for a file,
            // the recursive call returns at once, and a failed delete is not reported.
            delete(f);
            f.delete();
        }
    }
}
