// Stand-in for Firebase App Indexing (retired, not served here): Action.
package com.google.firebase.appindexing;

public final class Action {
  private final String type;
  private final String name;
  private final String url;

  public Action(String type, String name, String url) {
    this.type = type;
    this.name = name;
    this.url = url;
  }

  public String getType() { return type; }
  public String getName() { return name; }
  public String getUrl() { return url; }
}
