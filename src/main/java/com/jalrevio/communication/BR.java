package com.jalrevio.communication;

/** The data-binding variable ids of the communication layouts (as in DataBinderMapperImpl.InnerBrLookup). */
public class BR {
  /**
   * _all (0) stands for every variable at once when a change is notified.
   */
  public static final int _all = 0;

  /**
   * Must keep the id that the generated bindings of these layouts use for vm.
   */
  public static final int vm = 1;
}
