/*
 * Assigns fixed integer ids, zero through eight, to named properties so code can refer to them by
 * number; _all holds zero.
 */
package com.ixvedex.module_medicine;

public class BR {
  public static final int _all = 0;

  public static final int clearImgIsShow = 1;

  public static final int content = 2;

  public static final int isAllChain = 3;

  public static final int isLastPos = 4;

  public static final int isMainMedicine = 5;

  public static final int isShowCategory = 6;

  public static final int title = 7;

  public static final int viewModel = 8;
}
