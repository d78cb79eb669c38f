/*
 * Declares the one method through which ColorMatrixFragment receives its injected members.
 */
package com.qualenor.app.ui.colormatrix;

public interface ColorMatrixFragment_GeneratedInjector {
  void injectColorMatrixFragment(ColorMatrixFragment colorMatrixFragment);
}
