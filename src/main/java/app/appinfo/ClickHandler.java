package app.appinfo;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.holders.GalleryCardHolder;
import app.ui.holders.SmallCardHolder;

import app.ui.binding.FragmentNornevoBinding;
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment;

import utils.KeyboardUtils;

/**
 * One click listener for several views; kind picks the handler. Kind 1: the
 * maintenance screen's button leaves the screen (navigates up). Kind 2: the Search results back
 * button hides the keyboard and goes back. Kind 3: a dish card
 * (GalleryCardHolder) and kind 4: a small card report their adapter position to the holder's
 * listener. Kind 5: the point screen (NorneVoFragment) shows the whole description.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                NavHostFragment.findNavController((Fragment) target).navigateUp();
                return;
            case 2:
                KeyboardUtils.hideKeyboard(view);
                NavHostFragment.findNavController((Fragment) target).navigateUp();
                return;
            case 3: {
                GalleryCardHolder holder = (GalleryCardHolder) target;
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    holder.listener.invoke(position);
                }
                return;
            }
            case 5: {
                NorneVoFragment fragment = (NorneVoFragment) target;
                FragmentNornevoBinding.Info info = fragment.getBinding().infoBinding;
                info.description.setMaxLines(Integer.MAX_VALUE);
                info.btnSeeMore.setVisibility(View.GONE);
                return;
            }
            case 4: {
                SmallCardHolder holder = (SmallCardHolder) target;
                holder.listener.invoke(holder.getBindingAdapterPosition());
                return;
            }
            default:
                return;
        }
    }
}
