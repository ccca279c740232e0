// Stand-in for Firebase App Indexing (firebase-appindexing, retired, not served here): Indexable.
package com.google.firebase.appindexing;

public final class Indexable {
  private final String name;
  private final String url;
  private final String description;

  Indexable(String name, String url, String description) {
    this.name = name;
    this.url = url;
    this.description = description;
  }

  public String getName() { return name; }
  public String getUrl() { return url; }
  public String getDescription() { return description; }

  public static class Builder {
    private String name;
    private String url;
    private String description;

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    public Indexable build() { return new Indexable(name, url, description); }
  }
}
