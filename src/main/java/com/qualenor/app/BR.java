/*
 * Fixed integer ids for the bindable names used in layouts, numbered from 1 in character-code
 * order of the names after the reserved 0.
 */
package com.qualenor.app;

public class BR {
  /**
   * 0 is the data binding library's _all id, which signals that every bound property changed.
   * InnerBrLookup in DataBinderMapperImpl maps these same numbers back to their names.
   */
  public static final int _all = 0;

  public static final int autoPilotType = 1;

  public static final int color = 2;

  public static final int colorMatrix = 3;

  public static final int colormatrixviewmodel = 4;

  public static final int listener = 5;

  public static final int mainViewModel = 6;

  public static final int program = 7;

  public static final int selectedSound = 8;

  public static final int selectedType = 9;

  public static final int settingsViewModel = 10;

  public static final int settingsviewmodel = 11;

  public static final int song = 12;

  public static final int sound = 13;

  public static final int viewModel = 14;

  public static final int viewmodel = 15;

  public static final int visibleFloatingPlayer = 16;

  public static final int vm = 17;
}
