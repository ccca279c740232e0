package com.torsavex.android.user.api;

import app.graphql.input.UserInfoInput;

import com.torsavex.android.user.model.User;

import kotlin.coroutines.Continuation;

public interface UserApiService {
  Object saveUser(User user, Continuation continuation);
  
  /**
   * Suspend-style: returns the result or a suspension marker.
   */
  Object updateUser(UserInfoInput userInfo, User user, Continuation continuation);
}
