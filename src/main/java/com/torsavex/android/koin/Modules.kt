package com.torsavex.android.koin

import c.b.a.n

import com.torsavex.android.ad.suggestedsearch.SuggestedSearchManager
import com.torsavex.android.data.databases.RecentSearchesHelper
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.environment.EnvironmentName
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTrackerImpl
import com.torsavex.android.listingsearch.detail.marketcomparison.NewMarketPriceComparisonFragment
import com.torsavex.android.listingsearch.detail.marketcomparison.UsedMarketPriceComparisonFragment
import com.torsavex.android.volley.ObservableRequestQueue
import com.crashlytics.android.answers.Answers
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId

import h.b.b.b.c_2
import h.b.b.b.e_2
import h.b.b.b.f_2
import h.b.b.e.a_2

/**
 * commonStartUpModule defines objects that only need to be instantiated once per
 * application lifetime --a common startup dependency, just like EnvironmentManager.
 * Singleton classes should check first if there is also a static "getInstance" option.
 */
val commonStartUpModule: (a_2) -> Unit = { module ->
    val requestQueueDefinition = c_2<ObservableRequestQueue>(null, null, ObservableRequestQueue::class)
    requestQueueDefinition.a { _, _ -> ObservableRequestQueue.newInstance() }
    requestQueueDefinition.a(e_2.Single)
    module.a(requestQueueDefinition, f_2(false, false))
    // The request queue can also be resolved through its base type
    h.b.c.a_2.a(requestQueueDefinition, n::class)

    val suggestedSearchDefinition = c_2<SuggestedSearchManager>(null, null, SuggestedSearchManager::class)
    suggestedSearchDefinition.a { _, _ -> SuggestedSearchManager() }
    suggestedSearchDefinition.a(e_2.Single)
    module.a(suggestedSearchDefinition, f_2(false, false))
}

/**
 * dbModule defines objects that only need to be instantiated once per application
 * lifetime --a common DB open point. Singleton classes should check first if there is
 * also a static "getInstance" option.
 */
val dbModule: (a_2) -> Unit = { module ->
    val recentSearchesDefinition = c_2<RecentSearchesHelper>(null, null, RecentSearchesHelper::class)
    recentSearchesDefinition.a { scope, _ ->
        RecentSearchesHelper.getInstance(h.b.a.b.b.d_2.b(scope))
    }
    recentSearchesDefinition.a(e_2.Single)
    module.a(recentSearchesDefinition, f_2(false, false))
}

/**
 * dfpModule holds two Boolean definitions told apart only by the qualifiers "SHOULD_LOAD_ADS" and
 * "SHOULD_LOAD_TEST_ADS". A lookup of Boolean must name one of these qualifiers, because the type
 * alone matches both. Both are Factory definitions, so the lambda runs on every resolution. The
 * answers are fixed here: ads load (true) and test ads do not (false). To change this behaviour,
 * change the lambdas; the qualifiers are what callers look up.
 */
val dfpModule: (a_2) -> Unit = { module ->
    val shouldLoadAdsDefinition = c_2<Boolean>(h.b.b.g.b_2.a("SHOULD_LOAD_ADS"), null, Boolean::class)
    shouldLoadAdsDefinition.a { _, _ -> true }
    shouldLoadAdsDefinition.a(e_2.Factory)
    module.a(shouldLoadAdsDefinition, f_2(false, false))

    val shouldLoadTestAdsDefinition = c_2<Boolean>(h.b.b.g.b_2.a("SHOULD_LOAD_TEST_ADS"), null, Boolean::class)
    shouldLoadTestAdsDefinition.a { _, _ -> false }
    shouldLoadTestAdsDefinition.a(e_2.Factory)
    module.a(shouldLoadTestAdsDefinition, f_2(false, false))
}

/**
 * environmentModule defines objects that only need to be instantiated once per
 * application lifetime --a common startup dependency, just like EnvironmentManager.
 * Singleton classes should check first if there is also a static "getInstance" option.
 */
val environmentModule: (a_2) -> Unit = { module ->
    val environmentDefinition = c_2<EnvironmentManager>(null, null, EnvironmentManager::class)
    environmentDefinition.a { _, _ -> EnvironmentManager(EnvironmentName.PROD) }
    environmentDefinition.a(e_2.Single)
    module.a(environmentDefinition, f_2(false, false))
}

/**
 * firebaseModule defines the Firebase and analytics definitions.
 */
