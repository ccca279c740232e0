package com.torsavex.android.koin

/** Default lambda inlined from AppBarConfiguration; always returns false. **/
object AppBarConfigurationDefault :
    Function0<Boolean> {
    /**
     * Stateless object, so one shared instance serves every caller.
     */
    override fun invoke(): Boolean = false
}
