/*
 * In-memory zip helpers: zip wraps a byte array as one entry named "zip", and unZip reads an
 * archive back into bytes. Both return null when any exception occurs, after printing it.
 */
package com.velvalia.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
    public static byte[] zip(byte[] data) {
        byte[] retData = null;

        ByteArrayOutputStream bos = null;
        ZipOutputStream zos = null;
        try {
            bos = new ByteArrayOutputStream();
            // 定义数据压缩方式
            zos = new ZipOutputStream(bos);
            // The entry name is fixed, so every archive made here holds exactly one entry with
            // that name.
            ZipEntry entry = new ZipEntry("zip");
            entry.setSize(data.length);
            zos.putNextEntry(entry);
            zos.write(data);
            zos.closeEntry();
            // The ZipOutputStream must be closed before toByteArray so the central directory is
            // written and the archive is complete.
            zos.close();
            retData = bos.toByteArray();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retData;
    }

    /**
     * Each entry is read in 1024-byte chunks into a fresh buffer, so only the last entry's bytes
     * are returned; an archive with no entries returns null.
     */
    public static byte[] unZip(byte[] data) {
        byte[] retData = null;

        ByteArrayInputStream bis = null;
        ByteArrayOutputStream bos = null;
        ZipInputStream zis = null;
        try {
            bis = new ByteArrayInputStream(data);
            zis = new ZipInputStream(bis);
            while (zis.getNextEntry() != null) {
                byte[] buf = new byte[1024];
                int num = -1;
                bos = new ByteArrayOutputStream();
                while ((num = zis.read(buf, 0, buf.length)) != -1) {
                    bos.write(buf, 0, num);
                }

                retData = bos.toByteArray();
                bos.flush();
                bos.close();
            }
            zis.close();
            bis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retData;
    }

}
