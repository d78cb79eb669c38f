/*
 * Drives the More tab of a fully set-up MainActivity under Robolectric. Each test opens one row by
 * its visible label, then checks what that row shows or starts. The subscription tests type into
 * the form and press the button. They then poll the screen, the view model and the database until
 * the expected text or record appears, and they read records back through one-shot listeners.
 * Every test must call openMoreRow first, because it is what assigns activity. Waiting alternates
 * between advancing the main looper and sleeping, so that work outside the looper also gets real
 * time to finish.
 */
package com.qualenor.app.more

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.qualenor.app.R
import com.qualenor.app.data.model.SubscribedUser
import com.qualenor.app.services.MusicService
import com.qualenor.app.services.SoundEffectService
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.more.MoreFragment
import com.qualenor.app.ui.subscribe.SubscriptionFragment
import com.qualenor.app.ui.subscribe.SubscriptionViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The More tab: an information page, and the newsletter subscription against the database stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoreTest {

    /**
     * Assigned only by openMoreRow. The helpers below read it and throw if no row was opened
     * first.
     */
    private lateinit var activity: MainActivity

    /**
     * Advances the paused main looper by 50 ms of its own clock and runs whatever became due in
     * that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Polls up to 200 times. Each round advances the looper 50 ms and then sleeps 10 ms, so it
     * gives up after about 2 s of real sleep and 10 s of looper time. The condition is checked
     * only after an idle, so even a condition that is already true costs one idle.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Opens MainActivity on the More tab and clicks the row whose shown text is the label
     * resource. checkActivities is applied only after setup, so starting the app itself is never
     * checked.
     */
    private fun openMoreRow(label: Int, checkActivities: Boolean = false) {
        // Robolectric runs no bound services: the media browsers' connections fail, as for a service that cannot be reached.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SoundEffectService::class.java))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting the selected item as a tap would switches the navigation host to the More
        // screen. The idle lets that screen's views be created before the search below.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_more
        idle()
        // Android's check that an activity answers each intent the row starts
        shadowOf(app).checkActivities(checkActivities)
        // The non-null assertion fails the test right here when no shown view carries that label.
        findText(activity.window.decorView, activity.getString(label))!!.performClick()
        idle()
    }

    /**
     * Depth-first search for the first shown TextView whose text equals text exactly. isShown
     * needs the view and all its ancestors to be visible, so labels on hidden screens are skipped.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun fill(name: String, email: String) {
        activity.findViewById<EditText>(R.id.et_name).setText(name)
        activity.findViewById<EditText>(R.id.et_email).setText(email)
    }

    private fun press() {
        activity.findViewById<View>(R.id.btn_subscribe).performClick()
    }

    /**
     * Registers a one-shot listener on the path and polls until it delivers. onCancelled leaves
     * snapshot null, so a refused read ends as a timeout, not an exception. A path holding nothing
     * still yields a snapshot, and its getValue gives null.
     */
    private fun read(path: String): DataSnapshot {
        var snapshot: DataSnapshot? = null
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) { snapshot = dataSnapshot }
            override fun onCancelled(error: DatabaseError) {}
        })
        waitUntil("$path read") { snapshot != null }
        return snapshot!!
    }

    /**
     * Reads without a model class, so a stored boolean comes back as a Boolean and a string as a
     * String. The list comparison in the subscribe test relies on this.
     */
    private fun value(path: String): Any? = read(path).getValue(Any::class.java)

    /**
     * Finds the SubscriptionFragment among the nav host's children. It then asks for the view
     * model with that fragment as owner, which returns the instance already held in the fragment's
     * store.
     */
    private fun subscriptionViewModel(): SubscriptionViewModel {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first { it is SubscriptionFragment }
        return ViewModelProvider(fragment)[SubscriptionViewModel::class.java]
    }

    @Test
    fun aboutUsOpensItsPageUnderItsTitle() {
        openMoreRow(R.string.label_about_us)
        // The web view exists only once the page's screen is shown, so the test waits before
        // asking what it loaded.
        waitUntil("the about page") { activity.findViewById<WebView>(R.id.web_view) != null }
        assertEquals(MoreFragment.ABOUT_US_URL, shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // the toolbar shows its title centred, in a text view of its own
        assertNotNull(findText(activity.findViewById(R.id.toolbar), activity.getString(R.string.label_about_us)))
    }

    @Test
    fun feedbackWithNoStoreAppOpensTheStoresWebAddress() {
        val app = RuntimeEnvironment.getApplication()
        // a browser answers the web address, no store app the other
        val web = Intent(Intent.ACTION_VIEW, Uri.parse(MoreFragment.PLAY_MARKET_SITE_URL + "com.qualenor.app"))
        // Only this intent gets a resolving activity. Any other view intent the row starts has
        // none.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // With checkActivities on, starting an intent that no activity answers throws
        // ActivityNotFoundException, so the row meets the missing store app as a failed start. The
        // next started activity must then be the web address.
        openMoreRow(R.string.label_feedback, checkActivities = true)
        assertEquals(web.data, shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun emptyNameInvalidEmailOrBothAreRefused() {
        openMoreRow(R.string.label_subscribe)
        // Each triple holds a name, an email and the message expected for them. The message is
        // awaited per case rather than read at once after the click.
        for ((name, email, message) in listOf(
            Triple("", "ann@example.com", R.string.invalid_name_message),
            Triple("Ann", "ann@example", R.string.invalid_email_message),
            Triple("", "ann", R.string.invalid_name_and_email_message),
        )) {
            fill(name, email)
            press()
            waitUntil("the message for '$name' '$email'") { text(R.id.error_message) == activity.getString(message) }
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.error_message).visibility)
        }
        // The first case carries a valid address. Finding no record for that address shows that a
        // refused name still stores nothing.
        assertNull(read("SubscribedUsers/ann-example-com").getValue(SubscribedUser::class.java))
    }

    @Test
    fun subscribeStoresTheSubscriberAndPressingAgainUnsubscribes() {
        openMoreRow(R.string.label_subscribe)
        fill("Bo", "bo@example.com")
        press()
        waitUntil("subscribed") { text(R.id.tv_success) == activity.getString(R.string.subscribed_tv_success) }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toast_success).visibility)
        waitUntil("unsubscribe offered") { text(R.id.btn_subscribe) == activity.getString(R.string.subscribed_btn_text_unsubscribed) }
        // The record under the address holds a key that names the subscriber's entry under Users.
        // That entry must carry the same email, name and status.
        val subscribed = read("SubscribedUsers/bo-example-com").getValue(SubscribedUser::class.java)!!
        assertEquals(true, subscribed.subscribedStatus)
        val user = "Users/${subscribed.key}"
        assertEquals(listOf("bo@example.com", "Bo", true), listOf("email", "name", "subscribedStatus").map { value("$user/$it") })
        // The view model must keep the subscriber too, not only the screen and the database.
        val viewModel = subscriptionViewModel()
        waitUntil("the subscriber stored") { viewModel.subscriberName.value == "Bo" && viewModel.subscriberEmail.value == "bo@example.com" }

        // A second press on the same form unsubscribes instead of storing again. Both records stay
        // in place with their status set to false.
        press()
        waitUntil("unsubscribed") { text(R.id.tv_success) == activity.getString(R.string.subscribed_tv_success_unsubscribed) }
        waitUntil("subscribe offered again") { text(R.id.btn_subscribe) == activity.getString(R.string.subscribed_btn_text_subscribed) }
        assertEquals(false, read("SubscribedUsers/bo-example-com").getValue(SubscribedUser::class.java)!!.subscribedStatus)
        assertEquals(false, value("$user/subscribedStatus"))
        // Once unsubscribed, the view model drops the stored email.
        waitUntil("the subscriber forgotten") { viewModel.subscriberEmail.value == "" }
    }

    @Test
    fun theSameEmailAgainIsRecognisedAsAlreadySubscribed() {
        openMoreRow(R.string.label_subscribe)
        fill("Cy", "cy@example.com")
        press()
        waitUntil("subscribed") { text(R.id.tv_success) == activity.getString(R.string.subscribed_tv_success) }
        // The key is kept so the test can later show that the repeated address reuses this record.
        val key = read("SubscribedUsers/cy-example-com").getValue(SubscribedUser::class.java)!!.key
        val viewModel = subscriptionViewModel()
        waitUntil("the subscriber stored") { viewModel.subscriberEmail.value == "cy@example.com" }

        // another address typed resets the button to subscribe; then the same address again
        fill("Cy", "cyrus@example.com")
        waitUntil("subscribe offered") { text(R.id.btn_subscribe) == activity.getString(R.string.subscribed_btn_text_subscribed) }
        fill("Cy", "cy@example.com")
        press()
        waitUntil("already subscribed") { text(R.id.tv_success) == activity.getString(R.string.subscribed_tv_already_subscribed) }
        // The button offers unsubscribe again, just as after a fresh subscription.
        assertEquals(activity.getString(R.string.subscribed_btn_text_unsubscribed), text(R.id.btn_subscribe))
        // An unchanged key means the repeated address did not create a second subscriber.
        assertEquals(key, read("SubscribedUsers/cy-example-com").getValue(SubscribedUser::class.java)!!.key)
    }

    @Test
    fun aDestroyedViewLeavesNoBindingObserving() {
        openMoreRow(R.string.label_subscribe)
        // Obtained before the detach, so the instance outlives the fragment's view and can be
        // checked afterwards.
        val viewModel = subscriptionViewModel()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first { it is SubscriptionFragment }
        // Detaching destroys the fragment's view, and commitNow does so before the next line runs.
        // LiveData drops observers whose lifecycle reaches destroyed, so any observer left here is
        // bound to something that lives longer than the view.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertFalse(viewModel.subscribeButtonText.hasObservers())
    }
}
