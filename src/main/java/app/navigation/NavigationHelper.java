package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.calnezo.foodhub.R;

/** Navigation, alert and dialog-window helpers shared by the screens. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * The fragment's NavController, but only while destinationId is the current destination, so
     * that a second tap during a transition does not navigate twice.
     */
    public static NavController findNavController(int destinationId, Fragment fragment) {
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination current = controller.getCurrentDestination();
        return current != null && current.getId() == destinationId ? controller : null;
    }

    public static void navigate(Fragment fragment, NavDirections directions, NavOptions options) {
        NavHostFragment.findNavController(fragment).navigate(directions, options);
    }

    public static String getStringOrNull(Fragment fragment, Integer resId) {
        return resId == null ? null : fragment.getString(resId);
    }

    /** Shows the message in an alert; with a retry action the alert offers it. */
    public static void showMessage(Fragment fragment, int messageRes, Function0<Unit> retry) {
        if (fragment.getContext() == null) {
            return;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, null);
        if (retry != null) {
            builder.setNegativeButton(R.string.retry, (dialog, which) -> retry.invoke());
        }
        builder.show();
    }

    /** Shows the message in an alert and runs the action once the alert is closed. */
    public static void showWithAction(Fragment fragment, int messageRes, Function0<Unit> action) {
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> action.invoke())
                .show();
    }

    public static void navigateTo(Fragment fragment, int messageRes, Function0<Unit> retry) {
        showMessage(fragment, messageRes, retry);
    }

    public static void openLink(Fragment fragment, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // No app can open the link.
        }
    }

    /** Lets the dialog's own rounded card show: the window gets a transparent background. */
    public static void setTransparentBackground(DialogFragment fragment) {
        Window window = fragment.getDialog() != null ? fragment.getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Gives the dialog's window the full width. */
    public static void setFullWidth(DialogFragment fragment) {
        Window window = fragment.getDialog() != null ? fragment.getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** A full-screen dialog (the gallery) keeps a transparent window background. */
    public static void applyTo(DialogFragment fragment) {
        setTransparentBackground(fragment);
    }
}
