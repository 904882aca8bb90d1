// Stand-in for the AdWhirl ad mediation SDK (defunct, not served): AdWhirlLayout. No AdWhirl
// configuration can be fetched, so the rotation is the custom events of the given AdWhirlInterface
// (its public no-argument methods named *CustomEvent), tried in name order, each rollover moving
// to the next. Once all have rolled over, the layout stays empty until the next rotation.
package com.adwhirl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdWhirlLayout extends RelativeLayout {

    public interface AdWhirlInterface {
        void adWhirlGeneric();
    }

    /** Puts a network's ad view into the layout. */
    public static class ViewAdRunnable implements Runnable {
        private final AdWhirlLayout layout;
        private final View view;

        public ViewAdRunnable(AdWhirlLayout layout, View view) {
            this.layout = layout;
            this.view = view;
        }

        @Override
        public void run() {
            layout.removeAllViews();
            layout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private static final long ROTATION_DELAY_MS = 30000;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AdWhirlManager adWhirlManager = new AdWhirlManager();

    private final List<Method> customEvents = new ArrayList<Method>();
    private AdWhirlInterface adWhirlInterface;
    private int maxWidth;
    private int maxHeight;

    public AdWhirlLayout(Activity context, String keyAdWhirl) {
        super(context);
    }

    public void setMaxWidth(int width) {
        maxWidth = width;
    }

    public void setMaxHeight(int height) {
        maxHeight = height;
    }

    public void setAdWhirlInterface(AdWhirlInterface i) {
        adWhirlInterface = i;
        customEvents.clear();
        for (Method m : i.getClass().getMethods()) {
            if (m.getName().endsWith("CustomEvent") && m.getParameterTypes().length == 0) {
                customEvents.add(m);
            }
        }
        Collections.sort(customEvents, new Comparator<Method>() {
            @Override
            public int compare(Method a, Method b) {
                return a.getName().compareTo(b.getName());
            }
        });
        adWhirlManager.resetRollover();
        handler.post(new Runnable() {
            @Override
            public void run() {
                rollover();
            }
        });
    }

    /** Tries the next network of this rotation; when none is left, no ad is shown. */
    public void rollover() {
        if (adWhirlInterface == null || adWhirlManager.next >= customEvents.size()) {
            return;
        }
        Method event = customEvents.get(adWhirlManager.next++);
        try {
            event.invoke(adWhirlInterface);
        } catch (Exception e) {
            rollover();
        }
    }

    /** Starts the next rotation after the refresh delay. */
    public void rotateThreadedDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adWhirlManager.resetRollover();
                rollover();
            }
        }, ROTATION_DELAY_MS);
    }
}
