package com.torsavex.android.koin

import com.torsavex.android.consumerreviews.api.ConsumerReviewsAPI
import com.torsavex.android.consumerreviews.viewmodel.ConsumerReviewsViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object ConsumerReviewsViewModelFactory : j<ConsumerReviewsViewModel>(2), c_2<b_2, a_2, ConsumerReviewsViewModel> {

    override fun invoke(scope: b_2, parameterList: a_2): ConsumerReviewsViewModel {
        // Every call builds a new view model around the scope.a result for ConsumerReviewsAPI, its
        // single constructor argument.
        return ConsumerReviewsViewModel(
            scope.a(r.a(ConsumerReviewsAPI::class.java), null, null)
        )
    }
}
