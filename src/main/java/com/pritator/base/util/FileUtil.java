/*
 * Each list is stored whole in getFilesDir as one serialized ArrayList per file name. setToFile
 * and DeleteFromFile each read the full list, change it and write the full list back through
 * write.
 */
package com.pritator.base.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史等小数据存在应用私有目录的文件里 (序列化的字符串列表), 以及文件读取、删除。
 */
public class FileUtil {

    /**
     * 读出 fileName 中保存的列表 (最新的在前); 文件不存在或读不出时为空列表
     */
    @SuppressWarnings("unchecked")
    public static List<String> getFromFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The stored list is copied into a new ArrayList that callers can change; a file whose
            // object is not a List fails the cast and is treated as empty.
            return new ArrayList<>((List<String>) in.readObject());
        } catch (Exception e) {
            LogUtils.e("getFromFile " + e);
            return new ArrayList<>();
        }
    }

    /**
     * 把 item 放到列表最前 (已有的相同项移到最前), 最多保留 maxCount 项
     */
    public static void setToFile(Context context, String fileName, String item, int maxCount) {
        List<String> list = getFromFile(context, fileName);
        // Removes the first equal item, so a repeated entry moves to the front instead of
        // appearing twice; for example [a, b, c] with b and maxCount 2 becomes [b, a, c] and then
        // [b, a].
        list.remove(item);
        list.add(0, item);
        // A maxCount of 0 or less leaves an empty list.
        while (list.size() > maxCount) {
            list.remove(list.size() - 1);
        }
        write(context, fileName, list);
    }

    /**
     * 从列表中删去 item
     */
    public static void DeleteFromFile(Context context, String fileName, String item) {
        List<String> list = getFromFile(context, fileName);
        // Writes only when something was removed, so a missing item leaves the file untouched.
        if (list.remove(item)) {
            write(context, fileName, list);
        }
    }

    /**
     * 删除文件, 删除成功时返回 true
     */
    public static boolean deleteFileWithPath(String path) {
        File file = new File(path);
        // Directories and missing paths give false and nothing is deleted.
        return file.isFile() && file.delete();
    }

    /**
     * 文件的全部字节; 读不出时为 null
     */
    public static byte[] FiletoByte(String filePath) {
        File file = new File(filePath);
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from file.length(). read may return fewer bytes than asked,
            // which is why the loop continues until the buffer is full or the stream ends.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return data;
        } catch (IOException e) {
            LogUtils.e("FiletoByte " + e);
            // A missing file also lands here, because FileNotFoundException is an IOException.
            return null;
        }
    }

    private static void write(Context context, String fileName, List<String> list) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), fileName)))) {
            // A plain ArrayList copy is written, so the file always holds the list type that
            // getFromFile casts back.
            out.writeObject(new ArrayList<>(list));
        } catch (IOException e) {
            // Write failures are only logged, and callers get no signal.
            LogUtils.e("setToFile " + e);
        }
    }
}
