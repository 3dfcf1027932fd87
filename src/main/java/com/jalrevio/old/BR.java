package com.jalrevio.old;

/** The data-binding variable ids of the old layouts. */
public class BR {
  /**
   * _all (0) stands for every variable at once when a change is notified.
   */
  public static final int _all = 0;

  public static final int vm = 1;
}
