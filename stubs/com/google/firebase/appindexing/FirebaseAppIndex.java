// Stand-in for Firebase App Indexing (retired, not served here): FirebaseAppIndex. The index is kept
// on the device only.
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseAppIndex {
  private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

  private final Map<String, Indexable> indexables = new LinkedHashMap<>();

  public static synchronized FirebaseAppIndex getInstance() { return INSTANCE; }

  public Task<Void> update(Indexable... items) {
    for (Indexable item : items) indexables.put(item.getUrl(), item);
    return Tasks.forResult(null);
  }

  public Task<Void> remove(String... urls) {
    for (String url : urls) indexables.remove(url);
    return Tasks.forResult(null);
  }

  public Task<Void> removeAll() {
    indexables.clear();
    return Tasks.forResult(null);
  }
}
