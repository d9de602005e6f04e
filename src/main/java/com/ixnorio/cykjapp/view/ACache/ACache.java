/*
 * get shares one instance per cache directory through a static map keyed by absolute path, so all
 * callers in the process share the same object and its lock. Strings are stored as UTF-8 bytes and
 * objects through Java serialization, both via write. write fills a ".tmp" sibling and renames it
 * onto the target, and the two getters go through read. read and write synchronize on the
 * instance, so in one process a read never overlaps a write. Nothing here expires entries.
 */
package com.ixnorio.cykjapp.view.ACache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * 轻量磁盘缓存：每个 key 一个文件，放在应用缓存目录的 ACache 子目录下。
 * 字符串按 UTF-8 存，对象按 Java 序列化存。写入先写临时文件再改名，读到一半的文件不会出现。
 */
public class ACache {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Accessed only inside synchronized (INSTANCES) in get.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public static ACache get(Context ctx) {
        // The instance keeps only this directory and no Context; ctx itself is used only when
        // getApplicationContext returns null.
        File dir = new File(ctx.getApplicationContext() != null
                ? ctx.getApplicationContext().getCacheDir() : ctx.getCacheDir(), "ACache");
        synchronized (INSTANCES) {
            String key = dir.getAbsolutePath();
            ACache cache = INSTANCES.get(key);
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(key, cache);
            }
            return cache;
        }
    }

    /** 保存字符串；null 值即删除该 key */
    public void put(String key, String value) {
        if (value == null) {
            // A missing file just makes delete return false. This path does not take the instance
            // lock.
            fileOf(key).delete();
            return;
        }
        // Strings and objects map a key to the same file, so a later put of the other type
        // replaces the earlier value. Reading with the wrong getter then gives garbled text or
        // null.
        write(key, value.getBytes(UTF8));
    }

    /** 保存可序列化对象；null 值即删除该 key */
    public void put(String key, Serializable value) {
        if (value == null) {
            fileOf(key).delete();
            return;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // The object is serialized into memory first, so a NotSerializableException or other
            // IOException is logged and nothing is written.
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            oos.close();
            write(key, bos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 读字符串，没有则返回 null */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, UTF8);
    }

    /** 读对象，没有或无法反序列化则返回 null */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new ByteArrayInputStream(data));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private File fileOf(String key) {
        // The hashCode prefix keeps apart keys that sanitize to the same name: "a/b" and "a:b"
        // both become "a_b" but have different hash codes.
        return new File(cacheDir, String.valueOf(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    private synchronized void write(String key, byte[] data) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File target = fileOf(key);
        // The temp file sits in the same directory, so renameTo is a move within one filesystem.
        File tmp = new File(cacheDir, target.getName() + ".tmp");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(tmp);
            out.write(data);
            out.flush();
            out.close();
            // Setting out to null after a successful close keeps the finally block from closing it
            // a second time.
            out = null;
            // Some platforms refuse to rename onto an existing file, so the target is deleted and
            // the rename is tried once more.
            if (!tmp.renameTo(target)) {
                target.delete();
                tmp.renameTo(target);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private synchronized byte[] read(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The file length sizes the buffer up front; the stream still grows if the file
            // changes while it is read.
            ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                bos.write(buf, 0, n);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
