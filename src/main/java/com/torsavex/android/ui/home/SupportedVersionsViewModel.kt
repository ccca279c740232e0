/*
 * Exposes two LiveData flags saying whether an app update or an operating system update must be
 * forced. Each flag asks the repository once, when its LiveData first becomes active, and emits a
 * single Boolean.
 */
package com.torsavex.android.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.torsavex.android.supportedversions.repository.SupportedVersionsRepository
import org.koin.core.component.KoinComponent

class SupportedVersionsViewModel(
    currentAppVersion: String,
    currentOsVersion: String,
    supportedVersionsRepository: SupportedVersionsRepository) : ViewModel(), KoinComponent {

    val forceUpgrade = liveData {
        val requiresUpgrade = supportedVersionsRepository.requireAppUpdate(currentAppVersion)
        // getOrDefault(false) turns a failed Result into false, so a repository error reads as no
        // upgrade required.
        emit(requiresUpgrade.getOrDefault(false))
    }

    val forceSystemUpgrade = liveData {
        val systemUpdateEnforced = supportedVersionsRepository.operatingSystemIsTooOld(currentOsVersion)
        emit(systemUpdateEnforced.getOrDefault(false))
    }
}
