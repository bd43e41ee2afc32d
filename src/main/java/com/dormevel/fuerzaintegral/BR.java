package com.dormevel.fuerzaintegral;

/** The app's binding ids; DataBinderMapperImpl and the binding classes use 0 for _all and 1 for viewModel. */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
