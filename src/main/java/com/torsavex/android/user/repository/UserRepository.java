/*
 * Declares access to the current user through a flow, a direct getter, a reset, and refresh and
 * save calls that take a Continuation, and it extends StartupTask. UserRepositoryDefaults supplies
 * static helpers built on userFlow and getUser.
 */
package com.torsavex.android.user.repository;

import app.graphql.input.UserInfoInput;

import com.torsavex.android.startup.StartupTask;
import com.torsavex.android.user.model.User;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.a0_2;

public interface UserRepository extends StartupTask {
   a0_2 userFlow();
  
   User getUser();

   void reset();

   String getTripKey();
  
  Object refreshUser(Continuation continuation);
  
  Object saveUserUpdate(UserInfoInput userInfo, Continuation continuation);
  
  abstract class UserRepositoryDefaults {
    public static User getCurrentUser(UserRepository repository) {
      // Casts whatever the flow's getValue returns to User, so a value of another type throws
      // ClassCastException.
      return (User) repository.userFlow().getValue();
    }
    
    public static String getTripKey(UserRepository repository) {
      // Throws NullPointerException when getUser returns null.
      return repository.getUser().getTripId();
    }
  }
}
