/*
 * An abstract data binding for the fragment_color_matrix layout that exposes the add-color FAB and
 * the colour RecyclerView. It holds two bindable variables: a ColorMatrixViewModel and a nullable
 * Boolean for whether the floating player is shown. The getters return the stored fields, while
 * the setters are left abstract so the concrete binding can flag dirty bits and schedule a rebind.
 * The static inflate and bind entry points load or wrap the fragment_color_matrix layout.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qualenor.app.R;
import com.qualenor.app.ui.colormatrix.ColorMatrixViewModel;

public abstract class FragmentColorMatrixBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabAddColor;

    @NonNull
    public final RecyclerView rvColors;

    /**
     * The concrete binding reads this when the FAB is clicked to reach the colour listener; if it
     * is null, the click does nothing.
     */
    @Bindable
    protected ColorMatrixViewModel mViewModel;

    /**
     * Because it is boxed, this can be null, and the concrete binding unboxes null as false, which
     * picks the padding used when no floating player is shown.
     */
    @Bindable
    protected Boolean mVisibleFloatingPlayer;

    protected FragmentColorMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton fabAddColor, RecyclerView rvColors) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAddColor = fabAddColor;
        this.rvColors = rvColors;
    }

    @Nullable
    public ColorMatrixViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding stores the value, sets its own dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ColorMatrixViewModel viewModel);

    @Nullable
    public Boolean getVisibleFloatingPlayer() {
        return mVisibleFloatingPlayer;
    }

    /**
     * Setting this marks the padding as dirty, so the next rebind recomputes the root's bottom
     * padding.
     */
    public abstract void setVisibleFloatingPlayer(@Nullable Boolean visibleFloatingPlayer);

    @NonNull
    public static FragmentColorMatrixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentColorMatrixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This inflates fragment_color_matrix and builds the generated binding for it through the
        // component that was passed in.
        return ViewDataBinding.<FragmentColorMatrixBinding>inflateInternal(inflater, R.layout.fragment_color_matrix, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentColorMatrixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentColorMatrixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller must add it to a
        // container.
        return ViewDataBinding.<FragmentColorMatrixBinding>inflateInternal(inflater, R.layout.fragment_color_matrix, null, false, component);
    }

    public static FragmentColorMatrixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentColorMatrixBinding bind(@NonNull View view, @Nullable Object component) {
        // This finds the binding registered for the fragment_color_matrix layout id on the view
        // and casts it to this type.
        return (FragmentColorMatrixBinding)bind(component, view, R.layout.fragment_color_matrix);
    }
}
