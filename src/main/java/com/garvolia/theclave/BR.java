/*
 * Integer ids for the bindable variables, matched by the binding classes' setVariable methods;
 * _all is zero.
 */
package com.garvolia.theclave;

public class BR {
  public static final int _all = 0;

  public static final int claveTypeface = 1;

  public static final int onTouchListener = 2;

  public static final int patternTypeface = 3;

  public static final int viewModel = 4;
}
