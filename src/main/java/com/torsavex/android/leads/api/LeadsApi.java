/*
 * Declares the lead operations in Kotlin suspend form: fetching leads, submitting a LeadInput, and
 * updating with an Optional, each returning Object.
 */
package com.torsavex.android.leads.api;

import graphqlapi.Optional;
import app.graphql.input.LeadInput;

import kotlin.coroutines.Continuation;

public interface LeadsApi {
    Object fetchLeads(Continuation continuation);

    Object submitLead(LeadInput leadInput, Continuation continuation);

    Object updateLead(Optional optional, Continuation continuation);
}
