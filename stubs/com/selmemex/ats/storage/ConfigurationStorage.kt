// Stand-in for the vendor ATS SDK's file storage (the SDK is only partly in the tree): it deletes files and keeps the configuration in memory.
package com.selmemex.ats.storage

import android.content.Context
import com.selmemex.ats.model.Configuration
import java.io.File

open class ConfigurationStorage(context: Context) {
    private var configuration: Configuration? = null

    open fun loadConfiguration(): Configuration? = configuration

    open fun saveConfiguration(configuration: Configuration?) {
        this.configuration = configuration
    }

    fun deleteFile(path: String?) {
        path?.let { File(it).delete() }
    }

    fun a(path: String?) = deleteFile(path)

    fun deleteDirectory(path: String) {
        File(path).deleteRecursively()
    }
}
