package com.zendevia.asyncmvp.core;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * Application base of the framework. On start it makes the PreferencesManager and the Presenter,
 * then looks through the classes of the application's package: each class marked
 * {@link InitInstance} has its static {@code initInstance(Context)} called, and each class marked
 * {@link Presenter.InboxLayer} is created, initialised and registered with the Presenter.
 * <p>
 * When the process runs another Application, the framework sets itself up against that one the
 * first time one of its singletons is asked for.
 */
public class AsyncApplication extends Application {

    private static final String TAG = AsyncApplication.class.getSimpleName();

    /** Marks a class whose static {@code initInstance(Context)} runs when the application starts. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface InitInstance {
    }

    private static final String ANNOTATION_PACKAGE = "Lcom/zendevia/asyncmvp/core/";

    private static Context sContext;
    private static Method sCurrentApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        init(this);
    }

    static synchronized void ensureInit() {
        Context app = currentApplication();
        if (app != null && app != sContext) {
            init(app);
        }
    }

    private static synchronized void init(Context context) {
        sContext = context;
        PreferencesManager.initInstance(context);
        Presenter.initInstance();
        List<Class<?>> layerClasses = new ArrayList<Class<?>>();
        for (String name : classNames(context)) {
            Class<?> c;
            try {
                c = Class.forName(name, false, context.getClassLoader());
            } catch (Throwable e) {
                continue;
            }
            if (c.isAnnotationPresent(InitInstance.class)) {
                try {
                    c.getMethod("initInstance", Context.class).invoke(null, context);
                } catch (Exception e) {
                    Log.e(TAG, "initInstance of " + name, e);
                }
            }
            if (c.isAnnotationPresent(Presenter.InboxLayer.class)) {
                layerClasses.add(c);
            }
        }
        // Layers start after every initInstance has run, since they may use those classes.
        for (Class<?> c : layerClasses) {
            try {
                Presenter.InboxLayerInterface layer = (Presenter.InboxLayerInterface) c.newInstance();
                layer.init(context);
                Presenter.getInst().addLayer(c.getAnnotation(Presenter.InboxLayer.class).nameInt(), layer);
            } catch (Exception e) {
                Log.e(TAG, "inbox layer " + c.getName(), e);
            }
        }
    }

    /**
     * The names of the top-level classes in the application's package: from its dex file, or, on
     * a host that runs class files, those on the class path that name an annotation of the
     * framework.
     */
    private static Set<String> classNames(Context context) {
        String pkg = context.getPackageName();
        Set<String> names = new LinkedHashSet<String>();
        try {
            for (DexFile dexFile : PlatformSpecificDexInit.getDexList(context)) {
                for (String name : Collections.list(dexFile.entries())) {
                    if (name.startsWith(pkg + ".") && name.indexOf('$') < 0) {
                        names.add(name);
                    }
                }
            }
            if (!names.isEmpty()) {
                return names;
            }
        } catch (Throwable e) {
            Log.i(TAG, "no dex file, reading the class path");
        }
        try {
            String path = pkg.replace('.', '/');
            Enumeration<URL> roots = context.getClassLoader().getResources(path);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    addClassFiles(new File(root.toURI()), pkg, names);
                } else if ("jar".equals(root.getProtocol())) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        String name = entry.getName();
                        if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('$') < 0
                                && namesAnnotation(jar.getInputStream(entry))) {
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "class path of " + pkg, e);
        }
        return names;
    }

    private static void addClassFiles(File dir, String pkg, Set<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName();
            if (f.isDirectory()) {
                addClassFiles(f, pkg + "." + name, names);
            } else if (name.endsWith(".class") && name.indexOf('$') < 0) {
                try {
                    if (namesAnnotation(new FileInputStream(f))) {
                        names.add(pkg + "." + name.substring(0, name.length() - 6));
                    }
                } catch (IOException e) {
                    Log.e(TAG, "reading " + f, e);
                }
            }
        }
    }

    /**
     * Whether a class file names one of the framework's annotations. Only those classes need
     * loading, which spares loading every class of the application on such a host.
     */
    private static boolean namesAnnotation(InputStream classFile) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            for (int n; (n = classFile.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        } finally {
            classFile.close();
        }
        return new String(bytes.toByteArray(), "ISO-8859-1").contains(ANNOTATION_PACKAGE);
    }

    /** The Application that Android created for this process. */
    private static Context currentApplication() {
        try {
            if (sCurrentApplication == null) {
                sCurrentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            return (Context) sCurrentApplication.invoke(null);
        } catch (Exception e) {
            return sContext;
        }
    }
}
