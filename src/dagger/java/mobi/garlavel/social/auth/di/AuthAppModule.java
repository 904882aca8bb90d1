package mobi.garlavel.social.auth.di;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

import mobi.garlavel.bans.unification.BanErrorProcessor;
import mobi.garlavel.captcha.data.processor.CaptchaErrorProcessor;
import mobi.garlavel.util.okhttp.CustomErrorProcessor;

/**
 * The sign-in and support parts' root-graph bindings: the server errors that their processors
 * turn into a captcha to solve or a ban to show.
 */
@Module
public abstract class AuthAppModule {

    @Binds
    @IntoSet
    abstract CustomErrorProcessor captchaErrorProcessor(CaptchaErrorProcessor processor);

    @Binds
    @IntoSet
    abstract CustomErrorProcessor banErrorProcessor(BanErrorProcessor processor);
}
