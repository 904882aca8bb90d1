package mobi.garlavel.app.leakcanary

/**
 * The memory leak detector of debug builds (AppServiceLocator, the debug panel).
 */
interface ILeakCanaryManager
