/*
 * Runs one of several screen actions on click, chosen by the action id fixed at construction. The
 * target object is cast to the fragment or view holder type that the chosen case expects, so
 * pairing an id with the wrong target throws ClassCastException only when the view is clicked.
 * Most cases close or leave the current screen through navigation or dismissal. The language
 * switch instead rewrites the stored locale and restarts the hosting activity.
 */
package app.ui.click;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.m;
import androidx.navigation.NavController;

import app.navigation.NavigationHelper;
import app.preferences.AppPreferences;
import settings.AppSettings;
import app.ui.holders.TagHolder;


import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.ui.force_update.ForceUpdateFragment;
import me.calnezo.foodhub.ui.home.HomeFragment;
import me.calnezo.foodhub.ui.inquiry.FeedbackFragment;
import me.calnezo.foodhub.ui.onboarding.OnboardingFragment;
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment;

/** Click listener that runs one of several screen actions, chosen by {@link #actionId}. */
public final class ClickAction implements View.OnClickListener {
    /**
     * Selects the case in onClick: 0 through 5 have their own branch, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int actionId;
    /**
     * Untyped so one listener class can serve several screens; each case casts it back to its own
     * type.
     */
    public final Object target;

    public ClickAction(int action, Object target) {
        this.actionId = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            // Closes the dish dialog through dismissDialog.
            case 0:
                DishFragment dishFragment = (DishFragment) target;
                dismissDialog(dishFragment, v);
                return;
            case 1: {
                ForceUpdateFragment updateFragment = (ForceUpdateFragment) target;
                KProperty<Object>[] delegatedProperties = ForceUpdateFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(updateFragment, "this$0");
                // navigateUp is called on the returned value directly, with no null check as in
                // cases 3 and default.
                m.l(updateFragment).navigateUp();
                return;
            }
            case 2:
                switchLanguage((HomeFragment) target, v);
                return;
            case 3: {
                FeedbackFragment feedbackFragment = (FeedbackFragment) target;
                KProperty<Object>[] delegatedProperties = FeedbackFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
                // A null controller turns the click into a no-op instead of a crash.
                androidx.navigation.NavController navController = NavigationHelper.findNavController(R.id.feedbackFragment, feedbackFragment);
                if (navController != null) {
                    navController.navigateUp();
                }
                return;
            }
            case 4: {
                OnboardingFragment onboardingFragment = (OnboardingFragment) target;
                KProperty<Object>[] delegatedProperties = OnboardingFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                AppPreferences prefs = onboardingFragment.prefs;
                // An unset prefs field throws before anything is written or navigated.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // The onboarding flag is written before navigating, so it stays saved even when no
                // controller is found and navigation is skipped.
                prefs.sharedPreferences.edit().putBoolean("ONBOARDING_PASSED", true).apply();
                NavController navController = NavigationHelper.findNavController(R.id.onboardingFragment, onboardingFragment);
                if (navController != null) {
                    navController.navigate(R.id.action_onboardingFragment_to_homeFragment, new Bundle(), null);
                }
                return;
            }
            case 5: {
                TagHolder tagHolder = (TagHolder) target;
                int viewType = TagHolder.viewType;
                Intrinsics.checkNotNullParameter(tagHolder, "this$0");
                // A null listener means the click is ignored; otherwise the listener gets this
                // holder's current adapter position.
                Function1<Integer, Unit> onTagClick = tagHolder.listener;
                if (onTagClick != null) {
                    onTagClick.invoke(tagHolder.getBindingAdapterPosition());
                }
                return;
            }
            default: {
                // Reached for any id not matched above, so this cast fails for an unexpected id
                // paired with another target type.
                NorneVoFragment norneVoFragment = (NorneVoFragment) target;
                KProperty<Object>[] delegatedProperties = NorneVoFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(norneVoFragment, "this$0");
                NavController navController = NavigationHelper.findNavController(R.id.norneVoFragment, norneVoFragment);
                if (navController != null) {
                    navController.navigateUp();
                }
                return;
            }
        }
    }

    /** Switches the saved locale between English and Montenegrin and restarts the activity. */
    private static final void switchLanguage(final HomeFragment homeFragment, final View view) {
        KProperty<Object>[] delegatedProperties = HomeFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        AppSettings settingsManager = homeFragment.settingsManager;
        if (settingsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
            throw null;
    }

    Activity activity = homeFragment.requireActivity();
        Locale newLocale = Locale.forLanguageTag(
                Intrinsics.areEqual(settingsManager.prefs.getLocale().getLanguage(), "en") ? "sr-Latn-ME" : "en");
    Intrinsics.checkNotNullExpressionValue(newLocale, "forLanguageTag(newLanguageCode)");

        SharedPreferences.Editor edit = settingsManager.prefs.sharedPreferences.edit();
        // The locale is saved as a BCP 47 tag, for example "sr-Latn-ME", under the "LOCALE" key.
        edit.putString("LOCALE", newLocale.toLanguageTag());
        edit.apply();
    // The new value is saved and applied before the activity finishes, so it is in place when the
    // activity is recreated.
    settingsManager.applyLanguage(activity);
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // The activity restarts with its own launching intent, so it reopens the same entry point
        // under the new locale.
        activity.startActivity(activity.getIntent());
}

    private static final void dismissDialog(DishFragment dishFragment, View view) {
        int DEFAULT_FLAG = DishFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(dishFragment, "this$0");
        dishFragment.dismiss();
    }
}
