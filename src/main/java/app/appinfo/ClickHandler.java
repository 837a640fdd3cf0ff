package app.appinfo;

import android.view.View;

import app.ui.holders.SmallCardHolder;

/**
 * Click listener whose kind picks the action (R8 merged several into one class). Kind 4: a small
 * card was tapped; its holder's listener gets the card's adapter position.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 4: {
                SmallCardHolder holder = (SmallCardHolder) target;
                holder.listener.invoke(holder.getBindingAdapterPosition());
                return;
            }
        }
    }
}
