/*
 * Supplies the auto-glass screen's view and presenter to a graph extending ApplicationModule's
 * graph. That parent graph has to provide the ILocationUtils the presenter needs.
 */
package com.selvedex.pioneer_mutual.view.more.autoglass;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;
import com.selvedex.pioneer_mutual.utils.location.ILocationUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = {
                AutoGlassFragment.class
        }
)
public class AutoGlassModule {

	private final IAutoGlassView autoGlassView;

	public AutoGlassModule(IAutoGlassView autoGlassView) {
		this.autoGlassView = autoGlassView;
	}

	@Provides @Singleton
	public IAutoGlassView providesAutoGlassView() {
		return this.autoGlassView;
	}

	@Provides @Singleton
	public IAutoGlassPresenter providesAutoGlassPresenter(IAutoGlassView view, ILocationUtils locationUtils) {
		// @Singleton keeps one presenter per graph, even though each call here would build a new
		// one.
		return new AutoGlassPresenter(view, locationUtils);
	}
}
