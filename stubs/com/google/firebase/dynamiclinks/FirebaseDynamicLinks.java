// Stand-in for Firebase Dynamic Links (retired, not served here): FirebaseDynamicLinks. With no
// link service to resolve short links, it reads the deep link from the "link" parameter of the
// intent's URI (the long dynamic-link form) and answers null for anything else.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

  public static synchronized FirebaseDynamicLinks getInstance() { return INSTANCE; }

  public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
    Uri data = intent != null ? intent.getData() : null;
    String link = data != null && data.isHierarchical() ? data.getQueryParameter("link") : null;
    if (link == null) return Tasks.forResult(null);
    return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(link), System.currentTimeMillis()));
  }

  public Task<PendingDynamicLinkData> getDynamicLink(Uri uri) {
    return getDynamicLink(new Intent(Intent.ACTION_VIEW, uri));
  }
}
