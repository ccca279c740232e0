// Stand-in for Firebase App Indexing (retired, not served here): FirebaseUserActions. It keeps the
// actions in progress on the device only.
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class FirebaseUserActions {
  private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

  private final List<Action> started = new ArrayList<>();

  public static synchronized FirebaseUserActions getInstance() { return INSTANCE; }

  public Task<Void> start(Action action) {
    started.add(action);
    return Tasks.forResult(null);
  }

  public Task<Void> end(Action action) {
    started.remove(action);
    return Tasks.forResult(null);
  }
}
