/*
 * Computes and clears Glide's image caches, respecting Glide's threading rules. Clearing the disk
 * cache is moved off the main thread, while clearing the memory cache only runs when called on it.
 * The cache size is summed recursively over Glide's photo cache directory and formatted by
 * AppUtility.
 */
package com.ixnorio.cykjapp.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Glide 图片缓存：计算磁盘缓存大小、清除内存与磁盘缓存。
 */
public class GlideCacheUtil {

    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /** 清除磁盘缓存（后台线程执行） */
    public void clearImageDiskCache(final Context context) {
        final Context appContext = context.getApplicationContext();
        // Glide's disk clear must not run on the main thread, so a main-thread call starts a
        // worker thread and returns before the clear finishes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(appContext).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(appContext).clearDiskCache();
        }
    }

    /** 清除内存缓存（只能在主线程） */
    public void clearImageMemoryCache(Context context) {
        // Glide's memory clear must run on the main thread. Off the main thread this call does
        // nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context.getApplicationContext()).clearMemory();
        }
    }

    /** 清除全部图片缓存 */
    public void clearImageAllCache(Context context) {
        clearImageDiskCache(context);
        // When called from the main thread, the memory clear here finishes before the disk clear
        // running on the worker thread.
        clearImageMemoryCache(context);
    }

    /** 磁盘缓存大小，格式如 "1.25MB"，无缓存为 "0B" */
    public String getCacheSize(Context context) {
        File cacheDir = Glide.getPhotoCacheDir(context.getApplicationContext());
        return AppUtility.getFormatSize(getFolderSize(cacheDir));
    }

    /**
     * Adds up file lengths recursively. A missing path counts as 0, and listFiles returning null
     * for an unreadable directory counts as empty.
     */
    private long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
