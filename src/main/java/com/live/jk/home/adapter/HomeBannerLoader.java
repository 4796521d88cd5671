package com.live.jk.home.adapter;

/**
 * Declares an empty public class with no fields or methods.
 */
public class HomeBannerLoader {}
