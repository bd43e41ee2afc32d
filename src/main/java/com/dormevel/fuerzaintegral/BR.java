package com.dormevel.fuerzaintegral;

/** The app's binding ids; DataBinderMapperImpl's lookup table lists them by value (0 for _all, 1 for viewModel). */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
