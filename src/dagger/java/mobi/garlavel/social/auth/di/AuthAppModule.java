package mobi.garlavel.social.auth.di;

import android.app.KeyguardManager;
import android.content.Context;

import co.milavia.bricks.rx.Initializer;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import mobi.garlavel.bans.unification.BanErrorProcessor;
import mobi.garlavel.captcha.data.processor.CaptchaErrorProcessor;
import mobi.garlavel.social.auth.injection.TwitterKitInitializer;
import mobi.garlavel.social.auth.twitter.TwitterInitializer;
import mobi.garlavel.util.okhttp.CustomErrorProcessor;

/**
 * The sign-in and support parts' root-graph bindings: the server errors that their processors
 * turn into a captcha to solve or a ban to show, the Twitter Kit start that the Twitter sign-in and
 * logout wait for, and the keyguard the sign-in screen reads.
 */
@Module
public abstract class AuthAppModule {

    @Binds
    @IntoSet
    abstract CustomErrorProcessor captchaErrorProcessor(CaptchaErrorProcessor processor);

    @Binds
    @IntoSet
    abstract CustomErrorProcessor banErrorProcessor(BanErrorProcessor processor);

    @Provides
    static KeyguardManager keyguardManager(Context context) {
        return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }
}