val firebaseModule: (a_2) -> Unit = { module ->
    val firstFirebaseDefinition = c_2<c.g.d.c.d_2>(null, null, c.g.d.c.d_2::class)
    firstFirebaseDefinition.a { _, _ -> c.g.d.c.d_2.a() }
    firstFirebaseDefinition.a(e_2.Factory)
    module.a(firstFirebaseDefinition, f_2(false, false))

    val secondFirebaseDefinition = c_2<c.g.d.c.c_2>(null, null, c.g.d.c.c_2::class)
    secondFirebaseDefinition.a { _, _ -> c.g.d.c.c_2.a() }
    secondFirebaseDefinition.a(e_2.Factory)
    module.a(secondFirebaseDefinition, f_2(false, false))

    // Firebase Analytics
    val analyticsDefinition = c_2<FirebaseAnalytics>(null, null, FirebaseAnalytics::class)
    analyticsDefinition.a { scope, _ -> FirebaseAnalytics.getInstance(h.b.a.b.b.d_2.b(scope)) }
    analyticsDefinition.a(e_2.Factory)
    module.a(analyticsDefinition, f_2(false, false))

    val thirdFirebaseDefinition = c_2<c.g.d.e.a_2>(null, null, c.g.d.e.a_2::class)
    thirdFirebaseDefinition.a { _, _ -> c.g.d.e.a_2.a() }
    thirdFirebaseDefinition.a(e_2.Factory)
    module.a(thirdFirebaseDefinition, f_2(false, false))

    // Firebase Instance id
    val instanceIdDefinition = c_2<FirebaseInstanceId>(null, null, FirebaseInstanceId::class)
    instanceIdDefinition.a { _, _ -> FirebaseInstanceId.getInstance() }
    instanceIdDefinition.a(e_2.Factory)
    module.a(instanceIdDefinition, f_2(false, false))

    // Built through its nested builder
    val builtFirebaseDefinition = c_2<c.g.d.l.c_2>(null, null, c.g.d.l.c_2::class)
    builtFirebaseDefinition.a { _, _ -> c.g.d.l.c_2.a_2().a() }
    builtFirebaseDefinition.a(e_2.Factory)
    module.a(builtFirebaseDefinition, f_2(false, false))

    // Crashlytics Answers
    val answersDefinition = c_2<Answers>(null, null, Answers::class)
    answersDefinition.a { _, _ -> Answers.getInstance() }
    answersDefinition.a(e_2.Factory)
    module.a(answersDefinition, f_2(false, false))

    // Firebase Tracker
    val trackerDefinition = c_2<FirebaseAnalyticsTracker>(null, null, FirebaseAnalyticsTracker::class)
    trackerDefinition.a { scope, _ ->
        val analytics = scope.a(FirebaseAnalytics::class, null, null) as FirebaseAnalytics
        // The FirebaseAnalytics passed in is resolved from the same scope by type with no
        // qualifier, so it comes from the FirebaseAnalytics definition registered earlier in this
        // module. If that definition is removed, resolving the tracker fails. The tracker is a
        // Factory, so each resolution builds a new FirebaseAnalyticsTrackerImpl wrapper.
        FirebaseAnalyticsTrackerImpl(analytics)
    }
    trackerDefinition.a(e_2.Factory)
    module.a(trackerDefinition, f_2(false, false))
}

/**
 * fragmentModule registers both market price comparison fragments as Factory definitions. Each
 * lookup therefore constructs a new fragment with its no-argument constructor, and no instance is
 * shared between lookups. Any arguments the fragments need must be supplied after resolution,
 * since these lambdas pass none.
 */
val fragmentModule: (a_2) -> Unit = { module ->
    val usedMarketPriceDefinition = c_2<UsedMarketPriceComparisonFragment>(null, null, UsedMarketPriceComparisonFragment::class)
    usedMarketPriceDefinition.a { _, _ -> UsedMarketPriceComparisonFragment() }
    usedMarketPriceDefinition.a(e_2.Factory)
    module.a(usedMarketPriceDefinition, f_2(false, false))

    val newMarketPriceDefinition = c_2<NewMarketPriceComparisonFragment>(null, null, NewMarketPriceComparisonFragment::class)
    newMarketPriceDefinition.a { _, _ -> NewMarketPriceComparisonFragment() }
    newMarketPriceDefinition.a(e_2.Factory)
    module.a(newMarketPriceDefinition, f_2(false, false))
}
