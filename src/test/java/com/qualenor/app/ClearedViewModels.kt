package com.qualenor.app

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

/** A view model of [type] from the activity's factory, in a store of its own, cleared as its owner's store is. */
fun <T : ViewModel> clearedViewModel(activity: ComponentActivity, type: Class<T>): WeakReference<T> {
    val store = ViewModelStore()
    val viewModel = ViewModelProvider(store, activity.defaultViewModelProviderFactory).get("cleared", type)
    shadowOf(Looper.getMainLooper()).idle()
    store.clear()
    return WeakReference(viewModel)
}

/** Whether the garbage collector lets the referent go within about a second, the main looper running meanwhile. */
fun WeakReference<*>.isLetGo(): Boolean {
    repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        System.gc()
        if (get() != null) Thread.sleep(50)
    }
    return get() == null
}
