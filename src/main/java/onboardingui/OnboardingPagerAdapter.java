/*
 * Serves the onboarding pages from three fixed resource arrays. Each page inflates
 * item_onboarding_page and fills its picture, title and text by position.
 */
package onboardingui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import me.calnezo.foodhub.R;

/** The onboarding pages: a picture, a title and a line of text each. */
public final class OnboardingPagerAdapter extends RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder> {
    /**
     * The three arrays are parallel and indexed by page position. The item count comes from
     * TITLES, so all three must stay the same length or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] IMAGES = {R.drawable.onboarding_page_1, R.drawable.onboarding_page_2, R.drawable.onboarding_page_3};
    private static final int[] TITLES = {R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3};
    private static final int[] TEXTS = {R.string.onboarding_text_1, R.string.onboarding_text_2, R.string.onboarding_text_3};

    private final Fragment fragment;

    public OnboardingPagerAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the fragment's context; false leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_onboarding_page, parent, false);
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        holder.image.setImageResource(IMAGES[position]);
        holder.title.setText(TITLES[position]);
        holder.text.setText(TEXTS[position]);
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    /**
     * The holder looks its three views up once, so binding only sets resources.
     */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView text;

        PageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.onboarding_image);
            title = view.findViewById(R.id.onboarding_title);
            text = view.findViewById(R.id.onboarding_text);
        }
    }
}
