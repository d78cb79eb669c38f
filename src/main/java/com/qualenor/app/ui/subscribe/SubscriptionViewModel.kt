/*
 * Validates the form, signs in anonymously with Firebase Authentication, then subscribes or
 * unsubscribes the email in Firebase Realtime Database, depending on isSubscribed. Two nodes are
 * kept: SubscribedUsers maps a key built from the email to a user key and a status, and Users
 * holds the full record under that user key. Each flow reads or writes these nodes in sequence
 * through nested callbacks. Only after the last step succeeds does it update lastEmail,
 * isSubscribed, the success values and the locally stored name and email. Results reach the
 * fragment through LiveData set with postValue, which can be called from any thread.
 */
package com.qualenor.app.ui.subscribe

import android.app.Application

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.qualenor.app.R
import com.qualenor.app.data.model.SubscribedUser
import com.qualenor.app.data.model.User
import com.qualenor.app.data.repositories.SubscribeRepository
import com.qualenor.app.util.isValidEmail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Holds one User record per user key; subscribing writes the whole record, and unsubscribing
 * changes only some of its fields.
 */
private const val USERS_TABLE = "Users"

/**
 * Index keyed by the email key, holding the user key and current status, so a repeat subscription
 * finds the existing user record.
 */
private const val SUBSCRIBED_USERS_TABLE = "SubscribedUsers"

/**
 * View Model class for the subscription screen.
 * Contains view specific logic for subscribing to Firebase Real-Time Database.
 */
