/*
 * Declares one method taking a SubscriptionFragment, for a dependency component to implement and
 * inject it.
 */
package com.qualenor.app.ui.subscribe;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
