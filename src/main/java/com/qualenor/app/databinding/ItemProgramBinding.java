/*
 * Gives code a typed handle on the item_program layout. It exposes ten views: a container, a like
 * icon, a rounded icon container and frame, a LineChart, and five text views. It also holds three
 * bindable variables: an activity-level view model, a Program and a ProgramsListListener. The
 * setters are abstract, so the implementing binding decides how a new value is stored and redrawn,
 * while each getter returns the matching protected field. Every static inflate and bind overload
 * passes R.layout.item_program to ViewDataBinding's helpers, using DataBindingUtil's default
 * component when the caller supplies none.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.qualenor.app.R;
import com.qualenor.app.data.model.Program;
import com.qualenor.app.ui.MainActivityViewModel;
import com.qualenor.app.ui.programs.ProgramsListListener;
import com.qualenor.app.widget.RoundedCornerLayout;

public abstract class ItemProgramBinding extends ViewDataBinding {
  /**
   * Holds the view model shared at activity level rather than one made per row; setVm is the only
   * writer shown.
   */
  @Bindable
  protected MainActivityViewModel mVm;

  @Bindable
  protected Program mProgram;

  @Bindable
  protected ProgramsListListener mListener;

  /**
   * Views are handed in through the constructor and kept final, so each reference stays fixed for
   * the binding's life.
   */
  public final ConstraintLayout clProgramContainer;

  public final ImageView icProgramLike;

  /**
   * A RoundedCornerLayout from the app's widget package, wrapping the program icon frame.
   */
  public final RoundedCornerLayout iconContainer;

  public final FrameLayout iconProgram;

  /**
   * Typed as the charting library's LineChart, so callers can set its data and styling directly
   * without a cast.
   */
  public final LineChart programChart;

  public final TextView tvDuration;

  public final TextView tvMinutes;

  public final TextView tvPlayerProgramId;

  public final TextView tvPlaying;

  public final TextView tvProgramName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the slots for observed
   * fields.
   */
  protected ItemProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgramContainer, ImageView icProgramLike,
      RoundedCornerLayout iconContainer, FrameLayout iconProgram, LineChart programChart,
      TextView tvDuration, TextView tvMinutes, TextView tvPlayerProgramId, TextView tvPlaying,
      TextView tvProgramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgramContainer = clProgramContainer;
    this.icProgramLike = icProgramLike;
    this.iconContainer = iconContainer;
    this.iconProgram = iconProgram;
    this.programChart = programChart;
    this.tvDuration = tvDuration;
    this.tvMinutes = tvMinutes;
    this.tvPlayerProgramId = tvPlayerProgramId;
    this.tvPlaying = tvPlaying;
    this.tvProgramName = tvProgramName;
  }

  /**
   * Only the declaration is here; getVm returns whatever the implementing setter stored in mVm.
   */
  public abstract void setVm(@Nullable MainActivityViewModel vm);

  @Nullable
  public MainActivityViewModel getVm() {
    return mVm;
  }

  /**
   * Callers bind a Program per row through this setter; getProgram returns the stored field.
   */
  public abstract void setProgram(@Nullable Program program);

  @Nullable
  public Program getProgram() {
    return mProgram;
  }

  /**
   * The listener is kept per binding, so each row can report its own interactions.
   */
  public abstract void setListener(@Nullable ProgramsListListener listener);

  @Nullable
  public ProgramsListListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row, which suits list adapters that
    // attach rows themselves.
    return ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, null, false, component);
  }

  public static ItemProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_program.
    return (ItemProgramBinding)bind(component, view, R.layout.item_program);
  }
}
