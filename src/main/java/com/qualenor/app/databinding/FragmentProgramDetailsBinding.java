/*
 * Binds the fragment_program_details layout, keeping final references to a vertical frequency
 * label, a detail line chart and a duration display. The display is made of hour, minute and
 * second text views in their own containers, with colon views between them. Two bindable
 * variables, a ProgramDetailsListener and a Boolean about the floating player, are set through
 * abstract setters that a concrete subclass implements. The getters just return the stored fields.
 * Instances come from inflate or bind against R.layout.fragment_program_details.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.R;
import com.qualenor.app.ui.programdetails.ProgramDetailsListener;
import com.qualenor.app.widget.DetailLineChart;
import com.qualenor.app.widget.VerticalTextView;

public abstract class FragmentProgramDetailsBinding extends ViewDataBinding {
  @NonNull
  public final VerticalTextView frequencyLabel;

  @NonNull
  public final TextView hoursColon;

  @NonNull
  public final FrameLayout hoursContainer;

  @NonNull
  public final DetailLineChart lineChart;

  @NonNull
  public final TextView minutesColon;

  @NonNull
  public final FrameLayout minutesContainer;

  @NonNull
  public final ConstraintLayout programDurationContainer;

  @NonNull
  public final FrameLayout secondsContainer;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSeconds;

  /**
   * Both bindable fields start null. The Boolean is boxed, so the getter can tell null apart from
   * false.
   */
  @Bindable
  protected ProgramDetailsListener mListener;

  @Bindable
  protected Boolean mVisibleFloatingPlayer;

  /**
   * Parameters follow the alphabetical order of the field names. The three FrameLayouts and five
   * TextViews share types, so a wrong order still compiles but wires the wrong views.
   */
  protected FragmentProgramDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalTextView frequencyLabel, TextView hoursColon,
      FrameLayout hoursContainer, DetailLineChart lineChart, TextView minutesColon,
      FrameLayout minutesContainer, ConstraintLayout programDurationContainer,
      FrameLayout secondsContainer, TextView tvHours, TextView tvMinutes, TextView tvSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyLabel = frequencyLabel;
    this.hoursColon = hoursColon;
    this.hoursContainer = hoursContainer;
    this.lineChart = lineChart;
    this.minutesColon = minutesColon;
    this.minutesContainer = minutesContainer;
    this.programDurationContainer = programDurationContainer;
    this.secondsContainer = secondsContainer;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  /**
   * Abstract, so storing the listener and deciding when to rebind are left to the concrete
   * subclass.
   */
  public abstract void setListener(@Nullable ProgramDetailsListener listener);

  @Nullable
  public ProgramDetailsListener getListener() {
    return mListener;
  }

  public abstract void setVisibleFloatingPlayer(@Nullable Boolean visibleFloatingPlayer);

  @Nullable
  public Boolean getVisibleFloatingPlayer() {
    // Returns null until setVisibleFloatingPlayer is called with a value.
    return mVisibleFloatingPlayer;
  }

  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentProgramDetailsBinding>inflateInternal(inflater, R.layout.fragment_program_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentProgramDetailsBinding>inflateInternal(inflater, R.layout.fragment_program_details, null, false, component);
  }

  @NonNull
  public static FragmentProgramDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding mapper builds the binding registered for this layout id, then the result is
    // cast to this class.
    return (FragmentProgramDetailsBinding)bind(component, view, R.layout.fragment_program_details);
  }
}
