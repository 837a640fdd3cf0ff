package app.nornevo

import androidx.fragment.app.Fragment
import app.navigation.NavigationHelper

/** Shows an alert message (NavigationHelper.navigateTo) under the name the collectors call. */
internal fun Fragment.navigateToPage(messageRes: Int, retry: (() -> Unit)?) =
    NavigationHelper.navigateTo(this, messageRes, retry)
