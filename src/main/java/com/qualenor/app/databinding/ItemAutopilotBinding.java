/*
 * Abstract binding for one autopilot list row, exposing its single text view and two bindable
 * AutopilotType variables: the row's own type and the currently selected type. The subclass
 * implements the setters and compares the two values to style the row. The static inflate and bind
 * overloads all pass item_autopilot to inflateInternal or bind, using the default component when
 * none is given.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.R;
import com.qualenor.app.util.AutopilotType;

public abstract class ItemAutopilotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAutopilotTypeName;

  /**
   * The type this row displays; the subclass reads its name for the text view.
   */
  @Bindable
  protected AutopilotType mAutoPilotType;

  /**
   * The currently selected type; the subclass compares it with mAutoPilotType to pick the row
   * background.
   */
  @Bindable
  protected AutopilotType mSelectedType;

  protected ItemAutopilotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAutopilotTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAutopilotTypeName = tvAutopilotTypeName;
  }

  public abstract void setAutoPilotType(@Nullable AutopilotType autoPilotType);

  @Nullable
  public AutopilotType getAutoPilotType() {
    return mAutoPilotType;
  }

  public abstract void setSelectedType(@Nullable AutopilotType selectedType);

  @Nullable
  public AutopilotType getSelectedType() {
    return mSelectedType;
  }

  @NonNull
  public static ItemAutopilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutopilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to ItemAutopilotBinding, so the layout id must stay item_autopilot for
    // the cast to hold.
    return (ItemAutopilotBinding)ViewDataBinding.<ItemAutopilotBinding>inflateInternal(inflater, R.layout.item_autopilot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutopilotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutopilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAutopilotBinding)ViewDataBinding.<ItemAutopilotBinding>inflateInternal(inflater, R.layout.item_autopilot, null, false, component);
  }

  public static ItemAutopilotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutopilotBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_autopilot; the binding class is looked up by that layout
    // id.
    return (ItemAutopilotBinding)bind(component, view, R.layout.item_autopilot);
  }
}
