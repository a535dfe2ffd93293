package com.selvedex.pioneer_mutual.view.auth.registerprocess;

import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Must be added to a graph built on ApplicationModule, which supplies IAuthService.
 */
@Module(addsTo = ApplicationModule.class, injects = {RegisterFragment.class})
public class RegisterModule {
    private IRegisterView registerView;

    public RegisterModule(IRegisterView registerView) {
        this.registerView = registerView;
    }

    // Returns the view passed to the constructor, so the presenter gets this same fragment.
    @Provides @Singleton
    public IRegisterView providesRegisterView() {
        return this.registerView;
    }

    @Provides @Singleton
    public IRegisterPresenter providesRegisterPresenter(IRegisterView registerView, IAuthService authService) {
        return new RegisterPresenter(registerView, authService);
    }
}
