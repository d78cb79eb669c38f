/*
 * Declares the one method through which MoreFragment receives its injected members.
 */
package com.qualenor.app.ui.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
