/*
 * Looks up the point-detail screen's views once, starting from the inflated root, and keeps them
 * in final fields. Related views are wrapped in small nested holders, so callers read, for
 * example, infoBinding.description rather than a flat field. bind is the only way in, since the
 * constructor is private. Every lookup is findViewById, so a missing id leaves that field null
 * instead of failing here. The exceptions are the root cast and the Info block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.Binding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.utils.views.FoodHubTitleView;
import me.calnezo.foodhub.utils.views.GalleryIndicatorView;

/** The views of fragment_nornevo (point detail), grouped as the screen's collectors read them. */
public final class FragmentNornevoBinding implements Binding {
    public final NestedScrollView root;
    public final MaterialButton btnBack;
    public final ShapeableImageView coverImage;
    public final GalleryIndicatorView galleryIndicator;
    public final ImageView favoriteButton;
    public final Info infoBinding;
    public final TextBlock tipsAndAdvices;
    public final Block routeBlock;
    public final MaterialButton btnDial;
    public final MaterialButton btnContact;
    public final DishHeader dishHeader;
    public final RecyclerView recyclerDishes;
    public final Nearby nearby;

    /** Name, city, links and description. */
    public static final class Info {
        public final FoodHubTitleView titleView;
        public final TextView subtitle;
        public final View linksFlow;
        public final TextView btnFacebook;
        public final TextView btnInstagram;
        public final TextView btnWebsite;
        public final TextView btnEmail;
        public final TextView descriptionLabel;
        public final TextView description;
        public final TextView btnSeeMore;

        /**
         * Info searches for its ids inside the info container, not the whole screen. If that
         * container is missing, view is null and the first findViewById call throws a
         * NullPointerException.
         */
        Info(View view) {
            titleView = view.findViewById(R.id.title_view);
            subtitle = view.findViewById(R.id.subtitle);
            linksFlow = view.findViewById(R.id.links_flow);
            btnFacebook = view.findViewById(R.id.btn_facebook);
            btnInstagram = view.findViewById(R.id.btn_instagram);
            btnWebsite = view.findViewById(R.id.btn_website);
            btnEmail = view.findViewById(R.id.btn_email);
            descriptionLabel = view.findViewById(R.id.description_label);
            description = view.findViewById(R.id.description);
            btnSeeMore = view.findViewById(R.id.btn_see_more);
        }
    }

    /** A block that is only shown or hidden and tapped. */
    public static final class Block {
        public final View root;

        /**
         * Block, TextBlock, DishHeader and Nearby only store what they are given. A missing
         * container therefore shows up later as a null root, not as an error while binding.
         */
        Block(View root) {
            this.root = root;
        }
    }

    /** A block with one text. */
    public static final class TextBlock {
        public final LinearLayout root;
        public final TextView text;

        TextBlock(LinearLayout root, TextView text) {
            this.root = root;
            this.text = text;
        }
    }

    /** The dish-type tabs and their header. */
    public static final class DishHeader {
        public final LinearLayout root;
        public final TabLayout tabs;

        DishHeader(LinearLayout root, TabLayout tabs) {
            this.root = root;
            this.tabs = tabs;
        }
    }

    /** The nearby points block. */
    public static final class Nearby {
        public final LinearLayout root;
        public final RecyclerView recyclerNearby;

        Nearby(LinearLayout root, RecyclerView recyclerNearby) {
            this.root = root;
            this.recyclerNearby = recyclerNearby;
        }
    }

    private FragmentNornevoBinding(View view) {
        // This cast throws a ClassCastException when the view given to bind is not a
        // NestedScrollView. bind must therefore receive the layout's root itself, not one of its
        // children.
        root = (NestedScrollView) view;
        btnBack = view.findViewById(R.id.btn_back);
        coverImage = view.findViewById(R.id.cover_image);
        galleryIndicator = view.findViewById(R.id.gallery_indicator);
        favoriteButton = view.findViewById(R.id.favorite_button);
        infoBinding = new Info(view.findViewById(R.id.info));
        // The tips text, the dish tabs and the nearby list are looked up from the screen root, not
        // from inside their blocks. If one of their ids also appears elsewhere in the layout, the
        // first match in the view tree is the one taken.
        tipsAndAdvices = new TextBlock(view.findViewById(R.id.tips_and_advices), view.findViewById(R.id.tips_text));
        routeBlock = new Block(view.findViewById(R.id.route_block));
        btnDial = view.findViewById(R.id.btn_dial);
        btnContact = view.findViewById(R.id.btn_contact);
        dishHeader = new DishHeader(view.findViewById(R.id.dish_header), view.findViewById(R.id.tabs));
        recyclerDishes = view.findViewById(R.id.recycler_dishes);
        nearby = new Nearby(view.findViewById(R.id.nearby), view.findViewById(R.id.recycler_nearby));
    }

    /**
     * Each call builds a new holder and repeats every lookup. Keeping one result for each inflated
     * view avoids walking the view tree again.
     */
    public static FragmentNornevoBinding bind(View view) {
        return new FragmentNornevoBinding(view);
    }
}
