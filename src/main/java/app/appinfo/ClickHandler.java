package app.appinfo;

import android.view.View;

import app.ui.binding.FragmentNornevoBinding;
import app.ui.holders.GalleryCardHolder;

import me.calnezo.foodhub.ui.single_poi.NorneVoFragment;

/**
 * One listener class for several views; kind picks the handler and the type the target must have:
 * 3 a dish card (GalleryCardHolder) reports its position, 5 shows the whole point description
 * (NorneVoFragment).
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
            case 3: {
                GalleryCardHolder holder = (GalleryCardHolder) target;
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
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
            default:
        }
    }
}
