/*
 * Turns string screen keys (or menu items) into screens and hands them to the router as navigation
 * commands. Most calls pass the key, optional arguments and the activity's current intent to the
 * converter; goBack passes null for both. The navigator is built once in the constructor and
 * reused. resume attaches it to the holder and pause removes it, so these two calls should follow
 * the activity's own resume and pause. Result passing is keyed by an Integer code: a result sent
 * with one code reaches the listener registered under that same code.
 */
package mobi.garlavel.main.menu.navigation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import co.milavia.bricks.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.SupportScreenConverter;
import mobi.garlavel.main.menu.navigation.animators.DefaultFragmentTransactionAnimator;
import mobi.garlavel.main.menu.navigation.animators.PhoneFragmentTransactionAnimator;
import mobi.garlavel.main.menu.navigation.animators.SlidableFragmentTransactionAnimator;
import mobi.garlavel.main.menu.navigation.commands.ForwardWithReorderingAllowed;
import mobi.garlavel.main.menu.navigation.commands.NavigateThroughCommand;
import mobi.garlavel.main.menu.navigation.commands.NavigateThroughEntry;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.result.ResultListener;

/**
 * One instance per activity scope, so every screen in the activity shares the same router,
 * converter and navigator.
 */
@ActivityScope
public class RootNavigationController {
    private final GarlaVelRouter router;
    private final Activity activity;
    private final NavigatorHolder navigatorHolder;
    /**
     * Assigned once in the constructor and never replaced; resume and pause attach and detach this
     * same object.
     */
    private final Navigator navigator;
    private final SupportScreenConverter converter;

    @Inject
    public RootNavigationController(AppCompatActivity activity, GarlaVelRouter router, SupportScreenConverter screens,
                                    NavigatorHolder navigatorHolder) {
        this.router = router;
        this.activity = activity;
        this.navigatorHolder = navigatorHolder;
        this.converter = screens;

        // create animator list with hierarchy of how animators should be processed
        List<MenuFragmentNavigator.FragmentTransactionAnimator> animators = Arrays.asList(
                new SlidableFragmentTransactionAnimator(), new PhoneFragmentTransactionAnimator(),
                new DefaultFragmentTransactionAnimator()
        );

        // Fragments are placed into the activity's fragmentFrame container, and the animator list
        // keeps the order given above.
        navigator = new MenuFragmentNavigator(activity, R.id.fragmentFrame, animators);
    }

    /**
     * The navigator built in the constructor is always a MenuFragmentNavigator, so onResume runs
     * on every resume, after the navigator is attached.
     */
    public void resume() {
        navigatorHolder.setNavigator(navigator);
        if (navigator instanceof MenuFragmentNavigator) {
            ((MenuFragmentNavigator) navigator).onResume();
        }
    }

    /**
     * From here until the next resume, the holder has no navigator.
     */
    public void pause() {
        navigatorHolder.removeNavigator();
    }

    @NonNull
    public Navigator getNavigator() {
        // The field is final and set in the constructor, so the assertion can fail only if the
        // constructor did not finish.
        Assert.assertNotNull("Navigator is null at RootNavigationController, while it should be initialized", navigator);
        return navigator;
    }

    /**
     * With args, the screen is added through router.addScreen and clearTop is honoured. Without
     * args, the call becomes a plain navigateTo and clearTop is ignored; for example,
     * addScreen("X", null, true) behaves exactly like navigateTo("X").
     */
    public void addScreen(String screenKey, @Nullable Object args, boolean clearTop){
        if (args != null) {
            router.addScreen(converter.convert(screenKey, args, activity.getIntent()), clearTop);
        } else {
            router.navigateTo(converter.convert(screenKey, null, activity.getIntent()));
        }
    }

    /**
     * Delivered to whichever listener was registered with the same resultCode through
     * addResultListener.
     */
    public void sendResult(Integer resultCode, Object result) {
        router.sendCustomResult(resultCode, result);
    }

    public void addResultListener(Integer resultCode, ResultListener listener) {
        router.setResultListener(resultCode, listener);
    }

    /**
     * Call with the code used in addResultListener when the listener should stop receiving
     * results.
     */
    public void removeResultListener(Integer resultCode) {
        router.removeResultListener(resultCode);
    }

    public void exit() {
        router.exit();
    }

    /**
     * Builds count Back commands and sends them in one executeCommands batch. For example, count 3
     * gives three Backs in a single call. Count 0 sends an empty batch, and a negative count
     * throws NegativeArraySizeException before the router is touched.
     */
    public void exitTimes(int count) {
        Command[] commands = new Command[count];
        for (int i = 0; i < count; i++) {
            commands[i] = new Back();
        }
        router.executeCommands(commands);
    }

    /**
     * Defaults to animated removal.
     */
    public void removeScreensByKey(String... screenKeys) {
        removeScreensByKey(true, screenKeys);
    }

    /**
     * Keys are removed one at a time in the order given, and an empty argument list does nothing.
     */
    public void removeScreensByKey(boolean isAnimated, String... screenKeys) {
        for (String screenKey : screenKeys) {
            removeScreenByKey(screenKey, isAnimated);
        }
    }

    private void removeScreenByKey(String screenKey, boolean isAnimated) {
        router.removeByKey(screenKey, isAnimated);
    }

    /**
     * Converts the key with null args and a null intent, unlike the other navigation methods,
     * which pass the activity's intent.
     */
    public void goBack(String screenKey) {
        router.backTo(converter.convert(screenKey, null, null));
    }

    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    /**
     * Wraps the converted screen in ForwardWithReorderingAllowed instead of calling
     * router.navigateTo.
     */
    public void navigateToWithReorderingAllowed(String screenKey, @Nullable Object args) {
        router.executeCommands(new ForwardWithReorderingAllowed(converter.convert(screenKey, args, activity.getIntent())));
    }

    public void navigateTo(String screenKey, @Nullable Object args) {
        router.navigateTo(converter.convert(screenKey, args, activity.getIntent()));
    }

    /**
     * An empty list returns without sending a command. Every key is checked and converted before
     * anything is sent, so a null key throws and no navigation happens. The entries keep list
     * order and go to the router as one NavigateThroughCommand.
     */
    public void navigateThrough(List<Pair<String, Object>> screens) {
        if (screens.isEmpty()) {
            return;
        }
        List<NavigateThroughEntry> entries = new ArrayList<>(screens.size());
        for (Pair<String, Object> screen : screens) {
            String screenKey = screen.first;
            Objects.requireNonNull(screenKey);
            entries.add(new NavigateThroughEntry(converter.convert(screenKey, screen.second, activity.getIntent())));
        }
        router.executeCommands(new NavigateThroughCommand(entries));
    }

    private void replaceScreenByKey(@NonNull String screenKey, @Nullable Object args) {
        router.replaceScreen(converter.convert(screenKey, args, activity.getIntent()));
    }

    /**
     * The enum constant's name() is used as the screen key.
     */
    public void replaceScreen(@NonNull MainMenuItem menuItem, @Nullable Object args){
        replaceScreenByKey(menuItem.name(), args);
    }

    public void newRoot(String screenKey, @Nullable Object args) {
        router.newRootScreen(converter.convert(screenKey, args, activity.getIntent()));
    }

    /**
     * Same as the String overload, with menuItem.name() as the key.
     */
    public void newRoot(@NonNull MainMenuItem menuItem, @Nullable Object args) {
        router.newRootScreen(converter.convert(menuItem.name(), args, activity.getIntent()));
    }
}
