/*
 * One click handler class serves three screens. The int passed in picks the action and the Object
 * is cast to the matching type, so a kind and target that don't match throw ClassCastException on
 * click.
 */
package app.gallery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.holders.JumboCardHolder;

import me.calnezo.foodhub.ui.home.HomeFragment;

import u7.h_2;

public final class ClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 and 1 are fixed actions, and any other value means the card
     * branch.
     */
    public final int kind;

    /**
     * The object the chosen branch acts on: the gallery dialog, the home fragment or the card
     * holder, depending on kind.
     */
    public final Object target;



    // kind 0 closes the gallery dialog, 1 opens the website, anything else toggles the card
    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ImageGalleryDialog imageGalleryDialog = (ImageGalleryDialog) target;
                h_2.f(imageGalleryDialog, "this$0");
                imageGalleryDialog.dismiss();
                break;
            case 1:
                HomeFragment fragment = (HomeFragment) target;
                h_2.f(fragment, "this$0");
                Context context = fragment.requireContext();
                // If no app on the device can view the address, ActivityNotFoundException is
                // raised and swallowed, so the click simply does nothing.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://portal.example/")));
                } catch (ActivityNotFoundException unused) {
                }
                break;
            default:
                JumboCardHolder jumboCardHolder = (JumboCardHolder) target;
                h_2.f(jumboCardHolder, "this$0");
                JumboCardHolder.Listener listener = jumboCardHolder.listener;
                // With no listener set, the click falls through the switch and nothing happens.
                if (listener != null) {
                    int position = jumboCardHolder.getBindingAdapterPosition();
                    // Reports the opposite of the save icon's selected state; the selection itself
                    // is left to the listener.
                    listener.onItemToggled(position, !jumboCardHolder.binding.icon.isSelected());
                    return;
                }
        }
    }

    public ClickListener(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

}