class SubscriptionViewModel(
    application: Application, private val subscribeRepository: SubscribeRepository
) : AndroidViewModel(application) {

    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private val database = FirebaseDatabase.getInstance()
    /**
     * Runs the repository writes off the main thread from inside the Firebase callbacks.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * Email of the last request the server confirmed or found already subscribed; the fragment
     * compares typed text with it to clear isSubscribed.
     */
    var lastEmail = ""
    /**
     * Backed by repository flows, so values written through ioScope come back to the fragment
     * fields through these.
     */
    val subscriberName: LiveData<String> = subscribeRepository.getSubscriberName.asLiveData()
    val subscriberEmail: LiveData<String> = subscribeRepository.getSubscriberEmail.asLiveData()
    /**
     * Picks the branch of the next click: true unsubscribes, false subscribes.
     */
    val isSubscribed = MutableLiveData(false)

    val subscribeTitle = MutableLiveData<String>()
    val subscribeButtonText = MutableLiveData<String>()
    val successLabel = MutableLiveData<String>()
    /**
     * An empty string means no error, and the fragment then hides its error view.
     */
    val errorMessage = MutableLiveData<String>()
    val toastMessage: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Firebase is touched only after anonymous sign-in succeeds, and a failed sign-in shows the
     * default error message. Input that fails validation never reaches Firebase: the combined
     * message is shown when both fields are bad, otherwise the single failing field is named.
     * Example: the name Ann with the email x shows invalid_email_message.
     */
    fun onSubscriptionButtonClicked(name: String, email: String) {
        if (name.isNotEmpty() && email.isValidEmail()) {
            auth.signInAnonymously().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The flag is read when sign-in completes, not when the button was pressed.
                    if (isSubscribed.value == true) {
                        onUnsubscribeClicked(name, email)
                    } else {
                        onSubscribeClicked(name, email)
                    }
                } else {
                    showFailure(exception = task.exception)
                }
            }
        } else if (name.isEmpty() && !email.isValidEmail()) {
            showFailure(errorMessageRes = R.string.invalid_name_and_email_message)
        } else if (name.isEmpty()) {
            showFailure(errorMessageRes = R.string.invalid_name_message)
        } else if (!email.isValidEmail()) {
            showFailure(errorMessageRes = R.string.invalid_email_message)
        }
    }

    private fun onSubscribeClicked(name: String, email: String) {
        val userKey = "${System.currentTimeMillis() / 1000}-${getFormattedEmail(email)}"
        val emailKey = getEmailKey(email)
        val myRef = database.getReference(SUBSCRIBED_USERS_TABLE).child(emailKey)
        myRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A missing index node yields no SubscribedUser and falls back to an empty key and
                // a false status.
                val (key, status) = dataSnapshot.getValue(SubscribedUser::class.java)
                    ?.let { it.key!! to it.subscribedStatus!! } ?: ("" to false)

                when {
                    // Already subscribed on the server: nothing is written, but the local flag,
                    // message and stored name and email are brought in line.
                    status -> {
                        lastEmail = email
                        isSubscribed.postValue(true)
                        showSuccess(successMessageRes = R.string.subscribed_tv_already_subscribed)

                        ioScope.launch {
                            subscribeRepository.setSubscriberName(name)
                            subscribeRepository.setSubscriberEmail(email)
                        }
                    }
                    // A former subscriber keeps the old key, so subscribing again overwrites the
                    // same Users record instead of adding another.
                    key.isNotEmpty() -> subscribeWithEmail(name, email, key)
                    else -> subscribeWithEmail(name, email, userKey)
                }
            }

            // A cancelled read is only logged, so the form shows neither success nor error.
            @Suppress("ObjectLiteralToLambda")
            override fun onCancelled(error: DatabaseError) {
                Timber.d("Failed to read value: " + error.toException())
            }
        })
    }

    /**
     * Reads the index first so that only a subscription the server still holds is switched off. If
     * none is found, the flag is simply set back to false, with no write and no message.
     */
    private fun onUnsubscribeClicked(name: String, email: String) {
        val emailKey = getEmailKey(email)
        val myRef = database.getReference(SUBSCRIBED_USERS_TABLE).child(emailKey)
        myRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val (key, status) = dataSnapshot.getValue(SubscribedUser::class.java)
                    ?.let { it.key!! to it.subscribedStatus!! } ?: ("" to false)
                if (status) {
                    unsubscribeWithEmail(name, email, key)
                } else {
                    isSubscribed.postValue(status)
                }
            }

            // As in onSubscribeClicked, a cancelled read only logs.
            @Suppress("ObjectLiteralToLambda")
            override fun onCancelled(error: DatabaseError) {
                Timber.d("Failed to read value: " + error.toException())
            }
        })
    }

    /**
     * Writes the User record first and the index entry second, so the index only points at a
     * record that was saved. A failure at either step shows the default error message, and local
     * state changes only after both writes succeed.
     */
    private fun subscribeWithEmail(name: String, email: String, userKey: String) {
        val ref = database.getReference(USERS_TABLE).child(userKey)
        val currentTimeInSecs = System.currentTimeMillis() / 1000
        ref.setValue(User(email, name, true, currentTimeInSecs))
            .addOnSuccessListener(object : OnSuccessListener<Void?> {
                override fun onSuccess(aVoid: Void?) {
                    val emailKey = getEmailKey(email)
                    val myRef = database.getReference(SUBSCRIBED_USERS_TABLE).child(emailKey)
                    myRef.setValue(SubscribedUser(userKey, true))
                        .addOnSuccessListener(object : OnSuccessListener<Void?> {
                            override fun onSuccess(aVoid: Void?) {
                                lastEmail = email
                                isSubscribed.postValue(true)
                                showSuccess(successMessageRes = R.string.subscribed_tv_success)

                                ioScope.launch {
                                    subscribeRepository.setSubscriberName(name)
                                    subscribeRepository.setSubscriberEmail(email)
                                }
                            }
                        })
                        .addOnFailureListener(object : OnFailureListener {
                            override fun onFailure(exception: Exception) {
                                showFailure(exception = exception)
                            }
                        })
                }
            })
            .addOnFailureListener(object : OnFailureListener {
                override fun onFailure(exception: Exception) {
                    showFailure(exception = exception)
                }
            })
    }

    /**
     * Turns the status off in the index first, then updates the Users record with updateChildren,
     * so the record's other fields keep their values.
     */
    private fun unsubscribeWithEmail(name: String, email: String, userKey: String) {
        val emailKey = getEmailKey(email)
        val myRef = database.getReference(SUBSCRIBED_USERS_TABLE).child(emailKey)
        // Taken once before the writes, so the stored unsubscribe time is when the request
        // started.
        val currentTimeInSecs = System.currentTimeMillis() / 1000
        myRef.child("subscribedStatus").setValue(false)
            .addOnSuccessListener(object : OnSuccessListener<Void?> {
                override fun onSuccess(aVoid: Void?) {
                    val userRef = database.getReference(USERS_TABLE).child(userKey)
                    val childUpdates: MutableMap<String, Any> = HashMap()
                    childUpdates["subscribedStatus"] = false
                    childUpdates["unSubscribedDate"] = currentTimeInSecs
                    userRef.updateChildren(childUpdates)
                        .addOnSuccessListener(object : OnSuccessListener<Void?> {
                            override fun onSuccess(aVoid: Void?) {
                                lastEmail = email
                                isSubscribed.postValue(false)
                                showSuccess(successMessageRes = R.string.subscribed_tv_success_unsubscribed)

                                // The empty stored values make the fragment clear its fields and,
                                // through its observers, keep isSubscribed false.
                                ioScope.launch {
                                    subscribeRepository.setSubscriberName("")
                                    subscribeRepository.setSubscriberEmail("")
                                }
                            }
                        })
                        .addOnFailureListener(object : OnFailureListener {
                            override fun onFailure(exception: Exception) {
                                showFailure(exception = exception)
                            }
                        })
                }
            })
            .addOnFailureListener(object : OnFailureListener {
                override fun onFailure(exception: Exception) {
                    showFailure(exception = exception)
                }
            })
    }

    /**
     * Posts the message text, raises the success flag and clears any earlier error.
     */
    private fun showSuccess(@StringRes successMessageRes: Int) {
        successLabel.postValue(getApplication<Application>().getString(successMessageRes))
        toastMessage.postValue(true)
        errorMessage.postValue("")
    }

    /**
     * Uses the generic error message unless another resource is given, and passing null leaves the
     * message unchanged. An exception, when present, is only logged.
     */
    private fun showFailure(@StringRes errorMessageRes: Int? = R.string.subscription_error_message, exception : Exception? = null) {
        exception?.let{Timber.d("Firebase Exception: $exception")}
        errorMessageRes?.let { errorMessage.postValue(getApplication<Application>().getString(it)) }
    }

    private fun getEmailKey(email: String) = email.replace("@", "-").replace(".", "-")

    /**
     * Removes '@', '.', '#', '$' and '[' instead of replacing them; the result only feeds newly
     * built user keys.
     */
    private fun getFormattedEmail(email: String) = email.replace("[@.#$\\[]]*".toRegex(), "")
}
