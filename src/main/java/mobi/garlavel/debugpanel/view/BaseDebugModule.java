package mobi.garlavel.debugpanel.view;

import debug.panel.module.base.DebugModule;

/** A drawer module of the panel whose changes are kept only when the panel's save action calls {@link #save()}. */
public abstract class BaseDebugModule extends DebugModule {

    public abstract void save();
}
