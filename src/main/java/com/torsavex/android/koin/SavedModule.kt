package com.torsavex.android.koin

import com.torsavex.android.carsui.color.ColorVariantProvider
import org.koin.dsl.module

/**
 * The saved tab: the colour variant its Compose banner theme (AppTheme) reads.
 */
val savedModule = module {
    single<ColorVariantProvider>(definition = SharedPreferencesColorVariantProviderFactory())
}
