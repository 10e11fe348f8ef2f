/*
 * Copies an image byte stream into device storage and registers it with the media library so the
 * gallery can list it. `save` branches on the platform version: below Android 10 it first writes
 * the bytes to fileName inside the given directory through saveBitmap2SelfDirectory, then inserts
 * a MediaStore row pointing at that path and broadcasts a scan. From Android 10 on, it inserts a
 * MediaStore row under Pictures/ and streams the bytes through the resolver's output stream. Both
 * branches close the caller's InputStream, so it can't be read again after save returns.
 */
package com.pritator.lib_yingtan_code.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore

import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * 保存图片工具类
 */
class BitmapSave {
    fun save(context: Context, input: InputStream, file: File, fileName: String = "shareQChanger.jpg") {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveBitmap2SelfDirectory(input, file, fileName)
            // If the copy failed, no file is left at this path, and the media library is not
            // touched.
            if (!File(file, fileName).exists()) {
                return
            }
            //API29以下允许自由读写外部存储
            val values = ContentValues()
            // DATA holds the absolute file path, so the new row refers to the file just written
            // rather than to content streamed through the resolver.
            values.put(MediaStore.Images.Media.DATA, "${file.absolutePath}/${fileName}")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            val insertUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = insertUri
            context.sendBroadcast(intent)
        } else {
            //API29以上需要通过MediaStore的方式获取手机公共目录下的路径来往外部存储写入文件：如 Pictures/ 目录
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DESCRIPTION, "This is an qr image")
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.TITLE, "Image.jpg")
            // RELATIVE_PATH puts the row in the shared Pictures directory, where DISPLAY_NAME
            // becomes the visible file name.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/")
            val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val resolver = context.contentResolver
            val insertUri = resolver.insert(external, values)
            val bufferedInputStream = BufferedInputStream(input)
            var outputStream: OutputStream? = null
            try {
                // insert can return null; then no stream is opened and no bytes are written.
                if (insertUri != null) {
                    outputStream = resolver.openOutputStream(insertUri)
                }
                if (outputStream != null) {
                    // Copies in 4096-byte chunks until read returns -1 at end of stream; for
                    // example, a 10,000-byte image takes reads of 4096, 4096 and 1808 bytes.
                    val byte = ByteArray(4096)
                    var length = bufferedInputStream.read(byte)
                    while(length != -1) {
                        outputStream.write(byte, 0, length)
                        length = bufferedInputStream.read(byte)
                    }
                    outputStream.flush()
                }
            }catch (e: IOException) {
                e.printStackTrace()
            }finally {
                if (outputStream != null) {
                    outputStream.close()
                }
                bufferedInputStream.close()
                if (insertUri != null) {
                    // This runs in finally, so the row is updated with the same values whether or
                    // not the copy finished.
                    resolver.update(insertUri, values, null, null)
                }
            }
        }
    }

    /*
      保存到指定目录下
     */
    private fun saveBitmap2SelfDirectory(input: InputStream, fileDirectory: File, fileName: String) {
        // FileOutputStream replaces any existing file of that name; `use` closes it even when a
        // write throws, and finally closes the input stream.
        val file = File(fileDirectory, fileName)
        val bufferedInputStream = BufferedInputStream(input)
        try {
            FileOutputStream(file).use { fileOutputStream ->
                val byte = ByteArray(4096)
                var length = bufferedInputStream.read(byte)
                while(length != -1) {
                    fileOutputStream.write(byte, 0, length)
                    length = bufferedInputStream.read(byte)
                }
                fileOutputStream.flush()
            }
        }catch (e: FileNotFoundException) {
            e.printStackTrace()
        }catch (e: IOException) {
            // Deleting the partial file makes the existence check in save skip the media insert.
            file.delete()
            e.printStackTrace()
        }finally {
            bufferedInputStream.close()
        }
    }
}
