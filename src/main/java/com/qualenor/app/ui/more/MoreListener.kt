/*
 * Click callbacks for the More screen's rows, implemented by `MoreFragment`.
 */
package com.qualenor.app.ui.more

interface MoreListener {

    fun onUserManualSectionClicked()

    fun onMedicalDisclaimerSectionClicked()

    fun onAboutUsSectionClicked()

    fun onFeedbackSectionClicked()

    fun onSubscribeSectionClicked()

}
