/*
 * Declares the home screen's injection. The factory binds the view as an instance, so it fills
 * every HomeActivityContract.View dependency.
 */
package com.syvavia.home.di;

import com.syvavia.home.HomeActivity;
import com.syvavia.home.HomeActivityContract;

import dagger.BindsInstance;
import dagger.Component;

/** Gives the home screen its presenter; DaggerHomeComponent builds it. */
@Component(modules = HomePresentationModule.class)
public interface HomeComponent {
    void inject(HomeActivity homeActivity);

    @Component.Factory
    interface Factory {
        HomeComponent create(@BindsInstance HomeActivityContract.View view);
    }
}
