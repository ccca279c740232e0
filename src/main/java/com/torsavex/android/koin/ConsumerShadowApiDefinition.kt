/*
 * Koin definition for VolleyConsumerShadowAPI that resolves its environment manager and request
 * queue from the given scope by type and never reads the parameters holder.
 */
package com.torsavex.android.koin

import com.torsavex.android.tracking.consumershadow.api.VolleyConsumerShadowAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsumerShadowApiDefinition : Function2<Scope, ParametersHolder, VolleyConsumerShadowAPI> {
    override fun invoke(scoped: Scope, parameters: ParametersHolder): VolleyConsumerShadowAPI {
        return VolleyConsumerShadowAPI(
                environmentManager = scoped.get(),
                requestQueue = scoped.get()
        )
    }
}
