/*
 * Declares an empty class that holds no fields or methods.
 */
package com.live.jk.broadcaster.entity;

public class BroadcasterBean {
}
