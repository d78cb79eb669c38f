/*
 * An abstract data binding for the fragment_color_matrix_custom_color layout. It gives typed
 * access to a colour picker, an alpha tile view, an RGB container and three LinearLayout groups
 * for red, green and blue, plus one bindable ColorMatrixViewModel. The constructor stores each
 * view passed up by the concrete binding, and setViewModel is left abstract for that binding to
 * implement. The inflate overloads load this layout through inflateInternal, and bind wraps a view
 * that is already inflated.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.R;
import com.qualenor.app.ui.colormatrix.ColorMatrixViewModel;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;

public abstract class FragmentColorMatrixCustomColorBinding extends ViewDataBinding {

    /**
     * This is a view from the colorpickerview library; the binding holds a reference to it but
     * assigns it no value.
     */
    @NonNull
    public final AlphaTileView alphaTileView;

    @NonNull
    public final ConstraintLayout clColorRgbContainer;

    /**
     * The picker is exposed so the fragment can wire its colour callbacks itself, since nothing in
     * this binding attaches a listener to it.
     */
    @NonNull
    public final ColorPickerView colorPicker;

    @NonNull
    public final LinearLayout llBlueColorGroup;

    @NonNull
    public final LinearLayout llGreenColorGroup;

    @NonNull
    public final LinearLayout llRedColorGroup;

    /**
     * This stays null until setViewModel is called on the concrete binding.
     */
    @Bindable
    protected ColorMatrixViewModel mViewModel;

    /**
     * The view arguments arrive in the order the concrete binding extracts them and are assigned
     * once to final fields; _localFieldCount goes to the base class unchanged.
     */
    protected FragmentColorMatrixCustomColorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AlphaTileView alphaTileView, ConstraintLayout clColorRgbContainer,
        ColorPickerView colorPicker, LinearLayout llBlueColorGroup,
        LinearLayout llGreenColorGroup, LinearLayout llRedColorGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaTileView = alphaTileView;
        this.clColorRgbContainer = clColorRgbContainer;
        this.colorPicker = colorPicker;
        this.llBlueColorGroup = llBlueColorGroup;
        this.llGreenColorGroup = llGreenColorGroup;
        this.llRedColorGroup = llRedColorGroup;
    }

    /**
     * This returns whatever was last set, which may be null.
     */
    @Nullable
    public ColorMatrixViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * An implementation has to record the new value itself, because this class only declares the
     * field.
     */
    public abstract void setViewModel(@Nullable ColorMatrixViewModel viewModel);

    @NonNull
    public static FragmentColorMatrixCustomColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes DataBindingUtil's default component, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentColorMatrixCustomColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentColorMatrixCustomColorBinding>inflateInternal(inflater, R.layout.fragment_color_matrix_custom_color, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentColorMatrixCustomColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentColorMatrixCustomColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and not attached, so it takes no layout parameters
        // from a container.
        return ViewDataBinding.<FragmentColorMatrixCustomColorBinding>inflateInternal(inflater, R.layout.fragment_color_matrix_custom_color, null, false, component);
    }

    public static FragmentColorMatrixCustomColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentColorMatrixCustomColorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // This looks up the binding for the fragment_color_matrix_custom_color layout id on the
        // view and casts it to this type.
        return (FragmentColorMatrixCustomColorBinding)bind(component, view, R.layout.fragment_color_matrix_custom_color);
    }
}
