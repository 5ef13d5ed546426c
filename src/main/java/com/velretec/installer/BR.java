/*
 * Declares a single public int constant, _all, equal to zero.
 */
package com.velretec.installer;

public class BR {
  public static final int _all = 0;


  public BR() {
  }
}
