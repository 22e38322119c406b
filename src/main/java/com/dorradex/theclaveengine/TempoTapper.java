/*
 * Contract for registering one tap and returning the tempo it yields.
 */
package com.dorradex.theclaveengine;

public interface TempoTapper {
  int updateTempoWithTap();
}
