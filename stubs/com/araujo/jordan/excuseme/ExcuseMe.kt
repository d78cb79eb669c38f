// Stand-in for ExcuseMe (com.araujo.jordan:excuseme, not served): asks Android for the permissions
// not yet granted, through a headless fragment, and calls back with the ones that are granted.
package com.araujo.jordan.excuseme

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ExcuseMe private constructor(private val context: Context) {

    class PermissionStatus(val granted: List<String>)

    fun permissionFor(vararg permission: String, callback: (PermissionStatus) -> Unit) {
        val answer = { callback(PermissionStatus(permission.filter { doWeHavePermissionFor(context, it) })) }
        val missing = permission.filterNot { doWeHavePermissionFor(context, it) }
        if (missing.isEmpty()) return answer()
        var host = context
        while (host !is FragmentActivity) host = (host as ContextWrapper).baseContext
        val asker = Asker().also { it.missing = missing.toTypedArray(); it.onAnswer = answer }
        (host as FragmentActivity).supportFragmentManager.beginTransaction().add(asker, null).commitAllowingStateLoss()
    }

    /** Headless fragment that shows Android's permission request once and then removes itself. */
    class Asker : Fragment() {
        internal var missing = emptyArray<String>()
        internal var onAnswer: (() -> Unit)? = null
        private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onAnswer?.invoke()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated by the system: the asker's callback is gone with the old activity.
            if (onAnswer == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            else request.launch(missing)
        }
    }

    companion object {
        fun couldYouGive(context: Context) = ExcuseMe(context)

        fun doWeHavePermissionFor(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
