/*
 * Native library "myapplication": MyApplication loads it in its static block and
 * SwitchingProvider Base64-decodes apiKeyFromJNI() into the key that ApiKeyInterceptor sends.
 * The key is a development key that the local backend stand-in (stubs/server) accepts.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_valmenix_maker_application_MyApplication_apiKeyFromJNI(JNIEnv *env, jobject thiz) {
    (void) thiz;
    /* Base64 of "local-development-key" */
    return (*env)->NewStringUTF(env, "bG9jYWwtZGV2ZWxvcG1lbnQta2V5");
}
