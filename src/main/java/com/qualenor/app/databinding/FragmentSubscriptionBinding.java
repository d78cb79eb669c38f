/*
 * Abstract binding for the subscription layout that exposes its nine views as public final fields
 * and holds two bindable variables, a listener and a view model. Their getters return the stored
 * fields, while the setters are left to the concrete subclass, which also writes those fields.
 * Every static inflate and bind overload passes fragment_subscription to inflateInternal or bind.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.R;
import com.qualenor.app.ui.subscribe.SubscriptionListener;
import com.qualenor.app.ui.subscribe.SubscriptionViewModel;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llFormContainer;

  @NonNull
  public final LinearLayout toastSuccess;

  @NonNull
  public final TextView tvSubscribeTitleLabel;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Written by the subclass setter and read by getListener; it may be null.
   */
  @Bindable
  protected SubscriptionListener mListener;

  /**
   * Also written only by the subclass setter, so getViewmodel returns null until a view model is
   * set.
   */
  @Bindable
  protected SubscriptionViewModel mViewmodel;

  /**
   * The views arrive already resolved from the inflated hierarchy, and _localFieldCount is how
   * many observable slots the subclass tracks.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubscribe, TextView errorMessage, EditText etEmail, EditText etName,
      ImageView imageView, LinearLayout llFormContainer, LinearLayout toastSuccess,
      TextView tvSubscribeTitleLabel, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.errorMessage = errorMessage;
    this.etEmail = etEmail;
    this.etName = etName;
    this.imageView = imageView;
    this.llFormContainer = llFormContainer;
    this.toastSuccess = toastSuccess;
    this.tvSubscribeTitleLabel = tvSubscribeTitleLabel;
    this.tvSuccess = tvSuccess;
  }

  public abstract void setListener(@Nullable SubscriptionListener listener);

  @Nullable
  public SubscriptionListener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable SubscriptionViewModel viewmodel);

  @Nullable
  public SubscriptionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's meaning: when true the new root is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSubscriptionBinding)ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view's layout parameters are not resolved against any
    // container.
    return (FragmentSubscriptionBinding)ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from fragment_subscription; the base bind call looks up
    // the binding class for that layout id.
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }
}
