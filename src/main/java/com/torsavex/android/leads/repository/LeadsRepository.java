package com.torsavex.android.leads.repository;

import graphqlapi.Optional;
import app.graphql.input.LeadInput;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.a0_2;

public interface LeadsRepository {
    /**
     * getLeadsFor returns directly. saveLead and sendLead suspend and need a coroutine.
     */
    List getLeadsFor(String str);

    a0_2 observeLeads();

    Object saveLead(LeadInput leadInput, Continuation continuation);

    Object sendLead(Optional optional, Continuation continuation);
}
