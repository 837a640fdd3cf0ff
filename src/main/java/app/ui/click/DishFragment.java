/*
 * Shows one Dish, read as a Parcelable under "DISH" from the arguments, as a card inside a dialog.
 * onCreateView inflates fragment_dish, requires every expected child view, stores them in a
 * RecipeCardBinding and keeps the soft keyboard hidden for the dialog window. onViewCreated then
 * fills that binding from the dish's translation and flags, loads its image with Coil and wires
 * the exit and save buttons. The save button's starting state comes from a lazily created
 * DishDialogViewModel, whose store, creation extras and factory come from the nested provider
 * classes. When the view is destroyed, toggleCount decides whether a fragment result is posted to
 * the parent fragment manager.
 */
package app.ui.click;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;

import app.navigation.NavigationHelper;
import app.ui.binding.RecipeCardBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.data.models.Dish;
import me.calnezo.foodhub.data.models.DishTranslation;
import me.calnezo.foodhub.data.models.Media;
import me.calnezo.foodhub.ui.dish.DishDialogViewModel;

import coil.ImageLoader;

import kotlin.text.StringsKt;

import u7.h_2;

public final class DishFragment extends HiltBaseFragment {

    public static final int DEFAULT_FLAG;

    /**
     * Only its parity is read, in onDestroyView: odd sends KEY_SAVE_STATE_CHANGED; even (0 too) sends
     * nothing.
     */
    public int toggleCount;
    /**
     * Set by onCreateView, cleared in onDestroyView; onViewCreated reads it without a fallback.
     */
    public RecipeCardBinding binding;

    /**
     * A kotlin.Lazy, so the view model is created on the first getValue(); in the code shown that
     * happens only in onViewCreated, and only when a dish is present.
     */
    public final Lazy viewModel;

