package com.jalrevio.kids;

/** The data-binding variable ids of the kids layouts (as in DataBinderMapperImpl.InnerBrLookup). */
public class BR {
  /**
   * _all (0) stands for every variable at once when a change is notified.
   */
  public static final int _all = 0;

  /**
   * viewModel and vm are separate variables with separate ids, 1 and 2.
   */
  public static final int viewModel = 1;

  public static final int vm = 2;
}
