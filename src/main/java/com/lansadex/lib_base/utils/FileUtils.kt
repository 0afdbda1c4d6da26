/*
 * Gives the app-specific external documents folder. BaseApplication.onCreate must have run first,
 * and external storage must be available, or the !! throws.
 */
package com.lansadex.lib_base.utils

import android.os.Environment
import com.lansadex.lib_base.app.BaseApplication
import java.io.File

object FileUtils {

    /** The app's own documents folder. */
    fun getDocumentFile(): File =
        BaseApplication.application!!.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
}
