package com.torsavex.android.leads.repository;

import com.apollographql.apollo.api.Optional;
import app.graphql.input.LeadInput;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface LeadsRepository {
    /**
     * getLeadsFor returns directly. saveLead and sendLead suspend and need a coroutine.
     */
    List getLeadsFor(String str);

    StateFlow observeLeads();

    Object saveLead(LeadInput leadInput, Continuation continuation);

    Object sendLead(Optional optional, Continuation continuation);
}
