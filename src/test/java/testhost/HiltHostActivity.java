package testhost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.feedback.inquiry.FeedbackFragmentInjector;
import app.search.SearchResultsComponent;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import me.calnezo.foodhub.R;

/**
 * Test host for one screen of the app's navigation graph (res/xml/nav_graph): a NavHostFragment
 * whose start destination is the screen under test. It stands in for the app's Hilt graph with the
 * view models the test gives; destinations other than the screen under test get a blank fragment.
 */
public class HiltHostActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /** The view models the host's Hilt factory makes, by class name. */
    public static final Map<String, Provider<ViewModel>> VIEW_MODELS = new HashMap<>();

    private static final String START = "start";
    private static final String ARGS = "args";
    private static final String SCREEN = "screen";

    public NavController navController;

    public static Intent intent(Context context, int destinationId, Class<? extends Fragment> screen, Bundle args) {
        return new Intent(context, HiltHostActivity.class).putExtra(START, destinationId)
                .putExtra(SCREEN, screen.getName()).putExtra(ARGS, args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String screen = getIntent().getStringExtra(SCREEN);
        getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return className.equals(screen) || className.startsWith("androidx.")
                        ? super.instantiate(classLoader, className) : new Fragment();
            }
        });
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.nav_graph);
        setContentView(container);
        NavHostFragment host = new NavHostFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.nav_graph, host).setPrimaryNavigationFragment(host).commitNow();
        navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(getIntent().getIntExtra(START, 0));
        navController.setGraph(graph, getIntent().getBundleExtra(ARGS));
    }

    @Override
    public Object generatedComponent() {
        return new ActivityComponent();
    }

    private static final class ActivityComponent implements GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new ScreenComponent();
                }
            };
        }
    }

    private static final class ScreenComponent implements GeneratedComponent, FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint, FeedbackFragmentInjector, SearchResultsComponent,
            app.search.FragmentInjector {
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    new HashSet<>(VIEW_MODELS.keySet()), new ViewModelComponentBuilder() {
                        @Override
                        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                            return this;
                        }

                        @Override
                        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                            return this;
                        }

                        @Override
                        public ViewModelComponent build() {
                            return new Models();
                        }
                    });
        }

        @Override
        public void injectFeedbackFragment() {
        }

        @Override
        public void inject() {
        }
    }

    private static final class Models implements GeneratedComponent, ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return VIEW_MODELS;
        }
    }
}
