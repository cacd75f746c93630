package com.ixvedex.library_common;

/**
 * Binding variable ids of library_common's layouts. The ids are the app's (com.ixvedex.yyb.BR),
 * which numbers every variable of the merged build alphabetically after _all.
 */
public class BR {
  public static final int _all = 0;

  public static final int content = 2;

  public static final int title = 7;

  public static final int viewModel = 8;
}
