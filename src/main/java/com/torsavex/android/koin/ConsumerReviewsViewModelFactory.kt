package com.torsavex.android.koin

import com.torsavex.android.consumerreviews.api.ConsumerReviewsAPI
import com.torsavex.android.consumerreviews.viewmodel.ConsumerReviewsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsumerReviewsViewModelFactory : Function2<Scope, ParametersHolder, ConsumerReviewsViewModel> {

    override fun invoke(scope: Scope, parameterList: ParametersHolder): ConsumerReviewsViewModel {
        // Every call builds a new view model around the scope's ConsumerReviewsAPI, its
        // single constructor argument.
        return ConsumerReviewsViewModel(
            scope.get<ConsumerReviewsAPI>()
        )
    }
}
