// Stand-in for the vendor ATS SDK's process lifecycle observer (the SDK is only partly in the tree): it observes and does nothing.
package com.selmemex.ats

import androidx.lifecycle.DefaultLifecycleObserver

internal class LRBackgroundObserver : DefaultLifecycleObserver
