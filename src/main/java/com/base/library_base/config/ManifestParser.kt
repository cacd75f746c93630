/*
 * Reads the app's manifest meta-data and creates an IGlobalConfig for each entry whose value
 * equals "ConfigModule". parse treats the key of each such entry as a fully qualified class name.
 * parseModule loads that class by reflection and creates it with its no-argument constructor.
 */
package com.base.library_base.config

import android.content.Context
import android.content.pm.PackageManager

class ManifestParser(private val context: Context) {

    fun parse(): MutableList<IGlobalConfig> {
        val modules = mutableListOf<IGlobalConfig>()
        try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // If the application has no meta-data, this loop does nothing and an empty list is
            // returned.
            appInfo.metaData?.keySet()?.forEach { key ->
                if (MODULE_VALUE == appInfo.metaData[key]) {
                    parseModule(key)?.let { modules.add(it) }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Unable to find metadata to parse ConfigModule", e)
        }

        return modules
    }

    companion object {
        const val MODULE_VALUE = "ConfigModule"

        private fun parseModule(className: String): IGlobalConfig? {
            var clazz: Class<*>
            try {
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                // A class name that cannot be loaded is logged and skipped, so parsing carries on
                // with the other entries.
                return null
            }

            if (IGlobalConfig::class.java.isAssignableFrom(clazz)) {
                // newInstance needs an accessible no-argument constructor and throws otherwise.
                return clazz.newInstance() as IGlobalConfig
            }
            // A class that loads but does not implement IGlobalConfig stops parsing with an
            // exception.
            throw IllegalArgumentException("Expected instance of IConfigModule, but found: $className")
        }
    }
}
