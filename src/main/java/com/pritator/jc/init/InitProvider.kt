package com.pritator.jc.init

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * Started by the system before the application's onCreate (it is declared in the manifest), it
 * keeps the application context where code without a context of its own reaches it. It serves
 * no data.
 */
class InitProvider : ContentProvider() {

    companion object {
        var staticContext: Context? = null
    }

    override fun onCreate(): Boolean {
        staticContext = context?.applicationContext
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
