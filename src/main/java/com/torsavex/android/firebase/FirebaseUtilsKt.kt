@file:JvmName("FirebaseUtilsKt")

package com.torsavex.android.firebase

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

//Map the dynamic link data to the Firebase Event names
fun PendingDynamicLinkData.eventName(): String? {
    // Unmapped ref pages, including null, pass through unchanged as the raw value.
    return when (toRefPage()) {
        "texttyp" -> "text_install_typ"
        "logintext" -> "text_install_page3"
        "texthomepage" -> "text_install_homepage"
        "textpage1" -> "text_install_page1"
        "textpage2" -> "text_install_page2"
        "textsignup" -> "text_install_login_signup"
        "textstalker" -> "text_install_stalker"
        else -> toRefPage()
    }
}

//Map the dynamic link data to the Firebase Source Text
fun PendingDynamicLinkData.downloadSouceText(): String? {
    return when (toRefPage()) {
        "texttyp" -> "Text Install TYP"
        "logintext" -> "Text Install Page3"
        "texthomepage" -> "Text Install Homepage"
        "textpage1" -> "Text Install Page1"
        "textpage2" -> "Text Install Page2"
        "textsignup" -> "Text Install Login Signup"
        "textstalker" -> "Text Install Stalker"
        else -> toRefPage()
    }
}

//Returns the part of the link after the first "="
fun PendingDynamicLinkData.toRefPage(): String? {
    // Keeps everything after the first "=", e.g. "x?ref=textpage1" gives "textpage1"; with no "="
    // indexOf is -1, so the whole string is kept.
    return link?.toString()?.let {
        it.substring(it.indexOf("=") + 1)
    }
}
