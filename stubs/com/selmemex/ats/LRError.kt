// Stand-in for the vendor ATS SDK's LRError (the SDK is only partly in the tree; no registry serves it).
package com.selmemex.ats

data class LRError(val message: String)