    /**
     * ViewModelStoreOwnerProvider yields this fragment cast to ViewModelStoreOwner, and the store,
     * extras and factory providers all read the one ownerLazy built around it, so all three come
     * from the same owner.
     */
    public DishFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        h7.c ownerLazy = f5.a_2.O(new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel = w0_2.f(this, u7.s_2.a(DishDialogViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * Every child view is required: each result of i3.a_2.q is cast and tested for null before the
     * next lookup, and id is set just before each lookup, so the exception below names the first
     * view that was missing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h_2.f(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // the layout root must be a MaterialCardView, since it is cast to one when the binding is
        // built.
        View view = inflater.inflate(R.layout.fragment_dish, container, false);
        int id = R.id.btn_exit;
        ShapeableImageView btnExit = ((ShapeableImageView) i3.a_2.q(view, R.id.btn_exit));
        if (btnExit != null) {
            id = R.id.btn_save;
            ShapeableImageView btnSave = ((ShapeableImageView) i3.a_2.q(view, R.id.btn_save));
            if (btnSave != null) {
                id = R.id.certifications_flow;
                Flow flow = ((Flow) i3.a_2.q(view, R.id.certifications_flow));
                if (flow != null) {
                    id = R.id.certifications_title;
                    TextView certificationsTitle = ((TextView) i3.a_2.q(view, R.id.certifications_title));
                    if (certificationsTitle != null) {
                        id = R.id.description;
                        TextView description = ((TextView) i3.a_2.q(view, R.id.description));
                        if (description != null) {
                            id = R.id.gluten_free;
                            ImageView glutenFree = ((ImageView) i3.a_2.q(view, R.id.gluten_free));
                            if (glutenFree != null) {
                                id = R.id.image;
                                ShapeableImageView image = ((ShapeableImageView) i3.a_2.q(view, R.id.image));
                                if (image != null) {
                                    id = R.id.notes;
                                    TextView notes = ((TextView) i3.a_2.q(view, R.id.notes));
                                    if (notes != null) {
                                        id = R.id.notes_title;
                                        TextView notesTitle = ((TextView) i3.a_2.q(view, R.id.notes_title));
                                        if (notesTitle != null) {
                                            id = R.id.pdo;
                                            ImageView pdo = ((ImageView) i3.a_2.q(view, R.id.pdo));
                                            if (pdo != null) {
                                                id = R.id.pgi;
                                                ImageView pgi = ((ImageView) i3.a_2.q(view, R.id.pgi));
                                                if (pgi != null) {
                                                    id = R.id.subtitle;
                                                    TextView subtitle = ((TextView) i3.a_2.q(view, R.id.subtitle));
                                                    if (subtitle != null) {
                                                        id = R.id.title;
                                                        TextView title = ((TextView) i3.a_2.q(view, R.id.title));
                                                        if (title != null) {
                                                            id = R.id.tsg;
                                                            ImageView tsg = ((ImageView) i3.a_2.q(view, R.id.tsg));
                                                            if (tsg != null) {
                                                                id = R.id.vegan;
                                                                ImageView vegan = ((ImageView) i3.a_2.q(view, R.id.vegan));
                                                                if (vegan != null) {
                                                                    id = R.id.vegetarian;
                                                                    ImageView vegetarian = ((ImageView) i3.a_2.q(view, R.id.vegetarian));
                                                                    if (vegetarian != null) {
                                                                        id = R.id.verified_container;
                                                                        LinearLayout verifiedContainer = ((LinearLayout) i3.a_2.q(view, R.id.verified_container));
                                                                        if (verifiedContainer != null) {
                                                                            id = R.id.verified_description;
                                                                            TextView verifiedDescription = ((TextView) i3.a_2.q(view, R.id.verified_description));
                                                                            if (verifiedDescription != null) {
                                                                                id = R.id.verified_title;
                                                                                TextView verifiedTitle = ((TextView) i3.a_2.q(view, R.id.verified_title));
                                                                                if (verifiedTitle != null) {
                                                                                    // The binding's field names differ from these views:
                                                                                    // onViewCreated uses thumbnail for the image, avatar
                                                                                    // for the exit button, cover for the save button,
                                                                                    // valueRight and valueLeft for title and subtitle,
                                                                                    // and footer for the verified container.
                                                                                    this.binding = new RecipeCardBinding((MaterialCardView) view, image, btnExit, flow, notesTitle, certificationsTitle, tsg, btnSave, description, title, pgi, vegan, notes, subtitle, vegetarian, pdo, glutenFree, verifiedContainer);
                                                                                    // Paired with NavigationHelper.setFullWidth in onResume.
                                                                                    NavigationHelper.setTransparentBackground(this);
                                                                                    Dialog dialog = getDialog();
                                                                                    Window window;
                                                                                    // The dialog may be null, and a dialog may have no window.
                                                                                    // In either case the soft-input mode is left as it
                                                                                    // was.
                                                                                    WindowManager.LayoutParams params = dialog != null && (window = dialog.getWindow()) != null ? window.getAttributes() : null;
                                                                                    if (params != null) {
                                                                                        // With SOFT_INPUT_STATE_ALWAYS_HIDDEN the soft
                                                                                        // keyboard is hidden whenever this window receives
                                                                                        // focus.
                                                                                        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
                                                                                    }
                                                                                    // The view returned is the binding's root card,
                                                                                    // which the framework later passes to onViewCreated
                                                                                    // as its view argument.
                                                                                    RecipeCardBinding recipeCardBinding = this.binding;
                                                                                    h_2.c(recipeCardBinding);
                                                                                    MaterialCardView root = recipeCardBinding.rootView;
                                                                                    h_2.e(root, "binding.root");
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup gave null. Example: if the layout lacks btn_save, id was
        // last set to R.id.btn_save, so the message is the prefix followed by that id's full
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView(); from here until the next onCreateView, any code
        // reading binding sees null.
        this.binding = null;
        // Java's % keeps the sign of the left side: 3 % 2 is 1 and sends the result, 4 % 2 is 0
        // and does not, and a negative odd count such as -1 gives -1 and does not send either.
        if (this.toggleCount % 2 == 1) {
            // Built from the single Pair of KEY_SAVE_STATE_CHANGED and Boolean.TRUE; this code
            // only ever posts true, never false.
            Bundle bundle = i3.a_2.e(new kotlin.Pair[]{new kotlin.Pair<>("KEY_SAVE_STATE_CHANGED", Boolean.TRUE)});
            FragmentManager fragmentManager = getParentFragmentManager();
            // The bundle goes straight to a listener whose lifecycle is at least STARTED; otherwise
            // it is stored under the key, replacing any bundle already stored there.
            fragmentManager.setFragmentResult("REQUEST_SAVE_STATE_CHANGED", bundle);
            // Only the log is gated by isLoggingEnabled(2); the result has already been delivered
            // or stored.
            if (FragmentManager.isLoggingEnabled(2)) {
                StringBuilder sb = new StringBuilder("Setting fragment result with key ");
                sb.append("REQUEST_SAVE_STATE_CHANGED");
                sb.append(" and result ");
                sb.append(bundle);
                Log.v("FragmentManager", sb.toString());
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the full-width setting is applied again each time the fragment
        // resumes.
        NavigationHelper.setFullWidth(this);
    }

    /**
     * Does nothing when the arguments are absent or hold no "DISH". binding must already be set by
     * onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h_2.f(view, "view");
        // getArguments() is null when no arguments were set; the views then keep whatever the
        // layout gives them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The cast assumes the Parcelable under "DISH" is a Dish, so any other type throws
            // ClassCastException; a missing key gives null and skips all binding.
            Dish dish = (Dish) bundle.getParcelable("DISH");
            if (dish != null) {
                RecipeCardBinding recipeCardBinding = this.binding;
                h_2.c(recipeCardBinding);
                ShapeableImageView shapeableImageView = recipeCardBinding.thumbnail;
                h_2.e(shapeableImageView, "image");
                Media media = dish.getImage();
                // A dish without Media gives a null filename, yet a request is still enqueued with
                // null data.
                String filename = media != null ? media.filename : null;
                // The request uses the image view's context and targets that view; Coil's enqueue
                // returns at once and the image arrives later, so the text below is set before the
                // image loads.
                ImageLoader imageLoader = w0_2.j(shapeableImageView.getContext());
                coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(shapeableImageView.getContext());
                requestBuilder.data(filename);
                requestBuilder.target(shapeableImageView);
                imageLoader.enqueue(requestBuilder.build());
                // The translation and its text getters are used with no null test, so a Dish shown
                // here must carry a translation.
                DishTranslation dishTranslation = dish.getTranslation();
                String title = dishTranslation.getTitle();
                // The title is set with no visibility test, unlike the subtitle, description and
                // notes, which are hidden when blank.
                recipeCardBinding.valueRight.setText(title);
                TextView subtitleView = recipeCardBinding.valueLeft;
                h_2.e(subtitleView, "subtitle");
                String subtitle = dishTranslation.getSubtitle();
                // 0 is View.VISIBLE and 8 is View.GONE. The subtitle is shown only when StringsKt.isBlank
                // is false for its text, and a gone view takes no layout space.
                subtitleView.setVisibility(!StringsKt.isBlank(subtitle) ? 0 : 8);
                subtitleView.setText(subtitle);
                LinearLayout verifiedContainer = recipeCardBinding.footer;
                h_2.e(verifiedContainer, "verifiedContainer");
                // Shown only when isVerified() is true; this method sets no text for it.
                verifiedContainer.setVisibility(dish.isVerified() ? 0 : 8);
                TextView descriptionView = recipeCardBinding.caption;
                h_2.e(descriptionView, "description");
                String description = dishTranslation.getDescription();
                descriptionView.setVisibility(!StringsKt.isBlank(description) ? 0 : 8);
                // Unlike the subtitle, the description text is read as HTML before display.
                descriptionView.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));
                TextView notesView = recipeCardBinding.titleText;
                h_2.e(notesView, "notes");
                String notes = dishTranslation.getAdditionalNotes();
                notesView.setVisibility(!StringsKt.isBlank(notes) ? 0 : 8);
                TextView notesTitleView = recipeCardBinding.subtitleText;
                h_2.e(notesTitleView, "notesTitle");
                // Notes title and notes body share one test on the notes text, so both appear or
                // both go: notes of only spaces, such as "  ", hide both.
                notesTitleView.setVisibility(!StringsKt.isBlank(notes) ? 0 : 8);
                // Like the description, notes are read as HTML; FROM_HTML_MODE_LEGACY puts two
                // newlines between block-level elements.
                notesView.setText(HtmlCompat.fromHtml(notes, HtmlCompat.FROM_HTML_MODE_LEGACY));
                TextView certificationsTitleView = recipeCardBinding.captionTop;
                h_2.e(certificationsTitleView, "certificationsTitle");
                // The certifications title and the Flow follow hasDietFlags(), while each badge
                // below follows its own flag. Example: a vegan dish with hasDietFlags() true shows
                // the title, the Flow and the vegan icon, and every other badge stays gone unless
                // its own flag is true.
                certificationsTitleView.setVisibility(dish.hasDietFlags() ? 0 : 8);
                Flow flow = recipeCardBinding.flow;
                h_2.e(flow, "certificationsFlow");
                flow.setVisibility(dish.hasDietFlags() ? 0 : 8);
                ImageView pgiView = recipeCardBinding.iconRight;
                h_2.e(pgiView, "pgi");
                // Each badge sits in a differently named binding field: iconRight holds pgi,
                // iconLeft pdo, iconTop tsg, iconBottom vegan, iconExtra vegetarian and badge
                // gluten-free.
                pgiView.setVisibility(dish.isProtectedGeographicalIndication() ? 0 : 8);
                ImageView pdoView = recipeCardBinding.iconLeft;
                h_2.e(pdoView, "pdo");
                pdoView.setVisibility(dish.isProtectedDesignationOfOrigin() ? 0 : 8);
                ImageView tsgView = recipeCardBinding.iconTop;
                h_2.e(tsgView, "tsg");
                tsgView.setVisibility(dish.isTraditionalSpecialityGuaranteed() ? 0 : 8);
                ImageView veganView = recipeCardBinding.iconBottom;
                h_2.e(veganView, "vegan");
                veganView.setVisibility(dish.isVegan() ? 0 : 8);
                ImageView vegetarianView = recipeCardBinding.iconExtra;
                h_2.e(vegetarianView, "vegetarian");
                vegetarianView.setVisibility(dish.isVegetarian() ? 0 : 8);
                ImageView glutenFreeView = recipeCardBinding.badge;
                h_2.e(glutenFreeView, "glutenFree");
                glutenFreeView.setVisibility(dish.isGlutenFree() ? 0 : 8);
                // avatar is the exit button; it gets a ClickAction built from 0 and this fragment.
                recipeCardBinding.avatar.setOnClickListener(new ClickAction(0, this));
                // The first use of viewModel here creates the DishDialogViewModel. The save button
                // (cover) starts selected only if the current value of savedDishIds contains this
                // dish's id; the set is read once, not observed, so later changes to it do not
                // reselect the button from here.
                recipeCardBinding.cover.setSelected(((DishDialogViewModel) this.viewModel.getValue()).dishRepository.savedDishIds.getValue().contains(dish.getId()));
                recipeCardBinding.cover.setOnClickListener(new DishToggleClickListener(this, recipeCardBinding, dish));
            }
        }
    }

    static {
        int i = 0;
        DEFAULT_FLAG = i;
    }

    /**
     * Returns the fragment it was built with; in DishFragment that is the fragment itself, and it
     * starts the owner chain.
     */
    public static final class FragmentProvider extends u7.i_2 implements t7.a_2 {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object e() {
            return this.fragment;
        }
    }

    /**
     * Calls the wrapped provider on each e() and casts the result to ViewModelStoreOwner; over
     * FragmentProvider that result is the fragment, and an AndroidX Fragment is a
     * ViewModelStoreOwner.
     */
    public static final class ViewModelStoreOwnerProvider extends u7.i_2 implements t7.a_2 {

        public final t7.a_2 provider;

        public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
            super(0);
            provider = fragmentProvider;
        }

        @Override
        public final Object e() {
            return (ViewModelStoreOwner) provider.e();
        }
    }

    /**
     * Returns the ViewModelStore of the owner taken from the shared lazy, so the view model is
     * kept in that owner's store.
     */
    public static final class ViewModelStoreProvider extends u7.i_2 implements t7.a_2 {

        public final h7.c owner;

        public ViewModelStoreProvider(h7.c lazy) {
            super(0);
            owner = lazy;
        }

        @Override
        public final ViewModelStore e() {
            ViewModelStoreOwner owner2 = w0_2.c(this.owner);
            ViewModelStore viewModelStore = owner2.getViewModelStore();
            h_2.e(viewModelStore, "owner.viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Falls back to CreationExtras.Empty.INSTANCE when the owner does not implement
     * HasDefaultViewModelProviderFactory or gives null extras, so e() never returns null.
     */
    public static final class CreationExtrasProvider extends u7.i_2 implements t7.a_2 {

        public final h7.c owner;

        public CreationExtrasProvider(h7.c lazy) {
            super(0);
            owner = lazy;
        }

        @Override
        public final CreationExtras e() {
            ViewModelStoreOwner owner2 = w0_2.c(this.owner);
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
            CreationExtras extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Prefers the owner's default factory; if the owner is not a
     * HasDefaultViewModelProviderFactory, or gives null, the fragment's own
     * getDefaultViewModelProviderFactory() is used instead. The constructor passes the fragment
     * itself as fragment.
     */
    public static final class ViewModelFactoryProvider extends u7.i_2 implements t7.a_2 {

        public final Fragment fragment;
        public final h7.c owner;

        public ViewModelFactoryProvider(Fragment fragment, h7.c lazy) {
            super(0);
            this.fragment = fragment;
            owner = lazy;
        }

        @Override
        public final ViewModelProvider.Factory e() {
            ViewModelStoreOwner owner2 = w0_2.c(this.owner);
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            }
            ViewModelProvider.Factory defaultFactory = defaultViewModelProviderFactory;
            h_2.e(defaultFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultFactory;
        }
    }
}
