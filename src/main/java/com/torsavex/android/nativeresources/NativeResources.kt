/*
 * Exposes string values supplied by the "nativeresources" native library through JNI-backed
 * functions on a singleton object.
 */
package com.torsavex.android.nativeresources

object NativeResources {

    //  load the native library on class init
    init {
        // Runs once, on first access to the object, so the library is loaded before any external
        // function can be called.
        System.loadLibrary("nativeresources")
    }

    //  native function declarations
    external fun getNK1(): String
    external fun getNK2Qa(): String
    external fun getNK3(): String
    external fun getNK4(): String
    external fun getNK5(): String
    external fun getNK6(): String
    external fun getPK1(): String
    external fun getPK2(): String
    external fun getPK3(): String
    external fun getPK4(): String
    external fun getPK5(): String
    external fun getPK6(): String
    external fun getSK1(): String
    external fun getSK2(): String
    external fun getDDToken(): String
}
