/*
 * A typed data binding for the fragment_auto_pilot layout that exposes its RecyclerView and
 * declares no bindable variables. All four inflate overloads end in inflateInternal with this
 * layout id, and bind wraps a view that is already inflated. The overloads that are not deprecated
 * fill in DataBindingUtil's default component.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualenor.app.R;

public abstract class FragmentAutoPilotBinding extends ViewDataBinding {

    /**
     * This is the view with id rv_autopilot_types, which the concrete binding takes from slot 1 of
     * its mapped views.
     */
    public final RecyclerView rvAutopilotTypes;

    protected FragmentAutoPilotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvAutopilotTypes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAutopilotTypes = rvAutopilotTypes;
    }

    @NonNull
    public static FragmentAutoPilotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged; when attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAutoPilotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAutoPilotBinding>inflateInternal(inflater, R.layout.fragment_auto_pilot, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAutoPilotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAutoPilotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and no attach, the inflated view has no parent and gets no layout
        // parameters from a container.
        return ViewDataBinding.<FragmentAutoPilotBinding>inflateInternal(inflater, R.layout.fragment_auto_pilot, null, false, component);
    }

    public static FragmentAutoPilotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAutoPilotBinding bind(@NonNull View view, @Nullable Object component) {
        // This looks up the binding for the fragment_auto_pilot layout id on the given view and
        // casts the result to this type.
        return (FragmentAutoPilotBinding)bind(component, view, R.layout.fragment_auto_pilot);
    }
}
