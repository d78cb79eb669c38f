/*
 * Gives code a typed handle on the item_color_matrix layout. It exposes the row's one TextView and
 * holds three bindable variables: a view model, a ColorMatrix and a listener. Their setters are
 * abstract, so the concrete binding decides how a new value is stored and redrawn, while the
 * getters just return the protected fields those setters write. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_color_matrix, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.R;
import com.qualenor.app.data.model.ColorMatrix;
import com.qualenor.app.ui.colormatrix.ColorMatrixListener;
import com.qualenor.app.ui.colormatrix.ColorMatrixViewModel;

public abstract class ItemColorMatrixBinding extends ViewDataBinding {
  @Bindable
  protected ColorMatrixViewModel mViewModel;

  @Bindable
  protected ColorMatrix mColorMatrix;

  @Bindable
  protected ColorMatrixListener mListener;

  /**
   * Supplied by the subclass from slot 1 of its mapped views; final, so it points at the same
   * TextView for the life of the binding.
   */
  public final TextView tvColorName;

  protected ItemColorMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvColorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvColorName = tvColorName;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable ColorMatrixViewModel viewModel);

  @Nullable
  public ColorMatrixViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setColorMatrix(@Nullable ColorMatrix colorMatrix);

  @Nullable
  public ColorMatrix getColorMatrix() {
    return mColorMatrix;
  }

  public abstract void setListener(@Nullable ColorMatrixListener listener);

  @Nullable
  public ColorMatrixListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemColorMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing attachToRoot true adds the inflated row to
    // root, while false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorMatrixBinding>inflateInternal(inflater, R.layout.item_color_matrix, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row comes back detached and
    // without parent layout params.
    return ViewDataBinding.<ItemColorMatrixBinding>inflateInternal(inflater, R.layout.item_color_matrix, null, false, component);
  }

  public static ItemColorMatrixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorMatrixBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // item_color_matrix.
    return (ItemColorMatrixBinding)bind(component, view, R.layout.item_color_matrix);
  }
}
