/*
 * Builds a ConvertDeepLinkUseCaseImpl for Koin from a single dependency, the unnamed
 * CarsMessageCenterApi in the scope. This is a different type from the MessageCenterApi that the
 * view model factories resolve.
 */
package com.torsavex.android.koin

import com.torsavex.android.navigation.ConvertDeepLinkUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import messagecenter.CarsMessageCenterApi

/** Creates an instance of [ConvertDeepLinkUseCaseImpl] **/
class UseCaseModuleConvertDeepLinkFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val carsMessageCenterApi = scope.get<CarsMessageCenterApi>(CarsMessageCenterApi::class, null, null)

        return ConvertDeepLinkUseCaseImpl(carsMessageCenterApi)
    }
}
