package com.torsavex.android.auth.models

// Returns a copy of the model, for a state change that must not share the shown instance.
fun copyModel(model: AuthSignUpScreenModel) = model.copy()
