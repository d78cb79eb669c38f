/*
 * Declares the binding for the programs-list layout. It keeps the RecyclerView and the
 * SectionHeaderLayout found in that layout, plus two bindable variables whose setters a subclass
 * must supply. The static inflate and bind methods pass R.layout.fragment_programs_list to
 * ViewDataBinding, which builds the concrete binding for that layout. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cruxlab.sectionedrecyclerview.lib.SectionHeaderLayout;
import com.qualenor.app.R;
import com.qualenor.app.ui.programs.ProgramsListListener;

public abstract class FragmentProgramsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrograms;

  @NonNull
  public final SectionHeaderLayout sectionHeaderLayout;

  /**
   * Protected so the subclass setter can store into it. The getters return whatever was last
   * stored, or null before any set.
   */
  @Bindable
  protected ProgramsListListener mListener;

  @Bindable
  protected Boolean mVisibleFloatingPlayer;

  /**
   * The subclass supplies the views in this order, and the base class receives the count of
   * observed local fields.
   */
  protected FragmentProgramsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPrograms, SectionHeaderLayout sectionHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrograms = rvPrograms;
    this.sectionHeaderLayout = sectionHeaderLayout;
  }

  public abstract void setListener(@Nullable ProgramsListListener listener);

  @Nullable
  public ProgramsListListener getListener() {
    return mListener;
  }

  public abstract void setVisibleFloatingPlayer(@Nullable Boolean visibleFloatingPlayer);

  @Nullable
  public Boolean getVisibleFloatingPlayer() {
    return mVisibleFloatingPlayer;
  }

  @NonNull
  public static FragmentProgramsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the root comes back
    // unattached.
    return ViewDataBinding.<FragmentProgramsListBinding>inflateInternal(inflater, R.layout.fragment_programs_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentProgramsListBinding>inflateInternal(inflater, R.layout.fragment_programs_list, null, false, component);
  }

  public static FragmentProgramsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind returns the binding built for the given layout id.
    return (FragmentProgramsListBinding)bind(component, view, R.layout.fragment_programs_list);
  }
}
