/*
 * Declares an empty class that holds no data and defines no methods.
 */
package com.live.jk.home.entity;

public class HomeHeadBean {
}
