// Stand-in for the app's native library nativeresources (com.torsavex.android.nativeresources.NativeResources),
// with only the members that run: the Split keys, which give the Split SDK's local-mode key "localhost" (a local
// client that calls no service and leaves every flag at its default). No other key is here.
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_torsavex_android_nativeresources_NativeResources_getNK3(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "localhost");
}

JNIEXPORT jstring JNICALL Java_com_torsavex_android_nativeresources_NativeResources_getPK3(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "localhost");
}
