package com.example.mfinity.wordsearch;

/** Permissions not part of the main Android namespace. */
public final class Manifest {

  /** GCM permissions. */
  public static final class permission {
    /**
     * Fully qualified permission name; callers compare against it as an exact string.
     */
    public static final String C2D_MESSAGE = "com.fantasticfun.wordgames.wordsearch.permission.C2D_MESSAGE";
  }

}
